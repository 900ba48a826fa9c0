/*
 * Collects a phone number, checks it with Accout(1, ...) and asks the presenter for request 75 or
 * 74, depending on the flag passed to getnewInstance. A response to either request opens
 * LoginActivity on page 2 with the number and the flag, then finishes the host activity. From
 * initView until onDestroy, the edit text is registered with an InputTextHelper built around the
 * login button.
 */
package com.Tortevan.Fragment.loginbinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;

public class Bin_phone_Fragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.img_finish)
    ImageView img_finish;

    @BindView(R.id.clearEditText)
    ClearEditText clearEditText;

    @BindView(R.id.phone_login)
    Button phoneLogin;
    /**
     * Read from the "param1" argument in initView. True selects request 75 and false selects 74,
     * and the value is forwarded to LoginActivity as "whether".
     */
    private boolean mParam;
    private InputTextHelper mInputTextHelper;
    /**
     * Captured when the button is clicked, so onResponse forwards the same number that was sent in
     * the request.
     */
    private String phone;


    @Override
    public void finishs() {
        finishsBase();
    }


    /**
     * The flag goes into the arguments bundle under "param1" rather than a field, so initView can
     * read it back later.
     */
    public static Bin_phone_Fragment getnewInstance(boolean param1) {
        Bin_phone_Fragment fragment = new Bin_phone_Fragment();
        Bundle args = new Bundle();
        args.putBoolean("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bin_phone;
    }

    @Override

    public void onDestroy() {
        mParam = false;
        // removeViews runs before the helper is dropped, and Show.showdismis runs before the
        // framework teardown in super.onDestroy.
        if (mInputTextHelper != null) {
            mInputTextHelper.removeViews();
            mInputTextHelper = null;
        }
        phone = null;
        Show.showdismis();
        super.onDestroy();
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam = getArguments().getBoolean("param1");
        }
        // A repeated initView reuses the existing helper, but addViews is still called on it each
        // time.
        if (mInputTextHelper == null) {
            mInputTextHelper = new InputTextHelper(phoneLogin, true, getActivity());
        }
        mInputTextHelper.addViews(clearEditText);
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
        // Only requests 74 and 75 navigate; any other id just hides the loading dialog below.
        if (whichApi == 74 || whichApi == 75) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", 2);
            bundle.putString("code", phone);//手机号码
            bundle.putBoolean("whether", mParam);
            startaBase(LoginActivity.class, bundle);
            // Finishing the host after starting LoginActivity keeps this screen out of the back
            // stack.
            getActivity().finish();
        }
        hideLoadingDialog();
    }


    @OnClick({R.id.img_finish, R.id.phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish://退出
                onKey();
                break;
            case R.id.phone_login://下一步
                phone = clearEditText.getText().toString().trim();
                // The loading dialog and request happen only when Accout(1, phone) returns true.
                if (Accout(1, phone)) {
                    showLoadingDialog();
                    if (mParam) {
                        mPresenter.getData(75, phone);
                    } else {
                        mPresenter.getData(74, phone);
                    }
                }
                break;
        }
    }


}
