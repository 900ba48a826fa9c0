/*
 * Connects a Phone_new_Fragment to its layout. The constructor finds four required views and
 * stores them in the fragment, and newImgFinish and newPhoneLogin get debounced listeners that
 * call onViewClicked. The binding keeps those two views only so that unbind can remove their
 * listeners. unbind first nulls the fragment's fields and throws if it has already been called.
 */
package com.Tortevan.Fragment.loginbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.R;

public class Phone_new_Fragment_ViewBinding implements Unbinder {
  /**
   * target is non-null only while the binding is in place; unbind uses it to refuse a second call.
   */
  private Phone_new_Fragment target;

  private View newImgFinishView;

  private View newPhoneLoginView;

  @UiThread
  public Phone_new_Fragment_ViewBinding(final Phone_new_Fragment target, View source) {
    this.target = target;

    View view;
    // If new_img_finish is absent, this throws an exception that names the field and the method.
    view = Utils.findRequiredView(source, R.id.new_img_finish, "field 'newImgFinish' and method 'onViewClicked'");
    target.newImgFinish = Utils.castView(view, R.id.new_img_finish, "field 'newImgFinish'", ImageView.class);
    newImgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.new_textView, "field 'newTextView'", TextView.class);
    // The cast to ClearEditText is checked at bind time, so a different view type at this id fails
    // here.
    target.newClearEditText = Utils.findRequiredViewAsType(source, R.id.new_clearEditText, "field 'newClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.new_phone_login, "field 'newPhoneLogin' and method 'onViewClicked'");
    target.newPhoneLogin = Utils.castView(view, R.id.new_phone_login, "field 'newPhoneLogin'", Button.class);
    newPhoneLoginView = view;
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
    Phone_new_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are, so the binding counts as unbound from this point on.
    this.target = null;

    target.newImgFinish = null;
    target.newTextView = null;
    target.newClearEditText = null;
    target.newPhoneLogin = null;

    // The listeners captured target, so detaching them stops the views from keeping the fragment
    // reachable.
    newImgFinishView.setOnClickListener(null);
    newImgFinishView = null;
    newPhoneLoginView.setOnClickListener(null);
    newPhoneLoginView = null;
  }
}
