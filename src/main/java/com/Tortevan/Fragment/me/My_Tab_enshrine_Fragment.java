/*
 * Lists the user's saved items for one tab and handles taps and deletes on them. The list comes
 * from request 64, one page at a time; page 1 replaces enshrinelist and later pages append to it,
 * and the adapter is notified after each change. Taps on a row's child views either open a detail
 * page, send one of the delete requests 70 to 73, or start a two-step chain for live items:
 * request 128 stores room values in fields, then request 92 returns course details that get those
 * values before startLive runs. The shared fields dataBean and pos carry the tapped row from the
 * click handler to the delete reply.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.adapter.My_Enshrine_Adapter;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Me.Enshrine;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*我的-收藏 页面*/
public class My_Tab_enshrine_Fragment extends BaseMvpFragment<HomeModel> {

    /**
     * Set in onResume and cleared after the next visible hint, so initRecycleView runs once per
     * resume when the tab is shown.
     */
    private boolean isFristResume = false;
    /**
     * 1-based page index sent with request 64; 1 means the reply replaces the list, any higher
     * value appends to it.
     */
    private int page = 1;
    /**
     * 想收藏recycler
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 收藏smartRefreshLayout
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 收藏页面总json数据
     */
    private List<Enshrine.DataBean> data;
    /**
     * 我想收藏list
     */
    private ArrayList<Enshrine.DataBean> enshrinelist;
    /**
     * Built over enshrinelist in initView; each change onResponse makes to that list is followed
     * by a notify call on this adapter.
     */
    private My_Enshrine_Adapter my_enshrine_adapter;
    /**
     * Row of the latest tap. The delete replies 70 to 73 remove exactly this object, so a second
     * tap before a reply arrives changes which row is removed.
     */
    private Enshrine.DataBean dataBean;
    /**
     * 想收藏布局管理器
     */
    private WrapContentLinearLayoutManager linearLayoutManager3;

    /**
     * Tab argument param1, sent with every request 64; setUserVisibleHint reloads automatically
     * only when it is "0".
     */
    private String id;
    private String mParam2;
    private String sdk_id;
    private String sdk_name;
    private String token;
    private int is_examine_room;
    /**
     * Room fields 64 to 68 are filled by response 128 and copied into the CourseDis of response
     * 92, which is requested once 128 has answered.
     */
    private String send_examine_id;
    /**
     * Type id and uid of the tapped live or course row, stored before request 128 and passed
     * unchanged to request 92 from both onResponse and onError.
     */
    private int pending_type_id;
    private String pending_course_id;

    /**
     * 获取页面实例
     */
    public static My_Tab_enshrine_Fragment getInstance(String param1, String param2) {

        // Both arguments travel in the fragment's Bundle; initView later reads param1 into id and
        // param2 into mParam2.
        My_Tab_enshrine_Fragment sf = new My_Tab_enshrine_Fragment();
        Bundle args = new Bundle();

        args.putString("param1", param1);
        args.putString("param2", param2);
        sf.setArguments(args);

        return sf;
    }

