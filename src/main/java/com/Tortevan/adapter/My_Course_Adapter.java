/*
 * Multi-type list of user courses. getViewType maps each bean's type_id to a view type, and the
 * item provider registered for that view type inflates and binds the row.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.bean.Me.MyCourses;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

/**
 * 用户课程
 */
public class My_Course_Adapter extends MultipleItemRvAdapter<MyCourses.DataBean, BaseViewHolder> {
    private Context context;


    public My_Course_Adapter(@Nullable List<MyCourses.DataBean> data, Context context) {
        super(data);
        this.context = context;
        // finishInitialize calls registerItemProvider, so it has to run after context is assigned,
        // because the providers are built with it.
        finishInitialize();

    }

    @Override
    protected int getViewType(MyCourses.DataBean dataBean) {
        // Type ids 1 and 2 map to view type 1, the live provider. Ids 3 and -1, and every other
        // id, map to view type 2, the curriculum provider.
        if (dataBean.getType_id() == 1) {
            return 1;
        } else if (dataBean.getType_id() == 2) {
            return 1;
        } else if (dataBean.getType_id() == 3) {
            return 2;
        } else if (dataBean.getType_id() == -1) {
            return 2;
        } else {
            return 2;
        }

    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new My_Course_liveAdapter(context));
        mProviderDelegate.registerProvider(new My_Course_curriculumAdapter(context));

    }
}
