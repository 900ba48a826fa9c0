package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 我的积分 入口列表adapter（我的兑换 / 积分明细 / 积分说明）
 * */
public class My_mi_integralAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public My_mi_integralAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Shows the entry's name; taps on the row go to the child-click listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.mi_item_name, item);
        // Taps on mi_item_my reach the child-click listener, not the item-click listener. The
        // position tells which entry was tapped.
        helper.addOnClickListener(R.id.mi_item_my);
    }
}
