/*
 * Hosts one content page at a time, picked by an integer "page" extra. initView copies the
 * optional intent extras into fields, then calls showFragment, which maps page numbers 1 to 17 to
 * fragments, builds the chosen one from those fields if it is not cached yet, swaps it into
 * R.id.containerbase and commits it with a back-stack entry. recreate treats the transaction field
 * set by showFragment as a sign that fragments exist and removes every cached one before
 * restarting. onDestroy drops the cached fragments and extras and clears sticky EventBus events.
 */
package com.Tortevan.activity.homepage;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.homepage.Article_webview_Fragment;
import com.Tortevan.Fragment.homepage.EstateFragment;
import com.Tortevan.Fragment.homepage.HealthFragment;
import com.Tortevan.Fragment.homepage.InsuranceFragment;
import com.Tortevan.Fragment.homepage.LifeFragment;
import com.Tortevan.Fragment.homepage.SecurityFragment;
import com.Tortevan.Fragment.homepage.Security_activity_Fragment;
import com.Tortevan.Fragment.homepage.Security_article_Fragment;
import com.Tortevan.Fragment.homepage.Security_course_Fragment;
import com.Tortevan.Fragment.homepage.Security_focussing_Fragment;
import com.Tortevan.Fragment.homepage.Security_life_Fragment;
import com.Tortevan.Fragment.homepage.Security_life_webview_Fragment;
import com.Tortevan.Fragment.homepage.Security_teacher_Fragment;
import com.Tortevan.Fragment.homepage.WebView_title_Fragment;
import com.Tortevan.Fragment.homepage.WebView_titleshare_Fragment;
import com.Tortevan.Fragment.homepage.WebView_video_Fragment;
import com.Tortevan.Fragment.homepage.Web_View_Share_Fragment;
import com.Tortevan.R;
import com.Tortevan.bean.Home.BannerData;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Each fragment field caches the instance for its page number, so a repeat showFragment call for
 * the same page on this instance puts the same object back in the container instead of building a
 * new one.
 */
public class HomePageActivity extends BaseSwioeBackActivity {

