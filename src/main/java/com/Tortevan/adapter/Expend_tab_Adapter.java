/*
 * Multi-type list adapter for ShopBase sections, where each section's title chooses its view type.
 * Two providers are registered: type 1 renders a countdown strip and type 2 renders a grid.
 * cancelAll tears both providers down, stopping the countdown timers.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.bean.Me.ShopBase;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

public class Expend_tab_Adapter extends MultipleItemRvAdapter<ShopBase, BaseViewHolder> {
    private  Context context;
        public  Expend_tab1 expend_tab1;
        public  Expend_tab2 expend_tab2;

        public Expend_tab_Adapter(@Nullable List<ShopBase> data, Context context) {
                super(data);
                this.context=context;
                // context is stored before finishInitialize because the providers built during
                // registration take that context.
                finishInitialize();
        }

        /**
         * 根据标题决定 Item 类型。
         */
        @Override
        protected int getViewType(ShopBase  dataBean) {
                // Titles are matched exactly. The first title maps to 1, and the other two share
                // 2. Any other title yields 0, which neither provider registered here declares.
                if (dataBean.getTitle().equals("限时兑换")) {

                        return 1;

                } else if (dataBean.getTitle().equals("特惠券")) {

                        return 2;

                } else if (dataBean.getTitle().equals("精品专区")) {

                        return 2;

                }

                return 0;
        }

        /**
         * 一般用于注册协注册所有类型的 Item Provider。
         */
        @Override
        public void registerItemProvider() {
                // The providers are kept in public fields so that cancelAll can reach them. Their
                // viewType values, 1 and 2, must match what getViewType returns.
                expend_tab1 = new Expend_tab1(context);
                expend_tab2 = new Expend_tab2(context);
                mProviderDelegate.registerProvider(expend_tab1);
                mProviderDelegate.registerProvider(expend_tab2);

        }

    public void  cancelAll(){

            // Each provider's own cleanup runs before its field is cleared. For expend_tab1 that
            // cleanup cancels the newest inner adapter's timers.
            expend_tab1.cancelAll();
            expend_tab1=null;

            expend_tab2.cancelAll();
            expend_tab2=null;

    }

}
