/*
 * Shows the VIP membership screen. initView sets the title, shows the name taken from the fragment
 * arguments and a masked phone number from SettingUtil, and sets the badge, date text and button
 * label from the stored VIP status. Instances are built through getInstance, which packs two
 * strings into the arguments Bundle that initView reads back. Views are injected through the
 * ButterKnife annotations, and a click on the back image calls onKey.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;

/**
 * Use the {@link Vip_member_Fragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class Vip_member_Fragment extends BaseMvpFragment<HomeModel> {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.hone_title)
    TextView honeTitle;
    @BindView(R.id.vip_member_head_portrait)
    MyImageView vipMemberHeadPortrait;
    @BindView(R.id.vip_member_name_text)
    TextView vipMemberNameText;
    @BindView(R.id.vip_member_img_vip)
    ImageView vipMemberImgVip;
    @BindView(R.id.vip_member_phone)
    TextView vipMemberPhone;
    @BindView(R.id.vip_member_date)
    TextView vipMemberDate;
    @BindView(R.id.vip_member_button)
    Button vipMemberButton;
    /**
     * Bundle keys shared by getInstance, which writes them, and initView, which reads them;
     * changing one without the other loses the values.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }


    @Override
    public HomeModel getModel() {
        // Returns a new HomeModel on every call.
        return new HomeModel();
    }



    public Vip_member_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment Vip_member_Fragment.
     */
    public static Vip_member_Fragment getInstance(String param1, String param2) {
        // The values go into the arguments Bundle rather than the constructor, because Android
        // recreates fragments through the empty constructor and restores only the Bundle.
        Vip_member_Fragment fragment = new Vip_member_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_member_;
    }

    @Override
    public void initView() {
        honeTitle.setText("VIP");
        int is_vip = SettingUtil.getLoginVip();

        // Arguments are absent when the fragment was made with the bare constructor; mParam1 then
        // stays null and the name text keeps its layout value.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        if (!TextUtils.isEmpty(mParam1)) {
            vipMemberNameText.setText(mParam1);
        }

        // The phone must be at least 11 characters long, because substring(7, 11) throws
        // otherwise. The first three characters and characters 7 to 10 are kept around four
        // asterisks, so 12345678901 shows as 123****8901.
        String phone = SettingUtil.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            String phonestr1 = phone.substring(0, 3);
            String phonestr3 = phone.substring(7, 11);
            vipMemberPhone.setText(phonestr1 + "****" + phonestr3);
        }
        // Status 1 hides the VIP badge and shows the not-yet-activated date text and the activate
        // label. Status 2 shows the badge, clears the date and sets the renew label. Any other
        // value leaves the layout's defaults.
        if (is_vip==1){
            vipMemberImgVip.setVisibility(View.GONE);
            vipMemberDate.setText("尚未开通");
            vipMemberButton.setText("立即开通");

        }else if (is_vip==2){
            vipMemberImgVip.setVisibility(View.VISIBLE);
            vipMemberButton.setText("立即续费");
            vipMemberDate.setText("");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void finishs() {
        finishsBase();
    }

    @OnClick({R.id.img_finish, R.id.vip_member_button})
    public void onViewClicked(View view) {
        // The annotation routes both ids here, but only the back image has a case, and it calls
        // onKey.
        switch (view.getId()) {
            case R.id.img_finish:
                onKey();
                break;
        }
    }
}
