/*
 * Binds points-shop head items: name, image, a plain price, a struck-through special price and,
 * for items with a remaining time, a countdown that refreshes once per second. Each timer started
 * in convert is kept in countDownMap under the row's layout position. cancelAllTimers walks that
 * map to stop them, then empties and drops the data list. The item's timefalse flag is set at the
 * end of every bind, so only an item's first bind starts a timer. endactivity is true while ticks
 * arrive and false once the time has run out.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.ShopBase;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.Time.TimeTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class My_expend_integral_head_Adapter extends BaseQuickAdapter<ShopBase.BaseBen, BaseViewHolder> {
    private Context context;
    private List<ShopBase.BaseBen> datalist;
    private SparseArray<CountDownTimer> countDownMap;
    private CountDownTimer countDownTimer;

    public My_expend_integral_head_Adapter(int layoutResId, @Nullable List<ShopBase.BaseBen> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.datalist = data;
        countDownMap = new SparseArray<>();
    }


    /**
     * Gives each position its own view type, so RecyclerView only reuses a holder for the same
     * position and a running timer keeps writing to the row it was started for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Cancels every stored timer, then on the last map entry clears the data list and sets it to
     * null; with an empty map nothing is cleared. Call it only once binding has stopped, since
     * convert writes through datalist.
     */
    public void cancelAllTimers() {
        if (countDownMap == null)
            return;
        int length =  countDownMap.size();
        for(int i = 0 ; i < length ; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if(cdt != null) {
                cdt.cancel();
            }

            if(i == countDownMap.size()-1) {
                datalist.clear();
                datalist = null;
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBase.BaseBen article) {
        if (article == null)
            return;
        // Used as a remaining time in seconds: 90 becomes 90,000 ms below, ticking once per second
        // until onFinish.
        long shop_endtime = article.getShop_endtime();
        final int layoutPosition = helper.getLayoutPosition();
        MyImageView viewMyImageViewId = helper.itemView.findViewById(R.id.expend_head_img);
        TextView on_integral_num = helper.itemView.findViewById(R.id.expend_head_img_name_integral_num_jifentext);
        final TextView integral_num = helper.itemView.findViewById(R.id.expend_head_img_name_integral_num);
        long shop_special_price = article.getSpecial_price();
        long shop_price = article.getShop_price();
        integral_num.setText(String.valueOf(shop_price));
        on_integral_num.setText(shop_special_price +"积分");
        // The strike-through goes on the special price with its "积分" suffix, while shop_price is
        // shown plain.
        on_integral_num.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        on_integral_num.getPaint().setAntiAlias(true);
        String shop_picture = article.getShop_picture();
        if (!TextUtils.isEmpty(shop_picture)) {
            viewMyImageViewId.setUrl(shop_picture);
        }

        helper.setText(R.id.expend_head_img_name,article.getShop_name());
        // timefalse stays false only until this method's last step sets it, so a rebind of the
        // same item skips this block and the time views keep what the running timer writes.
        if (!article.isTimefalse()) {
            if (shop_endtime > 0) {
                long down = shop_endtime * 1000;
                countDownTimer = new CountDownTimer(down, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (!article.isEndactivity())
                            article.setEndactivity(true);
                        // The formatted text must split into at least three colon-separated parts,
                        // used as hour, minute and second; fewer parts would throw
                        // ArrayIndexOutOfBoundsException.
                        String[] xiaos = TimeTools.getCountTimeByLong(millisUntilFinished).split(":");
                        helper.setText(R.id._expend_hour, xiaos[0])
                                .setText(R.id._expend_hour_minute, xiaos[1])
                                .setText(R.id._expend_hour_second, xiaos[2])
                                .setText(R.id.text_finish, "距结束");
                    }

                    @Override
                    public void onFinish() {
                        article.setEndactivity(false);
                        helper.setText(R.id._expend_hour, "0")
                                .setText(R.id._expend_hour_minute, "0")
                                .setText(R.id._expend_hour_second, "0")
                                .setText(R.id.text_finish, "已结束");
                    }
                }.start();
                // Stored under the layout position; a newer timer for the same position replaces
                // the older entry in the map.
                countDownMap.put(layoutPosition, countDownTimer);
            } else {
                // An end time of zero or less shows the finished state at once without starting a
                // timer.
                article.setEndactivity(false);
                helper.setText(R.id._expend_hour, "0")
                        .setText(R.id._expend_hour_minute, "0")
                        .setText(R.id._expend_hour_second, "0")
                        .setText(R.id.text_finish, "已结束");
            }
        }
            // The item is looked up by layout position, so positions must line up with list
            // indices.
            datalist.get(layoutPosition).setTimefalse(true);
            helper.addOnClickListener(R.id.expend_head_img_name_integral_num_jifentext_button);
        }
    }
