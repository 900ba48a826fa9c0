/*
 * Wires Im_room_Activity to its layout. The constructor finds each required view by id in the
 * source view, which is the window's decor view by default, casts it and assigns it to the
 * activity field. It also gives the close button a debounced click listener that calls
 * onViewClicked. unbind nulls those fields and detaches the listener, and calling it a second time
 * throws.
 */
package com.Tortevan.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import github.ll.emotionboard.EmoticonsBoard;

public class Im_room_Activity_ViewBinding implements Unbinder {
  private Im_room_Activity target;

  /**
   * Holds the close button so that unbind can remove its click listener.
   */
  private View viewgr;

  @UiThread
  public Im_room_Activity_ViewBinding(Im_room_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Im_room_Activity_ViewBinding(final Im_room_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with an error naming this field and method.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewgr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.imRoomRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'imRoomRecyclerview'", RecyclerView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", EmoticonsBoard.class);
    target.relatabout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatabout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Im_room_Activity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.imRoomRecyclerview = null;
    target.ekBar = null;
    target.relatabout = null;
    target.refreshLayout = null;

    viewgr.setOnClickListener(null);
    viewgr = null;
  }
}
