/*
 * Shows the stored phone number and, on request, starts the phone change flow. initView hides the
 * title and copies the number from SettingUtil into phone. A tap on cheangePhoneMsg shows a
 * loading dialog and sends request 76 through the presenter with that number. When the reply has
 * code 0, onResponse opens Change_phone_Activity with page 1 and the same phone, then calls onKey.
 */
package com.Tortevan.Fragment.loginbinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.activity.loginpage.Change_phone_Activity;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;

public class Cheange_home_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.phone_text_string)
    TextView phoneText;
    @BindView(R.id.cheange_phone_msg)
    TextView cheangePhoneMsg;
    /**
     * The value is read once in initView and reused by both the request and the bundle for
     * Change_phone_Activity; onDestroy clears it.
     */
    private   String phone;
    @Override
    public void finishs() {
        finishsBase();
    }

    public static Cheange_home_Fragment getInstance() {
        Cheange_home_Fragment fragment = new Cheange_home_Fragment();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_cheange_home_;
    }

    @Override
    public void initView() {
        honeTitle.setVisibility(View.GONE);
        phone= SettingUtil.getPhone();
        phoneText.setText(phone);
    }

    @Override
    public void initData() {


    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
        showtoast("请求失败，请稍后重试");
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if(whichApi==76)
        {
            // This assumes t[0] holds a ResponseData<String> for request 76. A non-zero code only
            // closes the dialog and shows no message.
            ResponseData<String> Data= (ResponseData<String>) t[0];
            if(Data.getCode()==0) {
                Bundle bundle=new Bundle();
                bundle.putInt("page",1);
                bundle.putString("phone",phone);
                // The bundle is put together from the same phone that was sent with request 76, so
                // the next screen receives the number that the server checked.
                startaBase(Change_phone_Activity.class,bundle);
                onKey();
            }
        }
        // Runs for every response, success or not, so the dialog opened in onViewClicked is always
        // closed on a response. onError closes it as well.
        hideLoadingDialog();
    }

    @OnClick({R.id.img_finish, R.id.cheange_phone_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
            case R.id.cheange_phone_msg:
                showLoadingDialog();
                // The number sent is the one read in initView, not a fresh read from the screen.
                mPresenter.getData(76,phone);
                break;
        }
    }

    @Override
    public void onDestroy() {
        phone=null;
        super.onDestroy();
    }
}
