/*
 * Shows the user's account balance. initData shows a loading dialog and sends request 65.
 * onResponse writes the returned riches value into accountMoney, or "0" when the result is null,
 * and then hides the dialog. Errors hide the dialog and show a toast. Of the five click targets,
 * only the close icon does anything.
 */
package com.Tortevan.activity.me;

import android.view.KeyEvent;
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
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.StatusBarUtilsBase;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 我的帐户
 */
public class My_account_Activity extends BaseSwioeBackActivity {

    @BindView(R.id.img_finish_account)
    ImageView imgFinishAccount;
    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.account_charge_button)
    Button accountChargeButton;
    @BindView(R.id.account_billrecord)
    CardView accountBillrecord;
    @BindView(R.id.account_airrecord)
    CardView accountAirrecord;
    @BindView(R.id.account_integral)
    CardView accountIntegral;

    @Override
    public void finishs() {
        finishsBase();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page and returns true, so super.onKeyDown never sees it; other
        // keys use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account_;
    }

    @Override
    public void initView() {
        // Uses the same transparent status bar with dark text and offset toolbar as the sign-in
        // page.
        ImmersionBar.with(this).titleBar(R.id.toolbar).transparentStatusBar().navigationBarDarkIcon(false).statusBarDarkFont(true).init();
        StatusBarUtilsBase.with(this).init();
    }

    @Override
    public void initData() {
        // The dialog is hidden once request 65 answers or fails.
        showLoadingDialog();
        mPresenter.getData(65);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
        Show.showToast("请求失败，请稍后重试", this);
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 65:
                // t[0] must be a ResponseData whose result is a Moneys; any other result type
                // throws ClassCastException on the next line.
                ResponseData<Moneys> moneysData = (ResponseData<Moneys>) t[0];
                Moneys result = moneysData.getResult();
                if (result != null) {
                    // riches is a long, so 2500 is shown as "2500".
                    long riches = result.getRiches();
                    accountMoney.setText(String.valueOf(riches));
                } else {
                    // A missing result shows "0" rather than leaving an earlier value on screen.
                    accountMoney.setText("0");
                }
                break;
        }

        // Runs for every id, so the dialog shown in initData is closed once request 65 answers.
        hideLoadingDialog();
    }


    @OnClick({R.id.img_finish_account, R.id.account_charge_button, R.id.account_billrecord, R.id.account_airrecord, R.id.account_integral})
    public void onViewClicked(View view) {
        // Unlike the sign-in page, clicks here are not gated by Check.isFastClick; only the
        // binding's debouncing applies.
        switch (view.getId()) {
            case R.id.img_finish_account:
                finish();
                break;
            case R.id.account_charge_button:
                break;
            case R.id.account_billrecord:
                break;
            case R.id.account_airrecord:
                break;
            case R.id.account_integral:
                break;
        }
    }
}
