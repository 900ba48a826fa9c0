/*
 * Shows the detail of one question, whose id arrives as the first fragment argument. refresh and
 * loadMore send that id and the page to the presenter as request 117 when SettingUtil.getEnter()
 * is true, otherwise as 118. onResponse stores the reply in result and makes it the single entry
 * of qu_list, which backs the adapter. The share button opens a bottom-sheet LDialog, built once
 * and reused, whose four buttons send result's nickname and content plus the share url through
 * ShareUtils. initView also registers the fragment with EventBus for the sticky EventBan
 * subscriber.
 */
package com.Tortevan.Fragment.answer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Question_details_Adapter;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Know.Question_details;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.ShareUtils;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Answers_details_list_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.answers_details_img_finish)
    ImageView answersDetailsImgFinish;
    @BindView(R.id.answers_details_hone_title)
    TextView answersDetailsHoneTitle;
    @BindView(R.id.answers_details_share)
    ImageView answersDetailsShare;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.white_recyclerView)
    RecyclerView whiteRecyclerView;
    private Question_details_Adapter question_details_adapter;
    /**
     * Holds at most one entry, the latest result, for the adapter.
     */
    private ArrayList<Question_details> qu_list;
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Question id taken from ARG_PARAM1 and sent with every 117 and 118 request.
     */
    private String id;
    /**
     * Null until the first successful response; the share button checks it before opening the
     * dialog, because the dialog buttons read its user and content.
     */
    private Question_details result;
    /**
     * Built on the first share click and reused afterwards.
     */
    private LDialog dialog;
    private ShareUtils shareUtils;

    private int page = 1;
    private String mParam2;
    /**
     * Read once, when the fragment object is created, not at share time.
     */
    private String url = SettingUtil.getShare();

    @OnClick({R.id.answers_details_img_finish, R.id.answers_details_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answers_details_img_finish:
                onKey();
                break;
            case R.id.answers_details_share:
                // Sharing needs the enter flag; without it a snack is shown and no dialog opens.
                Boolean enter = SettingUtil.getEnter();
                if (!enter){
                    showSnack("请先登录！");
                    return;
                }
                // Keeps the dialog from opening before any detail has loaded.
                if (result == null) {
                    showtoast("网络延迟请稍后...");
                    return;
                }
                // Later clicks reuse the same dialog and its listener.
                if (dialog == null) {
                    dialog = new LDialog(getActivity(), R.layout.view_actionsheet);
                    dialog.with().setGravity(Gravity.BOTTOM) //弹窗在屏幕的底部
                            .setWidthRatio(1.0)  //宽度铺满屏幕
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle) //底部弹窗设置动画效果
                            .setMaskValue(0.5f) //弹窗的蒙版的透明度
                            .setCancelBtn(R.id.txt_cancel)  //设置取消按钮
                            .setOnClickListener(dialogOnClickListener, R.id.share_wx, R.id.share_wxq, R.id.share_qq, R.id.share_wb)
                            .show();
                } else {
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the dialog, its listener, the loaded result and the list before the base
        // teardown.
        if (dialog != null) {
            dialog = null;
        }
        if (dialogOnClickListener != null){
            dialogOnClickListener = null;
        }
        if (result != null) {
            result = null;
        }
        if (qu_list != null) {
            qu_list.clear();
            qu_list = null;
        }
        if (question_details_adapter != null){
            question_details_adapter = null;
        }
        id = null;
        mParam2 = null;
        shareUtils = null;
        linearLayoutManager = null;
        super.onDestroy();
    }

    /**
     * sticky = true delivers the last posted EventBan as soon as register runs, and
     * ThreadMode.MAIN runs the handler on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            int code = st.getCode();
            switch (code) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
            }
        }

    }

    @Override
    public void finishs() {

    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static Answers_details_list_Fragment getInstance(String param1, String param2) {
        Answers_details_list_Fragment fragment = new Answers_details_list_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Answers_details_list_Fragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_answers_details_list_;
    }


    @Override
    public void initView() {
        answersDetailsHoneTitle.setText("问答详情");
        // The isRegistered check stops a second register call, which EventBus rejects, if initView
        // runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments, id stays null.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        initRecycleView(refreshLayout);
        // Empty until the first response arrives.
        qu_list = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        whiteRecyclerView.setLayoutManager(linearLayoutManager);
        question_details_adapter = new Question_details_Adapter(R.layout.teacher_tab_item_questions, qu_list, getContext());
        whiteRecyclerView.setAdapter(question_details_adapter);
        BaseQuickAdapter(question_details_adapter);
    }

    @Override
    public void refresh() {
        // Example: after two load-mores page is 3; a refresh sets it back to 1, so the response
        // closes the refresh indicator.
        page = 1;
        Boolean enter = SettingUtil.getEnter();
        if (enter){
            mPresenter.getData(117,id, page);
        }else{
            mPresenter.getData(118,id, page);
        }
        super.refresh();
    }
    @Override
    public void loadMore() {
        // page goes up on every load-more; each response holds one detail object, which replaces
        // the one shown.
        page += 1;
        Boolean enter = SettingUtil.getEnter();
        if (enter){
            mPresenter.getData(117,id, page);
        }else{
            mPresenter.getData(118,id, page);
        }
        super.loadMore();
    }
    @Override
    public void initData() {
        // shareUtils is created here, and the dialog buttons call it.
        shareUtils = ShareUtils.Initialize().setContext(getActivity());
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // The toast appears only for the two detail requests, but the indicator is closed for any
        // failing request.
        if (whichApi == 117 || whichApi == 118) {
            showtoast("网络延迟请稍后...");
        }
        if (page != 1)
            finishLoadMore(refreshLayout, 0);
        else
            finishRefresh(refreshLayout);
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 117 || whichApi == 118) {
            // Expects a ResponseData holding a Question_details at index 0.
            ResponseData<Question_details> question_detailsData = (ResponseData) t[0];
            result = question_detailsData.getResult();
            // Each response holds the one detail object, so it replaces the content on every page.
            qu_list.clear();
            qu_list.add(result);
            question_details_adapter.notifyDataSetChanged();
        }
        // A page above 1 means the request came from loadMore, so its indicator is closed;
        // otherwise the refresh indicator is closed.
        if (page != 1)
            finishLoadMore(refreshLayout, 0);
        else
            finishRefresh(refreshLayout);
    }

    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog lDialog) {
            switch (v.getId()) {
                case R.id.share_wx:
                    showLoadingDialog();
                    // The title is the asker's nickname followed by a fixed suffix, and the body
                    // is the question content.
                    shareUtils.ShareSave(0, url, result.getUser().getUser_nickname() + "提问：", result.getQuestion_content(), "");
                    hideLoadingDialog();
                    break;
                case R.id.share_wxq:
                    showLoadingDialog();
                    shareUtils.ShareSave(1, url, result.getUser().getUser_nickname() + "提问：", result.getQuestion_content(), "");
                    hideLoadingDialog();
                    break;
                case R.id.share_qq:
                    showLoadingDialog();
                    shareUtils.shareQQ(url, result.getUser().getUser_nickname() + "提问：", result.getQuestion_content(), "");
                    hideLoadingDialog();
                    break;
                case R.id.share_wb:
                    showLoadingDialog();
                    shareUtils.shareWB(url, result.getUser().getUser_nickname() + "提问：", result.getQuestion_content(), "");
                    hideLoadingDialog();
                    break;
            }
            // Dismisses the sheet after any of the four registered buttons.
            dialog.dismiss();
        }
    };
}
