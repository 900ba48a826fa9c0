/*
 * Multi-type list of saved items. getViewType picks a view type from the bean's type and, for type
 * 1, from the content's label id. mProviderDelegate then hands each row to the provider registered
 * for that view type, and seven providers are registered during the initialize step that the
 * constructor triggers.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.bean.Me.Enshrine;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

public class My_Enshrine_Adapter extends MultipleItemRvAdapter<Enshrine.DataBean, BaseViewHolder> {

    private Context context;


    public My_Enshrine_Adapter(@Nullable List<Enshrine.DataBean> data, Context context) {
        super(data);
        this.context = context;
        // Runs after context is set, because the providers registered below are built with it.
        finishInitialize();

    }

    @Override
    protected int getViewType(Enshrine.DataBean dataBean) {
        // Type 1 maps label ids 1 to 4 onto view types 5 to 8. Any other label id falls through to
        // the final return of 0.
        if (dataBean.getType() == 1) {
            if (dataBean.getContent().getInfor_label_id() == 1) {
                return 5;
            } else if (dataBean.getContent().getInfor_label_id() == 2) {
                return 6;
            } else if (dataBean.getContent().getInfor_label_id() == 3) {
                return 7;
            } else if (dataBean.getContent().getInfor_label_id() == 4) {
                return 8;
            }

        } else {
            // Types 2 and 3 give view type 4, types 4 and 5 give 2, type 6 gives 1, and anything
            // else gives 0. For example, a type 5 row is bound by the provider for view type 2.
            if (dataBean.getType() == 2) {
                return 4;
            } else if (dataBean.getType() == 3) {
                return 4;
            } else if (dataBean.getType() == 4) {
                return 2;
            } else if (dataBean.getType() == 5) {
                return 2;
            } else if (dataBean.getType() == 6) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new My_Enshrine_liveAdapter(context));
        mProviderDelegate.registerProvider(new My_Enshrine_curriculumAdapter(context));
        mProviderDelegate.registerProvider(new My_Enshrine_articleAdapter(context));
        mProviderDelegate.registerProvider(new My_Enshrine_Information_Adapter(context));
        mProviderDelegate.registerProvider(new My_Enshrine_img1_Adapter(context));
        mProviderDelegate.registerProvider(new My_Enshrine_img3_Adapter(context));
        mProviderDelegate.registerProvider(new My_Enshrine_video_Adapter(context));
    }

}
