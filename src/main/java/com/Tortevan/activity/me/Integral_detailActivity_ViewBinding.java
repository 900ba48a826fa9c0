/*
 * Connects Integral_detailActivity to its layout: it finds the back icon, the tab strip and the
 * pager under a root view, writes them into the activity's fields and sends back-icon taps to
 * onViewClicked. unbind clears those fields and the listener and may run only once.
 */
package com.Tortevan.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.androidkun.xtablayout.XTabLayout;

public class Integral_detailActivity_ViewBinding implements Unbinder {
  private Integral_detailActivity target;

  /**
   * Kept so unbind can detach the back icon's listener.
   */
  private View imgFinishIdetailView;

  @UiThread
  public Integral_detailActivity_ViewBinding(Integral_detailActivity target) {
    // Binds from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Integral_detailActivity_ViewBinding(final Integral_detailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks img_finish_idetail; the message names both
    // the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.img_finish_idetail, "field 'imgFinishIdetail' and method 'onViewClicked'");
    target.imgFinishIdetail = Utils.castView(view, R.id.img_finish_idetail, "field 'imgFinishIdetail'", ImageView.class);
    imgFinishIdetailView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idetailTab = Utils.findRequiredViewAsType(source, R.id.idetail_tab, "field 'idetailTab'", XTabLayout.class);
    target.idetailPager = Utils.findRequiredViewAsType(source, R.id.idetail_pager, "field 'idetailPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Integral_detailActivity target = this.target;
    // Calling unbind twice fails here instead of touching the nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishIdetail = null;
    target.idetailTab = null;
    target.idetailPager = null;

    imgFinishIdetailView.setOnClickListener(null);
    imgFinishIdetailView = null;
  }
}
