/*
 * Shows the points rules as a single list. initView builds the RecyclerView with a vertical layout
 * manager, a divider decoration and Integral_Explain_Adapter over exIntList. initData then
 * requests API 80 once, and onResponse appends the returned entries to exIntList and redraws.
 * There is no paging or refresh, and failures are ignored, leaving the list empty.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.GridItemDecoration;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.adapter.Integral_Explain_Adapter;
import com.Tortevan.bean.Me.ExIntegral;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class Integral_explain_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.explain_text_con)
    RecyclerView explainTextCon;

    private String mParam1;
    private String mParam2;

    /**
     * Shared with the adapter and filled only by onResponse.
     */
    private ArrayList<ExIntegral> exIntList;
    private Integral_Explain_Adapter integral_explain_adapter;
    private WrapContentLinearLayoutManager layoutManager;
    private GridItemDecoration gridItemDecoration;

    @Override
    public void finishs() {

    }

    public static Integral_explain_Fragment getInstance(String param1, String param2) {
        Integral_explain_Fragment fragment = new Integral_explain_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_explain_;
    }

    @Override
    public void initView() {

        honeTitle.setText("积分说明");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

        exIntList = new ArrayList<>();

        layoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        explainTextCon.setLayoutManager(layoutManager);

        gridItemDecoration = new GridItemDecoration(getContext(), 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_bg));
        explainTextCon.addItemDecoration(gridItemDecoration);

        integral_explain_adapter = new Integral_Explain_Adapter(R.layout.explain_item, exIntList, getContext());
        explainTextCon.setAdapter(integral_explain_adapter);
        BaseQuickAdapter(integral_explain_adapter);

    }

    @Override
    public void initData() {
        // One request with no page number; initView must have created exIntList and the adapter
        // first.
        mPresenter.getData(80);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object t[]) {
        if (whichApi == 80) {
            ResponseData<List<ExIntegral>> exIntegrals = (ResponseData<List<ExIntegral>>) t[0];
            List<ExIntegral> resultlist = exIntegrals.getResult();
            // An empty result leaves the list and adapter untouched.
            if (resultlist.size() != 0) {
                exIntList.addAll(resultlist);
                integral_explain_adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.img_finish)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_finish) {
            onKey();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the list, adapter, layout manager and decoration before the base teardown.
        mParam1 = null;
        mParam2 = null;
        exIntList = null;
        integral_explain_adapter = null;
        layoutManager = null;
        gridItemDecoration = null;
        super.onDestroy();
    }
}
