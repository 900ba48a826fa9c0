/*
 * Shows one push message's url in an AgentWeb view and lets the user share it. initView registers
 * with EventBus and reads the serialized message item from the arguments. initData builds the web
 * view, picks the cache mode from the network state and loads the message url. The chrome client
 * replaces the loading title with the page title, and the share button opens a bottom sheet whose
 * four buttons pass the message's url, title, description and picture to ShareUtils. onPause,
 * onResume and onDestroy forward to AgentWeb's lifecycle.
 */
package com.Tortevan.Fragment.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.Packaging.Ageprogress.CoolIndicatorLayout;
import com.Tortevan.R;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.Pushmessage;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.CommonUtils;
import com.Tortevan.utils.ShareUtils;
import com.Tortevan.utils.WebJsAccess;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.liys.dialoglib.LDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageparticularsFragment extends BaseMvpFragment<HomeModel>{

    @BindView(R.id.img_finish_mess)
    ImageView imgFinishMess;
    @BindView(R.id.hone_title_mess)
    TextView honeTitle;
    @BindView(R.id.mess_WebContent)
    FrameLayout mWebContent;
    @BindView(R.id.share_mess)
    ImageView shareMess;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam2;
    private AgentWeb mAgentWeb;
    private CoolIndicatorLayout mCoolIndicatorLayout;
    /**
     * Message item read from the arguments. initData and the share listener both dereference it.
     */
    private Pushmessage.DataBean newdata;
    private ShareUtils shareUtils;
    private LDialog dialog;

    @Override
    public void finishs() {
        
    }

    /**
     * The item is stored with putSerializable, and initView casts it back to Pushmessage.DataBean.
     */
    public static MessageparticularsFragment getInstance(Pushmessage.DataBean param1, String param2) {
       MessageparticularsFragment fragment = new MessageparticularsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mAgentWeb is created in initData, so these lifecycle calls rely on initData having run
     * first.
     */
    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {

        // The web view lifecycle is ended before mAgentWeb is set to null below, because after
        // that the reference is gone.
        mAgentWeb.getWebLifeCycle().onDestroy();
        if(webChromeClient!=null){
            webChromeClient = null;
        }
        if(mCoolIndicatorLayout!=null){
            mCoolIndicatorLayout = null;
        }

        mParam2 = null;
        mAgentWeb = null;
        mCoolIndicatorLayout = null;
        newdata = null;
        shareUtils = null;
        dialog = null;
        // Unregisters only when registered, which matches the guarded register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_messageparticulars;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Placeholder title that stays until onReceivedTitle supplies the page title.
        honeTitle.setText("加载中...");
        if(getArguments() != null){
            newdata = (Pushmessage.DataBean) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public void initData() {
        mCoolIndicatorLayout = new CoolIndicatorLayout(getContext());
        // Attaches the web view to mWebContent at full size and uses the chrome client field, so
        // page titles reach honeTitle. It loads newdata's url directly, so the arguments must hold
        // a message item.
        mAgentWeb = AgentWeb.with(getActivity())//传入Activity or Fragment
                .setAgentWebParent(mWebContent, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(mCoolIndicatorLayout)
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page,-1)
                .createAgentWeb()
                .ready()
                .go(newdata.getUrl());
        WebView mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings mSettings = mWebView.getSettings();
        WebJsAccess.Agen(mSettings);
        //是否使用缓存
        if (CommonUtils.isNetworkConnected()) {
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mSettings.setJavaScriptEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(true);
        mSettings.setDisplayZoomControls(false);
        // A wide viewport together with overview mode fits the page to the screen width.
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        WebJsAccess.addJava(mAgentWeb,getActivity());
        // The share helper is created once here and reused by every share button.
        shareUtils = ShareUtils.Initialize().setContext(getActivity());

    }
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {


    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }
    private WebChromeClient webChromeClient= new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A title that contains a slash, or is empty, leaves the placeholder in place. Any
            // other title runs WebJsAccess.js and becomes the header text.
            if(!title.contains("/")) {
                if(TextUtils.isEmpty(title)){


                }else {
                    WebJsAccess.js(mAgentWeb);
                    honeTitle.setText(title);

                }
            }
            super.onReceivedTitle(view,title);
        }
    };


    /**
     * Callback type that a host can register through the setter below.
     */
    public interface OnClicfragmentMessagegeparticulars{
        void onclickMessagegeparticulars(int type);
    }
    public OnClicfragmentMessagegeparticulars mOnClicfragmentMessagegeparticulars;
    public void setOnClicfragmentMessagegeparticulars(OnClicfragmentMessagegeparticulars onClicfragmentMessagegeparticulars) {
        this.mOnClicfragmentMessagegeparticulars = onClicfragmentMessagegeparticulars;
    }

    @OnClick({R.id.img_finish_mess,R.id.share_mess})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.img_finish_mess:
                onKey();
                break;
            case R.id.share_mess:
                // The action sheet is built on the first tap and shown again on later taps, so its
                // listener and layout are set up only once.
                if(dialog==null) {
                    dialog = new LDialog(getActivity(), R.layout.view_actionsheet);
                    dialog.with()
                            .setGravity(Gravity.BOTTOM)
                            .setWidthRatio(1.0)
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                            .setMaskValue(0.5f)
                            .setCancelBtn(R.id.txt_cancel)
                            .setOnClickListener(dialogOnClickListener, R.id.share_wx,R.id.share_wxq,R.id.share_qq,R.id.share_wb)
                            .show();
                }else {
                    dialog.show();
                }
                break;
            default:
        }
    }
    /**
     * picture and dic start empty and are overwritten only by non-empty values from newdata, so an
     * empty field keeps its earlier value.
     */
    LDialog.DialogOnClickListener dialogOnClickListener =new LDialog.DialogOnClickListener() {
        private String picture="";
        private String dic ="";

        @Override
        public void onClick(View v, LDialog lDialog) {
            if( !TextUtils.isEmpty(newdata.getDic())){
                dic = newdata.getDic();
            }
            if( !TextUtils.isEmpty(newdata.getPicture())){
                picture =newdata.getPicture() ;
            }

            switch (v.getId()){
                // ShareSave gets 0 for the share_wx button and 1 for share_wxq, while the QQ and
                // Weibo buttons call their own methods.
                case R.id.share_wx:
                    showLoadingDialog();
                    shareUtils.ShareSave(0, newdata.getUrl(),newdata.getSms_title() ,dic, picture);
                    hideLoadingDialog();
                    break;
                case R.id.share_wxq:
                    showLoadingDialog();
                    shareUtils.ShareSave(1, newdata.getUrl(),newdata.getSms_title() ,dic, picture);
                    hideLoadingDialog();
                    break;
                case R.id.share_qq:
                    showLoadingDialog();
                    shareUtils.shareQQ(newdata.getUrl(),newdata.getSms_title() ,dic, picture);
                    hideLoadingDialog();
                    break;
                case R.id.share_wb:
                    showLoadingDialog();
                    shareUtils.shareWB(newdata.getUrl(),newdata.getSms_title() ,dic, picture);
                    hideLoadingDialog();
                    break;
            }
            // The sheet is dismissed after any button, whether or not a share ran.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Sticky subscription on the main thread, so an EventBan posted before register is still
     * delivered when initView registers. Null events are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if(st == null)return;
        st.getCode();
        st.getCode();
        st.getCode();
    }
}
