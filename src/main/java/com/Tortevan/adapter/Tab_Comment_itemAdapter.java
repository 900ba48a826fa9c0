/*
 * Adapter for the reply items under an article comment. Each SonBean becomes a row showing the
 * user's avatar, the nickname followed by a colon, and the reply text. The reply text goes through
 * SimpleCommonUtils.spannableEmoticonFilter together with its TextView. Only the avatar is
 * registered for child clicks.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.R;
import com.Tortevan.bean.Home.CommentList;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 *
 * 文章详情的评论适配器
 *
 * */
public class Tab_Comment_itemAdapter extends BaseQuickAdapter<CommentList.DataBean.SonBean, BaseViewHolder> {
    private String dateToString;
private Context context;
    public Tab_Comment_itemAdapter(int layoutResId, @Nullable List<CommentList.DataBean.SonBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;

    }


    //绑定数据
    @Override
    protected void convert(BaseViewHolder helper, CommentList.DataBean.SonBean article) {
        if (article == null)
            return;
        MyImageView viewById = helper.itemView.findViewById(R.id.tab_comment_item_user_img);
        TextView user_content = helper.itemView.findViewById(R.id.tab_comment_item_user_content);
        // The TextView and the comment text are passed together to spannableEmoticonFilter. No
        // setText follows for this view here, so that call is what fills it.
        SimpleCommonUtils.spannableEmoticonFilter(user_content,article.getUser_comment());
        // getUser() is dereferenced for both the picture and the nickname, so each reply is
        // expected to carry a user.
        String user_picture = article.getUser().getUser_picture();
        if (!TextUtils.isEmpty(user_picture))
        viewById.setUrl(user_picture);
        // The nickname is followed by a colon and a space, so a nickname abc shows as "abc: ".
        helper.setText(R.id.tab_comment_item_user_name, article.getUser().getUser_nickname() + ": ");

        // Taps on the avatar are reported to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tab_comment_item_user_img);
    }
}
