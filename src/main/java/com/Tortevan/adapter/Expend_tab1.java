/*
 * Renders the view type 1 row of a multi-type list: a title over a horizontal RecyclerView whose
 * MyAdapter shows timed exchange items, each with a live countdown. Every bind cancels the timers
 * of the adapter already attached to that RecyclerView, then installs a fresh MyAdapter. The
 * provider keeps the newest adapter so that cancelAll can stop its timers on teardown. Clicks on
 * an item's button reach OnChildClickListener with the outer row position and the inner item
 * position. The listener is copied into MyAdapter when the adapter is built, so it must be set
 * before a bind for that bind to use it.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.Packaging.ItemDecoration.SpacesItemDecoration;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.bean.Me.ShopBase;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.Time.TimeTools;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.List;

public class Expend_tab1 extends BaseItemProvider<ShopBase, BaseViewHolder> {
    /**
     * Only the most recently created inner adapter is held here. Adapters from earlier binds are
     * reachable only through their own RecyclerView.
     */
    private    MyAdapter  my_expend_integral_head_adapter;//限时兑换适配器
    private    OnChildClickListener onItemClickListener;
    private    Context context;

    public Expend_tab1(Context context){   this.context=context;}


    @Override
    public int viewType() { return 1; }

    @Override
    public int layout() {
        return R.layout.welfare_tab_expend_head;
    }

    @Override
    public void convert(BaseViewHolder helper, ShopBase article, int position) {
        if (article == null) return;
        // The position is captured once per bind and frozen into the inner adapter, so clicks
        // report the outer position as it was at bind time.
        int layoutPosition = helper.getLayoutPosition();
        List<ShopBase.BaseBen> data = article.getData();

        helper.setText(R.id.tab_title_head, article.getTitle()); //头部标题
        RecyclerView viewRecyclerViewId = helper.itemView.findViewById(R.id.tab_recycler_item_head_top);//item_recycler
            RecyclerView.Adapter adapter = viewRecyclerViewId.getAdapter();
           // A new layout manager and adapter are created on every bind; the spacing decoration
           // is added only once per view.
           WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);  //横向排列
           viewRecyclerViewId.setLayoutManager(linearLayoutManager);
           if (viewRecyclerViewId.getItemDecorationCount() == 0) viewRecyclerViewId.addItemDecoration(new SpacesItemDecoration(context));  //子item之间 间隔
           // The old adapter's timers are stopped first. Otherwise they would keep ticking into
           // holders that the new adapter is about to rebind.
           if (adapter instanceof MyAdapter) ((MyAdapter) adapter).cancelAllTimers();
           my_expend_integral_head_adapter = new MyAdapter(mContext, data, onItemClickListener, layoutPosition);
           viewRecyclerViewId.setAdapter(my_expend_integral_head_adapter);
   }

    //销毁处理
      public void cancelAll() {
            // Only the newest adapter's timers are canceled. Clearing the reference makes a later
            // call do nothing.
            if (my_expend_integral_head_adapter != null) my_expend_integral_head_adapter.cancelAllTimers();
            my_expend_integral_head_adapter = null;
       }
      public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
          // The listener takes effect for inner adapters created at later binds.
          this.onItemClickListener = onItemClickListener;
   }

