/*
 * Binds feedback/help entries into expandable rows. convert fills in the title and the long
 * content, then reads each item's expand flag to show or hide the content panel and to rotate the
 * arrow icon. The row layout is registered as a child click target. A listener elsewhere must flip
 * the bean's flag and refresh the row so that convert runs again and applies the new state.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.Tortevan.Packaging.ExpText.AlignTextView;
import com.Tortevan.R;
import com.Tortevan.bean.answer.helpBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*
 * 反馈item
 * */
public class FedbackAdapter extends BaseQuickAdapter<helpBean.DataBean, BaseViewHolder> {


    private Context context;

    public FedbackAdapter(int layoutResId, @Nullable List<helpBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, helpBean.DataBean data) {
        // Null items leave the recycled row exactly as it was last bound.
        if (data==null){
            return;
        }
        AlignTextView TextViewId = (AlignTextView) helper.itemView.findViewById(R.id.tv_content);
        RelativeLayout relativeLayout_id = (RelativeLayout) helper.itemView.findViewById(R.id.feedback_item_relativelayout);
        ImageView mIvExpand = (ImageView) helper.itemView.findViewById(R.id.iv_expand_feedback);
        TextViewId.setText(data.getContent());
        helper.setText(R.id.feedback_item_name,data.getTitle());
        //根据bean里的参数判断箭头方向和文本内容视图是否隐藏
        if (data.isExpand()) {
            // Expanded rows rotate the arrow from 0 to 90 degrees around its own center over 350
            // ms. setFillAfter keeps the rotated pose after the animation ends, because the view's
            // own rotation is never changed.
            RotateAnimation animation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(350);
            animation.setFillAfter(true);
            mIvExpand.startAnimation(animation);
            relativeLayout_id.setVisibility(View.VISIBLE);
        } else {
            // Collapsed rows run the reverse 90-to-0 rotation. Since convert runs on every bind,
            // this animation replays even when the row was already collapsed.
            RotateAnimation animation = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(350);
            animation.setFillAfter(true);
            mIvExpand.startAnimation(animation);
            relativeLayout_id.setVisibility(View.GONE);
        }
        //add listener
        helper.addOnClickListener(R.id.item_feedback_item_layout);

    }
}
