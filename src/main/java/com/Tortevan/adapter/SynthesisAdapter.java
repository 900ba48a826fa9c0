/*
 * Drives a multi-type search result list. getViewType maps each record's table name, and for
 * information records its label id, to a view type, and the providers registered in
 * registerItemProvider draw each type. finishInitialize runs last in the constructor, after
 * context and keyWords are assigned, because registerItemProvider hands both to every provider it
 * builds.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.Tortevan.bean.answer.SearchAllData;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;

import java.util.List;

public class SynthesisAdapter extends MultipleItemRvAdapter<SearchAllData.DataBean, BaseViewHolder> {
    private String keyWords;
    private Context context;

    public SynthesisAdapter(@Nullable List<SearchAllData.DataBean> data, Context context, String key) {
        super(data);
        this.context = context;
        this.keyWords = key;
        finishInitialize();
    }

    /**
     * Updates only this field; providers already built keep the key words they were given at
     * construction.
     */
    public void key(String key) {
        this.keyWords = key;
    }

    @Override
    protected int getViewType(SearchAllData.DataBean record) {

        // A null record falls through to type 0. A non-null record must have a non-null table,
        // since equals is called on it.
        if (record != null) {
            boolean teacher = record.getTable().equals("teacher");
            if (teacher) {
                return 1;
            }


            // Course and series share type 2, and article and column below share type 4, so one
            // provider draws both tables.
            boolean course = record.getTable().equals("course");
            boolean series = record.getTable().equals("series");
            if (course) {
                return 2;
            }
            if (series) {
                return 2;
            }


            boolean question = record.getTable().equals("question");
            if (question) {
                return 3;
            }


            boolean article = record.getTable().equals("article");
            boolean column = record.getTable().equals("column");
            if (article) {
                return 4;
            }
            if (column) {
                return 4;
            }

            boolean information = record.getTable().equals("information");
            // The label id is compared through String.valueOf, so labels 1 to 4 map to types 5 to
            // 8; for example label 3 gives 7. Other labels, a null label or an unknown table fall
            // through to 0.
            if (information && record.getLabel_id() != null) {
                String label_id = String.valueOf(record.getLabel_id());
                if (label_id.equals("1")) {
                    return 5;
                }

                if (label_id.equals("2")) {
                    return 6;
                }
                if (label_id.equals("3")) {
                    return 7;
                }
                if (label_id.equals("4")) {
                    return 8;
                }
            }
        }


        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Eight providers are registered; each provider's viewType() must equal one of the numbers
        // getViewType returns for records to reach it.
        mProviderDelegate.registerProvider(new SynthesisItemTeacher(context, keyWords));
        mProviderDelegate.registerProvider(new SynthesisItemCourse(context, keyWords));
        mProviderDelegate.registerProvider(new SynthesisItemQuestion(context, keyWords));
        mProviderDelegate.registerProvider(new SynthesisItemArticle(context, keyWords));
        mProviderDelegate.registerProvider(new SynthesisItemInformation(context, keyWords));
        mProviderDelegate.registerProvider(new SynthesisItemCoursezximg1(context, keyWords));
        mProviderDelegate.registerProvider(new SynthesisItemCoursezx(context, keyWords));
        mProviderDelegate.registerProvider(new SynthesisItemCoursezxvideo(context, keyWords));


    }
}
