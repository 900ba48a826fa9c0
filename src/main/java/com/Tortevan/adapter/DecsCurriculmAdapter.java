/*
 * Binds one course record into a list row through the BaseQuickAdapter convert callback. The
 * series tag is shown or removed by the series flag, and the course and teacher images load only
 * when their URLs are non-empty. The title, the description and a combined teacher line are
 * written as text. The stored context is used only to resolve a colour resource.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.CurriculumBean;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DecsCurriculmAdapter extends BaseQuickAdapter<CurriculumBean.DataBean, BaseViewHolder> {

    private Context context;


    public DecsCurriculmAdapter(int resid,@Nullable List<CurriculumBean.DataBean> data, Context context) {
        super(resid,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurriculumBean.DataBean article) {

         // A null record returns at once, so the recycled row keeps the views of the item it last
         // showed.
         if (article==null) return;
         boolean is_series = article.isIs_series();
         MyImageView view_item_img_id = helper.itemView.findViewById(R.id.item_course);//课程图片
         MyImageView view_teach_img_id = helper.itemView.findViewById(R.id.lontimg_course);//老师形象图片

         TextView view_xilk_id = helper.itemView.findViewById(R.id.xilk_course);//系列专区
         // Visibility is set in both branches, because a recycled row would otherwise keep the
         // series tag state of its previous item.
         if(is_series)view_xilk_id.setVisibility(View.VISIBLE);
         else     view_xilk_id.setVisibility(View.GONE);

         if(!TextUtils.isEmpty(article.getPicture())){ view_item_img_id.setUrl(article.getPicture());  }
         if(!TextUtils.isEmpty(article.getTeacher().getTeacher_picture())){ view_teach_img_id.setUrl(article.getTeacher().getTeacher_picture()); }

         TextView viewd = helper.itemView.findViewById(R.id.jinac_course);
                  // The colour is set on every bind. Resources.getColor(int) resolves the colour
                  // without a theme.
                  viewd.setTextColor(context.getResources().getColor(R.color.title_lont));

         // The teacher line joins name and label with a middle dot; for example, name "A" and
         // label "B" give "A · B".
         helper
            .setText(R.id.title_tv_course,article.getTitle())
            .setText(R.id.content_tv_course,article.getDescription())
            .setText(R.id.jinac_course, article.getTeacher().getTeacher_name()+" · "+  article.getTeacher().getTeacher_label());

    }

}
