/*
 * Renders one day group of a history list. Each row shows a date label and hosts a nested vertical
 * RecyclerView that lists that day's entries through History_item_Adapter. The date is shown as 今天
 * when it equals today's date in yyyy-MM-dd form; otherwise it is cut down to its month and day
 * parts. The row's position, compared with the size of the list passed to the constructor, decides
 * which connector views are visible.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.bean.Me.History;
import com.Tortevan.bean.Me.History_list;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 历史三级里item
 * */
public class History_QAdapter extends BaseQuickAdapter<History_list, BaseViewHolder> {


    private History_item_Adapter history_item_adapter;
    private List<History_list> mdata;
    private Context context;
    private String time;
    private String[] split;

    /**
     * Keeps its own reference to the data list so that convert can compare each row's position
     * with the list size.
     */
    public History_QAdapter(@Nullable int layoutResId, @Nullable List<History_list> data, Context context) {
        super(layoutResId, data);
        this.context=context;
        this.mdata = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, History_list article) {
        if (article==null){
            return;
        }
        if (!TextUtils.isEmpty(article.getTime())){
             String curDate = DateUtil.getCurDate("yyyy-MM-dd");
             time = article.getTime();
            // Today's date is compared as the exact string in yyyy-MM-dd form, so any other format
            // never matches.
            if (time.equals(curDate)){
                time="今天";
            }else {
                // A hyphen-separated value is reduced to its second and third parts joined by a
                // hyphen. For example, parts [Y, M, D] become "M-D".
                if (time.contains("-")){
                     split = time.split("-");
                     time=split[1]+"-"+ split[2];
                   }
            }
        }
        int layoutPosition = helper.getLayoutPosition();
        // The last-row test uses the size of the list passed to the constructor.
        int size = mdata.size();
        List<History.DataBean> datac = article.getData();
        View view_Id = helper.itemView.findViewById(R.id.view_history);
        View view_top = helper.itemView.findViewById(R.id.view_history_item_top);
        helper.setText(R.id.textView_time_history, time);
        // The first row hides the top connector. Every later row shows both the top connector and
        // view_history.
        if (layoutPosition == 0) {
            view_top.setVisibility(View.GONE);
        } else if (layoutPosition != size - 1) {
            view_top.setVisibility(View.VISIBLE);
            view_Id.setVisibility(View.VISIBLE);
        } else if (layoutPosition == (size - 1)) {
            view_Id.setVisibility(View.VISIBLE);
            view_top.setVisibility(View.VISIBLE);
        }
        /*item里recyclerview*/
        RecyclerView recyviewId = (RecyclerView) helper.itemView.findViewById(R.id.history_recyclerlist_item);
        // A new layout manager and child adapter are built on every bind, so the nested list
        // always shows the current group's article.getData() list.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyviewId.setLayoutManager(linearLayoutManager);
        history_item_adapter = new History_item_Adapter(R.layout.history_item_itemtext, datac, context);
        recyviewId.setAdapter(history_item_adapter);
    }
}
