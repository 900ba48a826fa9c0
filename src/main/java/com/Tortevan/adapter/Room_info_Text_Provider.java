/*
 * Supplies the view-type-1 chat row layout (msg_info_view), the type Room_Adapter gives to
 * messages whose user id equals "tortevan#" plus the saved phone number. For each message it shows
 * the sender's photo and name, a time label derived from the sent time, and the text content
 * passed through SimpleCommonUtils.spannableEmoticonFilter. Null data, a null chatall or empty
 * content make convert return early, leaving the holder's views untouched.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.Tortevan.Packaging.Emotic.SimpleCommonUtils;
import com.Tortevan.R;
import com.Tortevan.bean.Home.Chatall;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

public class Room_info_Text_Provider extends BaseItemProvider<Roomim.DataBean, BaseViewHolder> {
    private Context context;
    private String timeRange;

    public Room_info_Text_Provider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // Must match the value Room_Adapter.getViewType returns for the messages this provider
        // should draw.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.msg_info_view;
    }

    @Override
    public void convert(BaseViewHolder helper, Roomim.DataBean data, int position) {
        if (data == null)
            return;
        Chatall chatall = data.getContent().getChatall();
        if (chatall == null)
            return;
        String content = chatall.getInfo().getContent();
        if (TextUtils.isEmpty(content))
            return;
        String sentTime = data.getSentTime();
        // The sent time is parsed as a long and formatted with "yyyy-MM-dd HH:mm:ss" before
        // BigNum.getTimeRange builds the label; non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(sentTime)) {
            String dateToString = DateUtil.getDateToString(Long.parseLong(sentTime), "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // A missing sent time shows the literal "0" as the time label.
            timeRange = "0";
        }
        Chatall.UserBean user = chatall.getUser();
        Chatall.InfoBean info = chatall.getInfo();
        MyImageView user_img = helper.itemView.findViewById(R.id.info_msg_head_img);
        TextView user_content = helper.itemView.findViewById(R.id.info_msg_content);
        String user_photo = user.getUser_photo();
        // An empty photo URL skips setUrl, so the head image keeps whatever it showed before.
        if (!TextUtils.isEmpty(user_photo)) {
            user_img.setUrl(user_photo);
        }
        helper.setText(R.id.info_msg_time, timeRange)
                .setText(R.id.info_msg_name, user.getUser_name());
        SimpleCommonUtils.spannableEmoticonFilter(user_content, info.getContent());
    }


}
