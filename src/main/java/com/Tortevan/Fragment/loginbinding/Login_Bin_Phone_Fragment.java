/*
 * Signs the user in with a phone number and a code sent to that number. A tap on authButtomLogin
 * validates the number and sends request 7. A code-0 reply starts the countdown on that button,
 * and any other code shows the server's message. A tap on intheLogin validates both the number and
 * the code and sends request 19 with mParam1 and the JPush registration ID. On code 0, the
 * fragment saves both tokens, the logged-in flag and the entered phone in SettingUtil, posts a
 * sticky EventBan and finishes the activity.
 */
package com.Tortevan.Fragment.loginbinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.Packaging.TimerButtom.MyCountDownTimer;
import com.Tortevan.R;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Loin.Authbean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;

import org.greenrobot.eventbus.EventBus;

public class Login_Bin_Phone_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.image_shut_login)
    ImageView imageShut;
    @BindView(R.id.edit_phone_login)
    ClearEditText editPhoneLogin;
    @BindView(R.id.auth_buttom_login)
    Button authButtomLogin;
    @BindView(R.id.edit_auth_login)
    EditText editAuthLogin;
    @BindView(R.id.inthe_login)
    Button intheLogin;
    /**
     * The empty default keeps request 19 from getting a null value when the fragment was created
     * without arguments; initView replaces it with the value from the arguments.
     */
    private String mParam1 ="";
    private String mParam2;

    /**
     * initView creates this before any tap, so the reply to request 7 only has to start it.
     */
    private MyCountDownTimer myCountDownTimer;
    private InputTextHelper mInputTextHelper;
    @Override
    public void finishs() {

    }

    public static Login_Bin_Phone_Fragment getInstance(String param1, String param2) {
        Login_Bin_Phone_Fragment fragment = new Login_Bin_Phone_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Detaches the input helper and cancels any running countdown so that neither one acts after
     * destroy. The null checks make a repeated call harmless.
     */
    private void clearTimer(){
        if(mInputTextHelper!=null) {
            mInputTextHelper.removeViews();
            mInputTextHelper=null;
        }
        if( myCountDownTimer!=null)
        {
            myCountDownTimer.cancel();
            myCountDownTimer=null;
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any showing Show message before the timer and the parameters are cleared.
        Show.showdismis();
        clearTimer();
        mParam1=null;
        mParam2=null;

        super.onDestroy();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login__bin__phone_;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        if(mInputTextHelper==null) {
            mInputTextHelper = new InputTextHelper(intheLogin,true,getActivity());
        }
        mInputTextHelper.addViews(editPhoneLogin, editAuthLogin);
        if(myCountDownTimer==null) {
            // The timer gets authButtomLogin and the context, with 60000 and 1000 as its first two
            // arguments.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, authButtomLogin,getContext());
        }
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
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi)
        {
            case 7:
                // A non-zero code leaves the timer idle, so the user can tap send again at once
                // after reading the message.
                ResponseData<String> Data= (ResponseData<String>) t[0];
                if(Data.getCode()==0) {
                    myCountDownTimer.start();
                }else {
                    Show.showToast(Data.getMsg(),getContext());
                }
                break;
            case 19:
                ResponseData<Authbean> authbeanata= (ResponseData<Authbean>) t[0];
                if(authbeanata.getCode()==0) {
                    // result is used without a null check, so a code-0 reply must carry an
                    // Authbean.
                    Authbean result=authbeanata.getResult();
                    String access_token=result.getAccess_token();
                    String refresh_token= result.getRefresh_token();

                    // The tokens and the phone are stored before the sticky event is posted, so
                    // anything that reacts to the event finds them already saved.
                    SettingUtil.setAccess_token(access_token);
                    SettingUtil.setRefresh_token(refresh_token);
                    SettingUtil.setEnter(true);
                    // The phone saved here is whatever the field holds when the reply arrives,
                    // read again at that moment.
                    SettingUtil.setPhone(editPhoneLogin.getText().toString());

                    EventBan eventBan=new EventBan<>(333L);
                    // The event is sticky, so a subscriber that registers after this activity
                    // finishes still receives it.
                    EventBus.getDefault().postSticky(eventBan);

                    getActivity().finish();
                }
                break;
        }
        // This runs after every case, including unmatched request ids. For request 19 with a
        // non-zero code it is the only effect.
        hideLoadingDialog();
    }

    @OnClick({R.id.image_shut_login, R.id.auth_buttom_login, R.id.inthe_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_shut_login:
                onKey();
                break;
            case R.id.auth_buttom_login:

                String phone= editPhoneLogin.getText().toString();
                // Accout with 1 checks only the phone. If it returns false, nothing is sent and no
                // dialog opens.
                if(Accout(1,phone))
                {
                    showLoadingDialog();
                    mPresenter.getData(7,phone);
                }
                break;
            case R.id.inthe_login:

                String phone3= editPhoneLogin.getText().toString();
                String authLog= editAuthLogin.getText().toString();

                if(Accout(2,phone3,authLog))
                {
                    showLoadingDialog();
                    // The arguments go in this order: phone, code, mParam1, then the push
                    // registration ID from JPushInterface.
                    mPresenter.getData(19,phone3,authLog,mParam1, JPushInterface.getRegistrationID(getContext()));
                }
                break;
        }
    }
}
