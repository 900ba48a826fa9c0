/*
 * Shows an article page in an AgentWeb-managed WebView and drives its bottom bar of comment,
 * scroll, collect and share actions. initView reads param1 (the article key sent with every
 * request) and param2 (the URL loaded) from the arguments and starts loading the page. initData
 * then asks the presenter for details, and also for collect status when SettingUtil.getEnter() is
 * true. Each server reply returns through onResponse under an API code from 108 to 113, filling
 * results, the collect flag, the per-article switches and the comment count that the click
 * handlers check. The comment and share sheets are built on first use and share one click
 * listener, which does nothing useful until results is loaded.
 */
package com.Tortevan.Fragment.homepage;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.Home.ArticleDetail;
import com.Tortevan.bean.Home.Collect;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.CommonUtils;
import com.Tortevan.utils.RSA.RSAUtils;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.ShareUtils;
import com.Tortevan.utils.WebJsAccess;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.liys.dialoglib.LDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：文章详情WebView 的fragment
 */
public class Article_webview_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.artic_img_finish)
    ImageView articImgFinish;
    @BindView(R.id.artic_hone_title)
    TextView articHoneTitle;
    @BindView(R.id.web_criticism)
    RelativeLayout webCriticism;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.comment_num_bg)
    RelativeLayout commentNumBg;
    @BindView(R.id.web_comment)
    RelativeLayout webComment;
    @BindView(R.id.web_collect)
    RelativeLayout webCollect;
    @BindView(R.id.web_share)
    RelativeLayout webShare;
    @BindView(R.id.containerbase)
    FrameLayout container;
    @BindView(R.id.web_collect_img)
    ImageView web_collectimg;
    /**
     * mParam1 is passed to every presenter request and sent as focus_id of a comment; mParam2 is
     * the URL given to AgentWeb.go. Both come from the getInstance arguments.
     */
    private String mParam1;
    private String mParam2;
    private AgentWeb mAgentWeb;
    private WebView mWebView;
    /**
     * send and editview point into the comment sheet's layout and are only set after dialog2 is
     * first shown; textWatcher uses send, so it must not fire before then.
     */
    private TextView send;
    private EditText editview;
    /**
     * dialog is the share sheet and dialog2 the comment sheet; each is created on its first tap
     * and reused afterwards.
     */
    private LDialog dialog, dialog2;
    /**
     * True when the server reports that the current user has collected this article; it decides
     * whether a collect tap sends 112 (cancel) or 111 (add), and it is flipped on each successful
     * reply.
     */
    private boolean statuscollect = false;
    /**
     * Stays null until a 108 or 109 response arrives; dialogOnClickListener refuses every comment
     * and share action while it is null.
     */
    private ArticleDetail results;//文章详情
    private ShareUtils shareUtils;

    /**
     * Per-article switches taken from the 110 response, where -1 disables the matching button. On
     * the logged-out path 110 is never requested, so they stay 0, but the login check in
     * onViewClicked runs before them.
     */
    private int article_is_collection, //文章详情底部功能 -1不可用
            article_is_comment,
            article_is_share,
            comment_number;//评论数量

    @Override
    public void finishs() {
        finishsBase();
    }


    @Override
    public void onPause() {
        // Forwarding pause and resume to AgentWeb's lifecycle keeps the web view in step with the
        // fragment; the null check covers calls made before initView has created it.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed through AgentWeb before the references are dropped, so the
        // dialogs, views and article data are not held after the fragment goes away.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
        mParam1 = null;
        mParam2 = null;
        mAgentWeb = null;
        mWebView = null;
        dialog2 = null;
        send = null;
        editview = null;
        dialog = null;
        shareUtils = null;
        results = null;
        super.onDestroy();
    }


    /**
     * Stores both values in the arguments bundle so that they survive re-creation of the fragment;
     * initView reads them back under the same keys.
     */
    public static Article_webview_Fragment getInstance(String param1, String param2) {
        Article_webview_Fragment fragment = new Article_webview_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_webview_;
    }

    @Override
    public void initView() {
        // The check avoids a second registration when initView runs again on the same instance,
        // which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        articHoneTitle.setText("示例资讯");
        // The arguments must be read before the AgentWeb builder below, because go(mParam2) uses
        // the URL.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        // AgentWeb places the WebView inside container at full size, shows its default progress
        // indicator and uses agentweb_error_page when the main frame fails; go starts loading
        // mParam2 at once.
        mAgentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(mParam2);

        // The created WebView's settings are changed directly; WebJsAccess.Agen receives them
        // before the settings below are applied.
        mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings mSettings = mWebView.getSettings();
        WebJsAccess.Agen(mSettings);
        if (CommonUtils.isNetworkConnected()) {
            //根据cache-control获取数据。
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mSettings.setJavaScriptEnabled(true);
        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(true);
        mSettings.setDisplayZoomControls(false);
        // Wide viewport together with overview mode fits the page width to the screen; zoom stays
        // available by gesture while the on-screen zoom buttons are hidden.
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // This is the last cache setting applied, so LOAD_NO_CACHE is the mode in effect after
        // initView, whatever the network check above chose.
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // addJava runs after JavaScript has been enabled and attaches WebJsAccess's bridge to this
        // AgentWeb instance with the activity.
        WebJsAccess.addJava(mAgentWeb, getActivity());
    }

    @Override
    public void initData() {
        // shareUtils is needed by the share branches of dialogOnClickListener, which can only run
        // after this.
        shareUtils = ShareUtils.Initialize().setContext(getActivity());
        Boolean enter = SettingUtil.getEnter();
        // A logged-in user gets request 109 for details plus 110 (with 3) for collect status and
        // button switches; otherwise only 108 is sent, so the switches and the comment badge are
        // never filled.
        if (enter) {
            mPresenter.getData(109, mParam1);//获取详情
            mPresenter.getData(110, mParam1, 3);//获取收藏
        } else {
            mPresenter.getData(108, mParam1);//不需要收藏
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // The loading dialog is hidden for every failed request, but only a failed comment (113)
        // is reported to the user.
        hideLoadingDialog();
        if (whichApi == 113) {
            showtoast("评论失败");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveStudentEventBus(EventBan st) {
        if (st != null) {
            st.getCode();
            st.getCode();
            st.getCode();
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] responses) {
        // Dispatches on the API code given to getData; each cast assumes responses[0] holds the
        // ResponseData type that this code returns.
        switch (whichApi) {
            case 108:
            case 109:
                ResponseData<ArticleDetail> articleDetailData = (ResponseData<ArticleDetail>) responses[0];
                // 108 and 109 both store the article detail; sharing and commenting read from it
                // later.
                results = articleDetailData.getResult();
                break;
            case 110:
                //获取返回的收藏数据
                ResponseData<Collect> collectResponseData = (ResponseData<Collect>) responses[0];
                Collect result = collectResponseData.getResult();
                // Example: user_is_collection true shows in_collect, and the next collect tap
                // sends 112.
                statuscollect = result.isUser_is_collection();
                //True表示 本文章已经该用户收藏
                if (statuscollect) {
                    web_collectimg.setImageResource(R.mipmap.in_collect);
                } else {
                    web_collectimg.setImageResource(R.mipmap.black_collect);
                }
                article_is_collection = result.getArticle_is_collection();
                article_is_comment = result.getArticle_is_comment();
                article_is_share = result.getArticle_is_share();
                comment_number = result.getComment_number();
                // A count of 0 or below hides the badge; a positive count such as 7 shows "7".
                if (comment_number <= 0) {
                    commentNumBg.setVisibility(View.GONE);
                } else {
                    commentNum.setText(String.valueOf(comment_number));
                    commentNumBg.setVisibility(View.VISIBLE);
                }
                break;
            case 111://加入 收藏
            case 112://取消 收藏
                // 111 and 112 share one branch: the icon is set to the opposite of the old flag
                // and then the flag flips. Example: flag false, tap sends 111, success shows
                // in_collect and sets the flag true. This relies on the request code having
                // matched statuscollect when it was sent.
                if (statuscollect) {
                    web_collectimg.setImageResource(R.mipmap.black_collect);
                } else {
                    web_collectimg.setImageResource(R.mipmap.in_collect);
                }
                statuscollect = !statuscollect;
                break;
            case 113://评论
                showtoast("评论成功");
                // After a successful comment, WebJsAccess.addComment acts on the page through
                // AgentWeb.
                WebJsAccess.addComment(mAgentWeb);
                // Both branches add one: 0 becomes 1 and 4 becomes 5. The badge is then shown even
                // if it was hidden at load.
                if (comment_number == 0) {
                    comment_number = 1;
                } else {
                    comment_number = comment_number + 1;
                }
                commentNum.setText(String.valueOf(comment_number));
                commentNumBg.setVisibility(View.VISIBLE);
                break;
        }
        // Runs for every code, including codes that no case matches.
        hideLoadingDialog();
    }

    /**
     * Shared by the comment sheet (comment_send) and the share sheet (four share ids); after any
     * branch that does not return early, every sheet that exists is dismissed.
     */
    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View view, LDialog lDialog) {
            // Checked before every branch, so neither commenting nor sharing works until 108 or
            // 109 has answered.
            if (results == null) {
                showtoast("网络延迟请稍后...");
                return;
            }
            switch (view.getId()) {
                case R.id.comment_send:

                    // editview was set when dialog2 was shown. Input that is only whitespace
                    // returns without sending and leaves the sheet open.
                    String trimcontent = editview.getText().toString().trim();
                    if (TextUtils.isEmpty(trimcontent)) {
                        return;
                    }
                    showLoadingDialog();
                    HashMap<String, String> objectMap = new HashMap<>();
                    // The "data" field carries RSAUtils.encryptByPublicKey applied to the JSON of
                    // objectMap with the embedded public key, trimmed.
                    String sincerity = RSAUtils.encryptByPublicKey(new Gson().toJson(objectMap), "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAmYlcSUzdIoH1IdUYHcTiYHVYy6ayYA/5b2xFlSY76clCkSpzRLXw/J5BmkxGoRVzzsD7pr0lnVaFw5eUla7DCgiDaYZ3CgqW/Ij5IWwSBxsN5tlmN9GYMFZwi1CrQWygYgcDIVQuWET+EkVWCyEnauS0X9qDd4HHcI7MAQNhryHoVSwMVHJ5SB7D1pO2GH8NYHRc0va3YNRKhpeNx3mm+frUDUYHWaXH3HEXxSkCb5NgUZraCQonpKSJaFGCkD5nVCJlAFVmV+sXY9BeoNTxfS6Pgte/J/0Qnk+gD2Y+ybAtRg38BB1pgD/81pEQTL+iMhkGo8Ftu/fGJ+jDUr4yNT9RVVqq7iU6Eggx4+BCClMSjGcRvSIftkmhFcyDrjCPG5z5PYkqbjdy6/lXd2Xh5MC0xbP1D1eXeORiLKOANiO23l02AbUdyJzT/rVnM2FXofSIf3fvTqzgUUW2CGfKMx/QYJ2dcCfH2uCEPrvOjv/VueNTKa6cKvHS4JOlZPwj5+pPDvfb6r09ga7YpOGGFXL7SCSTtb56KLH7W9RU0/P4rpD6UCFjnjI3pEVfZOz7c2u/je01d/wJtjZ4Do7milRfCK3Hu6bc+eU7IyTUhDbrBMUsStsaJkkRTEbGtj23y8pYUz0wQmbS4Ete3lY0J36N4cH2Ms7JOLcykbjbUgECAwEAAQ==").trim();
                    HashMap<String, String> article_Map = new HashMap<>();
                    // The comment text is sent Base64-encoded as user_comment, with the article
                    // key as focus_id and fixed values for article_source and fid.
                    String sbase = Base64Object.stringToBase64(trimcontent);
                    //数据封装一个Map
                    article_Map.put("data", sincerity);
                    article_Map.put("focus_id", mParam1);
                    article_Map.put("user_comment", sbase);
                    article_Map.put("article_source", "1");
                    article_Map.put("fid", "0");
                    mPresenter.getData(113, article_Map);

                    // The input is cleared right after getData is called, so a later failure of
                    // 113 leaves no text to resend.
                    if (editview != null) {
                        editview.setText("");
                    }

                    break;
                case R.id.share_wx: //微信好友


                    showLoadingDialog();
                    // ShareSave takes the target index first (0 here, 1 for share_wxq), followed
                    // by the URL, title, description and picture from results.
                    shareUtils.ShareSave(0, results.getArticle_url(), results.getArticle_title(), results.getArticle_desc(), results.getArticle_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wxq: //朋友圈

                    showLoadingDialog();
                    shareUtils.ShareSave(1, results.getArticle_url(), results.getArticle_title(), results.getArticle_desc(), results.getArticle_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_qq: //QQ

                    showLoadingDialog();
                    shareUtils.shareQQ(results.getArticle_url(), results.getArticle_title(), results.getArticle_desc(), results.getArticle_picture());
                    hideLoadingDialog();
                    break;
                case R.id.share_wb: //微博

                    showLoadingDialog();
                    shareUtils.shareWB(results.getArticle_url(), results.getArticle_title(), results.getArticle_desc(), results.getArticle_picture());
                    hideLoadingDialog();
                    break;
            }
            // Dismissing both sheets covers whichever one raised the click; the null checks skip
            // sheets not yet built.
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };


    @OnClick({R.id.artic_img_finish, R.id.web_criticism, R.id.web_comment, R.id.web_collect, R.id.web_share})
    public void onViewClicked(View view) {
        // Login state is read on every tap, so logging in takes effect without reopening the page.
        Boolean enter = SettingUtil.getEnter();
        switch (view.getId()) {
            case R.id.artic_img_finish:
                onKey();
                break;
            case R.id.web_criticism:
                //点击评论事件  判断 状态
                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                // Login is checked before the article's switch, so a logged-out user sees the
                // login message even for an article that cannot take comments.
                if (article_is_comment == -1) {
                    showtoast("此文章不能评论");
                    return;
                }
                // The comment sheet is built once; its show listener focuses the input and asks
                // InputMethodManager to show the soft keyboard.
                if (dialog2 == null) {
                    dialog2 = new LDialog(getActivity(), R.layout.web_comment_criticism);
                    dialog2.with()
                            .setGravity(Gravity.BOTTOM)
                            .setWidthRatio(1.0)
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                            .setMaskValue(0.5f)
                            .setCancelBtn(R.id.comment_cancel)
                            .setOnClickListener(dialogOnClickListener, R.id.comment_send);
                    dialog2.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            editview.addTextChangedListener(textWatcher);
                            editview.setFocusable(true);
                            editview.setFocusableInTouchMode(true);
                            editview.requestFocus();
                            //获取焦点 并且 强制打开软件盘
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editview, 0);
                        }
                    });
                }
                dialog2.show();
                // Views are looked up after show() so that the sheet's content exists. send starts
                // disabled, and textWatcher enables it once the trimmed input is non-empty.
                send = dialog2.findViewById(R.id.comment_send);
                send.setEnabled(false);
                editview = dialog2.findViewById(R.id.comment_tdit_text);
                editview.addTextChangedListener(textWatcher);
                editview.setFocusable(true);
                editview.setFocusableInTouchMode(true);
                editview.requestFocus();
                break;
            case R.id.web_comment:

                // No login or switch check applies here; WebJsAccess.roll acts on the page through
                // AgentWeb.
                WebJsAccess.roll(mAgentWeb);
                break;
            case R.id.web_collect:

                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                if (article_is_collection == -1) {
                    showtoast("此文章不能收藏");
                    return;
                }
                // The request code follows the current flag; onResponse flips the flag only on
                // success.
                if (statuscollect)
                    mPresenter.getData(112, mParam1, 3);
                else
                    mPresenter.getData(111, mParam1, 3);
                break;
            case R.id.web_share:

                if (!enter) {
                    showSnack("请先登录");
                    return;
                }
                if (article_is_share == -1) {
                    showtoast("此文章不能分享");
                    return;
                }
                // The share sheet is created and shown on the first tap, then reused with show()
                // on later taps.
                if (dialog == null) {
                    dialog = new LDialog(getActivity(), R.layout.view_actionsheet);
                    dialog.with()
                            .setGravity(Gravity.BOTTOM)
                            .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                            .setWidthRatio(1.0)
                            .setMaskValue(0.5f)
                            .setCancelBtn(R.id.txt_cancel)
                            .setOnClickListener(dialogOnClickListener, R.id.share_wx, R.id.share_wxq, R.id.share_qq, R.id.share_wb)
                            .show();
                } else {
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    //监听文本改变
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables send with the anew_text color when the trimmed text has at least one
            // character; for example, "  " trims to empty and leaves send disabled and grey.
            String content = s.toString().trim();
            if (content.length() > 0) {
                //按钮可用
                send.setTextColor(getContext().getResources().getColor(R.color.anew_text));
                send.setEnabled(true);
            } else {
                //按钮不可用
                send.setEnabled(false);
                send.setTextColor(getContext().getResources().getColor(R.color.grey));
            }
        }
    };
}
