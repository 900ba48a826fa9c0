/*
 * Reuses OrderFragment's load and display path on the details layout, adding the reply state and a
 * time. By overriding back it answers its own Onfragmentdetails listener, so onKeyDown and both
 * buttons reach that listener instead of the parent's; each click sends -4.
 */
package com.Tortevan.Fragment.putquestionstofragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.Tortevan.R;
import com.Tortevan.bean.answer.Myquestion;

/**
 * 订单详情: the order page's question (30) with its state (未回复 / 已回复) and time. 完成 and back
 * end the ask flow (-4).
 */
public class Order_detailsFragment extends OrderFragment {
    @BindView(R.id.details_status)
    TextView detailsStatus;
    @BindView(R.id.details_time)
    TextView detailsTime;

    public static Order_detailsFragment getInstance(String param1, String param2) {
        Order_detailsFragment fragment = new Order_detailsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public interface Onfragmentdetails {
        void fragmentdetails(int position);
    }

    private Onfragmentdetails mOnfragmentdetails;

    public void setOnfragmentdetails(Onfragmentdetails onfragmentdetails) {
        this.mOnfragmentdetails = onfragmentdetails;
    }

    @Override
    protected void back(int position) {
        // Needs setOnfragmentdetails called first; the parent's listener is not used by this
        // class.
        mOnfragmentdetails.fragmentdetails(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public void onViewClicked(View view) {
        // The binding calls target.onViewClicked, so clicks on both img_finish_order and
        // order_next end up here.
        back(-4);
    }

    @Override
    protected void show(Myquestion.DataBean question) {
        super.show(question);
        // question_status 1 shows the answer time; any other value, such as 0, counts as
        // unanswered and shows the creation time.
        if (question.getQuestion_status() == 1) {
            detailsStatus.setText("已回复");
            detailsTime.setText("回复时间：" + question.getQuestion_answer_time());
        } else {
            detailsStatus.setText("未回复");
            detailsTime.setText("提问时间：" + question.getCreate_time());
        }
    }
}
