/*
 * Runs a login screen with two modes, phone plus verification code and phone plus password, and
 * also offers QQ and WeChat sign-in through their SDKs. Clicks in onViewClicked send presenter
 * requests tagged 7, 8, 11 or 123, and the SDK paths send 21 and 22. onResponse switches on the
 * same tags to store tokens through SettingUtil and NetConfig, show or hide the third-party row,
 * or open follow-up pages. WeChat results come back as sticky EventBus events and QQ results
 * through iuilistener. A finished login is reported to the host through mOnClicLoginfragment with
 * -5 and an empty string.
 */
package com.Tortevan.Fragment.me;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.AppConfig.App;
import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.Packaging.TimerButtom.MyCountDownTimer;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Loin.Authbean;
import com.Tortevan.bean.Me.Vipcondition;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.wx.WxEnt;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.okhttp.NetConfig;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.Toas;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses HomeModel as its model, and mPresenter.getData issues each request under an integer tag
 * that onResponse and onError get back as whichApi.
 */
public class LoginFragment extends BaseMvpFragment<HomeModel>{
    @BindView(R.id.text_auth_code)
    TextView textAuthCode;
    @BindView(R.id.text_passw)
    TextView textPassw;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.edit_phone)//密码登录手机号码
    ClearEditText editPhone;
    @BindView(R.id.edit_auth)//密码登录密码
    ClearEditText editAuth;
    @BindView(R.id.login_wechat)//微信授权登录
    ImageView loginWechat;
    @BindView(R.id.login_qq)//Qq授权登录
    ImageView loginQq;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.auth_buttom)
    Button authButtom;
    @BindView(R.id.edit_auth_eliminate)
    ImageView editAuthEliminate;
    @BindView(R.id.forget_pawss)
    TextView forgetPawss; //忘记密码
    @BindView(R.id.Password_login)
    RelativeLayout Password_login;//密码登录的View
    @BindView(R.id.edit_phone5)//验证码登录手机号码
    ClearEditText edit_phone5;
    @BindView(R.id.edit_auth5)//验证码登录
    EditText edit_auth5;
    @BindView(R.id.inthe_login)//登录
    Button intheLogin;
    @BindView(R.id.image_shut)
    ImageView imageShut;
    @BindView(R.id.linearLayout2_tr)
    LinearLayout linearLayout2tr;
    @BindView(R.id.textView_tr)
    TextView textViewtr;
    @BindView(R.id.privacy_protocol)//隐私协议
    TextView privacyProtocol;
    @BindView(R.id.user_protocol)//用户协议
    TextView userProtocol;
    @BindView(R.id.verification_login)
    RelativeLayout RelativeLayout;//验证码登录的View

    private IWXAPI api;
    private ColorStateList colorStateList;
    private ColorStateList color_no;
    public Tencent mTencent;
    private InputTextHelper mInputTextHelper;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set from the "param1" argument in initView; the visibility decision in onResponse case 123
     * reads its own local value from the server result, not this field.
     */
    private int third_status;//三方登录是否显示 1显示，0 隐藏
    /**
     * True selects the code-login branch when the login button is tapped; Authcode sets it to true
     * and passw sets it to false.
     */
    private boolean is_pitch_on = true;//当前选中的是否是验证码登登录
    /**
     * Starts true, and each tap on the eye icon flips it; while true, the next tap shows the
     * password as plain text.
     */
    private boolean inText_on = true;//眼睛睁开闭合
    @Override
    public void finishs() {

    }
    /**
     * Clears any loading dialog left open when the user comes back to this screen, for example
     * after switching to the QQ or WeChat app.
     */
    @Override
    public void onResume() {
        hideLoadingDialog();
        super.onResume();
    }
    /**
     * Releases the input helper, stops the countdown and drops the SDK objects and the host
     * callback. It also unregisters from EventBus so no sticky event reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        hideLoadingDialog();
        if (mInputTextHelper!=null){
            mInputTextHelper.removeViews();
            mInputTextHelper =null;
        }
        clearTimer();
        api=null;
        colorStateList = null;
        color_no = null;
        mTencent=null;
        iuilistener = null;
        if (mOnClicLoginfragment != null) {
            mOnClicLoginfragment = null;
        }
        Show.showdismis();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    private void clearTimer(){
        if (myCountDownTimer!=null){
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
    /**
     * Stores i under "param1", which initView reads back into third_status.
     */
    public static LoginFragment getInstance(int i, IUiListener IUiListener) {
        LoginFragment LoginFragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", i);
        LoginFragment.setArguments(bundle);
        return LoginFragment;
    }

    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        // Registering here also delivers any pending sticky EventBan at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() !=null){
            third_status = getArguments().getInt("param1");
        }
        //字体颜色
        colorStateList = getResources().getColorStateList(R.color.bottmRed);
        color_no = getResources().getColorStateList(R.color.title_lont);
        if (mInputTextHelper == null) {
            mInputTextHelper = new InputTextHelper(intheLogin,true,getActivity());
        }
        if (myCountDownTimer == null) {
            // Counts down 60000 ms in 1000 ms steps on the send-code button, which gives 60
            // one-second ticks; it only starts once a code request succeeds.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, authButtom,getContext());
        }
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getAppContext());//第三方qq登录
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);//微信Api
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initData() {
        // Request 123 asks the server whether third-party login is on. The mode is then chosen:
        // password only when "key" holds exactly that value, code login when the key or the whole
        // arguments bundle is absent. If "key" holds any other value, neither mode is applied.
        mPresenter.getData(123);
        //第一选择判断
        if (getArguments() !=null){
           if (getArguments().containsKey("key")){
               if (getArguments().getString("key").equals("选中密码")){
                   passw();
               }
           }else {
               Authcode();
           }
        }else {
            Authcode();
        }
    }
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();
    }
    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
    }
    /**
     * The dialog is hidden first, so every reply clears it, including the branches that return
     * early on a non-zero code.
     */
    @Override
    public void onResponse(int whichApi, Object[] results) {
        hideLoadingDialog();
        ResponseData data;
        ResponseData<Authbean> authbeanata2;
        ResponseData<Vipcondition> vipData;
        ResponseData<WxEnt> WxData;
        switch (whichApi){
            case 7://发送验证码
                data = (ResponseData) results[0];
                // The 60-second countdown starts only after the server has answered the send-code
                // request, not when the button is tapped.
                myCountDownTimer.start();
                break;
            case 8://验证码登录
            case 11://密码登录
                authbeanata2 = (ResponseData<Authbean>) results[0];
                // A non-zero code ends handling quietly, with no message and no callback to the
                // host.
                if (authbeanata2.getCode() !=0){
                    return;
                }
                Authbean result = authbeanata2.getResult();
                String access = result.getAccess_token();
                String refresh_token = result.getRefresh_token();
                // The new token goes into NetConfig for requests in this session and into
                // SettingUtil so it persists.
                NetConfig.access_token = access;
                SettingUtil.setAccess_token(access);
                SettingUtil.setRefresh_token(refresh_token);
                if (!SettingUtil.getEnter()){
                    SettingUtil.setEnter(true);
                }
                // The field of the inactive mode was cleared when the mode was switched, so
                // normally only one phone field is non-empty. If both hold text, the password-mode
                // number wins because it is written last.
                if (!TextUtils.isEmpty(edit_phone5.getText().toString().trim())){
                    SettingUtil.setPhone(edit_phone5.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(editPhone.getText().toString().trim())){
                    SettingUtil.setPhone(editPhone.getText().toString().trim());
                }
                if (mOnClicLoginfragment != null) {
                    mOnClicLoginfragment.Loginfragment(-5,"");
                }
                break;
            case 123://查询后台，是否开启三方登录
                vipData = (ResponseData<Vipcondition>) results[0];
                if (vipData.getCode() !=0){
                    return;
                }
                Vipcondition resultvip = vipData.getResult();
                int third_status = resultvip.getThird_status();//是否开启三方登录 1显示 0隐藏
                // Only 1 shows the third-party row and its label; 0 or any other value hides both.
                if (third_status==1){
                    linearLayout2tr.setVisibility(View.VISIBLE);
                    textViewtr.setVisibility(View.VISIBLE);
                }else {
                    linearLayout2tr.setVisibility(View.GONE);
                    textViewtr.setVisibility(View.GONE);
                }
                break;
            case 21:case 22://站外登录，绑定手机
                WxData = (ResponseData<WxEnt>) results[0];
                if (WxData.getCode()==0){
                    WxEnt result1 = WxData.getResult();
                    int status = result1.getStatus();
                    // Status 1 is handled like a normal login: tokens are stored and the host is
                    // told. Status 0 opens LoginActivity on page 4 with the returned code so a
                    // phone number can be bound. Any other status does nothing.
                    if (status==1){//1登录 无需绑定手机号
                        if (!SettingUtil.getEnter()){
                            SettingUtil.setEnter(true);
                        }
                        String access1 = result1.getAccess_token();
                        String refresh_token1 = result1.getRefresh_token();
                        NetConfig.access_token = access1;
                        SettingUtil.setAccess_token(access1);
                        SettingUtil.setRefresh_token(refresh_token1);
                        if (mOnClicLoginfragment != null) {
                            mOnClicLoginfragment.Loginfragment(-5,"");
                        }
                    }else if (status==0){//0需要跳转去绑定页面
                        String code = result1.getCode();//用于绑定页面的绑定
                        Bundle bundle =new Bundle();
                        bundle.putInt("page",4);
                        bundle.putString("code",code);
                        startaBase(LoginActivity.class,bundle);
                    }
                }

                break;
        }
    }
    //验证码登录
    public void Authcode() {
        is_pitch_on =true;//当前切换到验证码登录
        // The old views are removed before the new pair is added, so the login button tracks only
        // the two fields of the active mode.
        mInputTextHelper.removeViews();
        mInputTextHelper.addViews(edit_phone5,edit_auth5);//验证码登录
        forgetPawss.setVisibility(View.GONE); //忘记密码项
        textAuthCode.setTextColor(colorStateList);
        textPassw.setTextColor(color_no);
        forgetPawss.setVisibility(View.INVISIBLE);
        if (Password_login.getVisibility() == View.VISIBLE) {
            Password_login.setVisibility(View.INVISIBLE);
        }
        RelativeLayout.setVisibility(View.VISIBLE);
        // The password-mode fields are emptied so a stale number from the other mode is not saved
        // as the phone after login.
        editPhone.setText("");////编辑手机号码
        editAuth.setText("");//编辑密码
    }

    //密码登录
    public void passw() {
        is_pitch_on =false;//当前切换到密码登录
        // Same swap as in Authcode, but the login button tracks the phone and password fields and
        // the code-mode fields are emptied.
        mInputTextHelper.removeViews();
        mInputTextHelper.addViews(editPhone,editAuth);//密码登录
        forgetPawss.setVisibility(View.VISIBLE); //忘记密码项
        textPassw.setTextColor(colorStateList);
        textAuthCode.setTextColor(color_no);
        forgetPawss.setVisibility(View.VISIBLE);
        if (RelativeLayout.getVisibility() == View.VISIBLE) {
            RelativeLayout.setVisibility(View.INVISIBLE);
        }
        Password_login.setVisibility(View.VISIBLE);
        edit_phone5.setText("");//编辑手机号码
        edit_auth5.setText("");//编辑验证码
    }

    @OnClick({2131296893, 2131297938, 2131298150, 2131298158, 2131296718, 2131296709, 2131296711, 2131296434,
            2131296968, 2131298314, 2131297371, 2131297141, 2131297140, 2131296802})
    public void onViewClicked(View view) {
        Bundle bundle;
        // Most branches return early unless Check.isFastClick() returns true. The exceptions are
        // the mode switches, the login button, the eye icon and the close button, which act on
        // every tap.
        switch (view.getId()) {
            case R.id.text_auth_code://验证码登录
                Authcode();
                break;
            case R.id.text_passw://密码登录：
                passw();
                break;
            case R.id.login_qq://qq登录

                if (!Check.isFastClick()) {
                    return;
                }
                // QQ install is checked by package name. The dialog shown next is cleared by
                // iuilistener's callbacks or by onResume.
                if (!(Toas.isAppAvilible(getContext(), "com.tencent.mobileqq"))) {
                    Show.showToast("您还没有安装QQ", getContext());
                    return;
                }
                showLoadingDialog();
                mTencent.login(getActivity(), "all", (IUiListener) iuilistener);
                break;
            case R.id.login_wechat://微信登录
                if (!Check.isFastClick()) {
                    return;
                }
                // The WeChat result does not come back here; it arrives later as an EventBan with
                // code 20 on success or 21 on cancel.
                if (api != null && api.isWXAppInstalled()) {
                    showLoadingDialog();
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo";
                    api.sendReq(req);
                    req.getType();
                } else {
                    Show.showToast("用户未安装微信", getContext());
                }
                break;

            case R.id.inthe_login://登录
               // The first argument to Accout, 2 for code login and 4 for password login, is
               // passed unchanged. A request (8 or 11) is sent only when Accout returns true.
               if (is_pitch_on) {
                    String phonee = edit_phone5.getText().toString();
                    String edit_auth = edit_auth5.getText().toString();
                    if (Accout(2,phonee, edit_auth)){
                        showLoadingDialog();
                        mPresenter.getData(8,phonee, edit_auth);
                    }
                }else {
                   String phonee = editPhone.getText().toString();
                   String edit_auth = editAuth.getText().toString();
                   if (Accout(4,phonee, edit_auth)){
                       showLoadingDialog();
                       mPresenter.getData(11,phonee, edit_auth);
                   }
               }
                break;
            case R.id.forget_pawss://忘记密码
                if (!Check.isFastClick()) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("page",1);
                startaBase(LoginActivity.class,bundle1);
                break;
            case R.id.edit_auth_eliminate: //密码是否封闭
                // Switches the password between shown and masked and updates the icon to match.
                if (inText_on) {
                    editAuthEliminate.setImageResource(R.mipmap.proclaimedtext);
                    inText_on =!inText_on;
                    editAuth.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editAuthEliminate.setImageResource(R.mipmap.ciphertext);
                    inText_on =!inText_on;
                    editAuth.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation changes.
                editAuth.setSelection(editAuth.getText().length());
                break;
            case R.id.image_shut://关闭
                onKey();
                break;
            case R.id.auth_buttom://验证码
                if (!Check.isFastClick()) {
                    return;
                }
                String phone = edit_phone5.getText().toString();
                // The code request (7) goes out only when Accout(1, phone) returns true; the
                // countdown starts later in onResponse.
                if (Accout(1,phone)){
                    showLoadingDialog();
                    mPresenter.getData(7,phone);
                }
                break;
            case R.id.sign: //立即注册
                if (!Check.isFastClick()) {
                    return;
                }
                // Page numbers in the bundle tell LoginActivity which screen to show: 1 for
                // forgot-password, 3 for sign-up and 4 for phone binding in onResponse.
                bundle = new Bundle();
                bundle.putInt("page",3);
                startaBase(LoginActivity.class,bundle);
                break;
            case R.id.privacy_protocol://隐私政策
                if (!Check.isFastClick()) {
                    return;
                }
                // Both agreement links open HomePageActivity on page 6, with the page address
                // under "webview".
                bundle = new Bundle();
                bundle.putInt("page",6);
                bundle.putString("webview","http://agreement.example/app_web/AppProtocol/Privacy_agreement.html");//隐私政策地址
                startaBase(HomePageActivity.class,bundle);
                break;
            case R.id.user_protocol://用户协议
                if (!Check.isFastClick()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("page",6);
                bundle.putString("webview","http://agreement.example/app_web/AppProtocol/User_agreement.html");
                startaBase(HomePageActivity.class,bundle);
                break;
        }
    }
    /**
     * Sticky and delivered on the main thread, so an event posted before this fragment registered
     * is still handled, and UI calls here are on the right thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            // Code 20 passes the WeChat code to request 21 and keeps the dialog up until
            // onResponse. Code 21 only clears the dialog, code 22 switches to password mode, and
            // code 333 reports a finished login to the host.
            if (st.getCode() == 20) {//微信授权成功
                String codebase = st.getCodebase();
                showLoadingDialog();
                mPresenter.getData(21,codebase);
            }if (st.getCode() == 21) {//微信授权取消
                hideLoadingDialog();
            }
            if (st.getCode() == 22) {
                passw();
            }
            if (st.getCode() == 333) {
                if (mOnClicLoginfragment != null) {
                    mOnClicLoginfragment.Loginfragment(-5,"");
                }
            }
        }
    }
    /**
     * Receives the QQ SDK login callbacks; mTencent.login in onViewClicked passes this listener.
     */
    public IUiListener iuilistener = new IUiListener() {
         private String openID;
         private String accessToken;
         private String expires;
        @Override
        public void onComplete(Object response) {
            // A null response shows a toast and returns before any dialog is shown.
            if (response == null) {
                Show.showToast("获取用户信息失败", getContext());
                return;
            }
            showLoadingDialog();
            JSONObject jo = (JSONObject) response;

            try {
                int ret = jo.getInt("ret");
                // When ret is 0, the openid, token and expiry are stored on mTencent and sent as
                // request 22 in the order token, openid, expiry. Any other ret only clears the
                // dialog.
                if (ret == 0) {
                    openID = jo.getString("openid");
                    accessToken = jo.getString("access_token");
                    expires = jo.getString("expires_in");
                    mTencent.setOpenId(openID);
                    mTencent.setAccessToken(accessToken, expires);
                    mPresenter.getData(22,accessToken, openID, expires);
                } else {
                    hideLoadingDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onError(UiError uiError) {
           hideLoadingDialog();
        }
        @Override
        public void onCancel() {
            Show.showToast("已取消授权", getContext());
            hideLoadingDialog();
        }
    };
    /**
     * Host callback, checked for null before each use. A finished login always calls it with -5
     * and an empty string.
     */
    public OnClicLoginfragment mOnClicLoginfragment;
    //设置登录回调
    public void setOnClicLoginfragment(OnClicLoginfragment OnClicLoginfragment) {
        this.mOnClicLoginfragment = OnClicLoginfragment;
    }
    /**
     * Implemented by the host to learn when a login through any path has finished.
     */
    public interface OnClicLoginfragment {
        void Loginfragment(int p, String result);
    }
}
