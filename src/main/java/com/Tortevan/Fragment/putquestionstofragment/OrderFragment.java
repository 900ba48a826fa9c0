/*
 * Shows the order summary for a question the user has sent: initData asks the presenter for api
 * 30, and onResponse fills teacher, content and price from the first item of the list. Navigation
 * goes through back(position), which hands a page code to the host's listener: -4 from the close
 * image or onKeyDown, 2 from the next button. Subclasses replace back and show, so the same load
 * and click path serves other pages.
 */
package com.Tortevan.Fragment.putquestionstofragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.answer.Myquestion;
import com.Tortevan.mvp.BaseMvp.BaseMvpFragment;
import com.Tortevan.mvp.Model.HomeModel;

import java.util.List;

/**
 * 订单: the question just asked, as the newest of the user's questions (30): teacher, question and
 * its price. The app has no payment, so the page leads on to the order details (2); back ends
 * the ask flow (-4), since the question is already sent.
 */
public class OrderFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish_order)
    ImageView imgFinishOrder;
    @BindView(R.id.order_teacher)
    TextView orderTeacher;
    @BindView(R.id.order_content)
    TextView orderContent;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.order_next)
    TextView orderNext;

    public static OrderFragment getInstance(String param1, String param2) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnClicdingfragmentorder {
        void fragmentorder(int position);
    }

    private OnClicdingfragmentorder mOnClicdingfragmentorder;

    public void setOnClicdingfragmentorder(OnClicdingfragmentorder onClicdingfragmentorder) {
        this.mOnClicdingfragmentorder = onClicdingfragmentorder;
    }

    //交给宿主:页码,-4 结束提问流程
    protected void back(int position) {
        // The host must set the listener before any click or key press reaches here; with none set
        // this call throws NullPointerException.
        mOnClicdingfragmentorder.fragmentorder(position);
    }

    //返回键:本页显示时结束提问流程
    public boolean onKeyDown() {
        // Returns true only while the fragment is visible, telling the caller the key was used;
        // when hidden it returns false so the caller can handle back itself.
        if (isVisible()) {
            back(-4);
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The 30 is the whichApi that onResponse matches; any other api id is ignored there.
        mPresenter.getData(30, 1);
    }

    @OnClick({R.id.img_finish_order, R.id.order_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish_order:
                back(-4);
                break;
            case R.id.order_next:
                back(2);
                break;
        }
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        showtoast(getException(e));
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        if (whichApi == 30) {
            // Unchecked cast: for api 30 the presenter must put a ResponseData<Myquestion> first
            // in t.
            ResponseData<Myquestion> questionData = (ResponseData<Myquestion>) t[0];
            List<Myquestion.DataBean> data = questionData.getResult().getData();
            // A null or empty list leaves the text views as the layout defines them.
            if (data != null && !data.isEmpty()) {
                show(data.get(0));
            }
        }
    }

    protected void show(Myquestion.DataBean question) {
        // question.getTeacher() must not be null, or this throws NullPointerException.
        orderTeacher.setText("老师：" + question.getTeacher().getTeacher_name());
        orderContent.setText(question.getQuestion_content());
        orderMoney.setText("金额：" + question.getQuestion_money());
    }

    @Override
    public void finishs() {
        finishsBase();
    }
}
