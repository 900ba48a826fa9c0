/*
 * Shows a paged comment list for the id passed as "param1", with an emoticon keyboard bar for
 * writing new comments and a like toggle on each row. Pull-to-refresh and load-more send request
 * 95 with the current page; onResponse fills commlist, which the adapter displays, and onError
 * rolls the page counter back. Sending from the bar Base64-encodes the text as request 98, and its
 * success resets to page 1 and reloads. A like tap stores the row in dataBean and the flipped
 * state in is_support, and the 96/97 response applies them to that row, so those fields must still
 * describe the tapped row when the response arrives.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Tortevan.Packaging.Emotic.AdapterUtils;
import com.Tortevan.Packaging.Emotic.BigEmoticon;
import com.Tortevan.Packaging.Emotic.DeleteEmoticon;
import com.Tortevan.Packaging.Emotic.PlaceHoldEmoticon;
import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.SeriesDicsTab_CommentListAdapter;
import com.Tortevan.bean.Home.CommentList;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.Check;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import github.ll.emotionboard.EmoticonsBoard;
import github.ll.emotionboard.adpater.EmoticonPacksAdapter;
import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.interfaces.OnEmoticonClickListener;
import github.ll.emotionboard.widget.FuncLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Video_tab_commentFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class Video_tab_commentFragment extends BaseMvpFragment<HomeModel> implements FuncLayout.FuncKeyBoardListener {

    /**
     * Read from the "param1" argument and sent with every list and post request; refresh reads it
     * again from the arguments.
     */
    private String uid;
    private String mParam2;

    private SeriesDicsTab_CommentListAdapter seriesDicsTab_commentListAdapter;
    /**
     * Backing list handed to the adapter in initView; responses change it in place and then notify
     * the adapter, so it must not be replaced with a new list.
     */
    public ArrayList<CommentList.DataBean> commlist;
    private TextView title;
    private List<CommentList.DataBean> data;
    private LinearLayout mHeaderGroup;
    /**
     * Row most recently tapped for a like; the 96/97 response changes whichever row this holds
     * when the response arrives.
     */
    private CommentList.DataBean dataBean;
    private ImageView likeimg;
    private Animation animation;
    /**
     * Like state the row will have once the pending request succeeds; set before the request and
     * read in onResponse to choose whether the count goes up or down.
     */
    private boolean is_support;

    @Override
    public void finishs() {
        finishsBase();
    }

    @BindView(R.id.ek_bar)
    public EmoticonsBoard ekBar;

    @BindView(R.id.white_recyclerView)
    RecyclerView whiteRecyclerView;
    private  WrapContentLinearLayoutManager linearLayoutManager;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private EmoticonPacksAdapter adapter;

    /**
     * Runs from initView because it uses the bound ekBar; it must finish before the send button or
     * emoticon pages can be used.
     */
    protected void initEmoticonsKeyBoardBar() {

        SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());//输入框参数
        adapter = AdapterUtils.INSTANCE.getCommonAdapter(getContext(),onEmoticonClickListener);//表情内容点击事件
        ekBar.setAdapter(adapter);//表情包
        ekBar.addOnFuncKeyBoardListener(this);//监听键盘防止关闭自动隐藏"表情布局"
        //发布按钮点击事件
        ekBar.getBtnSend().setOnClickListener(v -> {
            String trimcontent = ekBar.getEtChat().getText().toString().trim();
            if (TextUtils.isEmpty(trimcontent))
                return;
            String sbase = Base64Object.stringToBase64(trimcontent);
            showLoadingDialog();
            mPresenter.getData(98,0,sbase,uid);
        });

        // getDimension returns pixels as a float, truncated here to int for the icon width; the
        // height follows the parent.
        int width = (int) getResources().getDimension(R.dimen.bar_tool_btn_width);
        View leftview = LayoutInflater.from(getContext()).inflate(R.layout.left_toolbtn,null);
        ImageView iv_icon = leftview.findViewById(R.id.iv_icon);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        iv_icon.setLayoutParams(imgParams);
        iv_icon.setImageResource(R.mipmap.icon_emoji);
        ekBar.getEmoticonsToolBarView().addFixedToolItemView(leftview, false);
    }

    /**
     * Delete emoticons remove text through SimpleCommonUtils.delClick, placeholder and big
     * emoticons are ignored, and every other emoticon inserts its code at the cursor; a null
     * emoticon or an empty code changes nothing.
     */
    OnEmoticonClickListener<Emoticon> onEmoticonClickListener = new OnEmoticonClickListener<Emoticon>() {

        @Override
        public void onEmoticonClick(Emoticon o) {
            if (o == null) {
                return;
            }

            if (o instanceof DeleteEmoticon) {
                SimpleCommonUtils.delClick(ekBar.getEtChat());
            } else if (o instanceof PlaceHoldEmoticon || o instanceof BigEmoticon) {

            } else {
                String content = o.getCode();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // Insertion uses the selection start, so with a range selected the code goes in
                // front of the range and the selected text stays.
                int index = ekBar.getEtChat().getSelectionStart();
                Editable editable = ekBar.getEtChat().getText();
                editable.insert(index, content);
            }

        }

    };

    /**
     * Arguments are kept across fragment recreation; initView reads param1 into uid and param2
     * into mParam2.
     */
    public static Video_tab_commentFragment getInstance(String param1, String param2) {
        Video_tab_commentFragment fragment = new Video_tab_commentFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set on every onResume and cleared by the next visible hint, so initRecycleView runs at most
     * once per resume instead of on every visibility change.
     */
    private boolean isFristResume = false;

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Both the hint and the fragment's actual visibility must be true; a hint while the view
        // is not visible leaves the flag set for a later hint.
        if (isVisibleToUser && isVisible()){
            if (isFristResume){
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_tab_comment;
    }

    @Override
    public void initView() {
        // When there are no arguments uid stays null and is sent as null with the requests.
        if (getArguments() != null) {
            uid = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        initEmoticonsKeyBoardBar();
        commlist = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        whiteRecyclerView.setLayoutManager(linearLayoutManager);
        seriesDicsTab_commentListAdapter = new SeriesDicsTab_CommentListAdapter(R.layout.tab_comment_item, commlist,getContext());
        mHeaderGroup = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tab_comment_head, null);
        title =  mHeaderGroup.findViewById(R.id.tab_comment_head_text);
        // The header holds the title whose text shows the comment count of the latest page.
        seriesDicsTab_commentListAdapter.addHeaderView(mHeaderGroup);
        whiteRecyclerView.setAdapter(seriesDicsTab_commentListAdapter);
        seriesDicsTab_commentListAdapter.setOnItemChildClickListener(Qitem);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_comment, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter shows this view, filling the list area, while commlist is empty.
        seriesDicsTab_commentListAdapter.setEmptyView(view);
        seriesDicsTab_commentListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Lifting a finger on the list collapses the emoticon bar; returning false leaves
        // scrolling and item clicks to the RecyclerView.
        whiteRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ekBar.reset();
                }
                return false;
            }
        });

    }

    @Override
    public void initData() {
    }

    /**
     * Only the like image is handled, and a tap is dropped when Check.isFastClick returns false. A
     * row that is currently liked sends request 97, otherwise 96, both with the row id as a
     * string, and is_support holds the opposite state for the response to apply. The like
     * animation starts at once, before any response.
     */
    BaseQuickAdapter.OnItemChildClickListener Qitem = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (!Check.isFastClick()) {
                return;
            }

            dataBean = commlist.get(position);
            if (view.getId() == R.id.tab_comment_item_like_img) {
                likeimg = view.findViewById(R.id.tab_comment_item_like_img);
                is_support = dataBean.isIs_support();
                int id = dataBean.getId();
                String s = String.valueOf(id);
                if (is_support){
                    is_support = !is_support;//state取反
                    mPresenter.getData(97,s);
                }else {
                    is_support = !is_support;//state取反
                    mPresenter.getData(96,s);
                }
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.like);
                likeimg.startAnimation(animation);
            }
        }
    };

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Resets to page 1 and requests 95; the response clears commlist before adding, so the list is
     * replaced rather than appended.
     */
    @Override
    public void refresh() {
        if (getArguments() != null) {
            uid = getArguments().getString("param1");
        }
        page = 1;
        mPresenter.getData(95,uid,page);
        super.refresh();
    }

    private int page = 1;

    @Override
    public void loadMore() {
        // The page number is raised before the request is made; onError lowers it again if the
        // request fails.
        page++;
        mPresenter.getData(95,uid,page);
        super.loadMore();
    }



    /**
     * Only a failed 95 request above page 1 rolls the counter back: loadMore raised page from 2 to
     * 3, the failure returns it to 2, and the next loadMore asks for 3 again. Both indicators are
     * stopped as failed whichever request failed.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 95 && page > 1)
            page--;
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 95:
                // The first element of the response array is read as the comment list for request
                // 95.
                ResponseData<CommentList> commentListData = (ResponseData<CommentList>) t[0];
                data = commentListData.getResult().getData();
                // Page 1 replaces the list; later pages append to it.
                if (page==1)
                    commlist.clear();
                // An empty page leaves the list and title unchanged; the title counts only the
                // latest page, so a second page of 10 after a first page of 20 shows 10.
                if (data.size()!=0) {
                    title.setText("全部评论 (" + data.size() + ")");
                    commlist.addAll(data);
                    seriesDicsTab_commentListAdapter.notifyDataSetChanged();
                }
                break;
            case 96:
            case 97:
                // Applies the state flipped in Qitem: with 5 likes, is_support now true gives 6,
                // and now false gives 4.
                int support_number = dataBean.getSupport_number();//点赞数量
                if (is_support) {
                    dataBean.setSupport_number(support_number + 1);
                } else {
                    dataBean.setSupport_number(support_number - 1);
                }
                dataBean.setIs_support(is_support);
                seriesDicsTab_commentListAdapter.notifyDataSetChanged();
                break;
            case 98:
                // Reloads from page 1 after posting, so the list is replaced and the new comment
                // is shown.
                page = 1;
                mPresenter.getData(95,uid,page);
                ekBar.getEtChat().setText("");//发送成功后清空输入
                ekBar.reset();//发送成功后隐藏键盘
                break;
        }
        // data is the page last read by a 95 response; page 1 finishes the refresh, any other page
        // finishes load-more with that page's size.
        if (page!=1){
            finishLoadMore(refreshLayout,data.size());
        }else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();

    }


    @Override
    public void onFuncPop(int height) {

    }


    @Override
    public void onFuncClose() {

    }

    /**
     * Cancels a running like animation and drops the references to views, lists and listeners
     * before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (mHeaderGroup != null)
            mHeaderGroup = null;
        seriesDicsTab_commentListAdapter.all();
        if (seriesDicsTab_commentListAdapter != null)
            seriesDicsTab_commentListAdapter = null;
        if (likeimg!=null){
            likeimg = null;
        }
        if (animation!=null){
            animation.cancel();
            animation = null;
        }
        onEmoticonClickListener= null;
        uid = null;
        mParam2= null;
        seriesDicsTab_commentListAdapter= null;
        commlist= null;
        title= null;
        data= null;
        mHeaderGroup= null;
        dataBean= null;
        likeimg= null;
        animation= null;
        adapter= null;
        linearLayoutManager= null;
        super.onDestroy();
    }

    /**
     * Collapses the emoticon bar whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        ekBar.reset();
    }
}
