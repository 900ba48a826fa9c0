/*
 * Binds one article or column search result into the article row of the combined search list, as
 * the provider for view type 4. convert reads a DataBean and fills the row: a time label built
 * from the item's time value, the title with the search key highlighted, the read count, the
 * label, the cover and the author picture. It then registers the row's click target. The context
 * and key are fixed at construction and reused for every row, while timeRange is a field rewritten
 * on each bind, so it only holds the value for the row being bound.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.utils.BigNum;
import com.Tortevan.utils.DateUtil;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

import java.util.List;

/*
*
*
* 综合搜索 里面的 课程内容 文章item布局
* */
public class SynthesisItemArticle extends BaseItemProvider<SearchAllData.DataBean, BaseViewHolder> {
    private Context context;
    private String key;
    private String timeRange;

    public SynthesisItemArticle(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public int viewType() {
        return 4;
    } //返回类型

    @Override
    public int layout() {
        return R.layout.synthe_item_fragment_article;   //返回布局
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAllData.DataBean data, int position) {
        if (!TextUtils.isEmpty(data.getTime()))   //时间处理
        {
            String create_time = data.getTime();
            // getTime must hold a decimal integer string, or Long.parseLong throws
            // NumberFormatException. The number is formatted with the pattern below, and that
            // formatted text is what BigNum.getTimeRange receives.
            long time = Long.parseLong(create_time);
            String dateToString = DateUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
            timeRange = BigNum.getTimeRange(dateToString);
        } else {
            // A row without a time shows the literal text 0 rather than hiding the time view.
            timeRange = "0";
        }
        String table = data.getTable(); //数据类型
        TextView textid = helper.itemView.findViewById(R.id.textView2_article);
        TextView viearticle = helper.itemView.findViewById(R.id.textview_article);
        //根据类型 显示专栏标签和标题行数
        if (table.equals("column")) {
            textid.setVisibility(View.VISIBLE);
            viearticle.setMaxLines(1);
        } else {
            if (table.equals("article")) {
                textid.setVisibility(View.GONE);
                viearticle.setMaxLines(2);
            }
        }
        viearticle.setText("");
        //关键字高亮
        String name = data.getName();
        CharSequence charSequence = BigNum.matcherSearchText(R.color.push, name, key, context);
        viearticle.setText(charSequence);
        TextView browse = helper.itemView.findViewById(R.id.textView_pageview_article);
        // The read count is turned into text, passed through BigNum.formatBigNum, and followed by
        // 浏览, so a count of 1200 shows as formatBigNum("1200") plus 浏览.
        String snumber = BigNum.formatBigNum(String.valueOf(data.getRead()));
        browse.setText(snumber + "浏览");
        helper.setText(R.id.textView_name_article, data.getLabel())       //设置标签 时间
                .setText(R.id.textView_time_article, timeRange);
        MyImageView myingd = helper.itemView.findViewById(R.id.item_article);//文章图片
        List<String> picture = data.getPicture();
        // A null picture list throws here; with an empty list the image view is cleared.
        if (picture.size() != 0) {
            myingd.setUrl(picture.get(0));
        } else {
            myingd.setImageDrawable(null);
        }
        MyImageView articleid = helper.itemView.findViewById(R.id.myImageView_article);//作者图片
        String teacher_picture = data.getTeacher_picture();
        // An empty author picture leaves the avatar view as it was rather than clearing it.
        if (!TextUtils.isEmpty(teacher_picture))
            articleid.setUrl(teacher_picture);
        // Clicks on article_item are reported to the owning adapter's item-child click listener.
        helper.addOnClickListener(R.id.article_item);
    }
}
