/*
 * Wires the share fragment's views from an inflated layout. The constructor looks up each required
 * view by id and stores it on the fragment's fields. Clicks on the two image views go through
 * debouncing listeners to the fragment's onViewClicked, and those two views are also kept here.
 * unbind clears the fragment's fields, detaches both listeners and may run only once per binding.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Web_View_Share_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the marker that the bindings were already cleared.
   */
  private Web_View_Share_Fragment target;

  private View webviewImgFinishShareView;

  private View webviewShareView;

  @UiThread
  public Web_View_Share_Fragment_ViewBinding(final Web_View_Share_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain all five ids looked
    // up here.
    view = Utils.findRequiredView(source, R.id.webview_img_finish_share, "field 'webviewImgFinishShare' and method 'onViewClicked'");
    target.webviewImgFinishShare = Utils.castView(view, R.id.webview_img_finish_share, "field 'webviewImgFinishShare'", ImageView.class);
    // Held only so unbind can remove this view's click listener later.
    webviewImgFinishShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitleShare = Utils.findRequiredViewAsType(source, R.id.hone_title_share, "field 'honeTitleShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.webview_share, "field 'webviewShare' and method 'onViewClicked'");
    target.webviewShare = Utils.castView(view, R.id.webview_share, "field 'webviewShare'", ImageView.class);
    webviewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webviewRelativeLayout10 = Utils.findRequiredViewAsType(source, R.id.webview_relativeLayout10, "field 'webviewRelativeLayout10'", RelativeLayout.class);
    target.WebTitleContentShare = Utils.findRequiredViewAsType(source, R.id.Web_title_Content_share, "field 'WebTitleContentShare'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Web_View_Share_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the cleanup means any second unbind call throws at the
    // check above.
    this.target = null;

    target.webviewImgFinishShare = null;
    target.honeTitleShare = null;
    target.webviewShare = null;
    target.webviewRelativeLayout10 = null;
    target.WebTitleContentShare = null;

    // Detaching the listeners drops the references these views hold, through the anonymous
    // classes, to the fragment.
    webviewImgFinishShareView.setOnClickListener(null);
    webviewImgFinishShareView = null;
    webviewShareView.setOnClickListener(null);
    webviewShareView = null;
  }
}
