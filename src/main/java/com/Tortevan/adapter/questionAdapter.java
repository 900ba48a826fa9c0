/*
 * Binds search-result entries to list rows: each row shows the entry name with the search key
 * marked in the push color by BigNum.matcherSearchText, plus the label id, label, read count and
 * teacher picture. The key lives in adapter state, so key() must be called before rows are bound
 * for the mark to match the current search.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*问题适配器*/
public class questionAdapter extends BaseQuickAdapter<SearchAllData.DataBean,BaseViewHolder> {

    private Context context;
    /**
     * Search term passed to the highlighter for every row; it is null until key() is first called.
     */
    private String key;

    public questionAdapter(int layoutResId, @Nullable List<SearchAllData.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    public void key(String key){
        this.key=key;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllData.DataBean article) {
        // A null entry binds nothing and returns early.
        if(article==null){
            return;
        }
        CharSequence text = BigNum.matcherSearchText(R.color.push, article.getName(), key, context);
        // The label id is an int, so it is joined to an empty string to become text, and the read
        // count gets the 人观看 suffix.
        helper.setText(R.id.questions_name, text)
                .setText(R.id.questions_name_dics, "" + article.getLabel_id())//数字
                .setText(R.id.questions_technology, article.getLabel())
                .setText(R.id.questions_quantity, article.getRead() + "人观看");
        MyImageView viewimg =helper.itemView.findViewById(R.id.questions_head1);
        // The picture is loaded only when a URL is present.
        if (!TextUtils.isEmpty(article.getTeacher_picture())) {
            viewimg.setUrl(article.getTeacher_picture());
        }
        // Registering these two child views makes taps on them reach the adapter's child-click
        // callback.
        helper.addOnClickListener(R.id.questions_price);
        helper.addOnClickListener(R.id.synthe_item_questions);
    }
}
