/*
 * Binds one chat-room message row from the im_user_msg layout. convert takes the Chatall payload
 * out of a Roomim.DataBean, formats its sent time, fills in the sender's avatar, name and time,
 * then uses info_type to choose which message parts to show. The helpers weti, tu and text read
 * the info and layout_bg fields that convert assigns just before calling them, so they only work
 * when called from convert after those assignments. Each helper makes its own part visible after
 * convert has hidden all of them.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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

public class Room_user_Text_Provider extends BaseItemProvider<Roomim.DataBean, BaseViewHolder> {


    private Context context;
    private String timeRange;
    private Chatall.UserBean user;
    private Chatall.InfoBean info;
    private TextView msg_content;
    private MyImageView msg_img;
    private RelativeLayout layout_bg;


    public Room_user_Text_Provider(Context context) {
        this.context = context;

    }

    @Override
    public int viewType() {

         // The multi-type adapter that registers this provider uses this number to send rows to
         // it.
         return 2;
    }

    @Override
    public int layout() {
        return R.layout.im_user_msg;
    }

    @Override
    public void convert(BaseViewHolder helper, Roomim.DataBean data, int position) {

        if (data == null) {
            return;
        }

        // data.getContent() must be non-null. A null Chatall inside it ends binding and leaves the
        // row as it was.
        Chatall chatall = data.getContent().getChatall();

        if (chatall == null){

            return;
        }


        chatall.getInfo().getContent();

        String sentTime = data.getSentTime();

        // A non-empty sentTime must be a numeric string for Long.parseLong. It is formatted as
        // yyyy-MM-dd HH:mm:ss, and BigNum.getTimeRange turns that text into the label shown in the
        // row. An empty or null time shows "0".
        if (!TextUtils.isEmpty(sentTime)){

            String dateToString = DateUtil.getDateToString(Long.parseLong(sentTime), "yyyy-MM-dd HH:mm:ss");

            timeRange = BigNum.getTimeRange(dateToString);
        }else {
            timeRange = "0";
        }


        helper.getLayoutPosition();





        // user and info are kept in fields because weti, tu and text read info from the field
        // rather than taking it as a parameter.
        user = chatall.getUser();

        info = chatall.getInfo();



        MyImageView user_img = helper.itemView.findViewById(R.id.im_user_msg_head_img);

        layout_bg = helper.itemView.findViewById(R.id.im_user_msg_layout_bg);
        TextView bg_user_name = helper.itemView.findViewById(R.id.im_user_msg_bg_user);
        TextView bg_user_time = helper.itemView.findViewById(R.id.im_user_msg_bg_time);
        TextView bg_user_content = helper.itemView.findViewById(R.id.im_user_msg_bg_content);





        msg_content = helper.itemView.findViewById(R.id.im_user_msg_content);

        msg_img = helper.itemView.findViewById(R.id.im_user_msg_img);

        // All three optional parts are hidden first because a recycled view may still show the
        // quote box, text or image of a previous message. The switch below shows again only what
        // this info_type needs.
        layout_bg.setVisibility(View.GONE);
        msg_content.setVisibility(View.GONE);
        msg_img.setVisibility(View.GONE);

        // user must be non-null here. An empty photo URL skips the load, so the avatar view keeps
        // whatever it already showed.
        String user_photo = user.getUser_photo();
        if (!TextUtils.isEmpty(user_photo)){
            user_img.setUrl(user_photo);
        }


         helper
                 .setText(R.id.im_user_msg_time, timeRange)
            .setText(R.id.im_user_msg_name, user.getUser_name());


        int info_type = chatall.getInfo_type();

        // info_type picks the parts: 1 is text, 2 is image, 4 is text and image, 5 is quote plus
        // text, 6 is quote plus image, 7 is quote plus text and image. Any other value, 3 for
        // example, leaves all three parts hidden.
        switch (info_type) {
            case 1:    //纯文本
                text(msg_content,0);
                break;
            case 2:  //纯图片
                tu(msg_img);
                break;
            case 4: //带图片文本
                text(msg_content,0);
                tu(msg_img);
                break;
            case 5:  //引用文本
                weti(bg_user_time,bg_user_name,bg_user_content);
                text(msg_content,1);
                break;
            case 6:  //引用图片
                weti(bg_user_time,bg_user_name,bg_user_content);
                tu(msg_img);
                break;
            case 7:  //引用的既有图片文本
                weti(bg_user_time,bg_user_name,bg_user_content);
                text(msg_content,1);
                tu(msg_img);
                break;
        }


    }

    /**
     * Fills the quote box from info's qa_name, qa_time and qa_content and makes it visible.
     * qa_time must be numeric for Long.parseLong and is shown as HH:mm only. The name gets a
     * bracketed label in front, and the content is set through
     * SimpleCommonUtils.spannableEmoticonFilter rather than plain setText.
     */
    public void weti(TextView bg_user_time,TextView bg_user_name,TextView bg_user_content){
        String qa_name = info.getQa_name();
        String qa_time = info.getQa_time();
        String qa_content = info.getQa_content();
        String dateToString = DateUtil.getDateToString(Long.parseLong(qa_time), "HH:mm");
        bg_user_time.setText(dateToString);
        bg_user_name.setText("【问】"+qa_name);

        SimpleCommonUtils.spannableEmoticonFilter(bg_user_content, qa_content);



        layout_bg.setVisibility(View.VISIBLE);
    }

    /**
     * Loads info's image_url only when it is non-empty. The view is made visible in every case, so
     * an empty URL shows whatever image the view already held.
     */
    public void tu(MyImageView msg_img){
        String image_url = info.getImage_url();

        if (!TextUtils.isEmpty(image_url)){

            msg_img.setUrl(image_url);
        }

        msg_img.setVisibility(View.VISIBLE);
    }

    /**
     * date selects the form. 0 sets the plain content; any other value (1 in the quoting cases)
     * puts a bracketed label before it, in the same style as the name label weti adds. Empty
     * content skips the filter call, but the view is still made visible.
     */
    public void text(TextView msg_content,int date){
        if (date==0){
            if (!TextUtils.isEmpty(info.getContent())){

                SimpleCommonUtils.spannableEmoticonFilter(msg_content, info.getContent());
            }

        }else {

            if (!TextUtils.isEmpty(info.getContent())){

                SimpleCommonUtils.spannableEmoticonFilter(msg_content, "【答】"+info.getContent());
            }

        }


        msg_content.setVisibility(View.VISIBLE);
    }


}
