/*
 * Shows one of four live-TV listing pages in a single container, chosen by the optional "page"
 * extra of the launching intent. initView reads that index, defaulting to 0, and passes it to
 * showFragment. showFragment builds the matching fragment on first use, keeps it in a field, and
 * replaces the content of R.id.containerbase with it as a new back-stack entry with slide
 * animations. Back presses are routed to onKey. recreate removes the cached fragments through a
 * fresh transaction, and onDestroy nulls them so a rebuilt activity starts from fresh instances.
 */
package com.Tortevan.activity.livetv;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.livetv.Boutique_more_Fragment;
import com.Tortevan.Fragment.livetv.Me_watchful_teacher_Fragment;
import com.Tortevan.Fragment.livetv.Play_backFragment;
import com.Tortevan.Fragment.livetv.Tive_more_TvFragment;
import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;

public class LiveTv_more_Activity extends BaseSwioeBackActivity {

    /**
     * Page index taken from the intent; valid values are 0 to 3, matching the cases in
     * showFragment.
     */
    private int page = 0;
    private int mIndex;
    private FragmentManager supportFragmentManager;
    /**
     * Last transaction begun by showFragment; recreate treats a non-null value as the sign that at
     * least one page has been shown.
     */
    private FragmentTransaction transaction;
    private Play_backFragment play_back_fragment;
    private Tive_more_TvFragment tive_more_tvfragment;
    private Boutique_more_Fragment boutique_more_fragment;
    private Me_watchful_teacher_Fragment me_watchful_teacher_fragment;
    @Override
    public void onResponse(int whichApi, Object[] result) {

    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void finishs() {

    }
    @Override
    public void recreate() {
        // Before any page has been shown there are no fragments to remove, so the cleanup is
        // skipped.
        if (transaction != null) {
            try {
                // The stored transaction has already been committed and cannot be reused, so a new
                // one is begun for the removals.
                transaction = getSupportFragmentManager().beginTransaction();
                if (tive_more_tvfragment != null)transaction.remove(tive_more_tvfragment);
                if (boutique_more_fragment != null)transaction.remove(boutique_more_fragment);
                if (play_back_fragment != null)transaction.remove(play_back_fragment);
                if (me_watchful_teacher_fragment != null)transaction.remove(me_watchful_teacher_fragment);
                // commitAllowingStateLoss avoids the exception a plain commit throws when state
                // has already been saved, which can be the case during recreate.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.recreate();
    }

    @Override
    protected void onDestroy() {

        // Dropping the references lets the fragments be collected with the activity.
        tive_more_tvfragment=null;
        boutique_more_fragment=null;
        play_back_fragment=null;
        me_watchful_teacher_fragment=null;
        super.onDestroy();
    }
    private void showFragment(int index) {

        supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        // The animations are enter, exit, pop-enter and pop-exit, so going back plays the reverse
        // slides.
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // An index outside 0 to 3 matches no case, so no fragment is placed in the container.
        switch (index) {
            case 0: //直播
                // A cached fragment is reused so its state survives between visits; the tag lets
                // it be looked up by name.
                if (tive_more_tvfragment != null) {
                    transaction.replace(R.id.containerbase,tive_more_tvfragment,"tive_more_tvfragment");
                } else {
                    tive_more_tvfragment = Tive_more_TvFragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase,tive_more_tvfragment,"tive_more_tvfragment");
                }
                break;
            case 1: //精品详情
                if (boutique_more_fragment != null) {
                    transaction.replace(R.id.containerbase,boutique_more_fragment,"boutique_more_fragment");
                } else {
                    boutique_more_fragment = Boutique_more_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase,boutique_more_fragment,"boutique_more_fragment");
                }
                break;
            case 2://我关注的老师
                if (me_watchful_teacher_fragment != null) {
                    transaction.replace(R.id.containerbase,me_watchful_teacher_fragment,"me_watchful_teacher_fragment");
                } else {
                    me_watchful_teacher_fragment = Me_watchful_teacher_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase,me_watchful_teacher_fragment,"me_watchful_teacher_fragment");
                }
                break;
            // Page 3 is the last index that shows a fragment.
            case 3://往期回放
                if (play_back_fragment != null) {
                    transaction.replace(R.id.containerbase,play_back_fragment,"play_back_fragment");
                } else {
                    play_back_fragment = Play_backFragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase,play_back_fragment,"play_back_fragment");
                }
                break;
        }
        // Each page shown is pushed as its own back-stack entry, including the first page shown
        // from initView.
        transaction.addToBackStack(null);
        transaction.commit();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onKey(), which closes the activity when only the first page is on the
        // back stack instead of popping it and leaving the container empty.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_tv_more_;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "page" key leave page at 0.
        if(extras!=null&&extras.containsKey("page"))page=extras.getInt("page");
        showFragment(page);
    }

    @Override
    public void initData() {
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }
}
