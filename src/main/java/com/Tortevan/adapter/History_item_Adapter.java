/*
 * Binds single entries inside a history day group. The entry's bastime, a numeric timestamp
 * string, is formatted as HH:mm and placed before an action word chosen by the entry's type. The
 * title goes in a second text view.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.History;
import com.Tortevan.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 历史四级里item
 * */
public class History_item_Adapter extends BaseQuickAdapter<History.DataBean, BaseViewHolder> {


    private Context context;
    private String timeString;
    private List<History.DataBean> mdata;

    public History_item_Adapter(@Nullable int layoutResId, @Nullable List<History.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
        this.mdata=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, History.DataBean article) {
        if (article==null){
            return;
        }
        // Long.parseLong throws NumberFormatException when bastime is non-empty but is not a plain
        // integer.
        if (!TextUtils.isEmpty(article.getBastime())){
            String create_time = article.getBastime();
            timeString = DateUtil.getDateToString(Long.parseLong(create_time), "HH:mm");
        }
        int position = helper.getLayoutPosition();
        int type = article.getType();
        TextView item_text_Id = (TextView) helper.itemView.findViewById(R.id.item_itemtext);
        // Types 1 and 2 show 读了 (read) and type 3 shows 看了 (watched). Any other type leaves the
        // label with the text from the recycled view's earlier bind.
        if (type==1||type==2) {
            item_text_Id.setText(timeString + " 读了");
        }else if (type==3){
            item_text_Id.setText(timeString + " 看了");
        }
        helper.setText(R.id.item_itemtext_content, article.getTitle());



    }
}
