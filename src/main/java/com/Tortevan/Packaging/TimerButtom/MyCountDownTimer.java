/*
 * Counts down and, on each tick, shows the remaining whole seconds on a Button or TextView and
 * keeps it unclickable; on finish it restores the idle text, colour and clickability. Which view
 * is driven depends on viewType, which is set by the constructor used. Start and cancel come from
 * the CountDownTimer base.
 */
package com.Tortevan.Packaging.TimerButtom;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.Tortevan.R;

/**
 * 自定时器
 */

public class MyCountDownTimer extends CountDownTimer {
    private TextView text;
    private Button buttomview;
    private Context mcontext;
    /**
     * A value of -1 selects the TextView branch in onTick and onFinish; any other value drives the
     * Button.
     */
    private int viewType = 0;   //当前为0
    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button buttom, Context mContext) {
        super(millisInFuture, countDownInterval);
        buttomview = buttom;
        mcontext = mContext;
    }
    /**
     * Only a viewType of -1 makes the callbacks use this TextView.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView buttom, Context mContext,int viewType) {
        super(millisInFuture, countDownInterval);
        text = buttom;
        mcontext = mContext;
        this.viewType = viewType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(viewType == -1){
            text.setClickable(false);//设置不可点击
            // Integer division truncates, so 4,600 ms left shows as 4.
            text.setText((millisUntilFinished/1000) +"后重新发送");
            text.setTextColor(mcontext.getResources().getColor(R.color.push_duotext));
        }else{
            buttomview.setClickable(false);//设置不可点击
            buttomview.setText("重新获取(" + millisUntilFinished/1000 + ")");
            buttomview.setTextColor(mcontext.getResources().getColor(R.color.push_duotext));
            // The Button path also swaps the background drawable, which onFinish swaps back.
            buttomview.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_corner_border_code_bg));
        }
    }
    @Override
    public void onFinish() {
        if(viewType == -1){
            text.setText("重新发送");
            text.setTextColor(mcontext.getResources().getColor(R.color.anew_text));
            text.setClickable(true);//重新获得点击
        }else {
            buttomview.setText("重新获取");
            buttomview.setTextColor(mcontext.getResources().getColor(R.color.title_co));
            buttomview.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_corner_border_code));
            buttomview.setClickable(true);//重新获得点击
        }
    }
}
