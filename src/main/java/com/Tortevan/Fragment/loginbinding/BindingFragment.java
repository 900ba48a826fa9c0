/*
 * Confirms a phone number with a six-digit verification code and a password, and shows the number
 * split as 3-4-4 digits. It starts a 60-second resend countdown and listens to the clipboard so a
 * copied six-digit code fills the code view. The code view's completion callback stores the code
 * in editContent, which the submit button reads. Submit sends request 126 with an RSA-encrypted
 * JSON payload when the "whether" flag is set, or request 10 with plain fields otherwise. Response
 * 10 stores the returned access and refresh tokens before finishing.
 */
package com.Tortevan.Fragment.loginbinding;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.AppConfig.App;
import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.Packaging.TimerButtom.MyCountDownTimer;
import com.Tortevan.Packaging.VerifyCodeView;
import com.Tortevan.R;
import com.Tortevan.bean.Loin.Authbean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.RSA.RSAUtils;
import com.Tortevan.utils.SettingUtil;
import com.google.gson.Gson;

import github.ll.emotionboard.utils.EmoticonsKeyboardUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindingFragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.img_finish)
    ImageView img_finish;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.verify_code_view_binding)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.edit_auth_eliminate_phone)
    ImageView editAuthEliminatePhone;
    @BindView(R.id.edit_auth_phone)
    ClearEditText editAuthPhone;
    /**
     * Read from the "param1" argument. The split in initView takes characters 0-3, 3-7 and 7-11,
     * so a non-empty value needs at least 11 characters.
     */
    private String mParam;//手机号码
    /**
     * Read from the "param2" argument. True selects request 126 with the encrypted payload; false
     * selects request 10.
     */
    private boolean whether = false;
    private InputTextHelper mInputTextHelper;
    private MyCountDownTimer myCountDownTimer;
    private String phonestr1;
    private String phonestr2;
    private String phonestr3;

    /**
     * Assigned in getClipboardString; the listener below does nothing while it is null.
     */
    private ClipboardManager cl = null;

    @Override
    public void finishs() {
        finishsBase();
    }

    /**
     * Filled only by the code view's inputComplete callback; submit passes it to Accout(3, ...)
     * and into the request.
     */
    String editContent = "";
    /**
     * Reacts only to plain-text clips whose first item is exactly six characters, all digits. For
     * example "123456" fills the code view, while "12345" or "12a456" show the invalid-code toast.
     */
    ClipboardManager.OnPrimaryClipChangedListener manager = new ClipboardManager.OnPrimaryClipChangedListener() {
        /**
         * Callback that is invoked when the clipboard contents have changed.
         */
        @Override
        public void onPrimaryClipChanged() {
            if (cl != null) {
                if (!cl.hasPrimaryClip()) {
                    return;
                }
                if (!(cl.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
                    return;
                }
                // Only the first item of the clip is examined.
                ClipData.Item item = cl.getPrimaryClip().getItemAt(0);
                if (item == null || TextUtils.isEmpty(item.getText())) {
                    return;
                }
                String itemstring = item.getText().toString();
                if (!TextUtils.isEmpty(itemstring)) {
                    if (itemstring.length() == 6) {
                        String str = itemstring;
                        // matches() requires the whole string to be digits; the length check above
                        // already rules out the empty string that [0-9]* would accept.
                        Pattern pattern = Pattern.compile("[0-9]*");
                        Matcher isNum = pattern.matcher(str);
                        if (isNum.matches()) {
                            verifyCodeView.setTextString(itemstring);
                        } else {
                            showtoast("验证码内容不正确");
                        }
                    } else {
                        showtoast("验证码内容不正确");
                    }
                }
            }
        }
    };


    /**
     * Both values travel in the arguments bundle ("param1" phone, "param2" flag), which initView
     * reads back.
     */
    public static BindingFragment getInstance(String phone, boolean whether) {
        BindingFragment fragment = new BindingFragment();
        Bundle args = new Bundle();
        args.putString("param1", phone);
        args.putBoolean("param2", whether);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_binding;
    }



    /**
     * 正常初始化
     */
    @Override

    public void initView() {
        if (getArguments() != null) {
            mParam = getArguments().getString("param1");
            whether = getArguments().getBoolean("param2");
        }
        if (myCountDownTimer == null) {
            // 60 * 1000 ms total with a 1000 ms tick gives 60 one-second steps shown on textView7,
            // which is also the resend button.
            myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, this.textView7, getContext(), -1);
        }
        // For example, "12345678901" splits into "123", "4567" and "8901", and the label reads
        // "已经发送至123 4567 8901".
        if (!TextUtils.isEmpty(mParam)){
            phonestr1 = mParam.substring(0, 3);
            phonestr2 = mParam.substring(3, 7);
            phonestr3 = mParam.substring(7, 11);
        }
        textView4.setText("已经发送至" + phonestr1 + " " + phonestr2 + " " + phonestr3);
        // The countdown starts as soon as the view is set up; a later successful resend (response
        // 7) starts it again.
        myCountDownTimer.start();
        if (mInputTextHelper == null) {
            mInputTextHelper = new InputTextHelper(buttonLogin, true, getActivity());
        }
        /**
         * 验证码监控
         */
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                //当输入完成时，content为输入的文字内容
                editContent = verifyCodeView.getEditContent();
                EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
            }

            @Override
            public void invalidContent() {

            }
        });
        // Clipboard setup runs last, after the code view listener exists, so a pasted code can
        // fill the view right away.
        getClipboardString();
    }

    /**
     * 清空粘贴板并监听其变化
     */
    private void getClipboardString() {
        // Uses the application context's clipboard service rather than the fragment's context.
        cl = (ClipboardManager) App.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cl != null) {
            // The clipboard is emptied before the listener is added, so a code copied earlier is
            // not picked up; only clips copied after this point reach the listener.
            cl.setPrimaryClip(ClipData.newPlainText("", ""));
            cl.addPrimaryClipChangedListener(manager);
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
    public void onDestroy() {
        // The helper releases its views and the timer is cancelled, and the clipboard listener is
        // removed so it no longer refers to this fragment's views after destruction.
        mInputTextHelper.removeViews();
        //清除全局变量
        mInputTextHelper = null;
        clearTimer();
        mParam = null;
        phonestr1 = null;
        phonestr2 = null;
        phonestr3 = null;
        //移除剪切板的监听器
        cl.removePrimaryClipChangedListener(manager);
        super.onDestroy();
    }

    /**
     * clear the count
     */
    private void clearTimer() {
        // Cancel before nulling stops further ticks on textView7; the null check makes repeated
        // calls harmless.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        // The loading dialog is hidden before any case runs, for every response id.
        hideLoadingDialog();
        switch (whichApi) {
            case 7:
                myCountDownTimer.start();
                break;
            case 10:
                // t[0] is cast to ResponseData<Authbean>. Only code 0 saves both tokens through
                // SettingUtil and finishes; any other code leaves the screen open with no message.
                ResponseData<Authbean> adata = (ResponseData<Authbean>) t[0];
                if (adata.getCode() == 0) {
                    Authbean result = adata.getResult();
                    String access_token = result.getAccess_token();
                    String refresh_token = result.getRefresh_token();
                    SettingUtil.setAccess_token(access_token);
                    SettingUtil.setRefresh_token(refresh_token);
                    showtoast("修改成功");
                    getActivity().finish();
                }
                break;
            // Request 126 finishes without reading the response array.
            case 126:
                showtoast("修改成功");
                getActivity().finish();
                break;
        }
    }


    @OnClick({R.id.img_finish, R.id.textView7, R.id.edit_auth_eliminate_phone, R.id.button_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
            case R.id.textView7:
                // Resending is gated by Accout(1, mParam) and sends request 7 with the stored
                // number.
                if (Accout(1, mParam)) {
                    showLoadingDialog();
                    mPresenter.getData(7, mParam);
                }
                break;
            case R.id.button_login:
                //获取密码
                String password = editAuthPhone.getText().toString().trim();
                //验证密码输入
                boolean accout = Accout(3, mParam, editContent, password);
                // Accout(3, phone, code, password) gates both submit branches; nothing is sent
                // when it returns false.
                if (accout) {
                    if (whether) {
                        showLoadingDialog();
                        // The three fields are serialized to JSON with Gson and encrypted with
                        // RSAUtils using the embedded public key. The trimmed result is then added
                        // as "data", after serialization, so the encrypted text does not include
                        // itself. The four-entry map goes to request 126 together with the raw
                        // fields.
                        HashMap<String, String> upmsp = new HashMap<>();
                        upmsp.put("mobile_tel", mParam);
                        upmsp.put("code", editContent);
                        upmsp.put("password", password);
                        String passwordRSA = new Gson().toJson(upmsp);
                        String afterencrypt = RSAUtils.encryptByPublicKey(passwordRSA, "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICLpFFSiVZqPrnGKkiDqU2AgVWItXuOYNVo8ntVY/6l7tPeUP94mbOhSrzDMQw/A2VvryLzBFrlgP4of5oiDuKf2jEdm2DMdrZwRM2WahJ/Ub7DOkFFibA5lfqN4SURGYsr3YsPLpxUqlZLASaQYL+VaBZUbKqglI0F6uMr3MYnV8HMLHiolUjRKhREAQ7TJ7G4sA8FR7PZSJv3ld4IQFUdtaQj8lu+peZCPMLRdLD4VKFwBfUo0HwRLwiWEmlgTEQtXVSyU4lVSTeEFVkF+oZT9QawGBpeA9Ocah/Q/9Lzt+gB9Z+hxKjKv12GR2cmS/05sSIBO+kEgsJv8Zjv/fGR+jTTs0jHG0ZBFnn5kO1Fuwm5+VMNvYXiNyBxJIqloqtRsrXipKYX2x0BBlmkjod9/uIf2Cw2PK6qdY9T8zHbSXuOQOKKfU89u16NwPumPmR/eAaM6JTkdDBx5uqMvroDMP1DLzBKa/ITV8shTzQ2aNGBisGfa/GgnQWHo0gAoRL3VItNWhn1+cKJsli3v64yw8HpSANHSI6FKFJkz79UBX1C8EC4/L6sgY0XOYzefH0eABiSJd8a6k/by60j/eHmvX7Iy9bxiPaMS4Us8xl+lO5HvDEiBwgLIGwTozjVwhHBEvTxs38w9eXUm7lAmzZ8Rus9gF0F28H2rD8Jc3HCZonscivHnXDReDIZE==").trim();
                        upmsp.put("data", afterencrypt);
                        mPresenter.getData(126, upmsp, mParam, editContent, password);
                    } else {
                        showLoadingDialog();
                        // Request 10 receives the phone, code and password as separate plain
                        // arguments, with no encrypted map.
                        mPresenter.getData(10, mParam, editContent, password);
                    }

                }

                break;
            case R.id.edit_auth_eliminate_phone://明文

                // inText_on true means the password is currently masked; a click switches it to
                // plain text and the open-eye icon, and the next click switches back.
                if (inText_on) {
                    editAuthEliminatePhone.setImageResource(R.mipmap.proclaimedtext);
                    inText_on = false;
                    editAuthPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {//密文
                    editAuthEliminatePhone.setImageResource(R.mipmap.ciphertext);
                    inText_on = true;
                    editAuthPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation method
                // changes.
                editAuthPhone.setSelection(editAuthPhone.getText().length());

                break;
        }
    }

    /**
     * Starts true, so the first toggle click reveals the password.
     */
    private boolean inText_on=true;//密码是否为密文显示
}
