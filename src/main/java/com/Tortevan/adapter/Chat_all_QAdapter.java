/*
 * Binds chat-room messages to rows that hold two layouts, one for the user's own messages and one
 * for peers. convert pulls the Chatall payload, stores its info and user in fields, and picks a
 * branch by comparing ids. The helpers weti, tu and text read those stored fields, so they draw
 * from whichever row convert bound last. Peer rows hide all optional parts first, then reveal only
 * those that the message's info type needs.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.R;
import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.Tortevan.utils.SettingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders chat messages: rows whose user id matches "tortevan#" plus the logged-in phone use the
 * own-message layout, others the peer layout.
 */
public class Chat_all_QAdapter extends BaseQuickAdapter<Roomim.DataBean, BaseViewHolder> {
    private Context context;
    private List<Roomim.DataBean> mdata;
    /**
     * Overwritten on every convert and read by weti, tu and text, which must therefore run during
     * the same row's bind.
     */
    private Chatall.InfoBean info;
    /**
     * Assigned only in the peer branch; weti makes it visible, so weti depends on that branch
     * having run first.
     */
    private RelativeLayout view_chat_bg;
    private Chatall.UserBean user;
    private String time_string;

    public Chat_all_QAdapter(int layoutResId, @Nullable List<Roomim.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        mdata = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Roomim.DataBean article) {

        if (article == null) {
            return;
        }
        // getContent() must not be null; a null Chatall returns early and leaves the recycled row
        // unchanged.
        final Chatall chatall = article.getContent().getChatall();
        if (chatall == null) {
            return;
        }
        info = chatall.getInfo();
        user = chatall.getUser();
        ConstraintLayout info_item = (ConstraintLayout) helper.itemView.findViewById(R.id.info_item_layout);
        ConstraintLayout user_item = (ConstraintLayout) helper.itemView.findViewById(R.id.user_item_layout);
        // user and its id must not be null. The id is matched against "tortevan#" followed by the
        // stored phone; for phone "123", only "tortevan#123" takes the own-message branch.
        if (user.getUser_id().equals("tortevan#" + SettingUtil.getPhone())) {
            //代表是自己
            //替换头像
            MyImageView user_img = (MyImageView) helper.itemView.findViewById(R.id.info_msg_head_img);
            TextView user_name = (TextView) helper.itemView.findViewById(R.id.info_msg_name);
            TextView user_time = (TextView) helper.itemView.findViewById(R.id.info_msg_time);
            TextView user_content = (TextView) helper.itemView.findViewById(R.id.info_msg_content);
            // As in the peer branch, an empty info_time shows the placeholder time.
            String info_time = chatall.getInfo_time();
            if (!TextUtils.isEmpty(info_time)) {
                // info_time must be a numeric string; Long.parseLong throws otherwise.
                long ltime=Long.parseLong(info_time);
                String dateToString = DateUtil.getDateToString(ltime, "yyyy-MM-dd HH:mm:ss");
                // getTimeRange receives the full date string, and its result is followed by a
                // space and the "HH:mm" time.
                dateToString = BigNum.getTimeRange(dateToString);
                String timeString = DateUtil.getDateToString(ltime, "HH:mm");
                user_time.setText(dateToString+" "+timeString);
            } else {
                user_time.setText("0:0");
            }
            // Own messages show only the content, with no "【答】" prefix, whatever their info type.
            text(user_content, 0);
            user_name.setText(user.getUser_name());
            if (!TextUtils.isEmpty(user.getUser_photo())) {
                user_img.setUrl(user.getUser_photo());
            }
            // Both containers are set on every bind, so a recycled row shows exactly one layout.
            info_item.setVisibility(View.VISIBLE);
            user_item.setVisibility(View.GONE);
        } else {
            //代表是别人
            String info_time = chatall.getInfo_time();
            if (!TextUtils.isEmpty(info_time)) {
                long ltime = Long.parseLong(info_time);
                String dateString = DateUtil.getDateToString(ltime, "yyyy-MM-dd HH:mm:ss");
                dateString = BigNum.getTimeRange(dateString);
                String timeString = DateUtil.getDateToString(ltime, "HH:mm");
                time_string = dateString + " " + timeString;
            } else {
                time_string = "0:0";
            }
            TextView view_chat_name = (TextView) helper.itemView.findViewById(R.id.chat_tab_item_content);
            view_chat_bg = (RelativeLayout) helper.itemView.findViewById(R.id.chat_tab_item_layout_bg);
            TextView bg_time = (TextView) helper.itemView.findViewById(R.id.chat_tab_item_bg_time);
            TextView bg_user = (TextView) helper.itemView.findViewById(R.id.chat_tab_item_bg_user);
            TextView bg_content = (TextView) helper.itemView.findViewById(R.id.chat_tab_item_bg_content);
            MyImageView img1 = (MyImageView) helper.itemView.findViewById(R.id.chat_tab_item_img1);
            // The image, content and question box are hidden before the switch, so a recycled row
            // keeps none of them unless this message's type turns them back on.
            img1.setVisibility(View.GONE);
            view_chat_name.setVisibility(View.GONE);
            view_chat_bg.setVisibility(View.GONE);
            //替换头像
            MyImageView view_chat_img = (MyImageView) helper.itemView.findViewById(R.id.chta_tab_item_img);
            // A null photo becomes "", so the emptiness check skips loading it.
            String headimg = "";
            if (user.getUser_photo() != null) {
                headimg = user.getUser_photo();
            }
            if (!TextUtils.isEmpty(headimg)) {
                view_chat_img.setUrl(headimg);
            }
            //内容开始
            switch (chatall.getInfo_type()) {
                case 1://文本内容
                    text(view_chat_name, 0);
                    break;
                case 2://图片
                    tu(img1);
                    break;
                case 3:

                    break;
                case 4:
                    text(view_chat_name, 0);
                    tu(img1);
                    break;
                case 5:
                    weti(bg_time, bg_user, bg_content);
                    text(view_chat_name, 1);
                    break;
                case 6:
                    weti(bg_time, bg_user, bg_content);
                    tu(img1);
                    break;
                case 7:
                    weti(bg_time, bg_user, bg_content);
                    text(view_chat_name, 1);
                    tu(img1);
                    break;
            }
            helper.setText(R.id.chat_tab_item_time, time_string)
                    .setText(R.id.chat_tab_item_name, user.getUser_name() != null ? user.getUser_name() : "");
            info_item.setVisibility(View.GONE);
            user_item.setVisibility(View.VISIBLE);
        }

    }

