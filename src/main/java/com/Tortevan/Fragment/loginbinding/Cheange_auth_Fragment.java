/*
 * Verifies a phone number by code during a phone change. The number passed in is compared with the
 * stored one from SettingUtil to decide whether this is the current number (button "下一步") or the
 * new one (button "完成更换"). The code comes from the code view's completion callback or from a
 * six-digit clipboard copy, with a 60-second resend countdown. Submit sends request 61 with a map
 * that carries an RSA-encrypted JSON copy of the phone, the code and, for a new number, a "mark"
 * of "1". On response 61 a new number is saved and the activity finishes; otherwise
 * Change_phone_Activity opens on page 2.
 */
package com.Tortevan.Fragment.loginbinding;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.Packaging.TimerButtom.MyCountDownTimer;
import com.Tortevan.Packaging.VerifyCodeView;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.Change_phone_Activity;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.RSA.RSAUtils;
import com.Tortevan.utils.SettingUtil;
import com.google.gson.Gson;

import github.ll.emotionboard.utils.EmoticonsKeyboardUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Cheange_auth_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.auth_phone_exhibit)
    TextView authPhoneExhibit;
    @BindView(R.id.auth_verify_code_view)
    VerifyCodeView authVerifyCodeView;
    @BindView(R.id.auth_phone_send)
    TextView authPhoneSend;
    @BindView(R.id.auth_buttom_next_step)
    Button authButtomNextStep;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    /**
     * mParam1 is the number the code was sent to; mParam2 is read from the arguments and cleared,
     * but nothing else uses it.
     */
    private String mParam1;
    private String mParam2;
    private  String phone;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set in initView by comparing mParam1 with the stored phone. It adds "mark" to the request
     * and chooses the response-61 path.
     */
    private boolean isnew = false;//是否为新手机号
    private InputTextHelper mInputTextHelper;


    @Override
    public void finishs() {
        finishsBase();
    }


    /**
     * Both strings travel in the arguments bundle under "param1" and "param2".
     */
    public static Cheange_auth_Fragment getInstance(String param1, String param2) {
        Cheange_auth_Fragment fragment = new Cheange_auth_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cheange_auth_;
    }


    private ClipboardManager cl = null;
    /**
     * Same filter as the code view's input: a plain-text first clip item of exactly six digits
     * fills authVerifyCodeView, and any other non-empty text shows the invalid-code toast.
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
                ClipData.Item item = cl.getPrimaryClip().getItemAt(0);
                if (item == null || TextUtils.isEmpty(item.getText())) {
                    return;
                }
                String itemstring = item.getText().toString();
                if (!TextUtils.isEmpty(itemstring)) {
                    if (itemstring.length() == 6) {
                        String str = itemstring;
                        Pattern pattern = Pattern.compile("[0-9]*");
                        Matcher isNum = pattern.matcher(str);
                        if (isNum.matches()) {
                            authVerifyCodeView.setTextString(itemstring);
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

    @Override
    public void initView() {
        /**
         * 需要隐藏改变的ui
         */
        honeTitle.setVisibility(View.GONE);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        /**
         * 获取手机号
         */
        phone = SettingUtil.getPhone();
        // With an empty mParam1, isnew stays false and the button keeps its layout text.
        if (!TextUtils.isEmpty(mParam1)) {
            if (phone.equals(mParam1)) {
                isnew = false;
                authButtomNextStep.setText("下一步");
            } else {
                isnew = true;
                authButtomNextStep.setText("完成更换");
            }
        }
        // For example, "12345678901" shows as "已经发送至123 4567 8901"; an empty number shows the
        // empty-phone message instead.
        if (!TextUtils.isEmpty(mParam1)) {
            String phonestr1 = mParam1.substring(0, 3);
            String phonestr2 = mParam1.substring(3, 7);
            String phonestr3 = mParam1.substring(7, 11);
            authPhoneExhibit.setText("已经发送至" + phonestr1 + " " + phonestr2 + " " + phonestr3);
        } else {
            authPhoneExhibit.setText("手机号是空的");
        }

        if (myCountDownTimer == null) {
            // 60 one-second ticks are shown on authPhoneSend, which is also the resend button.
            myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, this.authPhoneSend, getContext(), -1);
        }
        if (mInputTextHelper == null) {
            mInputTextHelper = new InputTextHelper(authButtomNextStep, true, getActivity());
        }
        // The countdown starts as soon as the view is set up and restarts on each response 7.
        myCountDownTimer.start();
        /**
         * 验证码监控：
         */
        authVerifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                //当输入完成时，content为输入的文字内容
                editContent = authVerifyCodeView.getEditContent();
                EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
            }

            @Override
            public void invalidContent() {

            }
        });
        /**
         * 3.初始化剪切板的监听事件
         */
        getClipboardString();
    }

    /**
     * 2.粘贴板的获取
     */
    private void getClipboardString() {
        // The fragment's own context is used here. If no clipboard service is available, cl stays
        // null and no listener is registered.
        if (getContext() != null && getContext().getSystemService(Context.CLIPBOARD_SERVICE) != null) {
            cl = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        if (cl != null) {
            // The clipboard is emptied before the listener is added, so only codes copied after
            // this screen opens are picked up.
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
        showtoast("请求失败，请稍后重试");
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        // The loading dialog is hidden only after the switch, for every response id.
        switch (whichApi) {
            case 7:
                myCountDownTimer.start();
                break;
            case 61:
                // For a new number, mParam1 becomes the stored phone and the activity finishes.
                // For the current number, the next page opens and onKey runs on this fragment.
                if (isnew) {
                    SettingUtil.setPhone(mParam1);
                    getActivity().finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("page", 2);
                    startaBase(Change_phone_Activity.class, bundle);
                    onKey();
                }
                break;
        }
        hideLoadingDialog();
    }


    /**
     * 验证码
     */
    private String editContent="";
    /**
     * Handles back, resend and submit clicks; the submit path reads editContent, which only the
     * code view callback fills.
     */
    @OnClick({R.id.img_finish, R.id.auth_phone_send, R.id.auth_buttom_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish://返回
                onKey();
                break;
            case R.id.auth_phone_send://重新发送
                // Resend shows the dialog and sends request 7 with mParam1 directly, with no
                // Accout check.
                showLoadingDialog();
                mPresenter.getData(7, mParam1);
                break;
            case R.id.auth_buttom_next_step:
                // An empty code stops submission with a toast before any map is built.
                if (TextUtils.isEmpty(editContent)){
                    showtoast("验证码为空");
                    return;
                }
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("mobile_tel", mParam1);
                stringMap.put("code", editContent);
                // "mark" is added only for a new number, so it is also part of the encrypted JSON.
                if (isnew) {//为新则填写mark值
                    stringMap.put("mark", "1");
                }
                // The map is serialized before "data" is added, so the encrypted text covers only
                // the phone, the code and the optional mark.
                String passwordRSA = new Gson().toJson(stringMap);
                String afterencrypt = RSAUtils.encryptByPublicKey(passwordRSA, "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICLpFFSiVZqPrnGKkiDqU2AgVWItXuOYNVo8ntVY/6l7tPeUP94mbOhSrzDMQw/A2VvryLzBFrlgP4of5oiDuKf2jEdm2DMdrZwRM2WahJ/Ub7DOkFFibA5lfqN4SURGYsr3YsPLpxUqlZLASaQYL+VaBZUbKqglI0F6uMr3MYnV8HMLHiolUjRKhREAQ7TJ7G4sA8FR7PZSJv3ld4IQFUdtaQj8lu+peZCPMLRdLD4VKFwBfUo0HwRLwiWEmlgTEQtXVSyU4lVSTeEFVkF+oZT9QawGBpeA9Ocah/Q/9Lzt+gB9Z+hxKjKv12GR2cmS/05sSIBO+kEgsJv8Zjv/fGR+jTTs0jHG0ZBFnn5kO1Fuwm5+VMNvYXiNyBxJIqloqtRsrXipKYX2x0BBlmkjod9/uIf2Cw2PK6qdY9T8zHbSXuOQOKKfU89u16NwPumPmR/eAaM6JTkdDBx5uqMvroDMP1DLzBKa/ITV8shTzQ2aNGBisGfa/GgnQWHo0gAoRL3VItNWhn1+cKJsli3v64yw8HpSANHSI6FKFJkz79UBX1C8EC4/L6sgY0XOYzefH0eABiSJd8a6k/by60j/eHmvX7Iy9bxiPaMS4Us8xl+lO5HvDEiBwgLIGwTozjVwhHBEvTxs38w9eXUm7lAmzZ8Rus9gF0F28H2rD8Jc3HCZonscivHnXDReDIZE==").trim();
                stringMap.put("data", afterencrypt);
                // If encryption returns an empty string, the click does nothing: no dialog and no
                // request.
                if (!TextUtils.isEmpty(afterencrypt)) {
                    showLoadingDialog();
                    mPresenter.getData(61, stringMap, mParam1, editContent, "1");
                }
                break;

        }
    }

    @Override
    public void onDestroy() {//清除数据
        // Fields are cleared and the clipboard listener is removed before the framework teardown
        // in super.onDestroy.
        phone = null;
        mParam1 = null;
        mParam2 = null;
        myCountDownTimer = null;
        mInputTextHelper=null;
        editContent =null;
        //移除剪切板的监听器
        cl.removePrimaryClipChangedListener(manager);
        super.onDestroy();
    }
}
