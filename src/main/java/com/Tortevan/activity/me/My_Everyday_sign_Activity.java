/*
 * Runs a seven-day sign-in page. initData sends requests 67 and 68 through the presenter, and
 * onResponse uses each reply's id to fill the streak count, the seven day slots and the running
 * totals. Tapping the sign button sends request 69; its reply disables the button and calls
 * initData again, so both panels reload. Each day slot pairs a TextView, colored and labeled by
 * stateT, with an ImageView that switches between a "pitch" picture and a "sky" picture. An error
 * on any request hides the loading dialog and shows a toast.
 */
package com.Tortevan.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.Me.Integral;
import com.Tortevan.bean.Me.SignList;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.StatusBarUtilsBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 我的签到
 */
public class My_Everyday_sign_Activity extends BaseSwioeBackActivity {

    @BindView(R.id.sign_mark)
    TextView signMark;
    @BindView(R.id.spend_sign)
    TextView spendSign;
    @BindView(R.id.sign_regulation_layout)
    RelativeLayout signRegulationLayout;
    /**
     * Day-one picture; days two to seven use signImgTwoimg through signImgSevenimg, and onResponse
     * case 67 swaps each one by list index.
     */
    @BindView(R.id.sign_img_one_img)
    ImageView sign_img_oneimg;
    @BindView(R.id.sign_img_one_text)
    TextView sign_img_onetext;
    @BindView(R.id.sign_img_two_text)
    TextView sign_img_twotext;
    @BindView(R.id.sign_img_three_text)
    TextView sign_img_threetext;
    @BindView(R.id.sign_img_four_text)
    TextView sign_img_fourtext;
    @BindView(R.id.sign_img_five_text)
    TextView sign_img_fivetext;
    @BindView(R.id.sign_img_six_text)
    TextView sign_img_sixtext;
    @BindView(R.id.sign_img_seven_text)
    TextView sign_img_seventext;
    /**
     * Shows running_days from the request 67 result.
     */
    @BindView(R.id.sign_number)
    TextView signNumber;
    /**
     * Dimmed to alpha 0.1 and disabled whenever today is already signed, either from request 67 or
     * right after a request 69 reply.
     */
    @BindView(R.id.sign_button_me)
    Button signButtonMe;
    /**
     * Shows cumulative_sign_in from the request 68 result.
     */
    @BindView(R.id.sign_lji_num)
    TextView signLjiNum;
    /**
     * Shows integral_count from the request 68 result.
     */
    @BindView(R.id.sign_Integral)
    TextView signintegral;
    @BindView(R.id.img_finish_sign)
    ImageView imgFinishSign;
    @BindView(R.id.sign_img_one)
    RelativeLayout signImgOne;
    @BindView(R.id.sign_img_two)
    RelativeLayout signImgTwo;
    @BindView(R.id.sign_img_three)
    RelativeLayout signImgThree;
    @BindView(R.id.sign_img_four)
    RelativeLayout signImgFour;
    @BindView(R.id.sign_img_five)
    RelativeLayout signImgFive;
    @BindView(R.id.sign_img_six)
    RelativeLayout signImgSix;
    @BindView(R.id.sign_img_seven)
    RelativeLayout signImgSeven;

    @BindView(R.id.sign_img_two_img)
    ImageView signImgTwoimg;
    @BindView(R.id.sign_img_three_img)
    ImageView signImgThreeimg;
    @BindView(R.id.sign_img_four_img)
    ImageView signImgFourimg;
    @BindView(R.id.sign_img_five_img)
    ImageView signImgFiveimg;
    @BindView(R.id.sign_img_six_img)
    ImageView signImgSiximg;
    @BindView(R.id.sign_img_seven_img)
    ImageView signImgSevenimg;

