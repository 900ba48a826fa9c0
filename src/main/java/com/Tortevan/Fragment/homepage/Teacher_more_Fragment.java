/*
 * Shows a pull-to-refresh, pageable teacher list filtered by a category that is picked in a
 * drop-down dialog, and lets each row open TeacherActivity or toggle its user status. refresh and
 * loadMore ask the presenter for API 33 when SettingUtil.getEnter() is true and 32 otherwise,
 * sending page and type. onResponse and onError get that number back and refill more_data or roll
 * page back. The category dialog is built on the first tap of teach_classify; it stores the choice
 * in type and triggers a refresh. onDestroy clears the lists and drops references to the adapter,
 * dialog, listeners and view arrays.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.Teacher_moreAdapter;
import com.Tortevan.bean.Home.TeacherMore;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多老师
 */
public class Teacher_more_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.teacher_more_hone_title)
    TextView teacherMoreHoneTitle;
    @BindView(R.id.teacher_more_img_finish)
    ImageView teacherMoreImgFinish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.teach_classify)
    ImageView teachClassify;
    @BindView(R.id.teacher_more_relat_about)
    RelativeLayout teachermorerelat_about;
    private WrapContentLinearLayoutManager linearLayoutManager;
    private List<TeacherMore.DataBean> data;
    /**
     * Backing list given to the adapter in initView; refresh and onResponse clear and refill it in
     * place.
     */
    private ArrayList<TeacherMore.DataBean> more_data;
    private Teacher_moreAdapter teacher_moreAdapter;
    private String mParam1;
    private String mParam2;
    /**
     * Page sent with the next list request; 1 marks a refresh, and a higher value marks load-more
     * for onResponse and onError.
     */
    private int page = 1;
    /**
     * Category index, 0 to 4, sent with every list request; it is 0 until the dialog picks another
     * and then holds across refresh and load-more.
     */
    private int type = 0;
    /**
     * Row last tapped; replies 25 and 26 update this row, whichever one was tapped most recently.
     */
    private TeacherMore.DataBean dataBean;
    /**
     * Category dialog, built on the first teach_classify tap and reused with show() after that.
     */
    private LDialog dialog;

    public static Teacher_more_Fragment getInstance(String param1, String param2) {
        Teacher_more_Fragment fragment = new Teacher_more_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_more_;
    }

    @Override
    public void onDestroy() {
        // Clears both lists and nulls the fields that the listeners and callbacks use, and calls
        // super.onDestroy() last.
        linearLayoutManager = null;
        mParam1 = null;
        mParam2 = null;
        dataBean = null;
        Show.showdismis();
        check = null;
        text = null;
        onItemChildClickListener = null;
        if (teacher_moreAdapter != null) {
            teacher_moreAdapter = null;
        }
        if (data != null) {
            data.clear();
            data = null;
        }
        if (more_data != null) {
            more_data.clear();
            more_data = null;
        }
        if (dialog != null) {
            dialog = null;
        }
        if (dialogOnClickListener != null) {
            dialogOnClickListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        teacherMoreHoneTitle.setText("热门老师");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        initRecycleView(refreshLayout);
        // This must exist before the adapter is built below, because the adapter keeps this
        // instance.
        more_data = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        teacher_moreAdapter = new Teacher_moreAdapter(R.layout.synthe_item_fragment_teacher, more_data, getContext());
        recyclerView.setAdapter(teacher_moreAdapter);
        BaseQuickAdapter(teacher_moreAdapter, 1);
        recyclerView.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
        page = 1;
        if (SettingUtil.getEnter()) {
            mPresenter.getData(33, page, type);
        } else {
            mPresenter.getData(32, page, type);
        }

        // Unlike Security_teacher_Fragment, the shown rows are cleared as soon as the request goes
        // out, so the list is empty while page 1 loads and stays empty if that load fails.
        if (more_data != null) {
            more_data.clear();
            if (teacher_moreAdapter != null) {
                teacher_moreAdapter.notifyDataSetChanged();
            }
        }
        // data points at the list inside the last reply, so clearing it empties that reply's list
        // as well.
        if (data != null) {
            data.clear();
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The page keeps rising on each load-more, and onResponse appends list replies after page
        // 1. The list therefore shows all pages added up.
        page++;
        if (SettingUtil.getEnter()) {
            mPresenter.getData(33, page, type);
        } else {
            mPresenter.getData(32, page, type);
        }
        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Boolean Enter = SettingUtil.getEnter();
            // The rest runs only when Check.isFastClick() returns true; otherwise the tap is
            // ignored.
            if (!Check.isFastClick()) return;
            // position indexes more_data, which is the list the adapter shows.
            dataBean = more_data.get(position);
            int id = 0;
            switch (view.getId()) {
                case R.id.carview_teacher_synthe:
                    id = dataBean.getId();
                    startRoom(String.valueOf(id), TeacherActivity.class);
                    break;
                case R.id.teacher_price:
                    if (Enter) {
                        showLoadingDialog();
                        boolean tatus = dataBean.isUser_status();
                        id = dataBean.getId();
                        String sid = String.valueOf(id);
                        // A true status sends 26 and a false one sends 25, and their replies set
                        // it to false and true, so each tap flips the status.
                        if (tatus) {
                            mPresenter.getData(26, sid);
                        } else {
                            mPresenter.getData(25, sid);
                        }
                    } else {
                        Show.showSnackMsg("请先登录", getActivity());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onError(int whichApi, Throwable e) {
        // Only a failed list request for a later page rolls page back, e.g. a failed page 4
        // returns to 3. Any failure closes both refresh and load-more and shows a toast.
        if ((whichApi == 32 || whichApi == 33) && page != 1) {
            page--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        hideLoadingDialog();
        Show.showToast("加载失败,请稍后重试", getActivity());
    }

    @Override
    public void onResponse(int whichApi, Object[] results) {
        switch (whichApi) {
            case 32:
            case 33:
                // A list reply for page 1 replaces the whole list; like Security_teacher_Fragment,
                // later pages are appended.
                if (more_data != null && page == 1) {
                    more_data.clear();
                }
                ResponseData<TeacherMore> data1 = (ResponseData<TeacherMore>) results[0];
                data = data1.getResult().getData();
                // An empty reply adds nothing; on page 1 the list was already cleared above, so
                // the screen ends up empty.
                if (data.size() != 0) {
                    more_data.addAll(data);
                }
                teacher_moreAdapter.notifyDataSetChanged();
                break;
            // Replies 25 and 26 only update dataBean's status here; no EventBus event is posted,
            // unlike in Security_teacher_Fragment.
            case 25:
                dataBean.setUser_status(true);
                teacher_moreAdapter.notifyDataSetChanged();
                break;
            case 26:
                dataBean.setUser_status(false);
                teacher_moreAdapter.notifyDataSetChanged();
                break;
        }
        // This runs for every reply; finishLoadMore gets the size of the last list reply held in
        // data, even when the reply was 25 or 26.
        if (page != 1) {
            finishLoadMore(refreshLayout, data.size());
        } else {
            finishRefresh(refreshLayout);
        }
        hideLoadingDialog();
    }

    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog dialog) {
            // When autoRefresh() returns false, the choice is dropped with a toast and the dialog
            // stays open, because the dismiss below is never reached.
            if (!refreshLayout.autoRefresh()) {
                Show.showToast("正在加载中,请稍等...", getActivity());
                return;
            }
            // The views are looked up on every click because the dialog only exists after the
            // first teach_classify tap.
            text[0] = dialog.findViewById(R.id.ciassify_all_text);
            check[0] = dialog.findViewById(R.id.ciassify_all);
            text[1] = dialog.findViewById(R.id.classify_tudi);
            check[1] = dialog.findViewById(R.id.tudi_check);
            text[2] = dialog.findViewById(R.id.classify_yiliao_text);
            check[2] = dialog.findViewById(R.id.classify_yiliao_check);
            text[3] = dialog.findViewById(R.id.classify_slo_text);
            check[3] = dialog.findViewById(R.id.classify_slo_check);
            text[4] = dialog.findViewById(R.id.classify_gus_text);
            check[4] = dialog.findViewById(R.id.classify_gus_check);
            // All five rows are first reset to the plain color and unchecked; the checkboxes are
            // made non-clickable, so only the row layouts change the choice.
            for (int i = 0; i < text.length; i++) {
                text[i].setTextColor(getContext().getResources().getColor(R.color.textwenda));
            }
            for (int i = 0; i < check.length; i++) {
                check[i].setChecked(false);
                check[i].setClickable(false);
            }
            // Each of the five registered layouts maps to an index from 0 to 4; e.g. tapping
            // classify_slo_layout sets content to 3, so a logged-in refresh then sends getData(33,
            // 1, 3).
            switch (v.getId()) {
                case R.id.relativeLayout5:
                    text[0].setTextColor(getContext().getResources().getColor(R.color.push));
                    check[0].setChecked(true);
                    content = 0;
                    break;
                case R.id.classify_tudi_layout:
                    text[1].setTextColor(getContext().getResources().getColor(R.color.push));
                    check[1].setChecked(true);
                    content = 1;
                    break;
                case R.id.classify_yiliao_layout:
                    text[2].setTextColor(getContext().getResources().getColor(R.color.push));
                    check[2].setChecked(true);
                    content = 2;
                    break;
                case R.id.classify_slo_layout:
                    text[3].setTextColor(getContext().getResources().getColor(R.color.push));
                    check[3].setChecked(true);
                    content = 3;
                    break;
                case R.id.classify_gus_layout:
                    text[4].setTextColor(getContext().getResources().getColor(R.color.push));
                    check[4].setChecked(true);
                    content = 4;
                    break;
            }
            // type changes only here. autoRefresh then reloads from page 1 with the new type, and
            // the fragment's own dialog field is dismissed, not the listener parameter of the same
            // name.
            type = content;
            refreshLayout.autoRefresh();
            if (Teacher_more_Fragment.this.dialog != null)
                Teacher_more_Fragment.this.dialog.dismiss();
        }
    };
    /**
     * Last chosen category; a click id that matches no case keeps the previous value.
     */
    private int content = 0;

    /**
     * Parallel arrays: check[i] and text[i] belong to the same row and are filled by the dialog
     * listener.
     */
    private CheckBox[] check = new CheckBox[5];
    private TextView[] text = new TextView[5];

    @Override
    public void finishs() {
    }

    @OnClick({R.id.teacher_more_img_finish, R.id.teach_classify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.teacher_more_img_finish:
                onKey();
                break;
            case R.id.teach_classify:
                // The dialog is set up once. setGravity gets teachClassify's right edge and the
                // header layout's height, with full width ratio, no mask and the given width and
                // height, and clicks on the five row layouts go to dialogOnClickListener.
                if (dialog == null) {
                    dialog = new LDialog(getActivity(), R.layout.teacher_classify_dialog);
                    dialog.with().setGravity(Gravity.TOP, teachClassify.getRight(), teachermorerelat_about.getHeight())
                            .setWidthRatio(1.0)
                            .setAnimationsStyle(R.style.AlertDialogStyle)
                            .setMaskValue(0f)
                            .setBgColor(getContext().getResources().getColor(R.color.lucency_color))
                            .setOnClickListener(dialogOnClickListener, R.id.relativeLayout5, R.id.classify_tudi_layout, R.id.classify_yiliao_layout
                                    , R.id.classify_slo_layout, R.id.classify_gus_layout)
                            .setWidth(131).setHeight(179).show();
                } else {
                    dialog.show();
                }
                break;
        }
    }
}
