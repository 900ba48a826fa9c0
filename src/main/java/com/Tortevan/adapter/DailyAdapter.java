/*
 * Shows a two-level list of integral mission groups. Each outer row has a title and a nested
 * RecyclerView of ComerBean items, driven by its own NewComerAdapter. A tap on an item's welfare
 * image reaches OnChildClickListener.success with the outer and inner positions, unless the item
 * is already complete. The nested list, adapter and layout manager are kept in fields that each
 * bind overwrites. As a result, notifyData and deletes act on the most recently bound row.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.bean.Me.ComerBean;
import com.Tortevan.bean.Me.IntegralmissionTitle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DailyAdapter extends BaseQuickAdapter<IntegralmissionTitle, BaseViewHolder> {

    private Context context;
    //二级的内容
    private List<ComerBean> minutelist;
    private WrapContentLinearLayoutManager linearLayoutManager3;
    private RecyclerView recyclerView;
    /**
     * Holds the nested adapter from the most recent convert only.
     */
    private NewComerAdapter newComerAdapter;
    private OnChildClickListener onItemClickListener;
    /**
     * The same list reference that was passed to the superclass; it is used to look up completion
     * state when an item is clicked.
     */
    List<IntegralmissionTitle> datalist;

    public DailyAdapter(int layoutResId, @Nullable List<IntegralmissionTitle> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        datalist = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, IntegralmissionTitle article) {

        if (article == null) {
            return;
        }
        // Captured at bind time and used inside the click listener, so the listener keeps this
        // position until the row is bound again.
        final int layoutPosition = helper.getLayoutPosition();
        minutelist = article.getMinutelist();
        recyclerView = helper.itemView.findViewById(R.id.tab_recycler_item_);
        recyclerView.getAdapter();
        // Each bind creates a new vertical layout manager for the nested list.
        linearLayoutManager3 = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager3);
        // minutelist must not be null; an empty list clears the recycled nested list's adapter.
        if (minutelist.size() != 0) {
            newComerAdapter = new NewComerAdapter(R.layout.make_tab_item, minutelist, context);
            recyclerView.setAdapter(newComerAdapter);
            newComerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    //判断外层有没有数据有的话，如果已经签到了就不能在签到了
                    if (datalist != null) {
                        if (datalist.size() != 0) {
                            // Looks up the row by its captured position, then the item by the
                            // nested position, to read its current completion flag.
                            IntegralmissionTitle integralmissionTitle = datalist.get(layoutPosition);
                            List<ComerBean> minutelist = integralmissionTitle.getMinutelist();
                            ComerBean comerBean = minutelist.get(position);
                            boolean is_complete = comerBean.isIs_complete();
                            // Completed items return here, so the listener is never called for
                            // them.
                            if (is_complete) {
                                //对不起你已经签到过了
                                return;
                            }
                        }
                    }
                    // Only taps on the welfare image are forwarded; other child ids are ignored.
                    if (view.getId() == R.id.tab_item_welfare_img) {
                        if (onItemClickListener != null) {
                            onItemClickListener.success(layoutPosition, position);
                        }
                    }
                }
            });
        } else {
            recyclerView.setAdapter(null);
        }

        helper.setText(R.id.tab_title_item, article.getTitle());
    }

    //设置监听来进行
    public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * success receives the outer row position, then the position inside that row. A tap on the
     * third item of the second row gives success(1, 2).
     */
    public interface OnChildClickListener {
        // 暴露内部的数据
        void success(int position, int chilidposition);
    }

    //刷新当前内容
    public void notifyData() {
        if (newComerAdapter != null) {
            newComerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After this, convert, notifyData and a later deletes still work.
     */
    public void deletes() {
        // clear() empties the list object held by the last bound row, and the reference is then
        // dropped. The null checks and null assignments are what let a later call repeat safely.
        if (minutelist != null) {
            minutelist.clear();
        }
        minutelist=null;
        // Clearing the listener stops later welfare taps from being forwarded.
        onItemClickListener=null;
        linearLayoutManager3=null;
        recyclerView=null;
        newComerAdapter=null;
    }
}
