/*
 * Holds a list of helpBean items for a RecyclerView. setLists swaps in a new list and asks for a
 * full redraw, and the ViewHolder keeps a reference to the line view above the time.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.bean.answer.helpBean;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter  extends RecyclerView.Adapter<MsgAdapter.ViewHolder>{

    private Context context;
    private List<helpBean> lists;
    private int opened = -1;



    public MsgAdapter(Context context) {
        this.context = context;
        // Starts with an empty list, so lists is non-null before setLists is first called.
        lists = new ArrayList<>();

    }

    public void setLists(List<helpBean> lists) {
        // The list is kept by reference, so later changes made by the caller are seen by this
        // adapter, and notifyDataSetChanged rebinds all rows.
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 时间上的线组件
         */
        View time_above_line;


        public ViewHolder(View itemView) {
            super(itemView);

            time_above_line = itemView.findViewById(R.id.time_above_line);

        }
    }
}
