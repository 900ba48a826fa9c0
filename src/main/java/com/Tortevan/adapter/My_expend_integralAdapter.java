/*
 * Binds a list of ShopBase groups. Each row shows the group title and holds a nested 3-column grid
 * of the group's entries. On first bind a row creates its grid adapter. When the row is recycled,
 * the existing adapter is reused and given the new group's data, which avoids building a new
 * adapter per bind. A "cakna_expend" control is registered for child clicks, and cancelAll() lets
 * the host drop the stored inner-adapter reference.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.ShopBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class My_expend_integralAdapter extends BaseQuickAdapter<ShopBase, BaseViewHolder> {
    private Context context;
    /**
     * Points only at the inner adapter of the row bound most recently, because every convert()
     * call overwrites it.
     */
    private My_item_tab_itemAdapter my_item_tab_itemAdapter;

    public My_expend_integralAdapter(int layoutResId, @Nullable List<ShopBase> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopBase item) {
        if (item == null) {
            return;
        }

        RecyclerView viewRecyclerViewId = (RecyclerView) helper.itemView.findViewById(R.id.tab_recycler_item_expend);
        List<ShopBase.BaseBen> data = item.getData();

        // A recycled row's RecyclerView already has an adapter, so its presence tells a first bind
        // apart from a rebind.
        RecyclerView.Adapter adapter = viewRecyclerViewId.getAdapter();
        if (adapter == null) {
            // The grid uses the constructor's context, while the inner adapter gets
            // BaseQuickAdapter's mContext.
            GridLayoutManager gridLayoutManage = new GridLayoutManager(context, 3);
            viewRecyclerViewId.setLayoutManager(gridLayoutManage);
            my_item_tab_itemAdapter = new My_item_tab_itemAdapter(R.layout.expent_item_tab_item, data, mContext);
            viewRecyclerViewId.setAdapter(my_item_tab_itemAdapter);
        } else {
            // The cast holds because this method is the only code shown that sets the nested
            // adapter, and it always sets a My_item_tab_itemAdapter.
            my_item_tab_itemAdapter = (My_item_tab_itemAdapter) adapter;
            my_item_tab_itemAdapter.setNewData(data);
            my_item_tab_itemAdapter.notifyDataSetChanged();
        }

        helper.setText(R.id.yanj_expend, item.getTitle());
        helper.addOnClickListener(R.id.cakna_expend);

    }

    //手动释放内部适配器引用
    public void cancelAll() {
        // Only this field is cleared. Each nested RecyclerView still keeps its own adapter.
        my_item_tab_itemAdapter = null;
    }


}
