/*
 * Shows the check-in rules text. initView sets the title and reads the arguments, and initData
 * sends request 66. onResponse puts the reply's content into the text view and reveals the rules
 * container. The loading dialog is hidden whether the request succeeds or fails.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;

public class My_Integral_rule_Fragment extends BaseMvpFragment<HomeModel> {



    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.textView25)
    TextView textView;
    @BindView(R.id.img_list_rule)
    ConstraintLayout imglistrule;
    private String mParam1;
    private String mParam2;


    @Override
    public void finishs() {
        finishsBase();
    }



    public static My_Integral_rule_Fragment getInstance(String param1, String param2) {
        My_Integral_rule_Fragment fragment = new My_Integral_rule_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my__integral_rule_;
    }

    @Override
    public void initView() {
        honeTitle.setText("签到规则");

        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void initData() {
        // Requested once from initData; this screen has no refresh or paging.
        mPresenter.getData(66);

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi==66){


            ResponseData<Rule> ruleData= (ResponseData<Rule>) t[0];
            Rule results = ruleData.getResult();
            // When the reply carries no result, the text keeps its layout value, but the container
            // is still made visible.
            if (results!=null){
                String content = results.getContent();
                textView.setText(content);
            }
            imglistrule.setVisibility(View.VISIBLE);

        }
        // Runs for any whichApi, so the dialog also closes for replies this screen does not
        // handle.
        hideLoadingDialog();
    }

    @OnClick({R.id.img_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }

    @Override
    public void onDestroy() {
        mParam1 = null;
        mParam2 = null;
        // Cleared along with the argument strings before the base class tears down.
        imglistrule = null;
        super.onDestroy();
    }
}
