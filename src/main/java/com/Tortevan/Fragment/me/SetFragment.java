/*
 * Runs the account settings screen. It shows whether the phone, WeChat and QQ are bound, the cache
 * size and the notification state, and sends each row tap to a login page, a MeActivity page, a
 * third-party login or a dialog. The bind rows first come from the factory arguments. While signed
 * in, request 12 refreshes them from the server on each resume. A QQ login leads to request 122,
 * and an EventBan with code 20 leads to request 121; each reply marks its row bound. Logout goes
 * through a confirm dialog to request 23, and success is passed to the registered
 * OnClicfragmentWith as -4.
 */
package com.Tortevan.Fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.Tortevan.AppConfig.App;
import com.Tortevan.AppConfig.Constants;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.Change_phone_Activity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.wx.WxEnt;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.ACache;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.liys.dialoglib.LDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SetFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.with_About)
    RelativeLayout with;
    @BindView(R.id.wx_view_bg)
    View wx_view_bg;
    @BindView(R.id.Wech_text)
    TextView WechText;
    @BindView(R.id.qq_text)
    TextView qqText;
    @BindView(R.id.relat_about)
    RelativeLayout relatAbout;
    @BindView(R.id.img_finish)
    ImageView img_finish_about;
    @BindView(R.id.clear)
    RelativeLayout clear;
    @BindView(R.id.update)
    RelativeLayout update;
    @BindView(R.id.clear_text)
    TextView clear_text;
    @BindView(R.id.push)
    RelativeLayout push;
    @BindView(R.id.push_text)
    TextView push_text;
    @BindView(R.id.binding_qq)
    RelativeLayout bindingQq;
    @BindView(R.id.hone_title)
    TextView hone_title;
    @BindView(R.id.binding_WeCh)
    RelativeLayout bindingWeCh;
//    退出
    @BindView(R.id.logging_status)
    RelativeLayout loggingStatus;
    @BindView(R.id.fan_img)
    ImageView fanImg;
    @BindView(R.id.fan_img2)
    ImageView fanImg2;
    @BindView(R.id.fan_img3)
    ImageView fanImg3;
    @BindView(R.id.fan_img4)
    ImageView fanImg4;
    @BindView(R.id.fan_img5)
    ImageView fanImg5;
//    绑定手机
    @BindView(R.id.binding_phone)
    RelativeLayout bindingPhone;
