/*
 * Binds MessageparticularsFragment's annotated view fields to the inflated layout and routes
 * clicks on its two buttons to onViewClicked. unbind reverses this.
 */
package com.Tortevan.Fragment.me;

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

/**
 * Holds the target and the two clickable views, so that unbind can clear the fields and detach the
 * listeners.
 */
public class MessageparticularsFragment_ViewBinding implements Unbinder {
  private MessageparticularsFragment target;

  private View imgFinishMessView;

  private View shareMessView;

  @UiThread
  public MessageparticularsFragment_ViewBinding(final MessageparticularsFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw, naming the field in the message, when the id is missing
    // from the layout or has another view type.
    target.mWebContent = Utils.findRequiredViewAsType(source, R.id.mess_WebContent, "field 'mWebContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_finish_mess, "field 'imgFinishMess' and method 'onViewClicked'");
    target.imgFinishMess = Utils.castView(view, R.id.img_finish_mess, "field 'imgFinishMess'", ImageView.class);
    imgFinishMessView = view;
    // The debouncing listener ignores a click that comes right after another one, and otherwise
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title_mess, "field 'honeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_mess, "field 'shareMess' and method 'onViewClicked'");
    target.shareMess = Utils.castView(view, R.id.share_mess, "field 'shareMess'", ImageView.class);
    shareMessView = view;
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
    MessageparticularsFragment target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContent = null;
    target.imgFinishMess = null;
    target.honeTitle = null;
    target.shareMess = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    imgFinishMessView.setOnClickListener(null);
    imgFinishMessView = null;
    shareMessView.setOnClickListener(null);
    shareMessView = null;
  }
}
