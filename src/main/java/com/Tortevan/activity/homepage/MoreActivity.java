/*
 * Shows one of three detail pages in a single container, chosen by the optional "page" extra of
 * the launching intent. initView reads the index and hands it to showFragment. showFragment builds
 * the matching fragment on first use, caches it in a field and swaps it into R.id.containerbase as
 * a new back-stack entry. Back presses go to onKey, and recreate and onDestroy drop the cached
 * fragments so a rebuilt activity starts from fresh instances.
 */
package com.Tortevan.activity.homepage;

import android.os.Bundle;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.homepage.Bibcock_more_Fragment;
import com.Tortevan.Fragment.homepage.Focus_more_Fragment;
import com.Tortevan.Fragment.homepage.Teacher_more_Fragment;
import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;

public class MoreActivity extends BaseSwioeBackActivity {
    /**
     * Index of the page to show; it stays 0 when the intent has no extras or no "page" key.
     */
    private int page=0;
    private int mIndex;
    private FragmentManager supportFragmentManager;
    /**
     * Last transaction begun by showFragment; recreate treats a non-null value as the sign that a
     * page has already been shown.
     */
    private FragmentTransaction transaction;
    private Teacher_more_Fragment teacher_more_fragment;
    private Bibcock_more_Fragment bibcock_more_fragment;
    private Focus_more_Fragment focus_more_fragment;
    @Override
    public void onResponse(int whichApi, Object[] result) {

    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void finishs() {
        finishsBase();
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
        return R.layout.activity_more;
    }

    @Override
    public void recreate() {
        // Cleanup runs only after showFragment has started a transaction; before that there are no
        // fragments to remove.
        if (transaction != null){
            try {
                // A new transaction is begun because the stored one has already been committed and
                // a committed transaction cannot be reused.
                transaction = getSupportFragmentManager().beginTransaction();
                if (teacher_more_fragment!=null)transaction.remove(teacher_more_fragment);
                if (bibcock_more_fragment!=null)transaction.remove(bibcock_more_fragment);
                if (focus_more_fragment!=null)transaction.remove(focus_more_fragment);
                // commitAllowingStateLoss is used because recreate can run after instance state
                // has been saved, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.recreate();
    }

    @Override
    protected void onDestroy() {
        // Clearing the fields lets the fragments be collected along with the activity.
        teacher_more_fragment=null;
        bibcock_more_fragment=null;
        focus_more_fragment=null;
        super.onDestroy();
    }

    private void showFragment(int index) {
        supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so the reverse slides play
        // when an entry is popped off the back stack.
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // An index outside 0 to 2 matches no case, so no fragment is put into the container.
        switch (index) {
            case 0: //老师详情
                // Reusing the cached instance keeps its state between visits, and the tag lets the
                // fragment manager find it by name.
                if (teacher_more_fragment != null) {
                    transaction.replace(R.id.containerbase,teacher_more_fragment,"teacher_more_fragment");
                } else {
                    teacher_more_fragment = Teacher_more_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase,teacher_more_fragment,"teacher_more_fragment");
                }
                break;
            case 1: //直播内容详情
                if (bibcock_more_fragment != null) {
                    transaction.replace(R.id.containerbase,bibcock_more_fragment,"bibcock_more_fragment");
                } else {
                    bibcock_more_fragment = Bibcock_more_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase,bibcock_more_fragment,"bibcock_more_fragment");
                }
                break;
            case 2://关注详情
                if (focus_more_fragment != null) {
                    transaction.replace(R.id.containerbase,focus_more_fragment,"focus_more_fragment");
                } else {
                    focus_more_fragment = Focus_more_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase,focus_more_fragment,"focus_more_fragment");
                }
                break;
        }
        // Every page, including the first one shown, is pushed as its own back-stack entry.
        transaction.addToBackStack(null);
        transaction.commit();

    }


    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // If the extras are missing or hold no "page" key, page 0 is shown.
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
