/*
 * Binds points-explanation entries, each a title and content pair, into the row layout given to
 * the constructor. Null items are skipped and the row is left as it was.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Me.ExIntegral;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 积分说明adapter
 * */
public class Integral_Explain_Adapter extends BaseQuickAdapter<ExIntegral, BaseViewHolder> {
    private NewComerAdapter newComerAdapter;
    private  Context context;

    public Integral_Explain_Adapter(int layoutResId, @Nullable List<ExIntegral> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExIntegral article) {
        if (article==null){
            return;
        }
        helper.setText(R.id.explain_item_title,article.getTitle())
        .setText(R.id.explain_item_content,article.getContent());
    }
}
