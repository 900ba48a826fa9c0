/*
 * Sets horizontal insets on RecyclerView items by adapter position parity, converting dp to pixels
 * through the stored context; top and bottom insets are left untouched.
 */
package com.Tortevan.Packaging.ItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.utils.DensityUtil;

public class GridtemDecoration extends RecyclerView.ItemDecoration {
    private Context space;
    public GridtemDecoration(Context context){
        space=context;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int totalCount = state.getItemCount();
        int child_position = parent.getChildPosition(view);
        // Odd positions get 7dp left and 16dp right, and even ones the mirror, so an even item
        // beside an odd one leaves 7 + 7 = 14dp between them.
        if(child_position%2 != 0){
            //奇数位置的格子：左边窄、右边宽
            outRect.left= DensityUtil.dp2px(space,7);
            outRect.right= DensityUtil.dp2px(space,16);
        }else{
            outRect.right= DensityUtil.dp2px(space,7);
            outRect.left= DensityUtil.dp2px(space,16);
        }

    }


}
