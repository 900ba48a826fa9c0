/*
 * Shows an about page. initView sets the title and reads the app's version name from the
 * PackageManager, and initData sends request 58. The reply fills the phone and email labels and
 * stores the service phone and two document URLs in fields. The click handler reads those fields
 * later, so the protocol and credentials pages work only after request 58 has returned code 0;
 * until then those branches only show a toast. Dialing goes through a CALL_PHONE permission
 * request and a bottom-sheet LDialog. The document links open HomePageActivity with a page number
 * and a URL in a Bundle. The back button is forwarded to the OnClicfragmentAbout listener set by
 * the host.
 */
package com.Tortevan.Fragment.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.bean.Me.About;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.liys.dialoglib.LDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class AboutFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.version_text)
    TextView versionText;
    @BindView(R.id.Airlines)
    RelativeLayout Airlines;
    @BindView(R.id.postbox)
    RelativeLayout postbox;
    @BindView(R.id.protocol)
    RelativeLayout protocol;
    @BindView(R.id.credentials)
    RelativeLayout credentials;
    @BindView(R.id.hone_title)
    TextView hone_title;
    @BindView(R.id.img_finish)
    ImageView img_finish;
    @BindView(R.id.about_phone)
    TextView aboutphone;
    @BindView(R.id.about_postbox)
    TextView aboutpostbox;


    private String mParam1;
    private String mParam2;
    /**
     * These three stay null until request 58 returns code 0, and onDestroy clears them again.
     */
    private String service_protocol_url;
    private String document_information_url;
    private String service_tel;
    /**
     * Optional host callback; the back button calls it with -1, and nothing happens if it is
     * unset.
     */
    public OnClicfragmentAbout mOnClicfragment;
    private RxPermissions rxPermissions;
    /**
     * Created on the first granted dial request and reused after that.
     */
    private LDialog dialogc;
    /**
     * Handles clicks inside the phone dialog: only set_mylauout_phone places a call, and every
     * click routed here then dismisses the dialog.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog dialog) {
            switch (v.getId()) {
                case R.id.set_mylauout_phone://拨号
                    // ACTION_CALL dials directly instead of opening the dialer, which is why the
                    // dialog is shown only after CALL_PHONE is granted.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + service_tel);
                    intent.setData(data);
                    startActivity(intent);
                    break;
            }
            dialogc.dismiss();
        }
    };

    /**
     * Stores both arguments in a Bundle under param1 and param2 so they survive when the fragment
     * is recreated; initView reads them back.
     */
    public static AboutFragment getInstance(String param1, String param2) {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void initView() {
        hone_title.setText("关于我们");
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        try {
            // The version name comes from the installed package; if the lookup fails, the label
            // keeps its layout text and the stack trace is printed.
            String versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            versionText.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        // Request 58 takes no arguments; its reply arrives in onResponse.
        mPresenter.getData(58);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    /**
     * Failures are ignored, so the labels and URLs stay empty and the protocol and credentials
     * clicks fall back to their toasts.
     */
    @Override
    public void onError(int whichApi, Throwable e) {
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 58:
                ResponseData<About> aboutData = (ResponseData<About>) t[0];
                // Only code 0 is accepted; any other code leaves the earlier values in place.
                if (aboutData.getCode() == 0) {
                    About result = aboutData.getResult();
                    service_tel = result.getService_tel();
                    aboutphone.setText(service_tel); //座机
                    aboutpostbox.setText(result.getEmail()); //邮箱
                    service_protocol_url = result.getService_protocol_url(); //用户协议
                    document_information_url = result.getDocument_information_url(); //证件信息
                }
                break;
        }
        // Runs after every reply, whichever request it belongs to.
        hideLoadingDialog();

    }


    @Override
    public void finishs() {

    }


    @OnClick({R.id.Airlines, R.id.agreements, R.id.privacys, R.id.protocol, R.id.credentials, R.id.img_finish, R.id.postbox})
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false, the click is dropped before any branch runs.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_finish: //返回
                if (mOnClicfragment != null) {
                    mOnClicfragment.onclick(-1);
                }
                break;
            case R.id.Airlines: //拨号
                // A new RxPermissions is built on every dial click; requestEach emits one
                // Permission for CALL_PHONE, and accept decides what to show.
                rxPermissions = new RxPermissions(getActivity());
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // The dialog text is set from service_tel only when the dialog
                                    // is first built, so later shows keep that first number.
                                    if (dialogc == null) {
                                        dialogc = new LDialog(getActivity(), R.layout.my_phone);
                                        dialogc.with()//链式调用
                                                .setGravity(Gravity.BOTTOM, 0, 9)
                                                .setWidthRatio(1)
                                                .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                                                .setMaskValue(0.5f)
                                                .setText(R.id.set_baomi_phone, service_tel)
                                                .setBgColor(getContext().getResources().getColor(R.color.lucency_color))
                                                .setCancelBtn(R.id.set_quxiao_phone)
                                                .setOnClickListener(dialogOnClickListener, R.id.set_mylauout_phone)
                                                .setWidthRatio(.95)
                                                .show();
                                    } else {
                                        dialogc.show();
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showtoast("您已拒绝此权限");
                                } else {
                                    showtoast("您已拒绝此权限");
                                }
                            }
                        });

                break;

            case R.id.protocol: //服务协议
                // Covers both cases: request 58 has not returned yet, or it returned no URL.
                if (TextUtils.isEmpty(service_protocol_url)) {
                    showtoast("协议为空");
                    return;
                }
                Bundle bundle3 = new Bundle();
                // Page 17 is sent with a title and the same URL again under dic, while the other
                // document branches send only page 6 and the URL.
                bundle3.putInt("page", 17);
                bundle3.putString("webview", service_protocol_url);
                bundle3.putString("title", "示例资讯 - 用户协议");
                bundle3.putString("dic", service_protocol_url);
                startaBase(HomePageActivity.class, bundle3);
                break;

            case R.id.credentials: //证件信息
                if (TextUtils.isEmpty(document_information_url)) {
                    showtoast("证件信息为空");
                    return;
                }
                Bundle bundle = new Bundle();
                // Credentials use page 6 with only the URL.
                bundle.putInt("page", 6);
                bundle.putString("webview", document_information_url);
                startaBase(HomePageActivity.class, bundle);
                break;

            case R.id.agreements: //用户协议

                // The user and privacy agreements use fixed URLs, so these two branches work even
                // when request 58 has failed.
                Bundle bundles = new Bundle();
                bundles.putInt("page", 6);
                String agreement = "https://app.sample.example/app_web/AppProtocol/User_agreement.html";
                bundles.putString("webview", agreement);
                startaBase(HomePageActivity.class, bundles);
                break;
            case R.id.privacys: //隐私协议
                Bundle bundle3s = new Bundle();
                bundle3s.putInt("page", 6);
                String privacy = "https://app.sample.example/app_web/AppProtocol/Privacy_agreement.html";
                bundle3s.putString("webview", privacy);
                startaBase(HomePageActivity.class, bundle3s);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops the references to the host callback, the dialog, its listener and the stored
        // strings when the fragment is destroyed.
        mOnClicfragment = null;
        dialogc = null;
        dialogOnClickListener = null;
        mParam1 = null;
        mParam2 = null;
        service_protocol_url = null;
        document_information_url = null;
        service_tel = null;
        rxPermissions = null;
        super.onDestroy();
    }

    public void setOnClicfragmentAbout(OnClicfragmentAbout mOnClicfragmentAbout) {
        this.mOnClicfragment = mOnClicfragmentAbout;
    }

    public interface OnClicfragmentAbout {
        void onclick(int position);
    }
}
