/*
 * Receives the result of a request sent through the WeChat SDK, turns it into a sticky EventBus
 * event and closes itself. onCreate builds the loading dialog and the API object, then hands the
 * launching intent to the SDK, and onNewIntent passes any later intent through the same object.
 * The SDK then calls onResp: an authorisation success posts event 20 carrying the returned code, a
 * cancel or ban posts event 21 without one, and a success of any other response type posts event
 * 30. Posting sticky lets a subscriber that registers after this activity has finished still
 * receive the result.
 */
package com.Tortevan.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Tortevan.R;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.progress.WithContentDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so it must exist before any intent is
     * handled.
     */
    private IWXAPI api;
    private WithContentDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        mDialog = new WithContentDialog(this, getString(R.string.loading));
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // handleIntent parses the intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
        showLoadingDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one rather
        // than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        showLoadingDialog();
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH: //登录
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: //用户同意授权时触发
                        // The cast holds because the outer case already checked the type is
                        // COMMAND_SENDAUTH; code is the value handed on to whoever subscribes to
                        // event 20.
                        String ACString = ((SendAuth.Resp) baseResp).code;
                        EventBan<String> eventBan = new EventBan<>(20L);
                        eventBan.setRedact(true);
                        eventBan.setCodebase(ACString);
                        // Sticky posting keeps this event, the latest of its class, available to
                        // subscribers that register after this activity has closed.
                        EventBus.getDefault().postSticky(eventBan);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消授权时触发
                        Show.showToast("已取消授权", WXEntryActivity.this);
                        EventBan<String> eventBanNO = new EventBan<>(21L);
                        eventBanNO.setRedact(true);
                        EventBus.getDefault().postSticky(eventBanNO);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_BAN:
                        EventBan<String> eventBanBan = new EventBan<>(21L);
                        eventBanBan.setRedact(true);
                        EventBus.getDefault().postSticky(eventBanBan);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        finish();
                        break;
                    default:
                        break;
                }
                // Reached after every authorisation error code, so codes not listed above also
                // close the activity.
                finish();
                break;
            default: //其他类型的响应
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        EventBan<String> eventBansucess = new EventBan<>(30L);
                        EventBus.getDefault().postSticky(eventBansucess);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        break;
                }
                // Every response of another type closes the activity; only ERR_OK posts an event,
                // and it carries no payload.
                finish();
                break;
        }
    }

    private void getAccessToken(String code) {

    }



    /**
     * 展示加载框
     */
    public void showLoadingDialog() {
        // The isShowing check keeps show from running again when onCreate and onResp both ask for
        // the dialog.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing first avoids leaving the dialog's window attached after the activity goes
        // away; hideLoadingDialog dereferences mDialog, so it has to run before the field is
        // cleared.
        hideLoadingDialog();
        if (mDialog != null) {
            mDialog = null;
        }
        super.onDestroy();
    }
}