    @Override
    public void finishs() {
        finishsBase();
    }
        /**
         * 按返回键时关闭当前页面
         */
        @Override
        public boolean onKeyDown ( int keyCode, KeyEvent event){
            // The back key closes the page and returns true, so super.onKeyDown never sees it;
            // every other key falls through to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my__everyday_sign_;
    }

    @Override
    public void initView() {
        // Makes the status bar transparent with dark text, and passes R.id.toolbar to
        // ImmersionBar.titleBar so the toolbar sits below the status bar instead of under it.
        ImmersionBar.with(this).titleBar(R.id.toolbar).transparentStatusBar().navigationBarDarkIcon(false).statusBarDarkFont(true).init();
        StatusBarUtilsBase.with(this).init();
    }

    @Override
    public void initData() {
        // Both requests go out together. Each reply writes only its own views in onResponse, so
        // the order they arrive in does not matter. This method runs again after a successful
        // request 69.
        mPresenter.getData(67);
        mPresenter.getData(68);
    }

    @Override
    public Object getModel() {
        // Returns a new HomeModel on each call. The base activity uses it as the model behind
        // mPresenter.
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Every request id is handled the same way here; neither whichApi nor e is inspected.
        hideLoadingDialog();
        Show.showToast("请求失败，请稍后重试", this);
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        // whichApi decides how t[0] is cast. An id with no case skips straight to
        // hideLoadingDialog.
        switch (whichApi) {
            case 67:
                // t[0] must be a ResponseData whose result is a SignList. Any other result type
                // throws ClassCastException when it is assigned on the next line.
                ResponseData<SignList> ruleData = (ResponseData<SignList>) t[0];
                SignList results = ruleData.getResult();
                // A null result leaves every view as it was, and the dialog is still hidden after
                // the switch.
                if (results != null) {
                    int running_days = results.getRunning_days();
                    boolean sign_in_today = results.isSign_in_today();
                    signNumber.setText(String.valueOf(running_days));
                    // When today is not yet signed, the alpha and enabled state are reset. This
                    // re-enables the button if an earlier reply had disabled it.
                    if (sign_in_today){
                        signButtonMe.setAlpha(0.1f);
                        signButtonMe.setEnabled(false);
                    }else {
                        signButtonMe.setAlpha(1);
                        signButtonMe.setEnabled(true);
                    }
                    // The list index chooses the slot: index 0 is day one and index 6 is day
                    // seven. Entries after index 6 match no case and are ignored. A shorter list
                    // leaves the remaining slots untouched.
                    List<SignList.DataBean> datas = results.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        SignList.DataBean dataBean = datas.get(i);
                        String integral = dataBean.getIntegral();
                        boolean is_sign_in = dataBean.isIs_sign_in();
                        // For example, entries {integral "5", signed} and {integral "10",
                        // unsigned} give day one "+5" in app_color_vip with pitch_one, and day two
                        // "+10" in push_duotext with sign_two_sky.
                        switch (i) {
                            case 0:
                                stateT(is_sign_in,sign_img_onetext,integral);
                                if (is_sign_in){
                                    sign_img_oneimg.setImageResource(R.mipmap.pitch_one);
                                }else {
                                    sign_img_oneimg.setImageResource(R.mipmap.sign_one_sky);
                                }
                                break;
                            case 1:
                                stateT(is_sign_in,sign_img_twotext,integral);
                                if (is_sign_in){
                                    signImgTwoimg.setImageResource(R.mipmap.pitch_two);
                                }else {
                                    signImgTwoimg.setImageResource(R.mipmap.sign_two_sky);
                                }
                                break;
                            case 2:
                                stateT(is_sign_in,sign_img_threetext,integral);
                                if (is_sign_in){
                                    signImgThreeimg.setImageResource(R.mipmap.pitch_three);
                                }else {
                                    signImgThreeimg.setImageResource(R.mipmap.sign_three_sky);
                                }
                                break;
                            case 3:
                                stateT(is_sign_in,sign_img_fourtext,integral);
                                if (is_sign_in){
                                    signImgFourimg.setImageResource(R.mipmap.pitch_four);
                                }else {
                                    signImgFourimg.setImageResource(R.mipmap.sign_four_sky);
                                }
                                break;
                            case 4:
                                stateT(is_sign_in,sign_img_fivetext,integral);
                                if (is_sign_in){
                                    signImgFiveimg.setImageResource(R.mipmap.pitch_five);
                                }else {
                                    signImgFiveimg.setImageResource(R.mipmap.sign_five_sky);
                                }
                                break;
                            case 5:
                                stateT(is_sign_in,sign_img_sixtext,integral);
                                if (is_sign_in){
                                    signImgSiximg.setImageResource(R.mipmap.pitch_six);
                                }else {
                                    signImgSiximg.setImageResource(R.mipmap.sign_six_sky);
                                }
                                break;
                            case 6:
                                stateT(is_sign_in,sign_img_seventext,integral);
                                if (is_sign_in){
                                    signImgSevenimg.setImageResource(R.mipmap.pitch_seven);
                                }else {
                                    signImgSevenimg.setImageResource(R.mipmap.sign_seven_sky);
                                }
                                break;
                        }


                    }
                }
                break;
            case 68:
                ResponseData<Integral> integralData = (ResponseData<Integral>) t[0];
                Integral result = integralData.getResult();
                if (result != null) {
                    // Both values are longs turned into text by String.valueOf, so 120 is shown as
                    // "120". A null result leaves both labels unchanged.
                    long cumulative_sign_in = result.getCumulative_sign_in();
                    long integral_count = result.getIntegral_count();
                    signLjiNum.setText(String.valueOf(cumulative_sign_in));
                    signintegral.setText(String.valueOf(integral_count));
                }
                break;
            case 69:
                // The reply's contents are not read; any reply for id 69 counts as a successful
                // sign-in. The button is locked at once, and initData then reloads the streak, the
                // slots and the totals. The next 67 reply sets the button state again from
                // sign_in_today.
                signButtonMe.setAlpha(0.1f);
                signButtonMe.setEnabled(false);
                initData();
                break;
        }
        // Runs after every id, including unknown ones, so the dialog shown by the sign button is
        // always dismissed once a reply arrives.
        hideLoadingDialog();
    }

    /**
     * Colors the label app_color_vip for a signed day and push_duotext for an unsigned one, then
     * prefixes the points with "+", so "5" becomes "+5".
     */
    public void stateT(boolean is_sign_in, TextView text, String integral){
        if (is_sign_in){
            text.setTextColor(getResources().getColor(R.color.app_color_vip));
        }else {
            text.setTextColor(getResources().getColor(R.color.push_duotext));
        }
        text.setText("+" + integral);
    }

    @OnClick({R.id.img_finish_sign, R.id.spend_sign, R.id.sign_button_me,R.id.sign_regulation_layout})
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false, the click is dropped before any branch runs.
        // This gate is separate from the debouncing listener that the binding class attaches.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_finish_sign:
                finish();
                break;
            case R.id.spend_sign:
                // Opens MeActivity with the extras page 13 and tabpage 1.
                Intent intent=new Intent(My_Everyday_sign_Activity.this,MeActivity.class);
                Bundle mBundle=new Bundle();
                mBundle.putInt("page",13);
                mBundle.putInt("tabpage",1);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            case R.id.sign_button_me:
                // The loading dialog stays up until onResponse or onError runs; after a failed
                // sign-in the button stays enabled so the user can tap again.
                showLoadingDialog();
                mPresenter.getData(69);
                break;
            case R.id.sign_regulation_layout:
                // Opens MeActivity with page 14 as its only extra.
                Intent intentr=new Intent(My_Everyday_sign_Activity.this,MeActivity.class);
                Bundle mBundler=new Bundle();
                mBundler.putInt("page",14);
                intentr.putExtras(mBundler);
                startActivity(intentr);
                break;

        }
    }
}
