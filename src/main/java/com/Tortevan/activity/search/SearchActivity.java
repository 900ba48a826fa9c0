/*
 * Shows a single search page in a container and closes when that page reports back. initView sets
 * the bar colours and shows page 0, which creates and caches the search fragment and registers
 * this activity as its callback. That callback just finishes the activity. The back key always
 * goes to onKey(), and recreate() removes the cached fragment through the fragment manager saved
 * by showFragment.
 */
package com.Tortevan.activity.search;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.searchfragment.SearchFragment;
import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;

public class SearchActivity extends BaseSwioeBackActivity implements SearchFragment.OnClicSearchfragment {
    private FragmentTransaction transaction;
    private SearchFragment searchTabfragment;
    private int mIndex;
    /**
     * Set by showFragment together with transaction, so the non-null check on transaction in
     * recreate() also means this field is set.
     */
    private FragmentManager supportFragmentManager;

    @Override
    public void recreate() {
        // The fragment is removed through a new transaction; any exception is caught so
        // super.recreate() always runs.
        if (transaction != null) {
            try {
                transaction = supportFragmentManager.beginTransaction();
                if (searchTabfragment != null) {
                    transaction.remove(searchTabfragment);
                }
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.recreate();
    }

    @Override
    protected void onDestroy() {

        // Dropping the cached fragment means a new instance creates its own.
        searchTabfragment = null;
        Show.showdismis();
        super.onDestroy();
    }

    private void showFragment(int index) {
        supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // Only index 0 exists; any other index leaves the container unchanged while still adding a
        // back stack entry.
        switch (index) {
            case 0:
                if (searchTabfragment != null) {
                    transaction.replace(R.id.containerbase, searchTabfragment, "searchTabfragment");
                } else {
                    searchTabfragment = SearchFragment.getInstance();
                    searchTabfragment.setOnClicSearchfragment(this);
                    transaction.replace(R.id.containerbase, searchTabfragment, "searchTabfragment");
                }
                break;
        }
        transaction.addToBackStack(null);
        // Plain commit(), unlike commitAllowingStateLoss in the other two activities, throws if it
        // runs after the activity state has been saved; here showFragment is only called from
        // initView.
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
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        imersioBar(R.color.push, R.color.push, R.color.white, false);
        showFragment(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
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

    @Override
    public void onclicSearch(int ponsto) {
        // The page number sent by the fragment is ignored; any call closes the search screen.
        finish();
    }
}
