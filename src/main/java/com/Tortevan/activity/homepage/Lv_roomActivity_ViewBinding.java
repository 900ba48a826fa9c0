// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the room screen's views under a root view, stores them in the activity's fields and routes
 * taps on the share and close icons to the activity's onViewClicked; unbind undoes all of it,
 * once.
 */
public class Lv_roomActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private Lv_roomActivity target;

  /**
   * Kept only so unbind can remove the share icon's click listener.
   */
  private View view7f09086e;

  /**
   * Kept only so unbind can remove the close icon's click listener.
   */
  private View view7f09086c;

  @UiThread
  public Lv_roomActivity_ViewBinding(Lv_roomActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // binding, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Lv_roomActivity_ViewBinding(final Lv_roomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so the layout must hold every id bound here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.room_lv_ekbar, "field 'ekBar'", EmoticonsBoard.class);
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title_room, "field 'honeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_share_room, "field 'live_shareroom' and method 'onViewClicked'");
    target.live_shareroom = Utils.castView(view, R.id.live_share_room, "field 'live_shareroom'", ImageView.class);
    view7f09086e = view;
    // Both icons call the same onViewClicked, so the activity must tell them apart by the clicked
    // view's id; the debouncing listener keeps a fast double tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish_room, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish_room, "field 'imgFinish'", ImageView.class);
    view7f09086c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.relatabout = Utils.findRequiredViewAsType(source, R.id.includelv_room, "field 'relatabout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Lv_roomActivity target = this.target;
    // A second unbind fails here rather than calling through the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ekBar = null;
    target.honeTitle = null;
    target.live_shareroom = null;
    target.imgFinish = null;
    target.refreshLayout = null;
    target.relatabout = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    view7f09086e.setOnClickListener(null);
    view7f09086e = null;
    view7f09086c.setOnClickListener(null);
    view7f09086c = null;
  }
}
