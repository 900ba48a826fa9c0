/*
 * Base fragment that gives screens shared behaviour: network-state tracking, a loading dialog,
 * pull-to-refresh and load-more wiring, list setup, login-form checks, and opening activities with
 * bundle extras. onCreateView registers a connectivity broadcast receiver once and builds the
 * dialog. The receiver reports changes to onNetChanged, which keeps isNetwork current.
 * initRecycleView stores the refresh layout and forwards pull gestures to the overridable
 * refresh() and loadMore() hooks, but only while isNetwork is true. Subclasses end a gesture with
 * finishRefresh or finishLoadMore, or with getException or finisR when a request fails.
 * onDestroyView and onDestroy then release the pending gestures, the dialog and the receiver.
 */
package com.Tortevan.mvp.BaseMvp;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.Packaging.GridItemDecoration;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.Article_special_Activity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.homepage.Live_Activity;
import com.Tortevan.activity.homepage.Lv_roomActivity;
import com.Tortevan.activity.messageactivity.MessageActivity;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.boradcast.NetStatusBroadCast;
import com.Tortevan.hurongsoftyun.LiveKit;
import com.Tortevan.mvp.RefreshLayout.DynamicTimeFormat;
import com.Tortevan.okhttp.Exception.CustomException;
import com.Tortevan.utils.NormalConfig;
import com.Tortevan.utils.SnackMsg.Show;
import com.Tortevan.utils.StringUtils;
import com.Tortevan.utils.progress.WithContentDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Subclasses override refresh() and loadMore() to fetch data. The NetStatusListener callback keeps
 * the shared isNetwork flag current for every gesture handler below.
 */
public class BaseFragment extends Fragment implements NetStatusBroadCast.NetStatusListener {
    //是否有网
    public Boolean isNetwork = true;
    //下拉刷新,上拉加载
    private RefreshLayout refreshLayouts = null;
    /**
     * True only after the refresh layout last settled in its None state. onNetChanged reads it to
     * decide whether to refresh again once the network returns.
     */
    private Boolean refresh = false;
    //加载提示框
    public WithContentDialog mDialog;
    public LinearLayoutManager mManager;
    /**
     * Non-null while the receiver is registered. onCreateView checks it to avoid registering
     * twice, and onDestroy clears it after unregistering.
     */
    private NetStatusBroadCast mNetStatusBroadCast;
    //列表加载空视图
    private View emptyView;
    /**
     * Target views for the offline message written by StartText. It handles a null view by
     * skipping the text.
     */
    private TextView HeaderText, FooterText;
    //手机号格式
    public final String REGEX_MOBILE = "^[1][3456789][0-9]{9}$";

    //结束推出Activity
    public void finishsBase() {
        // Requires the fragment to be attached; getActivity() is null otherwise.
        getActivity().finish();
    }

    public void showtoast(String counten) {
        // Routes through the shared Show helper, unlike showToastBase, which builds a Toast
        // directly on the application context.
        Show.showToast(counten, getContext());
    }

    public void showSnack(String counten) {
        Show.showSnackMsg(counten, getActivity());
    }

    //返回上一页,只剩一页时退出Activity
    public void onKey() {
        // With exactly one back-stack entry, popping would leave the activity with an empty
        // container, so the whole activity is closed instead.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getActivity().finish();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Registers the receiver on the host activity, not on the fragment. It must therefore be
     * unregistered through the same activity, which onDestroy does.
     */
    public void registerNetWorkStatus() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetStatusBroadCast = new NetStatusBroadCast();
        // The listener must be set before registration so the first broadcast already reaches
        // onNetChanged.
        mNetStatusBroadCast.setNetStatusListener(this);
        getActivity().registerReceiver(mNetStatusBroadCast, filter);
    }

