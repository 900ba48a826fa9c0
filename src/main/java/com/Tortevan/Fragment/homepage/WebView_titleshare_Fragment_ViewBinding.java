/*
 * Wires the four bound fields of WebView_titleshare_Fragment to views in its layout and sends taps
 * on the back and share images to its onViewClicked. unbind reverses all of this. Only the two
 * clickable views are also kept here, because unbind needs them to detach their listeners after
 * the fragment's own fields are nulled.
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

public class WebView_titleshare_Fragment_ViewBinding implements Unbinder {
  private WebView_titleshare_Fragment target;

  private View imgFinishTitleshareView;

  private View shareTitleshareView;

  /**
   * Runs on the main thread against the inflated root. A missing id or a mismatched type makes
   * Butter Knife throw, naming the field described in the string.
   */
  @UiThread
  public WebView_titleshare_Fragment_ViewBinding(final WebView_titleshare_Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish_titleshare, "field 'imgFinishTitleshare' and method 'onViewClicked'");
    target.imgFinishTitleshare = Utils.castView(view, R.id.img_finish_titleshare, "field 'imgFinishTitleshare'", ImageView.class);
    imgFinishTitleshareView = view;
    // The listener holds the final target parameter, so it keeps calling the fragment until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitleTitleshare = Utils.findRequiredViewAsType(source, R.id.hone_title_titleshare, "field 'honeTitleTitleshare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_titleshare, "field 'shareTitleshare' and method 'onViewClicked'");
    target.shareTitleshare = Utils.castView(view, R.id.share_titleshare, "field 'shareTitleshare'", ImageView.class);
    shareTitleshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webContentTitleshare = Utils.findRequiredViewAsType(source, R.id.web_content_titleshare, "field 'webContentTitleshare'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebView_titleshare_Fragment target = this.target;
    // Setting this.target to null before anything else makes any repeat call fail at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishTitleshare = null;
    target.honeTitleTitleshare = null;
    target.shareTitleshare = null;
    target.webContentTitleshare = null;

    imgFinishTitleshareView.setOnClickListener(null);
    imgFinishTitleshareView = null;
    shareTitleshareView.setOnClickListener(null);
    shareTitleshareView = null;
  }
}
