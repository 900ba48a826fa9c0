// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library.adapter.base.listener.OnItemChildClickListener),
// written from the app's calls: added with RecyclerView.addOnItemTouchListener, it reports taps on the
// child views that the rows registered through BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Watches touches through a GestureDetector without ever taking them over, and on a single tap
 * reports the first registered, shown child under the finger, at the row's position less the
 * header row; unlike the library's listener, it sets no pressed state on the touched views.
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    dispatchTap(ev);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatchTap(MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        int position = holder.getLayoutPosition();
        if (!(holder instanceof BaseViewHolder) || position == RecyclerView.NO_POSITION) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = row.findViewById(id);
            if (child != null && child.isShown() && inside(child, row, e)) {
                onSimpleItemChildClick(adapter, child, position - adapter.getHeaderLayoutCount());
                return;
            }
        }
    }

    /** Whether the touch (RecyclerView coordinates) falls on the child, a descendant of row. */
    private static boolean inside(View child, View row, MotionEvent e) {
        float left = row.getLeft() + row.getTranslationX();
        float top = row.getTop() + row.getTranslationY();
        for (View v = child; v != row; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            left += v.getLeft() + v.getTranslationX() - parent.getScrollX();
            top += v.getTop() + v.getTranslationY() - parent.getScrollY();
        }
        Rect rect = new Rect((int) left, (int) top, (int) left + child.getWidth(), (int) top + child.getHeight());
        return rect.contains((int) e.getX(), (int) e.getY());
    }
}