    //结束MVP刷新
    public void finishLoadMore(RefreshLayout refreshLayout, int size) {
        // A page of size zero or less marks the list as having no more data. The normal finish
        // below still runs after that, so the footer shows the no-more state after the 1000 ms
        // delay.
        if (size <= 0 && refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Re-enables both gestures because initRecycleView starts with load-more turned off. The
        // first successful refresh or load is what turns paging on.
        if (refreshLayout != null) {
            //结束加载
            refreshLayout.finishLoadMore(1000);
            //启用上拉加载
            refreshLayout.setEnableLoadMore(true);
            //启用下拉刷新
            refreshLayout.setEnableRefresh(true);
        }
    }

    //结束MVP刷新
    public void finishRefresh(RefreshLayout refreshLayout) {
        // Same delayed finish and re-enabling as finishLoadMore, but without the no-more-data
        // check, because a refresh resets the list.
        if (refreshLayout != null) {
            //结束刷新
            refreshLayout.finishRefresh(1000);
            //启用上拉加载
            refreshLayout.setEnableLoadMore(true);
            //启用下拉刷新
            refreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * deepFont drives every dark-font and auto-dark option together. A caller cannot, for example,
     * give a dark status bar a light navigation bar through this method.
     */
    public void imersioBar(int statusbar, int navigationBar, int flymeOS, boolean deepFont) {
        ImmersionBar.with(this)
                .statusBarColor(statusbar)  //设置状态栏颜色
                .navigationBarColor(navigationBar)  //设置系统导航栏颜色
                .statusBarDarkFont(deepFont)  //状态栏字体是否为深色
                .navigationBarDarkIcon(deepFont)  //导航栏图标是否为深色
                .autoDarkModeEnable(deepFont)  //自动切换深色模式
                .flymeOSStatusBarFontColor(flymeOS)  //修改Flyme OS状态栏文字颜色
                .autoStatusBarDarkModeEnable(deepFont, 0.2f)  //自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(deepFont, 0.2f).  //自动导航栏图标变色
                init();
    }

    @Override
    public void onDestroy() {
        // Dismisses whatever the shared Show helper is displaying, so a snackbar or toast started
        // from this screen does not outlive it.
        Show.showdismis();
        // Cancels rather than dismisses, so the dialog's cancel path runs and the window does not
        // leak once the fragment is gone.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        // onDestroy runs once per fragment instance, but views can be rebuilt in between.
        // Unregistering here, and not in onDestroyView, matches the register-once rule in
        // onCreateView.
        if (mNetStatusBroadCast != null) {
            getActivity().unregisterReceiver(mNetStatusBroadCast); //取消广播
            mNetStatusBroadCast = null;             //销毁实例
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Ends any running refresh or load as failed so the layout does not keep animating after
        // its view is gone.
        if (refreshLayouts != null) {
            refreshLayouts.finishRefresh(false);
            refreshLayouts.finishLoadMore(false);
        }
        // Clearing the flag stops a later onNetChanged from triggering a refresh on a layout whose
        // view has been torn down.
        refresh = false;
        // Hides the dialog built for this view so it cannot stay on screen after the view is
        // destroyed.
        hideLoadingDialog();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The receiver is registered on the first view creation only, and it is unregistered in
        // onDestroy, so a view rebuilt from the back stack keeps the same receiver.
        if (mNetStatusBroadCast == null) {
            registerNetWorkStatus();
        }
        // A fresh dialog is built each time the view is created, replacing the one from any
        // earlier view of this fragment.
        mDialog = new WithContentDialog(getActivity(), getString(R.string.loading));//自定义带有获取内容的Progress Dialog
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //显示加载提示框
    public void showLoadingDialog() {
        // The isShowing check makes repeated calls harmless: overlapping requests show one dialog,
        // not a stack of them.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    //隐藏加载提示框
    public void hideLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showToastBase(String content) {
        // Uses the application context so the toast does not hold a reference to the activity.
        Toast.makeText(getContext().getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }

    public void showLongToastBase(String content) {
        Toast.makeText(getContext().getApplicationContext(), content, Toast.LENGTH_LONG).show();
    }

    /**
     * Each call adds another divider decoration. Calling it twice on the same RecyclerView draws
     * dividers twice, so call it once per view.
     */
    public void uirecyview(RecyclerView mRengRecyview) {
        if (mRengRecyview != null) {
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRengRecyview.setLayoutManager(linearLayoutManager); //布局样式
            GridItemDecoration gridItemDecoration = new GridItemDecoration(getContext(), 1); //分割线样式
            gridItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_bg));
            mRengRecyview.addItemDecoration(gridItemDecoration);
        }
    }

    public void BaseQuickAdapter(BaseQuickAdapter mAdapter) {
        if (mAdapter != null) {
            // The layout is inflated with no parent, so the explicit MATCH_PARENT params are
            // needed for the empty view to fill the list area.
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_img, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mAdapter.setEmptyView(emptyView);
            mAdapter.openLoadAnimation(1); //设置加载动画
        }
    }

    //@param  grey  为null时用普通空视图,否则用灰色空视图
    public void BaseQuickAdapter(BaseQuickAdapter mAdapter, int... grey) {
        if (grey == null) {
            if (mAdapter != null) {
                emptyView = getLayoutInflater().inflate(R.layout.layout_empty_img, null);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mAdapter.setEmptyView(emptyView);
                mAdapter.openLoadAnimation(1); //设置加载动画
            }
        } else {
            if (mAdapter != null) {
                emptyView = getLayoutInflater().inflate(R.layout.layout_empty_imggrey, null);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mAdapter.setEmptyView(emptyView);
                mAdapter.openLoadAnimation(1); //设置加载动画
            }

        }
    }

    //失败统一返回
    public String getException(Throwable ex) {
        // A null throwable returns null without touching the refresh layout.
        if (ex == null) {
            return null;
        }
        // The shared CustomException mapper turns the throwable into display text.
        String ERROR = CustomException.getInstance().ResultException(ex);
        // A gesture is finished as failed only when the mapper produced a message, so an empty
        // result leaves a running refresh or load untouched.
        if (!TextUtils.isEmpty(ERROR)) {
            finisR();  //结束刷新
        }
        return ERROR;
    }


    /**
     * Stores the layout for finisR and onNetChanged, starts a refresh at once, and wires gestures
     * to refresh() and loadMore(). Load-more stays off until finishRefresh or finishLoadMore turns
     * it back on.
     */
    public void initRecycleView(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayouts = refreshLayout;
            refreshLayouts.autoRefresh(); //自动下拉刷新
            refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false); //是否在刷新列表中的内容不满一页时禁止上拉加载
            refreshLayout.setHeaderHeight(DensityUtil.px2dp(100)); //标准下拉头部高度
            refreshLayout.setFooterHeight(DensityUtil.px2dp(100)); //设置底部加载高度
            // The cast assumes the layout's header is a ClassicsHeader; any other header type
            // throws ClassCastException here.
            ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
            if (refreshHeader != null) {
                // DynamicTimeFormat fills %s with the last-update time shown under the header
                // text.
                refreshHeader.setTimeFormat(new DynamicTimeFormat("上次更新 %s"));
            }
            RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
            if (refreshFooter != null) {
                //底部标题文字控件
                FooterText = refreshFooter.getView().findViewById(1);
            }
            // A single multi-purpose listener handles both the state changes and the refresh and
            // load-more callbacks.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                    /**
                     *  RefreshState
                     *  None                    // 普通状态
                     *  PullDownToRefresh       // 下拉状态
                     *  PullDownCanceled        // 下拉取消
                     *  ReleaseToRefresh        // 释放刷新
                     *  Refreshing              // 正在刷新
                     *  RefreshFinish           // 刷新结束
                     *  PullUpToLoad            // 上拉状态
                     *  PullUpCanceled          // 上拉取消
                     *  ReleaseToLoad           // 释放加载
                     *  Loading                 // 正在加载
                     *  LoadFinish              // 加载完毕
                     * */
                    refresh = false;
                    // The flag is cleared on every state change and set again only on None, so it
                    // stays true just while the layout is idle. The pulling, refreshing and
                    // loading states call StartText, which stops them at once when offline.
                    switch (newState) {
                        case Loading:
                            StartText(HeaderText, refreshLayout);
                            break;
                        case None:
                            refresh = true;
                            break;
                        case PullDownToRefresh:
                            StartText(HeaderText, refreshLayout);
                            break;
                        case Refreshing:
                            StartText(HeaderText, refreshLayout);
                            break;
                        case PullUpToLoad:
                            StartText(FooterText, refreshLayout);
                            break;
                    }
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // While offline the callback is ignored. StartText has already ended the
                    // gesture as failed on the state change that led here.
                    if (isNetwork) {
                        loadMore();
                    }
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                    // Same network gate as onLoadMore: subclasses' refresh() runs only while
                    // isNetwork is true.
                    if (isNetwork) {
                        refresh();
                    }

                }

            });
        }
    }

