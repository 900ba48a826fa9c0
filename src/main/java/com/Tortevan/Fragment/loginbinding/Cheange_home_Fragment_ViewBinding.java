/*
 * Binds a Cheange_home_Fragment to its layout. The constructor finds four required views, casts
 * them into the fragment's fields, and attaches debounced click listeners to imgFinish and
 * cheangePhoneMsg that call onViewClicked. unbind clears those fields, detaches both listeners and
 * drops its own view references, and calling it a second time throws.
 */
package com.Tortevan.Fragment.loginbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Cheange_home_Fragment_ViewBinding implements Unbinder {
  /**
   * target also serves as the bound flag: it is non-null from construction until the first unbind.
   */
  private Cheange_home_Fragment target;

  private View imgFinishView;

  private View cheangePhoneMsgView;

  @UiThread
  public Cheange_home_Fragment_ViewBinding(final Cheange_home_Fragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text_string, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheange_phone_msg, "field 'cheangePhoneMsg' and method 'onViewClicked'");
    target.cheangePhoneMsg = Utils.castView(view, R.id.cheange_phone_msg, "field 'cheangePhoneMsg'", TextView.class);
    cheangePhoneMsgView = view;
    // Both listeners route to the same onViewClicked, which tells the two views apart by their id.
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
    Cheange_home_Fragment target = this.target;
    // A null target means unbind already ran, so the view references below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.phoneText = null;
    target.cheangePhoneMsg = null;

    // Removing the listeners releases the target that they captured.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    cheangePhoneMsgView.setOnClickListener(null);
    cheangePhoneMsgView = null;
  }
}