    /**
     * Holds the transaction last opened by showFragment. recreate opens a new one for its removals
     * once showFragment has run.
     */
    private FragmentTransaction transaction;
    /**
     * Set to the index passed to the latest showFragment call, including values that match no
     * page.
     */
    private int mIndex;
    /**
     * The default 0 matches no switch case in showFragment, so without a "page" extra nothing is
     * placed in the container.
     */
    private int page = 0;
    private SecurityFragment securityFragment;//保障
    private EstateFragment estateFragment;//房产
    private InsuranceFragment insuranceFragment;//保险
    private HealthFragment healthFFragment;//体检
    private LifeFragment lifeFragment;//客户通信录
    private WebView_video_Fragment webView_video_fragment;//视频播放
    /**
     * Public, unlike most cache fields, so code outside this class can reach the page-7 instance
     * directly.
     */
    public WebView_title_Fragment webView_title_fragment;//打开多个webview
    private WebView_titleshare_Fragment webview_titleshare_fragment;//打开多个webview单分享
    private Security_teacher_Fragment security_teacher_fragment;//教师简介
    private Security_course_Fragment security_course_fragment;//课程
    private Security_activity_Fragment security_activity_fragment;//活动
    private Security_article_Fragment security_article_rragment;//文章
    private Security_focussing_Fragment security_focussing_fragment;//焦点
    private Security_life_webview_Fragment security_life_webview_fragment;//健康生活搜索
    private Security_life_Fragment security_life_fragment;//保健生活中搜索的集合
    private Article_webview_Fragment article_webview_fragment;//文章搜索
    public Web_View_Share_Fragment web_view_share_fragment;//单分享
    /**
     * Extras copied in initView and handed to fragment factories: webviewurl feeds pages 6, 7, 15,
     * 16 and 17, title feeds pages 7, 14, 15 and 17, dic feeds pages 7 and 17, id feeds pages 7
     * and 16, and imgs feeds page 17. Each stays null when its key is absent.
     */
    private String webviewurl, id, dic, title, imgs;
    /**
     * Serializable banner passed only to page 8.
     */
    private BannerData data;
    /**
     * String list given only to page 7; page 17 takes the single string imgs instead.
     */
    private ArrayList<String> img;
    /**
     * Defaults to 1 and is passed to pages 9 through 14.
     */
    private int type_id = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onKey(), which closes the activity when only the first page is on the
        // back stack instead of popping it and leaving the container empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKey();
            // Returning true consumes the back key, so the default handling in super.onKeyDown
            // does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        // showFragment places every page in R.id.containerbase, so this layout is expected to
        // contain that view.
        return R.layout.activity_me;
    }

    @Override
    public void initView() {
        // getExtras returns null when the intent carries none; then every field keeps its default
        // and page 0 shows nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each key is checked before it is read so the defaults survive. For example, without
            // "type_id" the field stays 1, whereas getInt on a missing key would give 0.
            if (bundle.containsKey("page")) {
                page = bundle.getInt("page");
            }
            if (bundle.containsKey("webview")) {
                webviewurl = bundle.getString("webview");
            }
            if (bundle.containsKey("Data")) {
                // The cast throws ClassCastException if "Data" holds a Serializable of another
                // type.
                data = (BannerData) bundle.getSerializable("Data");
            }
            if (bundle.containsKey("id")) {
                id = bundle.getString("id");
            }
            if (bundle.containsKey("type_id")) {
                type_id = bundle.getInt("type_id");
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("dic")) {
                dic = bundle.getString("dic");
            }
            if (bundle.containsKey("img")) {
                img = bundle.getStringArrayList("img");
            }
            if (bundle.containsKey("imgs")) {
                imgs = bundle.getString("imgs");
            }
        }
        // Runs after all extras are read, because each page's factory method takes them as
        // arguments when the fragment is created.
        showFragment(page);
    }


    @Override
    public void recreate() {
        // Fields are only set inside showFragment, so when it has not run there is nothing of this
        // class's to remove.
        if (transaction != null) {
            try {
                // A fresh transaction is needed because the one from showFragment was already
                // committed and a committed transaction cannot be committed again.
                transaction = getSupportFragmentManager().beginTransaction();
                // Only fragments this instance has created are removed; null fields are skipped
                // because remove needs an actual instance.
                if (securityFragment != null) {
                    transaction.remove(securityFragment);
                }
                if (estateFragment != null) {
                    transaction.remove(estateFragment);
                }
                if (insuranceFragment != null) {
                    transaction.remove(insuranceFragment);
                }
                if (healthFFragment != null) {
                    transaction.remove(healthFFragment);
                }
                if (lifeFragment != null) {
                    transaction.remove(lifeFragment);
                }
                if (webView_video_fragment != null) {
                    transaction.remove(webView_video_fragment);
                }
                if (webView_title_fragment != null) {
                    transaction.remove(webView_title_fragment);
                }
                if (webview_titleshare_fragment != null) {
                    transaction.remove(webview_titleshare_fragment);
                }
                if (security_teacher_fragment != null) {
                    transaction.remove(security_teacher_fragment);
                }
                if (security_course_fragment != null) {
                    transaction.remove(security_course_fragment);
                }
                if (security_activity_fragment != null) {
                    transaction.remove(security_activity_fragment);
                }
                if (security_article_rragment != null) {
                    transaction.remove(security_article_rragment);
                }
                if (security_focussing_fragment != null) {
                    transaction.remove(security_focussing_fragment);
                }
                if (security_life_fragment != null) {
                    transaction.remove(security_life_fragment);
                }
                if (security_life_webview_fragment != null) {
                    transaction.remove(security_life_webview_fragment);
                }
                if (article_webview_fragment != null) {
                    transaction.remove(article_webview_fragment);
                }
                if (web_view_share_fragment != null) {
                    transaction.remove(web_view_share_fragment);
                }
                // All removals go out in one commit. commitAllowingStateLoss avoids the exception
                // a plain commit throws once state is saved.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                // A failure is only printed; super.recreate below still runs.
                e.printStackTrace();
            }
        }
        super.recreate();
    }

    private void showFragment(int index) {
        transaction = getSupportFragmentManager().beginTransaction();
        // The four animations are given in enter, exit, pop-enter, pop-exit order: the first two
        // play when the page is shown, the last two when the back stack is popped.
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // Values outside 1 to 17 match no case. The transaction then holds nothing, but it is
        // still added to the back stack and committed.
        switch (index) {
            case 1://保障
                // The cached branch runs only when this instance already built page 1; the reused
                // fragment keeps whatever arguments it was created with, even if the extras have
                // changed since.
                if (securityFragment != null) {
                    // The tag matches the field name, so findFragmentByTag with that string finds
                    // the page.
                    transaction.replace(R.id.containerbase, securityFragment,
                            "securityFragment");
                } else {
                    // Pages 1 to 5 receive no extras; both factory arguments are null.
                    securityFragment = SecurityFragment.getInstance(null, null);
                    transaction.replace(
                            R.id.containerbase, securityFragment,
                            "securityFragment");
                }
                break;
            case 2://房产
                if (estateFragment != null) {
                    transaction.replace(R.id.containerbase, estateFragment,
                            "estateFragment");
                } else {
                    estateFragment = EstateFragment.getInstance(null, null);
                    transaction.replace(
                            R.id.containerbase, estateFragment,
                            "estateFragment");
                }
                break;
            case 3://保险
                if (insuranceFragment != null) {
                    transaction.replace(R.id.containerbase, insuranceFragment,
                            "insuranceFragment");
                } else {
                    insuranceFragment = InsuranceFragment.getInstance(null, null);
                    transaction.replace(
                            R.id.containerbase, insuranceFragment,
                            "insuranceFragment");
                }
                break;
            case 4://体检
                if (healthFFragment != null) {
                    transaction.replace(R.id.containerbase, healthFFragment,
                            "healthFFragment");
                } else {
                    healthFFragment = HealthFragment.getInstance(null, null);
                    transaction.replace(
                            R.id.containerbase, healthFFragment,
                            "healthFFragment");
                }
                break;
            case 5://客户通信录
                if (lifeFragment != null) {
                    transaction.replace(R.id.containerbase, lifeFragment,
                            "lifeFragment");
                } else {
                    lifeFragment = LifeFragment.getInstance(null, null);
                    transaction.replace(
                            R.id.containerbase, lifeFragment,
                            "lifeFragment");
                }
                break;
            case 6://webview视频播放
                if (webView_video_fragment != null) {
                    transaction.replace(R.id.containerbase, webView_video_fragment,
                            "webView_video_fragment");
                } else {
                    // Only the URL is passed. For example, an intent with page 6 and a "webview"
                    // URL builds the video page from that URL, and a missing URL passes null.
                    webView_video_fragment = WebView_video_Fragment.getInstance(webviewurl, null);
                    transaction.replace(
                            R.id.containerbase, webView_video_fragment,
                            "webView_video_fragment");
                }
                break;
            case 7://保健生活中搜索
                if (webView_title_fragment != null) {
                    transaction.replace(R.id.containerbase, webView_title_fragment,
                            "webView_title_fragment");
                } else {
                    // Takes five extras in the order id, URL, title, dic and the img list; any
                    // absent extra arrives as null.
                    webView_title_fragment = WebView_title_Fragment.getInstance(id, webviewurl, title, dic, img);
                    transaction.replace(
                            R.id.containerbase, webView_title_fragment,
                            "webView_title_fragment");
                }
                break;
            case 8://保健教育首页分享进入
                if (webview_titleshare_fragment != null) {
                    transaction.replace(R.id.containerbase, webview_titleshare_fragment,
                            "webview_titleshare_fragment");
                } else {
                    // data is null when the intent had no "Data" extra.
                    webview_titleshare_fragment = WebView_titleshare_Fragment.getInstance(data, null);
                    transaction.replace(
                            R.id.containerbase, webview_titleshare_fragment,
                            "webview_titleshare_fragment");
                }
                break;
            case 9://教研简介
                if (security_teacher_fragment != null) {
                    transaction.replace(R.id.containerbase, security_teacher_fragment,
                            "security_teacher_fragment");
                } else {
                    // type_id is 1 here unless the intent supplied another value.
                    security_teacher_fragment = Security_teacher_Fragment.getInstance(type_id, null);
                    transaction.replace(
                            R.id.containerbase, security_teacher_fragment,
                            "security_teacher_fragment");
                }
                break;
            case 10://课程
                if (security_course_fragment != null) {
                    transaction.replace(R.id.containerbase, security_course_fragment,
                            "security_course_fragment");
                } else {
                    security_course_fragment = Security_course_Fragment.getInstance(type_id, null);
                    transaction.replace(
                            R.id.containerbase, security_course_fragment,
                            "security_course_fragment");
                }
                break;
            case 11://活动
                if (security_activity_fragment != null) {
                    transaction.replace(R.id.containerbase, security_activity_fragment,
                            "security_activity_fragment");
                } else {
                    security_activity_fragment = Security_activity_Fragment.getInstance(type_id, null);
                    transaction.replace(
                            R.id.containerbase, security_activity_fragment,
                            "security_activity_fragment");
                }
                break;
            case 12://文章
                if (security_article_rragment != null) {
                    transaction.replace(R.id.containerbase, security_article_rragment,
                            "security_article_rragment");
                } else {
                    security_article_rragment = Security_article_Fragment.getInstance(type_id, null);
                    transaction.replace(R.id.containerbase, security_article_rragment,
                            "security_article_rragment");
                }
                break;
            case 13://焦点
                if (security_focussing_fragment != null) {
                    transaction.replace(R.id.containerbase, security_focussing_fragment,
                            "security_focussing_fragment");
                } else {
                    security_focussing_fragment = Security_focussing_Fragment.getInstance(type_id, null);
                    transaction.replace(R.id.containerbase, security_focussing_fragment,
                            "security_focussing_fragment");
                }
                break;
            case 14://保健生活
                if (security_life_fragment != null) {
                    transaction.replace(R.id.containerbase, security_life_fragment,
                            "security_life_fragment");
                } else {
                    // The only case among pages 9 to 14 that also passes title.
                    security_life_fragment = Security_life_Fragment.getInstance(type_id, title);
                    transaction.replace(R.id.containerbase, security_life_fragment,
                            "security_life_fragment");
                }
                break;
            case 15://健康生活搜索展示的webview
                if (security_life_webview_fragment != null) {
                    transaction.replace(R.id.containerbase, security_life_webview_fragment,
                            "security_life_webview_fragment");
                } else {
                    security_life_webview_fragment = Security_life_webview_Fragment.getInstance(webviewurl, title);
                    transaction.replace(R.id.containerbase, security_life_webview_fragment,
                            "security_life_webview_fragment");
                }
                break;
            case 16://文章搜索显示的webview
                if (article_webview_fragment != null) {
                    transaction.replace(R.id.containerbase, article_webview_fragment,
                            "article_webview_fragment");
                } else {
                    // Arguments are id then URL, while pages 15 and 17 pass the URL first.
                    article_webview_fragment = Article_webview_Fragment.getInstance(id, webviewurl);
                    transaction.replace(R.id.containerbase, article_webview_fragment,
                            "article_webview_fragment");
                }
                break;
            case 17://单独展示webview分享的
                if (web_view_share_fragment != null) {
                    transaction.replace(R.id.containerbase, web_view_share_fragment,
                            "web_view_share_fragment");
                } else {
                    // Passes the single imgs string, not the img list that page 7 uses.
                    web_view_share_fragment = Web_View_Share_Fragment.getInstance(webviewurl, title, dic, imgs);
                    transaction.replace(R.id.containerbase, web_view_share_fragment,
                            "web_view_share_fragment");
                }
                break;

        }
        // 将Fragment加入后退栈   // 最后别忘了提交事务！
        transaction.addToBackStack(null);
        // Adds the entry to the back stack before committing, so onKey() closes this activity when
        // only the first page is left. commitAllowingStateLoss keeps the commit from
        // throwing if it runs after state is saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Object getModel() {
        // Each call builds a new HomeModel instance.
        return new HomeModel();
    }

    @Override
    public void initData() {


    }

    @Override
    protected void onDestroy() {
        // Clearing the cached fragments and extras means this activity stops referencing them once
        // it is destroyed.
        securityFragment = null;
        estateFragment = null;
        insuranceFragment = null;
        healthFFragment = null;
        lifeFragment = null;
        webView_video_fragment = null;
        webView_title_fragment = null;
        webview_titleshare_fragment = null;
        security_teacher_fragment = null;
        security_course_fragment = null;
        security_activity_fragment = null;
        security_article_rragment = null;
        security_focussing_fragment = null;
        security_life_webview_fragment = null;
        security_life_fragment = null;
        article_webview_fragment = null;
        web_view_share_fragment = null;


        data = null;
        id = null;
        title = null;
        dic = null;
        webviewurl = null;
        img = null;
        imgs = null;

        Show.showdismis();
        // Clears every sticky event on the default EventBus, not only those this activity posted,
        // so later subscribers on that bus no longer receive any of them.
        EventBus.getDefault().removeAllStickyEvents();
        // super.onDestroy runs last, after the local cleanup.
        super.onDestroy();
    }


    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {


    }

    @Override
    public void finishs() {

    }

}