//////////////限时兑换适配
   public static class  MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{
            /**
             * Renders each exchange item with a countdown to its end time. A timer belongs to a
             * holder and is canceled when that holder is rebound. Each timer is also recorded by
             * position in countDownMap, so cancelAllTimers can stop all of them.
             */
            private  OnChildClickListener onItemClickListener;
            private  List<ShopBase.BaseBen>  mDatas;
            /**
             * The map is keyed by adapter position. Putting a new timer at a position replaces the
             * one stored there.
             */
            private  SparseArray<CountDownTimer> countDownMap;
            /**
             * The outer row position passed in by the provider; it is sent as the first argument
             * of every click callback.
             */
            int layoutPosition;

            public MyAdapter(Context context, List<ShopBase.BaseBen> datas, OnChildClickListener onItemClickListenerz, int layoutPosition){
               mDatas = datas;
               countDownMap = new SparseArray<>();
               this.onItemClickListener = onItemClickListenerz;
               this.layoutPosition = layoutPosition;
            }
             @Override
             public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expend_head, parent, false);
                         return new ViewHolder(view);
              }
             //取消计时器
            public void cancelAllTimers() {
             // The size is read once and each stored timer is canceled by index. Entries stay in
             // the map afterwards.
             if(countDownMap == null) return;
             int length = countDownMap.size();
             for(int i = 0; i < length; i++){
               CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
               if(cdt != null){
                     cdt.cancel();
                  }
              }
           }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {

                    ShopBase.BaseBen baseBen = mDatas.get(position);
                    long time=baseBen.getShop_endtime();
                    // The remaining time is the end time minus the current wall clock, so
                    // shop_endtime must be in epoch milliseconds. For example, an end time 90,000
                    // ms ahead gives timex 90000, which is a 90-second timer ticking every 1000
                    // ms.
                    long  timex=time-System.currentTimeMillis();

              // A recycled holder may still carry a timer from its previous item. Canceling it
              // keeps that timer from overwriting this item's digits.
              if (holder.countDownTimer != null) {
                  holder.countDownTimer.cancel();
                    }

               if (timex>0){

                   holder.countDownTimer = new CountDownTimer(timex, 1000) {
                                               @Override
                                             public void onTick(long millisUntilFinished) {
                                             // While the timer ticks, the item's endactivity flag
                                             // is held true. onFinish and the expired branch both
                                             // set it back to false.
                                             if (!baseBen.isEndactivity())
                                             baseBen.setEndactivity(true);
                                             // This code needs TimeTools.getCountTimeByLong to
                                             // return at least three colon-separated parts, which
                                             // become hours, minutes and seconds.
                                             String[] xiaos = TimeTools.getCountTimeByLong(millisUntilFinished).split(":");
                                             holder._expend_hour.setText(xiaos[0]);
                                             holder._expend_hour_minute.setText(xiaos[1]);
                                             holder._expend_hour_second.setText(xiaos[2]);
                                             holder.text_finish.setText("距结束");
                                              }

                                              @Override
                                              public void onFinish() {
                                                    baseBen.setEndactivity(false);
                                                    holder._expend_hour.setText("0");
                                                    holder._expend_hour_minute.setText("0");
                                                    holder._expend_hour_second.setText("0");
                                                    holder.text_finish.setText("已结束");
                                               }
                                            }.start();

                                              // Only started timers are recorded, so expired items
                                              // add nothing to the map.
                                              countDownMap.put(position, holder.countDownTimer);
                                        }else{

                      // A timex of 0 or less means the end time has passed. The ended state is
                      // drawn at once and no timer is created.
                      baseBen.setEndactivity(false);
                      holder._expend_hour.setText("0");
                      holder._expend_hour_minute.setText("0");
                      holder._expend_hour_second.setText("0");
                      holder.text_finish.setText("已结束");

                    }

                 long shop_special_price = baseBen.getSpecial_price();
                 long  shop_price=baseBen.getShop_price();
                       // The shop price is shown as a plain number. The special price gets a fixed
                       // suffix and is struck through.
                       holder.expend_head_img_name_integral_num.setText(String.valueOf(shop_price));
                       holder.expend_head_img_name_integral_num_jifentext.setText(shop_special_price+"积分");
                       // setFlags replaces all paint flags with strike-through alone, which is why
                       // anti-aliasing is switched back on in the next step.
                       holder.expend_head_img_name_integral_num_jifentext.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                       holder.expend_head_img_name_integral_num_jifentext.getPaint().setAntiAlias(true);


                       String shop_picture = baseBen.getShop_picture();
                       if (!TextUtils.isEmpty(shop_picture)) holder.expend_head_img.setUrl(shop_picture);
                       holder.expend_head_img_name.setText(baseBen.getShop_name());

                       // A new listener replaces the previous one on the recycled button. It
                       // captures position as bound, so a click reports the bind-time index.
                       holder.expend_head_img_name_integral_num_jifentext_button.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {

                           if (onItemClickListener != null) onItemClickListener.success(layoutPosition, position);
                                            }
                                          });

            }

           @Override
           public int getItemCount() {
                // A null or empty list counts as zero items, so onBindViewHolder is never called
                // on a null list.
                if(mDatas ==null || mDatas.isEmpty()) return 0;
                    return mDatas.size();
             }

             public class ViewHolder extends RecyclerView.ViewHolder {
                       /**
                        * The holder owns its current timer so that the next bind can cancel it.
                        */
                       public  CountDownTimer countDownTimer;
                       public MyImageView expend_head_img;
                       public TextView  expend_head_img_name,expend_head_img_name_integral_num,expend_head_img_name_integral_num_jifentext,
                                         _expend_hour,_expend_hour_minute,_expend_hour_second,text_finish;
                       public Button  expend_head_img_name_integral_num_jifentext_button;

                       public ViewHolder(View itemView) {
                             super(itemView);
                             _expend_hour = (TextView) itemView.findViewById(R.id._expend_hour);
                             _expend_hour_minute = (TextView) itemView.findViewById(R.id._expend_hour_minute);
                             _expend_hour_second = (TextView) itemView.findViewById(R.id._expend_hour_second);
                             text_finish = (TextView) itemView.findViewById(R.id.text_finish);
                             expend_head_img_name= (TextView) itemView.findViewById(R.id.expend_head_img_name);
                             expend_head_img_name_integral_num= (TextView) itemView.findViewById(R.id.expend_head_img_name_integral_num);
                             expend_head_img_name_integral_num_jifentext= (TextView) itemView.findViewById(R.id.expend_head_img_name_integral_num_jifentext);
                             expend_head_img= (MyImageView) itemView.findViewById(R.id.expend_head_img);
                             expend_head_img_name_integral_num_jifentext_button= (Button) itemView.findViewById(R.id.expend_head_img_name_integral_num_jifentext_button);
                            }
                      }

        }


    //    子项点击事件
    public interface OnChildClickListener {
                   /**
                    * The first argument is the outer row position, and the second is the index
                    * inside the horizontal list.
                    */
                   void success(int  bnaner_id,int doll_head_id);
         }


}
