/*
 * Shows a list of strings, one row each, writing every string into the row's life_banner_tag text
 * view; the caller supplies the row layout and the data.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 生活轮播页的标签行adapter
 * */
public class Life_Banner_text_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public Life_Banner_text_Adapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.life_banner_tag, item);
    }
}
