/*
 * Binds the views of WebView_title_Fragment's layout to its fields and sends taps on four of them
 * to its onViewClicked method, then undoes all of that in unbind. The constructor finds each id
 * inside the given root view, casts it and stores it on the target. For each clickable id it also
 * keeps the view in a private field, so unbind can detach that view's listener later. unbind may
 * be called at most once; it releases both the target and the kept views.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class WebView_title_Fragment_ViewBinding implements Unbinder {
  private WebView_title_Fragment target;

  private View imgFinishTitleView;

  private View collectTitleView;

  private View shareTitleView;

  private View commentSendTitleView;

  /**
   * Must run on the main thread once source holds the inflated layout. A missing id or a wrong
   * view type throws here, with the quoted field description in the message.
   */
  @UiThread
  public WebView_title_Fragment_ViewBinding(final WebView_title_Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish_title, "field 'imgFinishTitle' and method 'onViewClicked'");
    target.imgFinishTitle = Utils.castView(view, R.id.img_finish_title, "field 'imgFinishTitle'", ImageView.class);
    imgFinishTitleView = view;
    // Each listener captures the final target parameter rather than this.target, so clearing
    // this.target does not stop it; only removing the listener in unbind does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitleTitle = Utils.findRequiredViewAsType(source, R.id.hone_title_title, "field 'honeTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_title, "field 'collectTitle' and method 'onViewClicked'");
    target.collectTitle = Utils.castView(view, R.id.collect_title, "field 'collectTitle'", ImageView.class);
    collectTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_title, "field 'shareTitle' and method 'onViewClicked'");
    target.shareTitle = Utils.castView(view, R.id.share_title, "field 'shareTitle'", ImageView.class);
    shareTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webContentTitle = Utils.findRequiredViewAsType(source, R.id.web_content_title, "field 'webContentTitle'", FrameLayout.class);
    target.commentEditTitle = Utils.findRequiredViewAsType(source, R.id.comment_edit_title, "field 'commentEditTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.comment_send_title, "field 'commentSendTitle' and method 'onViewClicked'");
    target.commentSendTitle = Utils.castView(view, R.id.comment_send_title, "field 'commentSendTitle'", TextView.class);
    commentSendTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebView_title_Fragment target = this.target;
    // A second call throws here, since the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishTitle = null;
    target.honeTitleTitle = null;
    target.collectTitle = null;
    target.shareTitle = null;
    target.webContentTitle = null;
    target.commentEditTitle = null;
    target.commentSendTitle = null;

    // Removing the listeners drops each view's reference to a listener that holds the fragment, so
    // a view that outlives the fragment cannot keep it reachable.
    imgFinishTitleView.setOnClickListener(null);
    imgFinishTitleView = null;
    collectTitleView.setOnClickListener(null);
    collectTitleView = null;
    shareTitleView.setOnClickListener(null);
    shareTitleView = null;
    commentSendTitleView.setOnClickListener(null);
    commentSendTitleView = null;
  }
}
