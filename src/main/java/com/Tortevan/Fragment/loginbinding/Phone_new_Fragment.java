/*
 * Collects a new phone number and moves on to the change-phone screen. A tap on newPhoneLogin
 * trims the field text into phone, validates it with Accout(1, ...), shows a loading dialog and
 * sends request 7 with that number. When the reply has code 0, onResponse starts
 * Change_phone_Activity with page 1 and that phone, then finishes the current activity. Any other
 * code or an error only closes the dialog, and onError also shows a toast.
 */
package com.Tortevan.Fragment.loginbinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.Packaging.InputTextHelper;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.Change_phone_Activity;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;

public class Phone_new_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.new_img_finish)
    ImageView newImgFinish;
    @BindView(R.id.new_textView)
    TextView newTextView;
    @BindView(R.id.new_clearEditText)
    ClearEditText newClearEditText;
    @BindView(R.id.new_phone_login)
    Button newPhoneLogin;

    /**
     * phone is set at tap time and read again in onResponse, so the bundle carries the number that
     * was actually sent.
     */
    private String phone;
    private InputTextHelper mInputTextHelper;
    private String mParam1;
    private String mParam2;


    public static Phone_new_Fragment getInstance(String param1,String param){
        Phone_new_Fragment fragment=new Phone_new_Fragment();
        Bundle args=new Bundle();
        args.putString("param1",param1);
        args.putString("param2",param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_new_;
    }

    @Override
    public void initView() {
        // The arguments are read only when present, and otherwise both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        if(mInputTextHelper==null) {
            mInputTextHelper = new InputTextHelper(newPhoneLogin,true,getActivity());
        }
        // Only newClearEditText is given to the helper, which is tied to newPhoneLogin.
        mInputTextHelper.addViews( newClearEditText);
    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Closes the loading dialog from onViewClicked and tells the user the request failed.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
        hideLoadingDialog();
        showtoast("请求失败，请稍后重试");
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi)
        {
            case 7:
                // Unlike in Login_Bin_Phone_Fragment, a code-0 reply to request 7 here leads to
                // Change_phone_Activity instead of starting a countdown, and a non-zero code shows
                // nothing.
                ResponseData<String> stringData= (ResponseData<String>) t[0];
                if(stringData.getCode()==0)
                {
                    Bundle bundle=new Bundle();
                    bundle.putInt("page",1);
                    bundle.putString("phone",phone);
                    startaBase(Change_phone_Activity.class,bundle);
                    // The hosting activity is finished right after the start call, so pressing
                    // back in Change_phone_Activity does not return here.
                    getActivity().finish();
                }
                break;
        }

        hideLoadingDialog();
    }

    @Override
    public void finishs() {
        finishsBase();
    }


    @OnClick({R.id.new_img_finish, R.id.new_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_img_finish:
                onKey();
                break;
            case R.id.new_phone_login:
                // The text is trimmed before validation, so leading or trailing spaces are neither
                // checked nor sent.
                phone=newClearEditText.getText().toString().trim();
                if(Accout(1,phone))
                {
                    showLoadingDialog();
                    mPresenter.getData(7,phone);

                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        // The fields are cleared before super.onDestroy, so the fragment keeps no phone text or
        // helper after destroy.
        mParam1=null;
        mParam2=null;
        mInputTextHelper=null;
        phone=null;
        super.onDestroy();
    }
}
