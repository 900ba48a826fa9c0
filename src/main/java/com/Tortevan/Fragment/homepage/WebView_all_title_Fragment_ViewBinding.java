/*
 * Looks up the views of WebView_all_title_Fragment in the inflated layout, assigns them to its
 * fields and sends clicks on the finish image to target.onViewClicked; unbind clears those fields
 * and the click listener.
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

public class WebView_all_title_Fragment_ViewBinding implements Unbinder {
  private WebView_all_title_Fragment target;

  private View imgFinishAllTitleView;

  @UiThread
  public WebView_all_title_Fragment_ViewBinding(final WebView_all_title_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_finish_all_title, "field 'imgFinishAllTitle' and method 'onViewClicked'");
    target.imgFinishAllTitle = Utils.castView(view, R.id.img_finish_all_title, "field 'imgFinishAllTitle'", ImageView.class);
    imgFinishAllTitleView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitleAllTitle = Utils.findRequiredViewAsType(source, R.id.hone_title_all_title, "field 'honeTitleAllTitle'", TextView.class);
    target.relatAboutAllTitle = Utils.findRequiredViewAsType(source, R.id.relat_about_all_title, "field 'relatAboutAllTitle'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.containerbase, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebView_all_title_Fragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishAllTitle = null;
    target.honeTitleAllTitle = null;
    target.relatAboutAllTitle = null;
    target.container = null;

    // Removing the listener from the stored view stops it from keeping the fragment reachable.
    imgFinishAllTitleView.setOnClickListener(null);
    imgFinishAllTitleView = null;
  }
}