    public void StartText(TextView text, RefreshLayout refreshLayout) {
        // Acts only when offline: it writes the no-network message into the given view, if there
        // is one, and fails both gestures so the spinner stops. When online it does nothing.
        if (!isNetwork) {
            if (text != null) {
                text.setText("请检查网络设置");
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Hook for subclasses, called from the pull-down listener only while online. The default does
     * nothing.
     */
    public void refresh() {
    }

    /**
     * Hook for subclasses, called from the pull-up listener only while online. The default does
     * nothing.
     */
    public void loadMore() {
    }

    public void showLog(String content) {
        // Logs at error level under the shared NormalConfig tag, so these lines appear even with
        // verbose logging filtered out.
        Log.e(NormalConfig.log1, content);
    }

    public void showLog(boolean content) {
        Log.e(NormalConfig.log1, content + "");
    }

    //MVP刷新
    @Override
    public void onNetChanged(int netMobile) {
        // -1 marks the network as lost. 0 and 1 both mark it as available, and any other code
        // leaves isNetwork unchanged.
        switch (netMobile) {
            case -1:
                isNetwork = false;
                // Fails any running gesture and hides the dialog, so the screen does not wait on a
                // request that cannot finish.
                finisR();
                hideLoadingDialog();
                break;
            case 0:
            case 1:
                isNetwork = true;
                // On reconnect, a refresh is started only if the layout was idle (refresh true).
                // The flag is then cleared so a second connectivity broadcast does not refresh
                // again.
                if (refreshLayouts != null) {
                    if (refresh && refreshLayouts.autoRefresh()) {
                        refreshLayouts.autoRefresh();
                    }
                }
                refresh = false;
                break;
        }
    }

    /**
     * Ends both gestures with failure state, without the delay used by finishRefresh and
     * finishLoadMore.
     */
    public void finisR() {
        if (refreshLayouts != null) {
            refreshLayouts.finishRefresh(false);
            refreshLayouts.finishLoadMore(false);
        }
    }

    //验证账号密码是否正确
    //隐藏键盘
    //@param  type 1为手机号，2为手机号和验证码，3为手机号、验证码和密码，4为手机号和密码
    public boolean Accout(int type, String... accouts) {
        // The soft keyboard is hidden before validation so the toast for the first failed field is
        // not covered.
        StringUtils.Soft_keyboard_activity(getActivity());
        String phone = "", zanth = "", password = "";
        // accouts must hold at least as many values as the type reads (1 to 3), or indexing
        // throws. Any other type leaves phone empty and fails on the first check.
        if (type == 1) {
            phone = accouts[0];
        } else if (type == 2) {
            phone = accouts[0];
            zanth = accouts[1];
        } else if (type == 3) {
            phone = accouts[0];
            zanth = accouts[1];
            password = accouts[2];
        } else if (type == 4) {
            phone = accouts[0];
            password = accouts[1];
        }

        // Phone is checked first for every type. An empty or malformed number returns false with a
        // toast before any other field is looked at.
        if (TextUtils.isEmpty(phone)) {
            showtoast("手机号不能为空");
            return false;
        } else if (!Pattern.matches(REGEX_MOBILE, phone)) {
            showtoast("手机号请输入正确的格式");
            return false;
        }
        if (type == 1) {
            return true;
        } else {
            // Type 4, phone plus password, skips the code check. Types 2 and 3 need a code of at
            // least 6 characters.
            if (type != 4) {
                if (TextUtils.isEmpty(zanth)) {
                    showtoast("验证码不能为空");
                    return false;
                } else if (zanth.length() < 6) {
                    showtoast("验证码最少6位");
                    return false;
                }
            }
            if (type == 2) {
                return true;
            } else {
                // Only types 3 and 4 reach here. The password must be 6 to 18 characters: with
                // type 3 and the values ("13812345678", "123456", "abc"), the phone and code pass
                // and the 3-character password fails.
                if (TextUtils.isEmpty(password)) {
                    showtoast("密码不能为空");
                    return false;
                } else if (password.length() < 6) {
                    showtoast("密码不能少于6位");
                    return false;
                } else if (password.length() > 18) {
                    showtoast("密码不能大于18位");
                    return false;
                }
            }
        }
        return true;
    }

    public void startaPage(int page, Class<?> mPage) {
        // Passes only the int extra "page", which the target activity reads to pick what it shows.
        Intent intent = new Intent(getContext(), mPage);
        Bundle mBundle = new Bundle();//创建Bundle对象
        mBundle.putInt("page", page);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    public void startLive(String uid) {
        startRoom(uid, Live_Activity.class);
    }

    public void startvideo(String uid) {
        startRoom(uid, Course_videoActivity.class);
    }

    /**
     * Shares HomePageActivity with startHomePage but stores the image as the single string "imgs",
     * whereas startHomePage uses the string list "img".
     */
    public void startWebshare(int page, String wedurl, String title, String dic, String img) {
        Bundle mBundle = new Bundle();//创建Bundle对象
        mBundle.putInt("page", page);
        mBundle.putString("webview", wedurl);
        mBundle.putString("title", title);
        mBundle.putString("dic", dic);
        mBundle.putString("imgs", img);
        startaBase(HomePageActivity.class, mBundle);
    }

    public void startHomePage(String wedurl, String uid, String title, String dic, ArrayList<String> img) {
        Bundle mBundle = new Bundle();//创建Bundle对象
        // Fixes the page to 7 and adds an "id" extra; the other extras match startWebshare apart
        // from the image key.
        mBundle.putInt("page", 7);
        mBundle.putString("webview", wedurl);
        mBundle.putString("id", uid);
        mBundle.putString("title", title);
        mBundle.putString("dic", dic);
        mBundle.putStringArrayList("img", img);
        startaBase(HomePageActivity.class, mBundle);
    }

    public void startaBase(Class<?> mPage, Bundle bundle) {
        // Starts the activity through the host activity, so the fragment must be attached.
        Intent intent = new Intent(getActivity(), mPage);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }


    public void startMessage(Bundle bundle) {
        Intent intent = new Intent(getContext(), MessageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    public void startArticle(String is_activity, String video_url, String uid) {
        // is_activity must be non-null. "1" opens HomePageActivity with page 16 and the video URL;
        // any other value opens the article screen with only the "uid" extra.
        if (is_activity.equals("1")) {
            Intent intent = new Intent(getContext(), HomePageActivity.class);
            Bundle mBundle = new Bundle();//创建Bundle对象
            mBundle.putString("id", uid);
            mBundle.putString("webview", video_url);
            mBundle.putInt("page", 16);
            intent.putExtras(mBundle);
            startActivity(intent);
        } else {
            startRoom(uid, Article_special_Activity.class);
        }
    }


    //只带id跳转
    public void start_id_page(int page, String uid, Class<?> mPage) {
        // Same as startRoom but also adds the "page" int.
        Intent intent = new Intent(getContext(), mPage);
        Bundle mBundle = new Bundle();//创建Bundle对象
        mBundle.putString("uid", uid);
        mBundle.putInt("page", page);
        intent.putExtras(mBundle);
        startActivity(intent);
    }


    public void startRoom(String uid, Class<?> mPage) {
        Intent intent = new Intent(getContext(), mPage);
        Bundle mBundle = new Bundle();//创建Bundle对象
        mBundle.putString("uid", uid);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    public void startHomePageSecurity(int type_id, int page, Class<?> mPage, String... title) {
        Intent intent;
        intent = new Intent(getContext(), mPage);
        Bundle mBundle = new Bundle();//创建Bundle对象
        mBundle.putInt("page", page);
        mBundle.putInt("type_id", type_id);
        // The title is optional: only a non-empty first vararg is added, so the target activity
        // must handle a missing "title".
        if (title != null && title.length > 0) {
            if (!StringUtils.isEmpty(title[0])) {
                mBundle.putString("title", title[0]);
            }
        }
        intent.putExtras(mBundle);
        startActivity(intent);
    }


    //判断直播类型
    public void startLive(int status, int is_activity, CourseDis resultdis) {
        String title = "";
        // 1 opens the chat-room screen and 2 the live screen, each after a status check, a token
        // connect and a chat-room join. 3 opens the course video at once without a status check,
        // and any other value does nothing.
        switch (is_activity) {
            case 1:
                title = "聊天室";
                // Returns early with a status toast when the room is not open. Only then are the
                // token and course data read.
                if (Livestatus(title, status)) {
                    // These values are taken into locals so the nested callbacks can use them
                    // after connect completes.
                    String course_head = resultdis.getCourse().getCourse_head();
                    String sdk_id = resultdis.getSdk_id();
                    // Connects with the course's token. Only connect success leads to the join,
                    // and the empty token and error callbacks mean nothing opens on failure.
                    LiveKit.connect(resultdis.getToken(), new RongIMClient.ConnectCallback() {
                        @Override        // Token 错误。可以从下面两点检查 1.  Token 是否过期  2.  Token 对应的 appKey 和工程裏设置的 appKey 是否一致
                        public void onTokenIncorrect() {
                        }

                        @Override        // 此时可以正常使用聊天室功能。@param s 当前连接用户的 userId
                        public void onSuccess(String s) {
                            // The room screen opens only after the join succeeds, so it always
                            // starts with the chat room already joined.
                            LiveKit.joinExistChatRoom(sdk_id, 40, new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    Bundle bundle = new Bundle();//创建Bundle对象
                                    bundle.putString("sdk_id", sdk_id);
                                    bundle.putString("course_head", course_head);
                                    bundle.putString("kc_id", resultdis.getCourse().getUid());
                                    bundle.putString("dic", resultdis.getCourse().getCourse_desc());
                                    bundle.putString("img", resultdis.getCourse().getCourse_picture());
                                    bundle.putString("share_url", resultdis.getCourse().getShare_url());
                                    bundle.putString("teacher_id", resultdis.getSend_examine_id());
                                    // The room flag is passed as a string, so the receiving
                                    // activity must read it with getString, not getInt.
                                    bundle.putString("is_examine_room", String.valueOf(resultdis.getIs_examine_room()));
                                    startaBase(Lv_roomActivity.class, bundle);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    // Join failure is the only failure in this chain that shows a
                                    // message.
                                    showtoast("加入" + "聊天室失败");
                                }
                            });
                        }

                        @Override        // 连接 Token 失败。 errorCode 错误码，可以从下面两点检查 1.  Token 是否过期  2.  Token 对应的 appKey 和工程裏设置的 appKey 是否一致
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });

                }
                break;
            case 2:
                /***
                 * 加入房间
                 */
                title = "直播";
                // Same gate and connect-then-join sequence as case 1, but it opens the live screen
                // with its own extra set.
                if (Livestatus(title, status)) {
                    String uid = resultdis.getCourse().getUid();
                    String sdk_id = resultdis.getSdk_id();
                    String course_picture = resultdis.getCourse().getCourse_picture();
                    String synopsis_url = resultdis.getCourse().getSynopsis_url();
                    LiveKit.connect(resultdis.getToken(), new RongIMClient.ConnectCallback() {
                        @Override        // Token 错误。可以从下面两点检查 1.  Token 是否过期  2.  Token 对应的 appKey 和工程裏设置的 appKey 是否一致
                        public void onTokenIncorrect() {
                        }

                        @Override        // 此时可以正常使用聊天室功能。@param s 当前连接用户的 userId
                        public void onSuccess(String s) {
                            // Joins the chat room by the course's sdk_id before the live screen
                            // starts.
                            LiveKit.joinExistChatRoom(sdk_id, 40, new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    Bundle bundle = new Bundle();//创建Bundle对象
                                    bundle.putString("id", uid);
                                    bundle.putString("sdk_id", sdk_id);
                                    bundle.putString("imgurl", course_picture);
                                    bundle.putString("weburl", synopsis_url);
                                    bundle.putString("teacher_id", resultdis.getSend_examine_id());
                                    bundle.putString("is_examine_room", String.valueOf(resultdis.getIs_examine_room()));
                                    // Uses the "id", "imgurl" and "weburl" keys, which differ from
                                    // the chat-room bundle, so each target screen reads its own
                                    // set.
                                    startaBase(Live_Activity.class, bundle);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    showtoast("加入" + "直播室失败");
                                }
                            });
                        }

                        @Override        // 连接 Token 失败。 errorCode 错误码，可以从下面两点检查 1.  Token 是否过期  2.  Token 对应的 appKey 和工程裏设置的 appKey 是否一致
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
                break;
            case 3:
                // Recorded courses skip both the status gate and the messaging connection.
                startRoom(resultdis.getCourse().getUid(), Course_videoActivity.class);
                break;
        }

    }

    /**
     * Statuses 1, 3 and 4 show a title-prefixed toast (not started, ended or paused) and return
     * false. Every other value returns true, so status 2 with title "直播" lets the caller continue.
     */
    public boolean Livestatus(String title, int status) {
        boolean isstatus = true;
        if (status == 1) {
            isstatus = false;
            Show.showToast(title + "未开始", getContext());
        } else if (status == 3) {
            isstatus = false;
            Show.showToast(title + "已结束", getContext());
        } else if (status == 4) {
            isstatus = false;
            Show.showToast(title + "暂停中", getContext());
        }
        return isstatus;
    }
}
