/*
 * Connects the fragment's @BindView fields and its onViewClicked handler to views in the inflated
 * layout. The constructor looks up each id in source and casts the view to the field's type. For
 * the five clickable ids it also stores the view and sets a DebouncingOnClickListener that
 * forwards to target.onViewClicked. unbind reverses this by nulling the fields and removing those
 * listeners, and it may run only once, because a second call finds target null and throws.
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

public class Article_webview_Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that the fragment's fields can be cleared; null marks the binding as
   * already released.
   */
  private Article_webview_Fragment target;

  /**
   * Each view7f... field keeps one clicked view so that unbind can detach its listener; the other
   * bound views need no such reference.
   */
  private View view7f0900a8;

  private View view7f090869;

  private View view7f090868;

  private View view7f090866;

  private View view7f09086b;

  @UiThread
  public Article_webview_Fragment_ViewBinding(final Article_webview_Fragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView raises an IllegalStateException naming the field and method when the
    // id is missing from source, so a layout mismatch fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.artic_img_finish, "field 'articImgFinish' and method 'onViewClicked'");
    target.articImgFinish = Utils.castView(view, R.id.artic_img_finish, "field 'articImgFinish'", ImageView.class);
    view7f0900a8 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view on to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.articHoneTitle = Utils.findRequiredViewAsType(source, R.id.artic_hone_title, "field 'articHoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web_criticism, "field 'webCriticism' and method 'onViewClicked'");
    target.webCriticism = Utils.castView(view, R.id.web_criticism, "field 'webCriticism'", RelativeLayout.class);
    view7f090869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.commentNumBg = Utils.findRequiredViewAsType(source, R.id.comment_num_bg, "field 'commentNumBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.web_comment, "field 'webComment' and method 'onViewClicked'");
    target.webComment = Utils.castView(view, R.id.web_comment, "field 'webComment'", RelativeLayout.class);
    view7f090868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_collect, "field 'webCollect' and method 'onViewClicked'");
    target.webCollect = Utils.castView(view, R.id.web_collect, "field 'webCollect'", RelativeLayout.class);
    view7f090866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_share, "field 'webShare' and method 'onViewClicked'");
    target.webShare = Utils.castView(view, R.id.web_share, "field 'webShare'", RelativeLayout.class);
    view7f09086b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.containerbase, "field 'container'", FrameLayout.class);
    target.web_collectimg = Utils.findRequiredViewAsType(source, R.id.web_collect_img, "field 'web_collectimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Article_webview_Fragment target = this.target;
    // Throwing on a second call makes a double unbind visible instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articImgFinish = null;
    target.articHoneTitle = null;
    target.webCriticism = null;
    target.commentNum = null;
    target.commentNumBg = null;
    target.webComment = null;
    target.webCollect = null;
    target.webShare = null;
    target.container = null;
    target.web_collectimg = null;

    // Removing the listeners means the views no longer reach the fragment through them after
    // unbinding.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090869.setOnClickListener(null);
    view7f090869 = null;
    view7f090868.setOnClickListener(null);
    view7f090868 = null;
    view7f090866.setOnClickListener(null);
    view7f090866 = null;
    view7f09086b.setOnClickListener(null);
    view7f09086b = null;
  }
}
