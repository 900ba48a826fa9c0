/*
 * Drives a sign-up screen. The three input fields are registered with an InputTextHelper tied to
 * the submit button. The code button sends request 7 with the phone number, and the submit button
 * sends request 9 with phone, code and password; each is sent only after Accout returns true.
 * Replies come back through onResponse under the same numbers: 7 starts the countdown on the code
 * button, and 9 stores the returned tokens and phone in SettingUtil, posts a sticky EventBan and
 * closes the host activity. initView must run before onDestroy, because onDestroy uses
 * mInputTextHelper without a null check.
 */
package com.Tortevan.Fragment.loginbinding;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.Packaging.TimerButtom.MyCountDownTimer;
import com.Tortevan.R;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Loin.ZcAuthbean;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.edit_phone_im)
    ClearEditText editPhoneIm;
    @BindView(R.id.edit_auth_im)
    EditText editAuthIm;
    @BindView(R.id.auth_buttom_im)
    Button authButtomIm;
    @BindView(R.id.button_im)
    Button buttonIm;
    @BindView(R.id.To_log_in)
    TextView To_log_in;
    @BindView(R.id.text_auth_im)
    TextView textAuthIm;
    @BindView(R.id.img_finish)
    ImageView img_finish;
    @BindView(R.id.edit_auth_mi)
    ClearEditText editAuthMi;
    @BindView(R.id.edit_auth_eliminate_im)
    ImageView editAuthEliminateIm;


    private InputTextHelper mInputTextHelper;
    private MyCountDownTimer myCountDownTimer;
    /**
     * True while the password field is masked; each tap on the eye icon flips this flag together
     * with the transformation.
     */
    private boolean inText_on = true;

    public static RegisterFragment getInstance() {
        RegisterFragment fragment = new RegisterFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onDestroy() {
        mInputTextHelper.removeViews();
        mInputTextHelper = null;
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        mInputTextHelper = null;
        myCountDownTimer = null;
        Show.showdismis();
        super.onDestroy();
    }

    @Override
    public void initView() {

        // Both helpers are created only when null, so a repeated initView on the same instance
        // reuses them, but addViews is still called each time.
        if (mInputTextHelper == null) {
            mInputTextHelper = new InputTextHelper(buttonIm, true, getActivity());
        }
        mInputTextHelper.addViews(editPhoneIm, editAuthIm, editAuthMi);
        if (myCountDownTimer == null) {
            // Built with 60000 and 1000 and the code button, but not started here; it starts only
            // once a reply to request 7 arrives.
            myCountDownTimer = new MyCountDownTimer(60000L, 1000L, authButtomIm, getContext());
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void hideLoadingDialog() {
        super.hideLoadingDialog();

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Only the loading dialog is dismissed; the fields and timer keep their state so the user
        // can try again.
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        hideLoadingDialog();
        switch (whichApi) {
            case 7:
                myCountDownTimer.start();
                break;
            case 9:
                // Unchecked cast: the first element of the reply to request 9 is expected to be a
                // ResponseData of ZcAuthbean.
                ResponseData<ZcAuthbean> AuthData = (ResponseData<ZcAuthbean>) t[0];
                // The phone is read from the field when the reply arrives, not when the request
                // was sent, so it is whatever the field holds at that moment.
                String phone = editPhoneIm.getText().toString();
                ZcAuthbean result = AuthData == null ? null : AuthData.getResult();
                // A null body, a null result or an empty access token stores nothing and leaves
                // the screen open.
                if (result == null || TextUtils.isEmpty(result.getAccess_token())) {
                    break;
                }
                String access_token = result.getAccess_token();
                String refresh_token = result.getRefresh_token();
                SettingUtil.setAccess_token(access_token);
                SettingUtil.setRefresh_token(refresh_token);
                SettingUtil.setPhone(phone);
                // Tokens and phone are saved before the sticky event is posted and the activity
                // finishes, so they are already stored when the event goes out.
                SettingUtil.setEnter(true);
                EventBan eventBan1 = new EventBan(333L);
                EventBus.getDefault().postSticky(eventBan1);
                getActivity().finish();
                break;
        }
    }


    @Override
    public void finishs() {

    }


    @OnClick({R.id.To_log_in, R.id.edit_auth_eliminate_im, R.id.button_im, R.id.auth_buttom_im, R.id.img_finish})
    public void onViewClicked(View view) {
        // All three fields are read on every click, even for the buttons that ignore them.
        String phone = editPhoneIm.getText().toString();
        String anth = editAuthIm.getText().toString();
        String password = editAuthMi.getText().toString();
        switch (view.getId()) {
            case R.id.To_log_in:
                EventBan eventBan1 = new EventBan(22L);
                EventBus.getDefault().postSticky(eventBan1);
                onKey();
                break;
            case R.id.img_finish:
                onKey();
                break;
            case R.id.edit_auth_eliminate_im:
                // Example: the first tap (inText_on true) shows the password as plain text with
                // the proclaimedtext icon and sets the flag to false; the next tap masks it again
                // with the ciphertext icon.
                if (inText_on) {
                    editAuthEliminateIm.setImageResource(R.mipmap.proclaimedtext);
                    inText_on = !inText_on;
                    //显示文本
                    editAuthMi.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editAuthEliminateIm.setImageResource(R.mipmap.ciphertext);
                    inText_on = !inText_on;
                    editAuthMi.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation is swapped.
                editAuthMi.setSelection(editAuthMi.getText().length());
                break;
            case R.id.button_im:
                // Request 9 is sent only when Accout(3, phone, anth, password) returns true; the
                // loading dialog is hidden again in onResponse or onError.
                if (Accout(3, phone, anth, password)) {
                    showLoadingDialog();
                    mPresenter.getData(9, phone, anth, password);
                }
                break;
            case R.id.auth_buttom_im:
                // Asks for a code with request 7 only when Accout(1, phone) returns true; the
                // button's countdown starts only when the reply comes back.
                if (Accout(1, phone)) {
                    showLoadingDialog();
                    mPresenter.getData(7, phone);
                }
                break;
        }
    }

}
