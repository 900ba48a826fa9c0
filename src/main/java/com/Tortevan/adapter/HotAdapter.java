/*
 * Multi-type adapter for hot-news items. getViewType maps each item's label_id to a view type, and
 * the registered item providers render each type. ImgItemProvider declares type 2 and ImgItem
 * declares type 5.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.bean.Home.RdainHot;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

/*
 * 热点
 * */
public class HotAdapter extends MultipleItemRvAdapter<RdainHot.DataBean, BaseViewHolder> {

    private Context context;

    public HotAdapter(@Nullable List<RdainHot.DataBean> data, Context context) {
        super(data);
        this.context = context;
        // context is assigned before finishInitialize because every provider built in
        // registerItemProvider takes it in its constructor.
        finishInitialize();
    }
    @Override
    protected int getViewType(RdainHot.DataBean dataBean) {
        // label_id values 1 to 5 pass through unchanged; any other value returns 0.
        if (dataBean.getLabel_id()==1){
            return 1;
        }else  if (dataBean.getLabel_id()==2){
            return 2;
        }
        else  if (dataBean.getLabel_id()==3){
            return 3;
        }
        else  if (dataBean.getLabel_id()==4){
            return 4;
        }
        else  if (dataBean.getLabel_id()==5){
            return 5;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TextItemProvider(context));
        mProviderDelegate.registerProvider(new ImgItemProvider(context));
        mProviderDelegate.registerProvider(new TextImgItemProvider(context));
        mProviderDelegate.registerProvider(new VideoItemProvider(context));
        mProviderDelegate.registerProvider(new ImgItem(context));
    }
}
