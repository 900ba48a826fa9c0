/*
 * Hosts a teacher detail page in a swipe-back activity. initView reads the optional "uid" extra
 * into id, then calls showFragment(0). showFragment puts a TeacherFragment built from that id into
 * the containerbase container, using an animated replace that is added to the back stack. recreate
 * removes that fragment before the activity is rebuilt, and onDestroy drops the held references.
 * The model and API callbacks are present but do nothing.
 */
package com.Tortevan.activity.teacherdetails;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.teacherdetail.TeacherFragment;
import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.ShareUtils;
import com.Tortevan.utils.SnackMsg.Show;

public class TeacherActivity extends BaseSwioeBackActivity {
    private  TeacherFragment teacherfragment;
    private FragmentTransaction transaction;
    /**
     * Holds the "uid" extra; it stays null when the extra is absent, and the fragment is then
     * created with null.
     */
    private String id;
    private int mIndex;
    private ShareUtils shareUtils;


    /**
     * Only index 0 adds a fragment. It is created on the first call and reused after that, so it
     * keeps the id it was built with.
     */
    private void showFragment(int index) {
        transaction = getSupportFragmentManager().beginTransaction();
        // setCustomAnimations takes, in order, the enter and exit animations for this replace and
        // the enter and exit animations for popping it.
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        switch (index) {
            case 0:
                if (teacherfragment != null) {
                    transaction.replace(R.id.containerbase, teacherfragment, "teacherfragment1");
                } else {
                    teacherfragment = TeacherFragment.getInstance(id);
                    transaction.replace(R.id.containerbase, teacherfragment, "teacherfragment1");
                }
                break;
        }
        // Putting the replace on the back stack lets a back press undo it; onKeyDown sends back
        // presses through onKey().
        transaction.addToBackStack(null);
        // Unlike commit(), commitAllowingStateLoss does not throw once state is saved, but the
        // change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        teacherfragment=null;
        shareUtils=null;
        id=null;
        // Show.showdismis runs before super.onDestroy so it happens while the activity is still
        // alive.
        Show.showdismis();
        super.onDestroy();
    }

    @Override
    public void recreate() {
        // The stored transaction is already committed, so the removal goes through a new one; any
        // exception is caught before recreate continues.
        if(transaction!=null){
            try{
                transaction = getSupportFragmentManager().beginTransaction();
                if(teacherfragment!=null){
                    transaction.remove(teacherfragment);
                }
                transaction.commitAllowingStateLoss();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        super.recreate();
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
        return R.layout.activity_teacher;
    }

    @Override
    public void initView() {
        imersioBar(R.color.push,R.color.push,R.color.white,false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("uid")) {
                id = extras.getString("uid");
            }
        }
        // Must come after id is read, because getInstance captures id when the fragment is first
        // created.
        showFragment(0);
        shareUtils = ShareUtils.Initialize().setContext(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void finishs() {

    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }
}
