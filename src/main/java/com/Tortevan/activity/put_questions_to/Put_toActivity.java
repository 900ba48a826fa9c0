/*
 * Runs the question flow in one container, switching by page index between a question form, an
 * order list, order details and an answer list. initView takes the first page, a TeacherDatum and
 * a "uid" string from the intent extras. After that the form, order list and details fragments
 * report page numbers through their callbacks, and backfan maps them to finish(), onKey() or
 * showFragment. Fragments are built once and cached. The back key is offered first to order
 * details and then to the order list, and onDestroy clears the caches and removes sticky EventBus
 * events.
 */
package com.Tortevan.activity.put_questions_to;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.Fragment.answer.Answers_details_list_Fragment;
import com.Tortevan.Fragment.putquestionstofragment.OrderFragment;
import com.Tortevan.Fragment.putquestionstofragment.Order_detailsFragment;
import com.Tortevan.Fragment.putquestionstofragment.PutqFragment;
import com.Tortevan.R;
import com.Tortevan.bean.Home.TeacherDatum;
import com.Tortevan.mvp.BaseMvp.BaseSwioeBackActivity;
import com.Tortevan.mvp.Model.HomeModel;
import com.Tortevan.utils.SnackMsg.Show;

import org.greenrobot.eventbus.EventBus;

public class Put_toActivity extends BaseSwioeBackActivity implements PutqFragment.OnClicdingfragmentput, OrderFragment.OnClicdingfragmentorder, Order_detailsFragment.Onfragmentdetails {
    private FragmentTransaction transaction;
    private PutqFragment putqfragment;
    private OrderFragment orderfragment;
    private Order_detailsFragment orderdetailsfragment;
    private Answers_details_list_Fragment answers_details_list_ragment;
    /**
     * Starting page from the "page" extra; 0, the question form, when absent.
     */
    private int page = 0;
    private int mIndex;
    /**
     * Teacher data from the "teacherdatum" extra; it goes only to the question form built on the
     * first visit.
     */
    private TeacherDatum teacherdatum;
    /**
     * Value of the "uid" extra, passed to the answer list fragment when it is first created.
     */
    private String id;

    private void showFragment(int index) {
        // Kept in a field; recreate() only checks it is set and removes the cached fragments
        // through a new transaction.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_rightin, R.anim.slide_leftoutf, R.anim.slide_leftinf, R.anim.slide_rightout);
        mIndex = index;
        // Index 0 is the form, 1 the order list, 2 order details and 3 the answer list; other
        // values replace nothing but still push an entry onto the back stack.
        switch (index) {
            case 0:
                if (putqfragment != null) {
                    transaction.replace(R.id.containerbase, putqfragment, "putqfragment");
                } else {
                    // Built with teacherdatum as read in initView; later visits reuse this
                    // instance and its data.
                    putqfragment = PutqFragment.getInstance(teacherdatum, null);
                    putqfragment.setOnClicdingfragmentput(this);
                    transaction.replace(R.id.containerbase, putqfragment, "putqfragment");
                }
                break;
            case 1:
                if (orderfragment != null) {
                    transaction.replace(R.id.containerbase, orderfragment, "orderfragment");
                } else {
                    orderfragment = OrderFragment.getInstance(null, null);
                    orderfragment.setOnClicdingfragmentorder(this);
                    transaction.replace(R.id.containerbase, orderfragment, "orderfragment");
                }

                break;
            case 2://订单详情

                if (orderdetailsfragment != null) {
                    transaction.replace(R.id.containerbase, orderdetailsfragment, "orderdetailsfragment");
                } else {
                    orderdetailsfragment = Order_detailsFragment.getInstance(null, null);
                    orderdetailsfragment.setOnfragmentdetails(this);
                    transaction.replace(R.id.containerbase, orderdetailsfragment, "orderdetailsfragment");
                }
                break;
            case 3:
                if (answers_details_list_ragment != null) {
                    transaction.replace(R.id.containerbase, answers_details_list_ragment, "answers_details_list_ragment");
                } else {
                    // The answer list is the only page here with no callback, so it cannot drive
                    // page changes through backfan.
                    answers_details_list_ragment = Answers_details_list_Fragment.getInstance(id, null);
                    transaction.replace(R.id.containerbase, answers_details_list_ragment, "answers_details_list_ragment");
                }
                break;


        }

        // Each switch is recorded on the back stack, and commitAllowingStateLoss lets it go
        // through even after state has been saved.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();


    }

    @Override
    protected void onDestroy() {
        putqfragment = null;
        orderfragment = null;
        orderdetailsfragment = null;
        answers_details_list_ragment = null;
        teacherdatum = null;
        id = null;
        Show.showdismis();
        // Clears every sticky event held by the default EventBus, not only ones tied to this
        // screen, so subscribers that register later no longer receive any of them.
        EventBus.getDefault().removeAllStickyEvents();

        super.onDestroy();
    }

    @Override
    public void recreate() {
        // Removal only happens once showFragment has run, since that is what sets transaction; any
        // exception is printed and recreation still goes ahead.
        if (transaction != null) {
            try {
                transaction = getSupportFragmentManager().beginTransaction();
                if (putqfragment != null) {
                    transaction.remove(putqfragment);
                }
                if (orderfragment != null) {
                    transaction.remove(orderfragment);
                }
                if (orderdetailsfragment != null) {
                    transaction.remove(orderdetailsfragment);
                }
                if (answers_details_list_ragment != null) {
                    transaction.remove(answers_details_list_ragment);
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
        return R.layout.activity_put_to;
    }

    @Override
    public void initView() {
        // Extras are optional; missing keys keep the defaults, so a bare intent opens the question
        // form with no teacher data and no uid.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("teacherdatum")) {
                    teacherdatum = (TeacherDatum) bundle.getSerializable("teacherdatum");
                }
                if (bundle.containsKey("page")) {
                    page = bundle.getInt("page");
                }
                if (bundle.containsKey("uid")) {
                    id = bundle.getString("uid");
                }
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

    /**
     * 需要确定自己页面的跳转顺序和地址
     *
     * @param position 跳转到第几页面
     */
    public void backfan(int position) {//fan回调的相关数据 进行处理！
        // -4 ends the activity at once with finish() and skips onKey(); -1 goes through onKey();
        // any other value is a page index, e.g. 1 opens the order list.
        if (position == -4) {//退出回退
            finish();
        } else if (position == -1) {//关闭
            onKey();
        } else {
            showFragment(position);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: order details is asked first, then the order list, and only
        // when neither returns true does onKey() run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A true result from the fragment's onKeyDown() counts as handled; the method is then
            // called once more before the key is consumed.
            if (orderdetailsfragment != null && orderdetailsfragment.onKeyDown()) {
                orderdetailsfragment.onKeyDown();
                return true;
            }
            if (orderfragment != null && orderfragment.onKeyDown()) {
                orderfragment.onKeyDown();
                return true;
            }
            onKey();


            return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dingfragmentput(int position) {
        // All three fragment callbacks share backfan, so they use the same page codes.
        backfan(position);
    }

    @Override
    public void fragmentorder(int position) {
        backfan(position);
    }

    @Override
    public void fragmentdetails(int position) {
        backfan(position);
    }
}
