/*
 * Renders view type 2 rows as a title over a three-column grid of exchange items. The first bind
 * of a RecyclerView creates the grid manager, a My_item_tab_itemAdapter and its child-click
 * handler. Later binds of that same view only hand the adapter the new data list. Child clicks on
 * an item's exchange view are forwarded to OnChildClickListener. A header view is also registered
 * as a click target with the outer adapter.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.bean.Me.ShopBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.List;

public class Expend_tab2 extends BaseItemProvider<ShopBase, BaseViewHolder> {
    private    My_item_tab_itemAdapter my_item_tab_itemAdapter;//兑换适配器
    private    OnChildClickListener onItemClickListener;
    private    Context context;

    public Expend_tab2(Context context){   this.context=context;}
    @Override
    public int viewType() { return 2; }

    @Override
    public int layout() {
        return R.layout.welfare_tab_expend_item;
    }

    @Override
    public void convert(BaseViewHolder helper, ShopBase article, int position) {
        if (article == null) return;
        int layoutPosition = helper.getLayoutPosition();
        List<ShopBase.BaseBen> data = article.getData();

            helper.setText(R.id.yanj_expend, article.getTitle()); //头部标题
            RecyclerView viewRecyclerViewId = helper.itemView.findViewById(R.id.tab_recycler_item_expend);//item_recycler
            RecyclerView.Adapter adapter = viewRecyclerViewId.getAdapter();
           // Whether an adapter is already attached decides between first-time setup and a data
           // refresh. Setup therefore runs once per inflated row view.
           if(adapter==null){

                  GridLayoutManager  gridLayoutManage = new GridLayoutManager(context,3);
                  viewRecyclerViewId.setLayoutManager(gridLayoutManage);

                  my_item_tab_itemAdapter = new My_item_tab_itemAdapter(R.layout.expent_item_tab_item, data, mContext);
                  viewRecyclerViewId.setAdapter(my_item_tab_itemAdapter);
                  // The handler is attached once, together with the adapter, so rebinds do not
                  // stack handlers. It reads onItemClickListener at click time, so a listener set
                  // after the first bind still receives clicks.
                  my_item_tab_itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                   @Override
                   public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                         // Only clicks on this child id are forwarded. i is the item's index
                         // within the grid.
                         if (view.getId() == R.id.item_tab_item_expent) {
                                 // The position is read at click time, so it follows the row's
                                 // current binding.
                                 if (onItemClickListener != null) onItemClickListener.success(helper.getLayoutPosition(), i);
                         }

                     }
                  });

           }
               else{

               // The RecyclerView's own adapter is used, since my_item_tab_itemAdapter is only
               // the last one created and is null after cancelAll.
               ((My_item_tab_itemAdapter) adapter).setNewData(data);
               ((My_item_tab_itemAdapter) adapter).notifyDataSetChanged();
           }

            // Registers the header view id with the outer BaseQuickAdapter, so its child-click
            // listener receives taps on that view.
            helper.addOnClickListener(R.id.cakna_expend);
    }
//    子项点击事件
public interface OnChildClickListener {
    /**
     * The first argument is the outer row position, and the second is the grid index.
     */
    void success(int  bnaner_id,int doll_head_id);
}

public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
}


public void cancelAll() {
      // Only the field is cleared. Each grid adapter stays attached to its RecyclerView.
      my_item_tab_itemAdapter = null;
     }

}