    /**
     * 适配器点击事件数控的pos
     */
    int pos;
    /**
     * 点击想收藏时间
     */
    private OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (!Check.isFastClick()) {
                return;
            }
            // Only stores the tapped row in dataBean; pos and the list are left unchanged.
            dataBean = enshrinelist.get(position);
            dataBean.getType();
        }
    };

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public void onResume() {
        // Raised on every resume so the next time the tab becomes visible, setUserVisibleHint
        // re-runs initRecycleView once.
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is checked as well, so a hint that arrives while the fragment's view is not
        // shown only reaches super.
        if (isVisibleToUser && isVisible()) {
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            // Reloads from page 1 only for tab "0" and only when rows are already present, so an
            // empty list is not refreshed from here.
            if (id.equals("0") && (enshrinelist != null) && (enshrinelist.size() != 0) && (refreshLayout != null)) {
                refresh();
            }
            // Cleared only inside the visible branch, so a hint that hides the tab keeps the flag
            // for the next time it is shown.
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my__tab_enshrine_;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            id = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // The list exists before the adapter is built on it; onResponse fills and trims it later.
        enshrinelist = new ArrayList<>();
        //想收藏列表布局管理
        linearLayoutManager3 = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager3);
        my_enshrine_adapter = new My_Enshrine_Adapter(enshrinelist, getContext());
        recyclerView.setAdapter(my_enshrine_adapter);
        /*加这2行让recyclerView可以点击删除*/
        BaseQuickAdapter(my_enshrine_adapter, 1);
        // Dispatches on the id of the tapped child view. Content views open a page, delete views
        // send request 70, 71, 72 or 73, and the live and course views either start the
        // 128-then-92 chain or open a room directly.
        my_enshrine_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved after the fast-click check, so pos and dataBean always refer to the same
                // tapped row.
                if (!Check.isFastClick()) {
                    return;
                }
                pos = position;
                dataBean = enshrinelist.get(position);
                // The row type is read once here; the course and article cases read it again and
                // get the same value.
                int type = dataBean.getType();

                switch (view.getId()) {
                    case R.id.enshrine_item_img1:
                    case R.id.collect_item_video:
                    case R.id.information_item_img3:
                    case R.id.information_item_textcontent:
                        // Article-style content opens through startHomePage with its url, id as
                        // text, title, description and image list.
                        Enshrine.DataBean.ContentBean content = dataBean.getContent();
                        String infor_url = content.getInfor_url();
                        int idi = content.getId();
                        String infor_title = content.getInfor_title();
                        String infor_desc = content.getInfor_desc();
                        ArrayList<String> image = content.getImage();
                        startHomePage(infor_url, String.valueOf(idi), infor_title, infor_desc, image);
                        break;
                    case R.id.item_live_enshrine:
                        // The loading dialog stays up until a reply or error hides it.
                        showLoadingDialog();
                        String uuid = dataBean.getContent().getUid();
                        int type_id = dataBean.getContent().getType_id();
                        // 128 stores the room fields; its reply requests 92, which reads them.
                        pending_type_id = type_id;
                        pending_course_id = uuid;
                        mPresenter.getData(128, type_id, uuid);
                        break;
                    /*删除收藏视频*/
                    case R.id.img3_delete:
                    case R.id.information_delete:
                    case R.id.information_img1_delete:
                    case R.id.video_delete:
                        // This local int id shadows the field id for the rest of the switch block,
                        // so the later cases assign to this local and never to the tab argument.
                        int id = dataBean.getContent().getId();
                        mPresenter.getData(71, String.valueOf(id));
                        break;
                    case R.id.enshrine_live_delete://直播收藏删除
                        // Reuses the local id declared above, now holding the content's type_id
                        // instead of its id.
                        id = dataBean.getContent().getType_id();
                        uuid = dataBean.getContent().getUid();
                        mPresenter.getData(72, uuid, id);
                        break;
                    case R.id.synthe_course_delete://综合课程删除
                        uuid = dataBean.getContent().getUid();
                        // Type 4 deletes by uid alone with request 73, while types 5 and 6 use
                        // request 72 with uid and type_id. Any other type sends nothing, so no row
                        // is removed.
                        if (type == 4) {
                            mPresenter.getData(73, uuid);
                        } else if (type == 6 || type == 5) {
                            id = dataBean.getContent().getType_id();
                            mPresenter.getData(72, uuid, id);
                        }
                        break;
                    case R.id.course_layout:
                        type = dataBean.getType();
                        uuid = dataBean.getContent().getUid();
                        id = dataBean.getContent().getType_id();
                        // Type 5 takes the same 128-then-92 chain as a live item, type 4 opens
                        // BannerdicsActivity with the uid, and other types do nothing.
                        if (type == 5) {
                            showLoadingDialog();
                            pending_type_id = id;
                            pending_course_id = uuid;
                            mPresenter.getData(128, id, uuid);
                        } else if (type == 4) {
                            startRoom(uuid, BannerdicsActivity.class);
                        }
                        break;
                    /*删除收藏文章*/
                    case R.id.article_delete:
                        id = dataBean.getContent().getId();
                        // types stays 0 unless the row type is 2 or 3; for example, type 3 sends
                        // (id, 3) and type 1 sends (id, 0) to request 70.
                        int types = 0;
                        if (type == 2) {
                            types = 2;
                        } else if (type == 3) {
                            types = 3;
                        }
                        mPresenter.getData(70, id, types);
                        break;
                    /*文章点击*/
                    case R.id.item_tab_article_enshrine:
                        type = dataBean.getType();
                        // Here uuid holds the numeric content id as text, not the uid used by the
                        // other cases.
                        uuid = String.valueOf(dataBean.getContent().getId());
                        String article_url = dataBean.getContent().getArticle_url();
                        // Type 2 passes "2" and type 3 passes "1" as the first argument of
                        // startArticle; other types open nothing.
                        if (type == 2) {
                            startArticle("2", article_url, uuid);
                        } else if (type == 3) {
                            startArticle("1", article_url, uuid);
                        }
                        break;
                }
            }
        });

        // When the finger lifts anywhere on the list, the swipe menu currently cached as open, if
        // any, is closed.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //获得当前打开条目
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (viewCache != null) {
                        //关闭
                        viewCache.smoothClose();
                    }
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and delivers its item clicks.
                return false;
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        page = 1;
        // page is reset before the request so the reply's page-1 branch clears the old rows.
        mPresenter.getData(64, page, id);
        super.refresh();
    }

    @Override
    public void loadMore() {
        page++;
        // Page goes up before the request is sent; onError lowers it again if the request fails.
        mPresenter.getData(64, page, id);
        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Only a failed list request above page 1 steps the page back; a failed page 1 stays at 1.
        if (whichApi == 64 && page > 1) {
            page--;
        } else if (whichApi == 128) {
            // A failed 128 still requests 92 with the pending ids, so the room fields keep
            // whatever an earlier 128 reply stored, or null and 0 if none has.
            mPresenter.getData(92, pending_type_id, pending_course_id);
        }
        // Both finish calls get false, so whichever of refresh or load-more was running ends in
        // its failed state.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 64:
                // The presenter delivers the parsed ResponseData in t[0]; the cast is unchecked.
                ResponseData<Enshrine> enshrineData = (ResponseData<Enshrine>) t[0];
                Enshrine enshrine = enshrineData.getResult();
                data = enshrine.getData();
                /*加载*/
                if (page == 1) {
                    enshrinelist.clear();
                }
                // An empty page adds nothing, but the adapter is still notified.
                if (data.size() != 0) {
                    enshrinelist.addAll(data);
                }
                my_enshrine_adapter.notifyDataSetChanged();
                break;
            case 70:
            case 71:
            case 72:
            case 73:
                // remove(Object) drops the first element equal to dataBean, and notifyItemRemoved
                // uses pos; both come from the same latest tap.
                enshrinelist.remove(dataBean);
                my_enshrine_adapter.notifyItemRemoved(pos);
                break;
            case 128:
                ResponseData<Dis> disData = (ResponseData<Dis>) t[0];
                // A null data block leaves the previous room values in place; request 92 is sent
                // either way.
                if (disData.getResult().getData() != null) {
                    sdk_id = disData.getResult().getData().getSdk_id();
                    sdk_name = disData.getResult().getData().getSdk_name();

                    token = disData.getResult().getData().getToken();
                    is_examine_room = disData.getResult().getData().getIs_examine_room();
                    send_examine_id = disData.getResult().getData().getSend_examine_id();
                }
                mPresenter.getData(92, pending_type_id, pending_course_id);
                break;
            case 92:
                ResponseData<CourseDis> courseDisData = (ResponseData<CourseDis>) t[0];
                CourseDis resultdis = courseDisData.getResult();
                // Room values from the 128 reply are copied onto the course result before
                // startLive receives it.
                resultdis.setToken(token);
                resultdis.setSdk_id(sdk_id);
                resultdis.setSdk_name(sdk_name);
                resultdis.setIs_examine_room(is_examine_room);
                resultdis.setSend_examine_id(send_examine_id);
                CourseDis.CourseBean course = resultdis.getCourse();
                int course_status = course.getCourse_status();
                int type_id = course.getType_id();
                startLive(course_status, type_id, resultdis);
                break;
        }
        // Runs after every request, not just 64, and passes the row count of the latest 64 reply;
        // for example, a delete reply after loading a 10-row page 2 reports 10 again.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        // References are dropped before super.onDestroy; onResponse and the click handler read
        // enshrinelist and the adapter without null checks.
        onItemChildClickListener = null;
        id = null;
        mParam2 = null;
        data = null;
        enshrinelist = null;
        my_enshrine_adapter = null;
        dataBean = null;
        linearLayoutManager3 = null;

        sdk_id = null;
        sdk_name = null;
        token = null;
        send_examine_id = null;

        super.onDestroy();
    }
}
