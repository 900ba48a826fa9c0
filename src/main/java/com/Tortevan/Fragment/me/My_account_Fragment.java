/*
 * Shows the user's balance: initData sends request 65, and onResponse writes the returned riches
 * value into accountMoney, or "0" when the result is null. Views are bound through ButterKnife. Of
 * the five click targets, only the back image has an action, which calls onKey.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Moneys;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;

/*我的-我的账户页面*/
public class My_account_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish_account)
    ImageView imgFinishAccount;
    @BindView(R.id.hone_title_account)
    TextView honeTitleAccount;
    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.account_charge_button)
    Button accountChargeButton;
    @BindView(R.id.cardView2)
    CardView cardView2;
    @BindView(R.id.account_airrecord)
    CardView accountAirrecord;
    @BindView(R.id.account_billrecord)
    CardView accountBillrecord;
    @BindView(R.id.account_integral)
    CardView accountIntegral;
    private String mParam1;
    private String mParam2;

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * 获取页面实例
     */
    public static My_account_Fragment getInstance(String param1, String param2) {

        // Arguments go into the fragment Bundle, and initView copies them into mParam1 and
        // mParam2.
        My_account_Fragment sf = new My_account_Fragment();
        Bundle args = new Bundle();

        args.putString("param1", param1);
        args.putString("param2", param2);
        sf.setArguments(args);

        return sf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account_;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    /**
     * Sends request 65 with no parameters; its reply arrives in onResponse with whichApi 65.
     */
    @Override
    public void initData() {
//        网络请求
        mPresenter.getData(65);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // On failure only the dialog is hidden, so accountMoney keeps whatever text it already
        // had.
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
//        获取财宝
        switch (whichApi) {
            case 65:
                ResponseData<Moneys> moneysData = (ResponseData<Moneys>) t[0];
                Moneys moneys = moneysData.getResult();
                // A null result shows "0"; otherwise the long riches value is shown as decimal
                // text.
                if (moneys != null) {
                    long riches = moneys.getRiches();
                    accountMoney.setText(String.valueOf(riches));
                } else {
                    accountMoney.setText("0");
                }
                break;
        }
        // Hidden for any whichApi, including ones the switch ignores.
        hideLoadingDialog();
    }

    /**
     * Bound to five views, but only the back image is handled in the switch; clicks on the other
     * four match no case.
     */
    @OnClick({R.id.img_finish_account, R.id.account_charge_button, R.id.account_airrecord, R.id.account_billrecord, R.id.account_integral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish_account:
                /*返回*/
                onKey();
                break;
        }
    }
}
