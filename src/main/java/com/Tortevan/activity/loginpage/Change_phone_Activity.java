/*
 * Hosts the steps for changing the bound phone number in one container, starting at the step named
 * by the optional "page" extra. initView reads "page" and "phone" from the intent, then shows the
 * step through showFragment. Steps 0 and 2 are created once and reused; step 1 is rebuilt on every
 * visit with the stored phone value. Each step is pushed as a back-stack entry, and back presses
 * go to onKey.
 */
package com.Tortevan.activity.loginpage;

import android.os.Bundle;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.loginbinding.Cheange_auth_Fragment;
import com.Tortevan.Fragment.loginbinding.Cheange_home_Fragment;
import com.Tortevan.Fragment.loginbinding.Phone_new_Fragment;
import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;

public class Change_phone_Activity extends BaseSwioeBackActivity {
    /**
     * Starting step index; stays 0 when no "page" extra is given.
     */
    private int page = 0;
    /**
     * Value of the "phone" extra; it is handed only to the step 1 fragment and stays null if the
     * intent lacks it.
     */
    private String string_status;
    private int mIndex;
    private FragmentManager supportFragmentManager;
    /**
     * Last transaction begun by showFragment; recreate uses a non-null value as the sign that a
     * step has been shown.
     */
    private FragmentTransaction transaction;
    private Cheange_home_Fragment cheange_home_fragment;
    private Cheange_auth_Fragment cheange_auth_fragment;
    private Phone_new_Fragment phone_new_fragment;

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
        return R.layout.container;
    }
    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("page")) page = extras.getInt("page");
            // The phone value must be read before showFragment runs, because a starting page of 1
            // passes it straight into the new fragment.
            if (extras.containsKey("phone")) string_status = extras.getString("phone");
        }


        showFragment(page);
    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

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
    protected void onDestroy() {
        cheange_home_fragment = null;
        cheange_auth_fragment = null;
        phone_new_fragment = null;
        // The phone value is cleared together with the fragment references when the activity is
        // destroyed.
        string_status = null;
        super.onDestroy();
    }

    @Override
    public void recreate() {
        // Runs the removals only once a step has been shown, with a new transaction because the
        // stored one is already committed.
        if (transaction != null) {
            try {
                transaction = getSupportFragmentManager().beginTransaction();
                // Removes the page 0 and page 1 fragments if they exist.
                if (cheange_home_fragment != null)
                    transaction.remove(cheange_home_fragment);
                if (cheange_auth_fragment != null)
                    transaction.remove(cheange_auth_fragment);
                // commitAllowingStateLoss avoids the exception a plain commit throws if state was
                // already saved.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.recreate();
    }

    private void showFragment(int index) {
        supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        // The animations are enter, exit, pop-enter and pop-exit, so popping a step slides in
        // reverse.
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // An index outside 0 to 2 matches no case, and no fragment is put into the container.
        switch (index) {
            case 0: //显示当前绑定手机
                if (cheange_home_fragment != null) {
                    transaction.replace(R.id.containerbase, cheange_home_fragment, "cheange_home_fragment");
                } else {
                    cheange_home_fragment = Cheange_home_Fragment.getInstance();
                    transaction.replace(R.id.containerbase, cheange_home_fragment, "cheange_home_fragment");
                }
                break;
            case 1: //验证当前绑定手机
                // No cache check here: each visit to step 1 creates a new fragment from the
                // current phone value, replacing any earlier instance.
                cheange_auth_fragment = Cheange_auth_Fragment.getInstance(string_status, null);
                transaction.replace(R.id.containerbase, cheange_auth_fragment, "cheange_auth_fragment");
                break;
            case 2://修改新绑定手机
                if (phone_new_fragment != null) {
                    transaction.replace(R.id.containerbase, phone_new_fragment, "phone_new_fragment");
                } else {
                    phone_new_fragment = Phone_new_Fragment.getInstance(null, null);
                    transaction.replace(R.id.containerbase, phone_new_fragment, "phone_new_fragment");
                }

                break;
        }
        // Each step is pushed as its own back-stack entry, so going back returns to the previous
        // step.
        transaction.addToBackStack(null);
        transaction.commit();

    }

}
