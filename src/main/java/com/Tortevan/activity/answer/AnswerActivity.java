/*
 * Hosts one answer tab page in the R.id.containerbase container, sliding it in with custom
 * animations. initView builds and commits that page through showFragment, recreate removes it
 * again through the stored transaction, and back presses go to onKey.
 */
package com.Tortevan.activity.answer;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.answer.AnswerTabFragment;
import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;

public class AnswerActivity  extends BaseSwioeBackActivity {
    private FragmentManager supportFragmentManager;
    private FragmentTransaction transaction;
    private int mIndex;
    /**
     * Kept across calls so showFragment reuses the same page instance, and recreate can remove it;
     * onDestroy clears it.
     */
    public  AnswerTabFragment answerTabfragment;

    @Override
    public void finishs(){
        finishsBase();
    }

    @Override
    public void recreate() {
        // Exceptions from removing or committing are only printed, so super.recreate() still runs.
        if(transaction!=null){
            try{
                if (answerTabfragment != null) {
                    transaction.remove(answerTabfragment);
                }
                // State-loss commit lets the removal go through even if instance state was already
                // saved.
                transaction.commitAllowingStateLoss();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        super.recreate();
    }

    @Override
    protected void onDestroy() {
        answerTabfragment = null;
        super.onDestroy();
    }
    private void showFragment(int index) {
        supportFragmentManager = getSupportFragmentManager();
        transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // Only index 0 adds a page; any other index still commits a transaction that carries only
        // the animations.
        if (index == 0) {
            if(answerTabfragment!=null){
                transaction.replace(R.id.containerbase, answerTabfragment, "answerTabfragment");
            }else{
                // Built with two null arguments on first use only.
                answerTabfragment = AnswerTabFragment.getInstance(null, null);
                transaction.replace(R.id.containerbase, answerTabfragment, "answerTabfragment");
            }
        }
        // The page goes on the back stack, so popping it leaves the container empty.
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
        return R.layout.container;
    }

    @Override
    public void initView() {
        showFragment(0);
    }

    @Override
    public void initData() {


    }

    @Override
    public void onResponse(int whichApi, Object[] t) {

    }

    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public Object getModel() {
        // A new HomeModel is made on every call.
        return new HomeModel();
    }
}
