/*
 * Binds home-page tag entries into card rows. Each row shows the name, the type title and a head
 * image, which is loaded through MyImageView only when a photo URL is present. The card is
 * registered as a child click target, and the owning screen handles it through the adapter's
 * OnItemChildClickListener.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Tortevan.R;
import com.Tortevan.bean.Home.TagsData;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 首页
 * */
public class HomeAdapter extends BaseQuickAdapter<TagsData.DataBean, BaseViewHolder> {

    private Context context;

    public HomeAdapter(int layoutResId, @Nullable List<TagsData.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagsData.DataBean article) {
        if (article==null){
            return;
        }
        // getType() is dereferenced directly, so every item must carry a non-null type object.
        helper.setText(R.id.tv_yddr_name1,article.getName())
        .setText(R.id.iv_yydr_gz1,article.getType().getType_title());
        MyImageView headimg  = (MyImageView) helper.itemView.findViewById(R.id.myiv_yddr_head1);
        // An empty photo skips setUrl, so a recycled card keeps the image it showed before.
        if (!TextUtils.isEmpty(article.getPhoto())){
            headimg.setUrl(article.getPhoto());
        }
       helper.addOnClickListener(R.id.curri_item_cardview);

    }
}
