/*
 * Adds horizontal insets to RecyclerView items by adapter position, converting dp to pixels
 * through the stored context; only the left and right insets are set.
 */
package com.Tortevan.Packaging.ItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.utils.DensityUtil;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private Context space;
    public SpacesItemDecoration(Context context){
        space=context;
    }
    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalCount = state.getItemCount();
        //获取每个item在Adapter中的位置
        int child_position = parent.getChildPosition(view);
        // The two left-inset checks are exclusive, so each item gets exactly one left inset: with
        // three items, the lefts are 10, 5 and 5dp.
        if(parent.getChildPosition(view) == 0){
            //第一个格子左边缩进
            outRect.left= DensityUtil.dp2px(space,10);
        }
        if(parent.getChildPosition(view) != 0){
            //不是第一个的格子都设一个左边的间距
            outRect.left= DensityUtil.dp2px(space,5);
        }
        // Only the last position gets a right inset, so a lone item is both first and last and
        // gets 10dp left and 16dp right.
        if(parent.getChildPosition(view) == totalCount-1){
            //最后一个格子右边缩进
            outRect.right=DensityUtil.dp2px(space,16);
        }
    }


}
