/*
 * Shows the chosen media items in a grid and, while fewer than selectMax are chosen, one extra add
 * cell after them. getItemCount and getItemViewType together put that add cell at index
 * list.size(). onBindViewHolder either wires the add cell to the add listener or loads the item's
 * path with Glide and wires its delete icon and tap. Deleting removes the item from the list in
 * place and tells the RecyclerView, so the list passed to setList is changed by this adapter.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈页的图片格：已选图片（可删除）加一个“添加”格，选满 selectMax 张后不再显示“添加”格。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE a chosen item; both inflate the
     * same layout.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final Context context;
    /**
     * Kept by reference, so the delete handler removes items from the caller's own list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, the add cell disappears once 9 items are in the list.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击已选图片
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Neither this setter nor setList notifies the RecyclerView, so the grid only changes on a
     * later notify or layout.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, 3 items give 4 cells (3 pictures plus add) and 9 items
        // give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position reaches list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.grid_image_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // Returning early keeps list.get from running at index list.size(), which would be out of
        // range.
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.grid_image_add);
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled holder may last have been the add cell with its delete icon hidden, so the
        // icon is shown again here.
        viewHolder.mIvDel.setVisibility(View.VISIBLE);
        viewHolder.mIvDel.setOnClickListener(view -> {
            // The position is read when the click happens, not at bind time, because earlier
            // deletes shift the rows. It is NO_POSITION while the holder is being removed.
            int index = viewHolder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                // Checked before the removal: with selectMax 9 and 9 items, the removal leaves 8
                // items and the count grows back to 9, so the add cell at index 8 must be reported
                // as inserted.
                boolean full = list.size() == selectMax;
                list.remove(index);
                notifyItemRemoved(index);
                if (full) {
                    // The add cell shows again at the end.
                    notifyItemInserted(list.size());
                }
                // Rebinds the rows from the removed index on, so their delete and tap handlers act
                // on the shifted items.
                notifyItemRangeChanged(index, list.size());
            }
        });
        LocalMedia media = list.get(position);
        Glide.with(viewHolder.itemView.getContext()).load(media.getPath()).centerCrop().into(viewHolder.mImg);
        // Passes the live adapter position, so the listener gets the right index after deletes.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * Looks up the image and its delete icon once for each inflated cell.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.grid_image);
            mIvDel = view.findViewById(R.id.grid_image_del);
        }
    }
}
