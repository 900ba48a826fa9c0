/*
 * Multi-type adapter for news items in a three-level section. getViewType maps each item's
 * infor_label_id to a view type. The MultipleItemRvAdapter base then hands each row to the
 * registered provider whose viewType matches. finishInitialize is called last in the constructor,
 * after context is stored, so the providers built in registerItemProvider receive a non-null
 * context.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.bean.Home.HomeType;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

/*
 * 直播间三级版块adpater
 * */
public class Home_securit_Adapter extends MultipleItemRvAdapter<HomeType.NewsBean, BaseViewHolder> {

    private Context context;

    public Home_securit_Adapter(@Nullable List<HomeType.NewsBean> data, Context context) {
        super(data);
        this.context=context;
        finishInitialize();
    }

    @Override
    protected int getViewType(HomeType.NewsBean dataBean) {
        // Label ids 1 to 5 map to the same number as their view type. Any other id, including 0 or
        // a negative value, yields 0.
        if (dataBean.getInfor_label_id()==1){
            return 1;
        }else  if (dataBean.getInfor_label_id()==2){
            return 2;
        }
        else  if (dataBean.getInfor_label_id()==3){
            return 3;
        }
        else  if (dataBean.getInfor_label_id()==4){
            return 4;
        }
        else  if (dataBean.getInfor_label_id()==5){
            return 5;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Five providers are registered. Each one supplies its own viewType, layout and convert
        // logic.
        mProviderDelegate.registerProvider(new Secutity_item_text_Provider(context));
        mProviderDelegate.registerProvider(new Security_item_img1_Provider(context));
        mProviderDelegate.registerProvider(new Secutity_item_img3_Provider(context));
        mProviderDelegate.registerProvider(new Security_Item_Video_Provider(context));
        mProviderDelegate.registerProvider(new Security_item_imgdatu(context));
    }
}
