package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.Packaging.WrapContentLinearLayoutManager;
import com.Tortevan.R;
import com.Tortevan.bean.Home.CommentList;
import com.Tortevan.utils.Base64.Base64Object;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SeriesDicsTab_CommentListAdapter extends BaseQuickAdapter<CommentList.DataBean, BaseViewHolder> {
    private Context context;
    private String timeRange;
    /**
     * The most recently created child adapter; each row with replies has its own.
     */
    private Tab_Comment_itemAdapter tab_comment_itemAdapter;
    /**
     * Set through setOnChildPositionListener; it may stay null, so it is checked before each call.
     */
    private OnChildClickListener onItemClickListener;

    public SeriesDicsTab_CommentListAdapter(int layoutResId, @Nullable List<CommentList.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public static String unicodeToString(String str) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            str = str.replace(matcher.group(1), ch + "");
        }
        return str;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommentList.DataBean article) {
        if (article == null) {
            return;
        }

        // Here create_time is a numeric long, and 0 is treated as no time and shows "0".
        if (article.getCreate_time() != 0) {
            String dateToString = DateUtil.getDateToString(article.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            timeRange = "0";
        }

        TextView like_num = helper.itemView.findViewById(R.id.tab_comment_item_like_num);
        ImageView like_img = helper.itemView.findViewById(R.id.tab_comment_item_like_img);
        RecyclerView bglayout = helper.itemView.findViewById(R.id.tab_item_comment_item_recyclerview);
        MyImageView img = helper.itemView.findViewById(R.id.tab_comment_item_img);

        // Each comment must carry a user object; getUser() is dereferenced without a check here
        // and again below.
        String user_picture = article.getUser().getUser_picture();
        if (!TextUtils.isEmpty(user_picture)) {
            img.setUrl(user_picture);
        }
        helper.setText(R.id.tab_comment_item_name, article.getUser().getUser_nickname())
                .setText(R.id.tab_comment_item_time, timeRange);
        TextView textitem_content = helper.itemView.findViewById(R.id.tab_comment_item_content);

        String s;
        // Base64 is tried first, so text that passes isBase64 is never scanned for unicode
        // escapes.
        if (BigNum.isBase64(article.getUser_comment())) {
            s = Base64Object.base64ToString(article.getUser_comment());
        } else {
            s = unicodeToString(article.getUser_comment());
        }

        SimpleCommonUtils.spannableEmoticonFilter(textitem_content, s);

        int support_number = article.getSupport_number();
        String snumber = BigNum.formatBigNum(String.valueOf(support_number));
        boolean is_support = article.isIs_support();

        // Both branches set colour and icon, so a recycled row never keeps the other like state.
        if (is_support) {
            like_num.setTextColor(mContext.getResources().getColor(R.color.push));
            like_img.setImageResource(R.mipmap.like_in);
        } else {
            like_num.setTextColor(mContext.getResources().getColor(R.color.push_duotext));
            like_img.setImageResource(R.mipmap.like_on);
        }
        if (support_number != 0) {
            like_num.setText(snumber);
            like_num.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the count's space, so the icon does not shift when
            // the count is zero.
            like_num.setVisibility(View.INVISIBLE);
        }
        List<CommentList.DataBean.SonBean> son = article.getSon();

        // A null or empty reply list hides the nested RecyclerView entirely.
        if (son != null && son.size() != 0) {
            bglayout.setVisibility(View.VISIBLE);
            // A fresh layout manager is set on every bind, even when the row's existing child
            // adapter is reused.
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            bglayout.setLayoutManager(linearLayoutManager);

            // Each row's RecyclerView gets its own child adapter on its first bind; later binds of
            // that row replace its data.
            Tab_Comment_itemAdapter rowAdapter = bglayout.getAdapter() instanceof Tab_Comment_itemAdapter
                    ? (Tab_Comment_itemAdapter) bglayout.getAdapter() : null;
            if (rowAdapter == null) {
                rowAdapter = new Tab_Comment_itemAdapter(R.layout.tab_item_comment_item, son, mContext);
                // The field keeps only the most recently created child adapter; earlier rows keep
                // theirs through their own RecyclerView.
                tab_comment_itemAdapter = rowAdapter;
                bglayout.setAdapter(rowAdapter);
                // The listener is attached once per child adapter. It captures helper, so
                // getLayoutPosition() is read at tap time and gives the parent row's current
                // position alongside the reply index i.
                rowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (view.getId() == R.id.tab_comment_item_user_img) {
                            if (onItemClickListener != null) {
                                onItemClickListener.success(helper.getLayoutPosition(), i);
                            }
                        }
                    }
                });
            } else {
                // Reused adapters get the new reply list and a full refresh instead of a new
                // instance.
                rowAdapter.setNewData(son);
                rowAdapter.notifyDataSetChanged();
            }

        } else {
            bglayout.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tab_comment_item_like_img);
    }

    /**
     * Drops the reference to the last created child adapter; call it before reloading the list.
     */
    public void all() {
        // Only the field is cleared; child adapters already attached to rows' RecyclerViews stay
        // in place.
        if (tab_comment_itemAdapter != null) {
            tab_comment_itemAdapter = null;
        }
    }

    public interface OnChildClickListener {
        /**
         * position is the parent comment's layout position and childPosition is the reply's index
         * in its child adapter.
         */
        void success(int position, int childPosition);
    }

    public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
