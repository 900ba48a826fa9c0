/*
 * Shows a paged list of answer entries in a RecyclerView wrapped in a SmartRefreshLayout. refresh
 * and loadMore set pageNum and ask the presenter for request 24 when SettingUtil.getEnter() is
 * true, otherwise 20. onResponse and onError handle only those two ids, and use pageNum to decide
 * whether to replace or append rows and which indicator to close. answerdata is the row list
 * handed to AnswerAdapter, and the item-child listener reads it by position to open
 * TeacherActivity or Put_toActivity.
 */
package com.Tortevan.Fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.answer.AnswerActivity;
import com.Tortevan.activity.put_questions_to.Put_toActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;
import com.Tortevan.adapter.AnswerAdapter;
import com.Tortevan.bean.Home.TeacherDatum;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.Answerbean;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends BaseMvpFragment<HomeModel> {
    private String mParam1;
    private String mParam2;

    private List<Answerbean.DataBean> data2;
    private AnswerAdapter answerAdapter;
    /**
     * Row list given to AnswerAdapter in initView; onResponse changes it and then calls
     * notifyDataSetChanged, and the click listener indexes it by adapter position.
     */
    private ArrayList<Answerbean.DataBean> answerdata;
    private WrapContentLinearLayoutManager linearLayoutManager;
    @BindView(R.id.text_wenda)
    TextView text_wenda;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @OnClick({R.id.text_wenda})
    public void onViewClicked(View view) {
        // The handler carries on only when Check.isFastClick() returns true; otherwise the click
        // is dropped.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_wenda:
                // AnswerActivity opens only when the enter flag is set; otherwise a snack message
                // is shown and nothing starts.
                Boolean enter = SettingUtil.getEnter();
                if (enter){
                    startActivity(new Intent(getContext(), AnswerActivity.class));
                }else{
                    showSnack("请先登录");
                }
                break;
        }
    }

    @Override
    public void finishs() {

    }

    @Override
    public void onDestroy() {
        if (onItemChildClickListener != null){
            onItemChildClickListener = null;
        }
        if (answerdata != null){
            answerdata = null;
        }
        if (answerAdapter != null){
            answerAdapter = null;
        }
        mParam1 = null;
        mParam2 = null;
        data2 = null;
        linearLayoutManager = null;
        super.onDestroy();
    }

    public static AnswerFragment getInstance() {
        AnswerFragment fragment = new AnswerFragment();
        return fragment;
    }

    public AnswerFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout;
    }

    @Override
    public void initView() {
        initRecycleView(refreshLayout);
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh empty list is made each time initView runs, so rows appear only after the first
        // response.
        answerdata = new ArrayList<>();
        answerAdapter = new AnswerAdapter(R.layout.answer_item, answerdata, getContext());
        recyclerView.setAdapter(answerAdapter);
        BaseQuickAdapter(answerAdapter,1);
        // onItemChildClickListener is a field initializer, so it is already built by the time
        // initView runs.
        recyclerView.addOnItemTouchListener(onItemChildClickListener);
    }

    @Override
    public void initData() {

    }

    /**
     * Page last requested; 1 means a refresh, and anything higher means a load-more.
     */
    private int pageNum = 1;

    @Override
    public void refresh() {
        // Example: after pages 1 to 3 have loaded, a refresh resets to 1, and the response for it
        // clears the old rows before adding the new ones.
        pageNum = 1;
        if (SettingUtil.getEnter())
            mPresenter.getData(24, pageNum);
        else
            mPresenter.getData(20, pageNum);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Advanced before the request so that the response sees the new number; onError steps it
        // back if the request fails.
        pageNum++;
        if (SettingUtil.getEnter())
            mPresenter.getData(24, pageNum);
        else
            mPresenter.getData(20, pageNum);
        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            if (!Check.isFastClick()){
                return;
            }
            Boolean enter = SettingUtil.getEnter();
            // i is the adapter position and is used directly as an index into answerdata.
            Answerbean.DataBean dataBean = answerdata.get(i);
            int id = dataBean.getId();
            String answers_id = String.valueOf(id);
            switch (view.getId()) {
                case R.id.answer_cardview_item:
                    startRoom(answers_id, TeacherActivity.class);
                    break;
                // Needs the enter flag; it builds a TeacherDatum from the entry's id and teacher
                // name and hands it to Put_toActivity as a Serializable extra under
                // "teacherdatum".
                case R.id.answer_price_text:
                    if (enter){
                        TeacherDatum teacherdetails = new TeacherDatum();
                        teacherdetails.setId(answers_id);
                        teacherdetails.setName(dataBean.getTeacher_name());
                        Intent intent = new Intent(getContext(), Put_toActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("teacherdatum",teacherdetails);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        showSnack("请先登录！");
                    }
                    break;
            }
        }
    };

    @Override
    public void onError(int whichApi, Throwable e) {
        if (whichApi == 20 || whichApi == 24) {
            // Example: a failing load-more for page 3 sets pageNum back to 2, so the next
            // load-more asks for page 3 again; a failing page 1 only closes the refresh indicator.
            if (pageNum != 1) {
                pageNum--;
                refreshLayout.finishLoadMore(false);
            } else
                refreshLayout.finishRefresh(false);
            showtoast("加载失败");
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 20 || whichApi == 24) {
            // Expects the presenter to put a ResponseData holding an Answerbean at index 0.
            ResponseData<Answerbean> setionbeanData = (ResponseData) t[0];
            data2 = setionbeanData.getResult().getData();
            // An empty page leaves the list as it is. On page 1 with, say, 10 entries, the old
            // rows are cleared first and the 10 are added; on later pages they are appended.
            if (data2.size() != 0) {
                if (pageNum == 1)
                    answerdata.clear();
                answerdata.addAll(data2);
                answerAdapter.notifyDataSetChanged();
            }
        }
        // When pageNum is above 1, closes the load-more indicator with the size of the page just
        // received, for example 0 for an empty later page; otherwise closes the refresh indicator.
        if (pageNum != 1)
            finishLoadMore(refreshLayout, data2.size());
        else
            finishRefresh(refreshLayout);
    }

}