    //显示提问内容
    public void weti(TextView bg_user_time, TextView bg_user_name, TextView bg_user_content) {
        // qa_time must be numeric; Long.parseLong throws otherwise. Only its "HH:mm" part is
        // shown, and the name is prefixed with "【问】".
        String qa_name = info.getQa_name();
        String qa_time = info.getQa_time();
        String qa_content = info.getQa_content();
        String dateToString = DateUtil.getDateToString(Long.parseLong(qa_time), "HH:mm");
        bg_user_time.setText(dateToString);
        bg_user_name.setText("【问】" + qa_name);
        bg_user_content.setText(qa_content);
        view_chat_bg.setVisibility(View.VISIBLE);

    }

    //加载图片
    public void tu(MyImageView msg_img) {
        // The view is made visible even when the URL is empty.
        String image_url = info.getImage_url();
        if (!TextUtils.isEmpty(image_url)) {
            msg_img.setUrl(image_url);
        }
        msg_img.setVisibility(View.VISIBLE);
    }

    //加载内容
    public void text(TextView msg_content, int ic) {
        // ic 0 shows the content as is; any other value adds the "【答】" prefix. Emoticons in the
        // content are applied through SimpleCommonUtils.
        if(ic==0){
            if (!TextUtils.isEmpty(info.getContent())) {
                SimpleCommonUtils.spannableEmoticonFilter(msg_content, info.getContent());
            }
        }else{
            if (!TextUtils.isEmpty(info.getContent())) {
                SimpleCommonUtils.spannableEmoticonFilter(msg_content, "【答】"+info.getContent());
            }
        }

        // The view becomes visible even when the content is empty.
        msg_content.setVisibility(View.VISIBLE);

    }

}
