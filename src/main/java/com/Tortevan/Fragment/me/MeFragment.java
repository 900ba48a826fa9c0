/*
 * Shows the user's profile header and a grid of entries, and keeps the profile in step with the
 * server and with the values stored in SettingUtil. initView shows the logged-out header. initData
 * sends request 123 for membership state and sends request 119 with the JPush registration id when
 * there is one. It also wires pull-to-refresh to request 12, and onResume sends request 12 again.
 * onResponse switches on the same request ids and fills fields such as result, identity_id,
 * bind_wx and third_status, which onViewClicked later packs into Bundles for the screens it opens.
 * onNetChanged and onError decide how a pending refresh ends.
 */
package com.Tortevan.Fragment.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.me.MeActivity;
import com.Tortevan.activity.me.My_Everyday_sign_Activity;
import com.Tortevan.activity.me.My_account_Activity;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.bean.Me.Vipcondition;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.mvp.RefreshLayout.DynamicTimeFormat;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.SnackMsg.Show;
import com.liys.dialoglib.LDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * HomeModel is the MVP model, and mPresenter.getData(id, ...) calls come back through onResponse
 * or onError with the same id.
 */
public class MeFragment extends BaseMvpFragment<HomeModel> {

    private String mParam1;
    private String mParam2;
    @BindView(R.id.head_portrait)
    MyImageView headPortrait;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userphone;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.welfare_img)
    ImageView welfareImg;
    @BindView(R.id.sign_img_in)
    ImageView signImgIn;
    @BindView(R.id.head_cardview)
    CardView headCardview;
    @BindView(R.id.order_vardview)
    CardView orderVardview;
    @BindView(R.id.account_id_cardview)
    CardView accountIdCardview;
    @BindView(R.id.collect_cardview)
    CardView collectCardview;
    @BindView(R.id.curriculum_cardview)
    CardView curriculumCardview;
    @BindView(R.id.record_cardview)
    CardView recordCardview;
    @BindView(R.id.site_cardview)
    CardView siteCardview;
    @BindView(R.id.set_cardview)
    CardView setCardview;
    @BindView(R.id.me_vip_member)
    RelativeLayout mevipmember;//追梦会员
    @BindView(R.id.my_Integral_benefits)
    RelativeLayout myIntegralbenefits;//我的积分
    @BindView(R.id.me_scrollview)
    ScrollView meScrollview;
    @BindView(R.id.settext)
    TextView settext;

    @BindView(R.id.refreshLayout_me)
    SmartRefreshLayout refreshLayoutme;//刷新控件
    @BindView(R.id.user_hand)
    RelativeLayout userhandLayout;
    @BindView(R.id.my_sign_in_me)
    RelativeLayout mysignin;
    /**
     * Both bind flags start at 0 and take the server's values only from a signed-in reply to
     * request 12. They are handed to MeActivity from the settings card.
     */
    private int bind_wx=0;//判断是否绑定了微信
    private int bind_qq=0;
    /**
     * Stays -1 until request 123 succeeds and is forwarded as is to LoginActivity and MeActivity,
     * so those screens can receive -1.
     */
    private int third_status=-1;
    private int identity_id;
    private int sign_status;
    private String sign_mobile,user_nickname,user_picture;
    /**
     * Last profile from a request 12 reply with code 0. It is null until then and after onDestroy;
     * the header click only opens the profile screen when it is non-null.
     */
    private Userinfo result;
    /**
     * Built on the first membership click and reused on later clicks.
     */
    private LDialog dialogupdate;//功能未开通
    private String registrationID;
    public static MeFragment getInstance()  {
        MeFragment fragment = new MeFragment();

        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
       // The bind flags go back to 0, and User() shows the logged-out header before any reply
       // arrives.
       bind_wx=0;
       bind_qq=0;
       User();
    }

    //判断网络是否发生变化
    private boolean onNetChanged=true;
    @Override
    public void initData() {
        // The reply to request 123 sets third_status and the visibility of the membership row.
        mPresenter.getData(123);
        // The cast assumes the layout's refresh header is a ClassicsHeader. The format is the
        // last-update label shown in that header.
        ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayoutme.getRefreshHeader();
        refreshHeader.setTimeFormat(new DynamicTimeFormat("上次更新 %s"));
        refreshLayoutme.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // There are three outcomes. Offline, the refresh ends as failed. Online but logged
                // out, it ends after 200 ms with nothing fetched. Online and logged in, request 12
                // is sent and its reply ends the refresh after 500 ms.
                if (onNetChanged){
                    if (SettingUtil.getEnter()){
                        mPresenter.getData(12);
                    }else {
                        refreshLayoutme.finishRefresh(200);
                    }
                }else {
                    refreshLayoutme.finishRefresh(false);
                }

            }
        });
        // The id is sent with request 119 only when it is non-empty, so nothing is sent while
        // JPush has no id yet.
        registrationID = JPushInterface.getRegistrationID(getContext());
        if (!TextUtils.isEmpty(registrationID)){
            mPresenter.getData(119,registrationID);
        }

    }
    @Override
    public void onResume() {
        // A logged-out user gets the placeholder header again, overwriting any name, phone or
        // picture still shown. Request 12 is sent whether or not the user is logged in.
        if (!SettingUtil.getEnter()){
            User();
        }
        mPresenter.getData(12);
        super.onResume();
    }

    @Override
    public void onNetChanged(int type) {
        if (type == 0 || type == 1) {//0 或 1 表示网络可用
            // An automatic refresh fires only on the change from offline to online, not on every
            // available event. The null check covers events that come while the views are unbound.
            if (!onNetChanged) {
                if (null != refreshLayoutme) {
                    refreshLayoutme.autoRefresh();
                }
            }
            onNetChanged = true;
        } else {
            onNetChanged = false;
        }
    super.onNetChanged(type);
    }
    @Override
    public void  hideLoadingDialog() {//隐藏对话框
        super.hideLoadingDialog();
    }

    /**
     * Always hides the VIP badge first; a signed-in request 12 reply can show it again. When
     * logged out, it sets the default portrait and the login prompt texts. When logged in, it
     * leaves the header as it is.
     */
    public void User(){
        imgVip.setVisibility(View.GONE);

        if (!SettingUtil.getEnter()){
            headPortrait.setMipmap_img(R.mipmap.portrait);
            userName.setText("登录/注册");
            userphone.setText("点击登录 享受跟多精彩...");
            hideLoadingDialog();
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Any failed request resets the header the way User() does and ends a pending refresh as
        // failed. The null check covers errors that come after the views are unbound.
        User();
        hideLoadingDialog();
        if (null != refreshLayoutme) {
            refreshLayoutme.finishRefresh(false);
        }
    }

    @Override
    public void finishs() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(int w, Object[] t) {
        switch (w){
            case 12://请求个人信息
                ResponseData<Userinfo> responseData = (ResponseData<Userinfo>)t[0];

                if (responseData.getCode() == 0){
                    result = responseData.getResult();
                    sign_status = result.getSign_status();
                    // Whatever the stored sign status is, it ends up equal to the reply's. For
                    // example, stored -1 with a reply of 1 stores 1, and stored 1 with a reply of
                    // 2 stores 2.
                    if (SettingUtil.getSign_status() != -1){
                        if (SettingUtil.getSign_status() != sign_status){
                            SettingUtil.setSign_status(sign_status);
                        }
                    }else {
                        SettingUtil.setSign_status(sign_status);
                    }
                    // Status 1 copies the profile into the fields and preferences. Status 2 clears
                    // the session. Any other value only updates the stored sign status.
                    if (sign_status == 1){
                        sign_mobile = result.getSign_mobile();
                        Userinfo.InfoBean userinfobean = result.getInfo();
                        int id = userinfobean.getId();
                        user_nickname = userinfobean.getUser_nickname();
                        user_picture = userinfobean.getUser_picture();
                        identity_id = userinfobean.getIdentity_id();//用户身份
                        bind_wx = userinfobean.getBind_wx();
                        bind_qq = userinfobean.getBind_qq();
                        // Masks the middle four digits, so 12345678901 becomes 123****8901. The
                        // header text stays unchanged when either the nickname or the phone is
                        // empty.
                        if (!TextUtils.isEmpty(user_nickname) && !TextUtils.isEmpty(sign_mobile)){
                            String phonestr1 = sign_mobile.substring(0, 3);
                            String phonestr3 = sign_mobile.substring(7, 11);
                            userName.setText(user_nickname);
                            userphone.setText(phonestr1 + "****" + phonestr3);
                        }
                        if (!TextUtils.isEmpty(user_picture)){
                            headPortrait.setUrl(user_picture);
                        }
                        // Identity 1 hides the VIP badge and identity 2 shows it; any other value
                        // leaves the badge as it is.
                        if (identity_id == 1){
                            imgVip.setVisibility(View.GONE);
                        }else if (identity_id ==2){
                            imgVip.setVisibility(View.VISIBLE);
                        }

                        // This block and the ones below write a preference only when the stored
                        // value is unset or differs. Each one ends with the stored value equal to
                        // the reply's.
                        if (!TextUtils.isEmpty(SettingUtil.getPhone())){
                            if (!SettingUtil.getPhone().equals(sign_mobile)){
                                SettingUtil.setPhone(sign_mobile);
                            }
                        }else {
                            SettingUtil.setPhone(sign_mobile);
                        }

                        if (SettingUtil.getLoginVip() != -1){
                            if (SettingUtil.getLoginVip() != identity_id){
                                SettingUtil.setLoginVip(identity_id);
                            }
                        }else {
                            SettingUtil.setLoginVip(identity_id);
                        }

                        // The user id is stored as a decimal string, so id 42 becomes "42".
                        if (!TextUtils.isEmpty(SettingUtil.getLogin())){
                            if (!SettingUtil.getLogin().equals(String.valueOf(id))){
                                SettingUtil.setLogin(String.valueOf(id));
                            }
                        }else {
                            SettingUtil.setLogin(String.valueOf(id));
                        }
                        if (!TextUtils.isEmpty(SettingUtil.getName())){
                            if (!SettingUtil.getName().equals(user_nickname)){
                                SettingUtil.setName(user_nickname);
                            }
                        }else {
                            SettingUtil.setName(user_nickname);
                        }
                        if (!TextUtils.isEmpty(SettingUtil.getPicture())){
                            if (!SettingUtil.getPicture().equals(user_picture)){
                                SettingUtil.setPicture(user_picture);
                            }
                        }else {
                            SettingUtil.setPicture(user_picture);
                        }
                    }else if (sign_status == 2){
                        // For a disabled account, the tokens and login id are cleared, the login
                        // flag becomes false, the stored identity is reset to 1 and the stored
                        // sign status to -1. The next reply then stores its status fresh. The
                        // header on screen is not reset here.
                        SettingUtil.setAccess_token("");
                        SettingUtil.setRefresh_token("");
                        SettingUtil.setEnter(false);
                        SettingUtil.setLoginVip(1);
                        SettingUtil.setLogin("");
                        SettingUtil.setSign_status(-1);
                        Show.showToast("抱歉账号已禁用", getContext());
                    }
                }
                // Ends the refresh after 500 ms for every request 12 reply, whatever its code.
                refreshLayoutme.finishRefresh(500);
                break;
                case 123:
              ResponseData<Vipcondition> data= (ResponseData<Vipcondition>) t[0];
                    if (data.getCode() == 0){
                        Vipcondition vipcondition = data.getResult();
                        // Kept for the login and settings clicks. Then vip_status 1 shows the
                        // membership row and any other value hides it. The VIP badge is hidden in
                        // both cases.
                        third_status = vipcondition.getThird_status();
                        int vip_status = vipcondition.getVip_status();
                        if (vip_status == 1){
                            mevipmember.setVisibility(View.VISIBLE);
                        }else {
                            mevipmember.setVisibility(View.GONE);
                        }
                        imgVip.setVisibility(View.GONE);
                    }
                    break;
        }

    }
    /**
     * Check.isFastClick gates every click, and a false result drops the click. The settings and
     * points entries open without any login check. The header opens login or the profile depending
     * on login state, and every other entry needs the user to be logged in.
     */
    @OnClick({R.id.user_hand, R.id.set_cardview, R.id.my_Integral_benefits, R.id.order_vardview, R.id.account_id_cardview, R.id.collect_cardview, R.id.record_cardview, R.id.curriculum_cardview, R.id.site_cardview,R.id.my_sign_in_me, R.id.me_vip_member})
    public void onViewClicked(View view) {
        // Login state is read once, before the fast-click check, and used for the whole click.
        Boolean enter = SettingUtil.getEnter();
        if (!Check.isFastClick()) return;
        if (view.getId() == R.id.user_hand){
            if (!enter){
                Bundle bundle = new Bundle();
                bundle.putInt("third_status",third_status);
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.putExtras(bundle);
                // Started from the host activity with request code 501, so the result goes to the
                // activity and not to this fragment.
                getActivity().startActivityForResult(intent,501);
            }else {
                // If the user is logged in but no profile has loaded yet, the click does nothing.
                if (result != null){
                    Intent intent = new Intent(getContext(), MeActivity.class);
                    Bundle bundle = new Bundle();
                    // The page number and the serialized profile travel to MeActivity in one
                    // Bundle.
                    bundle.putInt("page",2);
                    bundle.putSerializable("userinfo",result);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

        } else if (view.getId() == R.id.set_cardview) {
            Intent intent = new Intent(getContext(), MeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("qq",bind_qq);
            bundle.putInt("wx",bind_wx);
            bundle.putInt("third_status",third_status);
            intent.putExtras(bundle);
            // Request code 502 on the host activity. The QQ and WeChat flags are still 0 if no
            // signed-in profile reply has come yet.
            getActivity().startActivityForResult(intent,502);
        }else  if (view.getId() == R.id.my_Integral_benefits){
            Bundle bundle = new Bundle();
            // result can still be null here, and then a null profile is put into the Bundle.
            bundle.putSerializable("userinfo",result);
            bundle.putInt("page",13);
            startaBase(MeActivity.class,bundle);

        } else {

            // Every entry from here on needs login; a logged-out click gets a snackbar and opens
            // nothing.
            if (!enter){
                showSnack("请先登录");
                return;
            }
            switch (view.getId()){
                case R.id.my_sign_in_me://每日签名
                    startaMe(0,My_Everyday_sign_Activity.class);
                    break;
                case R.id.me_vip_member://追梦会员
                    if (!enter){
                        showSnack("请先登录");
                        return;
                    }

                    // The first click builds and shows the dialog and keeps it in dialogupdate, so
                    // later clicks only show it again. The confirm button is set as its cancel
                    // button.
                    if (dialogupdate == null){
                        dialogupdate= new LDialog(getActivity(), R.layout.alertdialog_update);
                        dialogupdate.with().setGravity(Gravity.CENTER)
                                .setBgRadius(12)
                                .setAnimationsStyle(R.style.AlertDialogStyle)
                                .setMaskValue(0.5f)
                                .setText(R.id.txt_msg_update,"此模块尚未开通")
                                .setCancelBtn(R.id.confirm_update)
                                .setWidthRatio(0.73)
                                .show();
                    }else {
                        dialogupdate.show();
                    }

                    break;
                case R.id.order_vardview:
                    startaMe(11,MeActivity.class);
                    break;
                case R.id.account_id_cardview:
                    startaMe(0,My_account_Activity.class);
                    break;
                case R.id.collect_cardview:
                    if (!enter){
                        showSnack("请先登录");
                        return;
                    }
                    startaMe(9,MeActivity.class);
                    break;
                case R.id.record_cardview:
                    if (!enter){
                        showSnack("请先登录");
                        return;
                    }
                    startaMe(7,MeActivity.class);
                    break;
                case R.id.curriculum_cardview:
                    if (!enter){
                        showSnack("请先登录");
                        return;
                    }
                    startaMe(8,MeActivity.class);  //预约课程
                    break;
                case R.id.site_cardview:
                    if (!enter){
                        showSnack("请先登录");
                        return;
                    }
                    startaMe(3,MeActivity.class);//励志空间

                    break;
            }
        }
    }

    /**
     * Starts cls with only the int extra "page". The entries pass 0 for their own activities and
     * 3, 7, 8, 9 or 11 for MeActivity pages.
     */
    public void startaMe(int position,Class<?> cls){
        Intent intent = new Intent(getContext(), cls);
        Bundle bundle = new Bundle();
        bundle.putInt("page",position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
       // Drops the cached strings, the profile and the dialog reference before the base class
       // runs. View fields are not touched here.
       mParam1=null;
       mParam2=null;
       sign_mobile=null;
       user_nickname=null;
       user_picture=null;
       result=null;
       dialogupdate=null;
       registrationID=null;
        super.onDestroy();
    }


}
