/*
 * Callback for a long press on a RecyclerView row, given its holder, position and view.
 */
package com.Tortevan.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @description: 长按监听
 **/
public interface OnItemLongClickListener {

    void  onItemLongClick(RecyclerView.ViewHolder viewHolder, int postion,View v);
}
