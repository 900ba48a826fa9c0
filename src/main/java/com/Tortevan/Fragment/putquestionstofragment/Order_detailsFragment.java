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
 * 订单详情: the newest of the user's questions (30) with its state (未回复 / 已回复) and time.
 * 完成 and back end the ask flow (-4).
 */
public class Order_detailsFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.img_finish_details)
    ImageView imgFinishDetails;
    @BindView(R.id.details_content)
    TextView detailsContent;
    @BindView(R.id.details_status)
    TextView detailsStatus;
    @BindView(R.id.details_time)
    TextView detailsTime;
    @BindView(R.id.details_done)
    TextView detailsDone;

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

    //返回键:本页显示时结束提问流程
    public boolean onKeyDown() {
        if (isVisible()) {
            mOnfragmentdetails.fragmentdetails(-4);
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        mPresenter.getData(30, 1);
    }

    @OnClick({R.id.img_finish_details, R.id.details_done})
    public void onViewClicked(View view) {
        mOnfragmentdetails.fragmentdetails(-4);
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
            ResponseData<Myquestion> questionData = (ResponseData<Myquestion>) t[0];
            List<Myquestion.DataBean> data = questionData.getResult().getData();
            if (data != null && !data.isEmpty()) {
                Myquestion.DataBean question = data.get(0);
                detailsContent.setText(question.getQuestion_content());
                if (question.getQuestion_status() == 1) {
                    detailsStatus.setText("已回复");
                    detailsTime.setText("回复时间：" + question.getQuestion_answer_time());
                } else {
                    detailsStatus.setText("未回复");
                    detailsTime.setText("提问时间：" + question.getCreate_time());
                }
            }
        }
    }

    @Override
    public void finishs() {
        finishsBase();
    }
}
