/*
 * Connects Security_life_webview_Fragment's four view fields to the inflated layout and routes
 * clicks on the close and share images to its onViewClicked, each through a
 * DebouncingOnClickListener. Utils.findRequiredView and findRequiredViewAsType fail with an
 * exception when an id is missing, so the layout must contain all four views. The two clickable
 * views are kept in fields so that unbind can remove their listeners. unbind nulls the fragment's
 * fields and can run only once.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Security_life_webview_Fragment_ViewBinding implements Unbinder {
  private Security_life_webview_Fragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View imgFinishShareView;

  private View bannerDiscShareView;

  @UiThread
  public Security_life_webview_Fragment_ViewBinding(Security_life_webview_Fragment target,
      View source) {
    this.target = target;

    View view;
    // The same view is both the imgFinishShare field and the source of onViewClicked calls.
    view = Utils.findRequiredView(source, R.id.img_finish_share, "field 'imgFinishShare' and method 'onViewClicked'");
    target.imgFinishShare = Utils.castView(view, R.id.img_finish_share, "field 'imgFinishShare'", ImageView.class);
    imgFinishShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitleShare = Utils.findRequiredViewAsType(source, R.id.hone_title_share, "field 'honeTitleShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banner_disc_share, "field 'bannerDiscShare' and method 'onViewClicked'");
    target.bannerDiscShare = Utils.castView(view, R.id.banner_disc_share, "field 'bannerDiscShare'", ImageView.class);
    bannerDiscShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.WebTitleContent = Utils.findRequiredViewAsType(source, R.id.Web_title_Content, "field 'WebTitleContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Security_life_webview_Fragment target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishShare = null;
    target.honeTitleShare = null;
    target.bannerDiscShare = null;
    target.WebTitleContent = null;

    // Removing the listeners ends the views' references to the fragment.
    imgFinishShareView.setOnClickListener(null);
    imgFinishShareView = null;
    bannerDiscShareView.setOnClickListener(null);
    bannerDiscShareView = null;
  }
}
