/*
 * Hosts one container that switches between four message screens: the message list, a message
 * detail, instant messages and a titled web page. initView reads the starting page and its data
 * from the intent extras and shows that page. Afterwards the list and detail fragments call back
 * with a page number, which backfan turns into onKey() for -1 or passes to showFragment. Each
 * fragment is built once, cached in a field and reused on later visits, and recreate() and
 * onDestroy() let go of those cached instances.
 */
package com.Tortevan.activity.messageactivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.homepage.WebView_all_title_Fragment;
import com.Tortevan.Fragment.me.MessageFragment;
import com.Tortevan.Fragment.me.MessageparticularsFragment;
import com.Tortevan.Fragment.me.TimelymessageFragment;
import com.Tortevan.R;
import com.Tortevan.bean.Home.Pushmessage;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;

public class MessageActivity extends BaseSwioeBackActivity implements MessageFragment.OnClicfragmentMessage, MessageparticularsFragment.OnClicfragmentMessagegeparticulars {
    private FragmentTransaction transaction;
    private MessageFragment messageinstance;
    private MessageparticularsFragment particularsinstance;
    /**
     * Detail payload from the "newdata" extra; it reaches the detail fragment only when that
     * fragment is first built, so a cached instance keeps the value it was created with.
     */
    private Pushmessage.DataBean newdata;
    public TimelymessageFragment timelymessagefragment;
    /**
     * Address from the "url" extra, passed only when the web page fragment is first created.
     */
    private String url;

    private WebView_all_title_Fragment webview_all_title_fragment;
    private int mIndex = 0;//页面状态
    /**
     * Starting page read from the "page" extra; stays 0, the message list, when the extra is
     * absent.
     */
    private int page = 0;

    /**
     * Routes a page number from a fragment callback: -1 goes to onKey(), and any other value
     * becomes a showFragment index, e.g. 2 opens instant messages.
     */
    public void backfan(int position) {//fan回调的相关数据 进行处理！
        if (position == -1) {//关闭
            onKey();
        } else {//跳转地址
            showFragment(position);
        }
    }

    /**
     * 中间 as 的腾换需要注意
     *
     * @param index
     */
    private void showFragment(int index) {

        // Each call starts a new transaction and keeps it in the field; recreate() only removes
        // fragments once this field is set, that is after the first showFragment.
        transaction = getSupportFragmentManager().beginTransaction();
        // The four animations are enter and exit for this change, then pop-enter and pop-exit,
        // which run when this entry is popped off the back stack.
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // Index 0 is the list, 1 the detail, 2 instant messages and 3 the web page; any other
        // value matches no case, so nothing is replaced, but the transaction is still added to the
        // back stack below.
        switch (index) {
            case 0://消息首页
                // Reusing the cached instance keeps its state; the listener is only set when the
                // fragment is created.
                if (messageinstance != null) {
                    transaction.replace(R.id.containerbase, messageinstance, "message_instance");
                } else {
                    messageinstance = MessageFragment.getInstance(null, null);
                    messageinstance.setOnClicfragmentMessage(this);
                    transaction.replace(R.id.containerbase, messageinstance, "message_instance");
                }
                break;
            case 1:
                if (particularsinstance != null) {
                    transaction.replace(R.id.containerbase, particularsinstance, "timelymessagefragment");
                } else {
                    particularsinstance = MessageparticularsFragment.getInstance(newdata, null);
                    particularsinstance.setOnClicfragmentMessagegeparticulars(this);
                    transaction.replace(R.id.containerbase, particularsinstance, "particularsinstance");
                }
                break;
            case 2://即时消息
                if (timelymessagefragment != null) {
                    transaction.replace(R.id.containerbase, timelymessagefragment, "timelymessagefragment");
                } else {
                    // Instant messages and the web page register no callback, so they cannot ask
                    // this activity for another page.
                    timelymessagefragment = TimelymessageFragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, timelymessagefragment, "timelymessagefragment");
                }
                break;
            case 3:
                if (webview_all_title_fragment != null) {
                    transaction.replace(R.id.containerbase, webview_all_title_fragment, "webview_all_title_fragment");
                } else {
                    webview_all_title_fragment = WebView_all_title_Fragment.getInstance(url, null);
                    transaction.replace(R.id.containerbase, webview_all_title_fragment, "webview_all_title_fragment");
                }
                break;
        }
        // Each switch goes on the back stack so popping it returns to the previous page with the
        // pop animations.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost that such a change may not be restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // Clearing the caches means a new instance builds fresh fragments instead of holding onto
        // these.
        messageinstance = null;
        particularsinstance = null;
        timelymessagefragment = null;
        webview_all_title_fragment = null;
        newdata = null;
        url = null;
        super.onDestroy();
    }

    @Override
    public void recreate() {
        // Tries to detach the cached fragments before the activity rebuilds; any exception from
        // the removal is caught and printed so super.recreate() still runs.
        if (transaction != null) {
            try {
                transaction = getSupportFragmentManager().beginTransaction();
                if (messageinstance != null) {
                    transaction.remove(messageinstance);
                }
                if (particularsinstance != null) {
                    transaction.remove(particularsinstance);
                }
                if (timelymessagefragment != null) {
                    transaction.remove(timelymessagefragment);
                }
                if (webview_all_title_fragment != null) {
                    transaction.remove(webview_all_title_fragment);
                }

                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.recreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        // Every extra is optional; a missing key keeps the field's default, so an intent with no
        // extras opens the message list.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("page")) {
                page = bundle.getInt("page");
            }
            if (bundle.containsKey("newdata")) {
                newdata = (Pushmessage.DataBean) bundle.getSerializable("newdata");
            }
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
        }
        showFragment(page);

    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable t) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }

    @Override
    public void finishs() {
    }

    private String urls = "";

    @Override
    public void onclickMessage(int page, String url) {//消息页面进入时候输入的消息地址！

        // Keeps the address reported by the list in urls, then sends the page number through
        // backfan, so -1 closes and other values switch pages.
        urls = url;
        backfan(page);
    }

    @Override
    public void onclickMessagegeparticulars(int page) {//详细页面跳转到某个页面时候！
        // Uses the same routing as the list callback: -1 closes, any other value is a page index.
        backfan(page);
    }

}