//    密码更换
    @BindView(R.id.change_password)
    RelativeLayout changePassword;
    @BindView(R.id.exchange_phone)
    RelativeLayout exchangePhone;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.assistance)
    RelativeLayout assistance;
    @BindView(R.id.feedback)
    RelativeLayout feedback;
    /**
     * Callback set through setOnClicfragmentWith; the fragment sends -1 for the back image and -4
     * after a successful logout, and checks for null before each use.
     */
    public OnClicfragmentWith mOnClicfragment;
    /**
     * Bind flags from arguments param1 and param2, 0 meaning not bound; qq also gates whether a QQ
     * login is started from onViewClicked.
     */
    private int qq = 0;
    private int wx = 0;
    /**
     * Read from param3; -1 hides the WeChat and QQ rows, and any other value shows them.
     */
    private int third_status;
    public Tencent mTencent;
    private LDialog dialogamend, dialogupdate;
    private IWXAPI api;
    /**
     * Notification state captured in onResume; only the push label depends on it.
     */
    private boolean isOpened;
    /**
     * Created lazily in initData from Constants.PATH_CACHE; the clear row both measures and
     * deletes this directory.
     */
    private File cacheFile;
    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * The three values go under keys param1, param2 and param3, which initView reads back in that
     * order.
     */
    public static SetFragment getInstance(int param1, int param2, int third_status) {
        SetFragment fragment = new SetFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putInt("param2", param2);
        args.putInt("param3",third_status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    public void initView() {
        // The check matters because EventBus throws when the same subscriber registers twice, and
        // initView can run again on a retained instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hone_title.setText("设置");
        if (getArguments() != null) {
            qq = getArguments().getInt("param1");
            wx = getArguments().getInt("param2");
            third_status=getArguments().getInt("param3");

        }
        // wx_view_bg is hidden and shown together with the WeChat row, so the two rows never show
        // it without them.
        if (third_status==-1){
            bindingWeCh.setVisibility(View.GONE);
            wx_view_bg.setVisibility(View.GONE);
            bindingQq.setVisibility(View.GONE);
        }else {
            bindingWeCh.setVisibility(View.VISIBLE);
            wx_view_bg.setVisibility(View.VISIBLE);
            bindingQq.setVisibility(View.VISIBLE);
        }
        // When signed out, both rows show "尚未绑定" whatever the arguments said.
        if (SettingUtil.getEnter()) {
            binWx_no(wx);
            binQQ_no(qq);
        } else {
            binWx_no(0);
            binQQ_no(0);
        }
        phone_no();
    }

    /**
     * The phone row follows only the signed-in flag from SettingUtil, not a server field.
     */
    public void phone_no() {
        Boolean enter = SettingUtil.getEnter();
        if (enter) {
            phoneText.setTextColor(getContext().getResources().getColor(R.color.push_duotext));
            phoneText.setText("已绑定");

        } else {
            phoneText.setTextColor(getContext().getResources().getColor(R.color.bottmRed));
            phoneText.setText("尚未绑定");
        }
    }

    /**
     * Any nonzero value counts as bound, e.g. 2 shows "已绑定" in push_duotext, while 0 shows "尚未绑定"
     * in bottmRed; onViewClicked later reads this label text to decide whether to start binding,
     * so the text is the working state.
     */
    public void binWx_no(int wx) {
        if (wx == 0) {
            WechText.setTextColor(getContext().getResources().getColor(R.color.bottmRed));
            WechText.setText("尚未绑定");
        } else {
            WechText.setTextColor(getContext().getResources().getColor(R.color.push_duotext));
            WechText.setText("已绑定");
        }
    }

    /**
     * Same rule as binWx_no for the QQ row: 0 is unbound, anything else bound, and the label
     * drives the QQ tap handler.
     */
    public void binQQ_no(int qq) {
        if (qq == 0) {
            qqText.setTextColor(getContext().getResources().getColor(R.color.bottmRed));
            qqText.setText("尚未绑定");
        } else {
            qqText.setTextColor(getContext().getResources().getColor(R.color.push_duotext));
            qqText.setText("已绑定");
        }

    }


    @Override
    public void initData() {
        if (cacheFile == null) {
            cacheFile = new File(Constants.PATH_CACHE);
        }
        // Shows the ACache size string; the clear row compares this same string with "0K" to
        // decide whether anything can be cleared.
        clear_text.setText(ACache.getCacheSize(cacheFile));
        if (SettingUtil.getEnter()) {
            loggingStatus.setVisibility(View.VISIBLE);
        } else {
            loggingStatus.setVisibility(View.GONE);
        }
        ContextCompat.checkSelfPermission(getContext(),"android.permission.CAMERA");
    }

    @Override
    public void onResume() {
        // Re-read on every resume so that coming back from the system notification settings,
        // opened by the push row, updates the label.
        isOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (isOpened) {
            push_text.setText("已开启");
        } else {
            push_text.setText("关闭");
        }
        // Signed in: request 12 fetches user info, whose reply resets the WeChat, QQ and phone
        // rows; signed out: only the phone row is updated.
        if (SettingUtil.getEnter()) {
            mPresenter.getData(12);
        } else {
            phone_no();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        wx = 0;
        qq = 0;
        cacheFile = null;
        if (dialogamend != null) {
            dialogamend = null;
        }
        cacheFile = null;
        mTencent = null;
        api = null;
        dialogupdate = null;
        hideLoadingDialog();
        // This clears sticky events for every subscriber, so an EventBan left sticky is not
        // delivered again to the next SetFragment that registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
        Show.showToast("请求失败", getContext());
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 12:
                // A reply with a nonzero code leaves the rows as they were.
                ResponseData<Userinfo> userinfoData = (ResponseData<Userinfo>) t[0];
                if (userinfoData.getCode() == 0) {
                    Userinfo result = userinfoData.getResult();
                    Userinfo.InfoBean info = result.getInfo();
                    int bind_wx = info.getBind_wx();
                    int bind_qq = info.getBind_qq();
                    binWx_no(bind_wx);
                    binQQ_no(bind_qq);
                    phone_no();
                }
                break;
            case 23:
                // The signed-in flag is cleared before the reply code is checked, so the app is
                // signed out locally whatever the server answered; only code 0 also ends the QQ
                // session and notifies the callback.
                SettingUtil.setEnters(false);
                ResponseData responseData = (ResponseData) t[0];
                if (responseData.getCode() == 0) {
                    if (mTencent != null) {
                        mTencent.logout(getContext());
                    }
                    if (mOnClicfragment!=null){
                        mOnClicfragment.Iclic(-4);
                    }
                }
                break;
            case 21:
                ResponseData<WxEnt> wxData = (ResponseData<WxEnt>) t[0];
                if (wxData.getCode() == 0) {
                    WxEnt result = wxData.getResult();
                    int status = result.getStatus();
                    if (status == 1) {

                    } else if (status == 0) {
                        String code = result.getCode();

                    } else {

                    }
                }
                break;
            case 121:
                // Only a reply with code 0 reaches onResponse, so a reply to 121 or 122 marks the
                // row "已绑定".
                binWx_no(1);
                break;
            case 122:
                binQQ_no(1);
                break;
        }
        // Runs after every reply, including ids the switch does not handle, so the loading dialog
        // never outlives a response.
        hideLoadingDialog();
    }

    /* 事件触发 */
    @OnClick({R.id.with_About,R.id.img_finish, R.id.update, R.id.clear, R.id.push, R.id.binding_qq, R.id.binding_WeCh,
            R.id.logging_status, R.id.binding_phone, R.id.change_password, R.id.exchange_phone,
            R.id.qq_text, R.id.Wech_text, R.id.phone_text, R.id.assistance,R.id.feedback})
    public void onViewClicked(View view) {
        // Read once per tap; most rows send a signed-out user to LoginActivity with page 0 instead
        // of acting.
        Boolean enter = SettingUtil.getEnter();
        switch (view.getId()) {
            case R.id.img_finish:
                if(mOnClicfragment!=null){
                    mOnClicfragment.Iclic(-1);
                }
                break;
            case R.id.push:
                // The label is not changed here; it is refreshed by onResume when the user returns
                // from the system settings.
                JPushInterface.goToAppNotificationSettings(getActivity());
                if (isOpened) {

                } else {

                }

                break;
            case R.id.update:
                // Built on first tap and reused afterwards; its confirm button is handled by
                // dialogOnClickListener, which dismisses it.
                if (dialogupdate == null) {
                    dialogupdate = new LDialog(getActivity(), R.layout.alertdialog_update);
                    dialogupdate.with()
                            .setGravity(Gravity.CENTER)
                            //动画背景圆角，最好跟背景颜色统一
                            .setBgRadius(12)
                            .setAnimationsStyle(R.style.AlertDialogStyle)
                            //设置蒙层透明度
                            .setMaskValue(0.5f)
                            .setText(R.id.txt_msg_update, "当前已经是最新版本")
                            //设置点击控件id,注意，元素监听事件可以在第一次with后的所有控件添加
                            .setOnClickListener(dialogOnClickListener, R.id.confirm_update) .setWidthRatio(0.73)
                            .show();
                } else {
                    dialogupdate.show();
                }
                break;
            case R.id.clear:
                // Depends on ACache reporting an empty directory as "0K"; after deleteDir the size
                // is recomputed so the label shows what remains.
                if (ACache.getCacheSize(cacheFile).equals("0K")) {
                    Show.showToast("当前没有缓存", getContext());
                } else {
                    Show.showToast("清理成功", getContext());
                    ACache.deleteDir(cacheFile);
                    clear_text.setText(ACache.getCacheSize(cacheFile));
                }
                break;
            case R.id.binding_qq:
            case R.id.qq_text:
                if (!enter) {
                    startaSet(0, LoginActivity.class);
                } else {
                    // A label of "已绑定" makes the tap do nothing; otherwise a QQ login starts only
                    // if the argument flag qq is also 0.
                    String qqs = qqText.getText().toString().trim();
                    if (qqs.equals("已绑定")) {

                    } else if (qq == 0) {
                        // Kept in mTencent because iuilistener stores the session on it and the
                        // logout reply calls logout on it.
                        if (mTencent == null) {
                            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getAppContext());
                        }
                        mTencent.login(getActivity(), "all", iuilistener);
                    }
                }
                break;
            case R.id.binding_WeCh:
            case R.id.Wech_text:
                String wx = WechText.getText().toString().trim();
                if (!enter) {
                    startaSet(0, LoginActivity.class);
                } else {
                    if (wx.equals("已绑定")) {

                    } else {
                        // The WeChat API is created and registered on each unbound tap; the bind
                        // itself finishes later when receiveStudentEventBus gets an EventBan with
                        // code 20 and sends request 121.
                        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        if (api != null && api.isWXAppInstalled()) {
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo";
                            api.sendReq(req);
                            req.getType();
                        } else {
                            Show.showToast("用户未安装微信", getContext());
                        }
                    }

                }
                break;
            case R.id.logging_status:
                // Logout confirmation: btn_neg closes the dialog through setCancelBtn, and btn_pos
                // goes to dialogOnClickListener, which sends request 23.
                if (dialogamend == null) {
                    dialogamend = new LDialog(getActivity(), R.layout.view_alertdialog);
                    dialogamend.with()
                            .setGravity(Gravity.CENTER)
                            //动画背景圆角，最好跟背景颜色统一
                            .setBgRadius(12)
                            .setAnimationsStyle(R.style.AlertDialogStyle)
                            //设置蒙层透明度
                            .setMaskValue(0.5f)
                            //设置文字
                            .setText(R.id.txt_msg, "确定退出登录？")
                            .setText(R.id.btn_pos, "确定")
                            .setText(R.id.btn_neg, "取消")
                            //设置点击控件id,注意，元素监听事件可以在第一次with后的所有控件添加
                            .setCancelBtn(R.id.btn_neg)
                            .setOnClickListener(dialogOnClickListener, R.id.btn_pos) .setWidthRatio(0.73)
                            .show();
                } else {
                    dialogamend.show();

                }

                break;
            case R.id.binding_phone:
            case R.id.phone_text:
                if (!enter) {
                    startaSet(0, LoginActivity.class);
                }
                break;
//                密码更换
            case R.id.change_password:
                // Signed in: LoginActivity opens with page 1 and whether true; signed out: the
                // plain login page 0.
                if (enter) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page", 1);
                    bundle.putBoolean("whether", true);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else {
                    startaSet(0, LoginActivity.class);
                }
                break;
            case R.id.exchange_phone:
                if (enter) {
                    startaSet(0, Change_phone_Activity.class);
                } else {
                    startaSet(0, LoginActivity.class);
                }
                break;
            case R.id.assistance:
                // startaPage receives page numbers 5, 1 and 6 for assistance, about and feedback;
                // feedback also requires sign-in.
                startaPage(5, MeActivity.class);
                break;
            case R.id.with_About:
                startaPage(1, MeActivity.class);
                break;
            case R.id.feedback:
                if (!enter) {
                    startaSet(0, LoginActivity.class);
                }else {
                    startaPage(6, MeActivity.class);
                }

                break;
        }
    }

    /**
     * Opens cls with a single "page" extra; used for every login redirect, always with page 0, and
     * for Change_phone_Activity.
     */
    public void startaSet(int page, Class<?> cls) {
        Intent intent = new Intent(getContext(), cls);
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }


    /**
     * Receives the QQ login result. On success it stores the session on mTencent and sends request
     * 122 to bind QQ to the account.
     */
    public IUiListener iuilistener = new IUiListener() {
        //        返回用户信息
        private String openID;
        private String accessToken;
        private String expires;

        @Override
        public void onComplete(Object o) {
            // A null result shows a toast and returns before the loading dialog is shown, so
            // nothing needs hiding.
            if (o == null) {
                Show.showToast("获取用户信息失败", getContext());
                return;
            } else {
                showLoadingDialog();
                JSONObject jo = (JSONObject) o;
                try {
                    int ret = jo.getInt("ret");
                    // For ret 0, openid, access_token and expires_in are set on mTencent and then
                    // sent as request 122 in the order token, openid, expiry; onResponse or
                    // onError hides the loading dialog afterwards.
                    if (ret == 0) {
                        openID = jo.getString("openid");
                        accessToken = jo.getString("access_token");
                        expires = jo.getString("expires_in");
                        mTencent.setOpenId(openID);
                        mTencent.setAccessToken(accessToken, expires);
                        //绑定
                        mPresenter.getData(122, accessToken, openID, expires);
                    } else {
                        hideLoadingDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            hideLoadingDialog();
        }

        @Override
        public void onCancel() {
            hideLoadingDialog();
        }
    };
    /**
     * Shared by both dialogs. After any click the logout dialog is dismissed if it has been built,
     * so a second dismiss covers the update dialog path only.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {

        @Override
        public void onClick(View view, LDialog dialog) {
            switch (view.getId()) {
                case R.id.btn_pos:
                    // Request 23 is sent only if still signed in; the loading dialog shown here is
                    // hidden by onResponse or onError.
                    if (SettingUtil.getEnter()) {
                        showLoadingDialog();
                        mPresenter.getData(23);
                    }
                    break;
                case R.id.confirm_update:
                    dialogupdate.dismiss();
                    break;
            }
            if (dialogamend != null) {
                dialogamend.dismiss();
            }
        }
    };

    /**
     * Sticky delivery on the main thread means an EventBan posted before initView registered is
     * still received. A code 20 event sends request 121 with getCodebase, and any non-null event
     * hides the loading dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            if (st.getCode()==20){
                mPresenter.getData(121,st.getCodebase());
            }
            hideLoadingDialog();
        }
    }
    public void setOnClicfragmentWith(OnClicfragmentWith mOnClicfragment) {
        this.mOnClicfragment = mOnClicfragment;
    }
    /**
     * Callback to the fragment's holder; the codes it receives are listed on mOnClicfragment.
     */
    public interface OnClicfragmentWith {
        void Iclic(int code);
    }

}
