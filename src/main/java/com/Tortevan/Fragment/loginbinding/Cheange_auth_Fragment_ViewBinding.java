/*
 * Wires a Cheange_auth_Fragment to its inflated layout. The constructor looks up six views in the
 * source view, casts each one to its declared type and stores it in the fragment's fields. Three
 * of those views get click listeners that forward to the fragment's onViewClicked, and this
 * binding keeps those three views so that unbind can detach their listeners after it clears the
 * fragment's fields. The constructor runs on the UI thread after the layout exists, and unbind may
 * be called only once for each binding.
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

import com.Tortevan.Packaging.VerifyCodeView;
import com.Tortevan.R;

public class Cheange_auth_Fragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a second unbind call is detected.
   */
  private Cheange_auth_Fragment target;

  private View imgFinishView;

  private View authPhoneSendView;

  private View authButtomNextStepView;

  @UiThread
  public Cheange_auth_Fragment_ViewBinding(final Cheange_auth_Fragment target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, this throws an exception that names the field and
    // the method, so a missing id fails at bind time instead of leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.authPhoneExhibit = Utils.findRequiredViewAsType(source, R.id.auth_phone_exhibit, "field 'authPhoneExhibit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_phone_send, "field 'authPhoneSend' and method 'onViewClicked'");
    target.authPhoneSend = Utils.castView(view, R.id.auth_phone_send, "field 'authPhoneSend'", TextView.class);
    authPhoneSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.auth_verify_code_view, "field 'authVerifyCodeView'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.auth_buttom_next_step, "field 'authButtomNextStep' and method 'onViewClicked'");
    target.authButtomNextStep = Utils.castView(view, R.id.auth_buttom_next_step, "field 'authButtomNextStep'", Button.class);
    authButtomNextStepView = view;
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
    Cheange_auth_Fragment target = this.target;
    // A second unbind fails here instead of reaching setOnClickListener on the view fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.authPhoneExhibit = null;
    target.authPhoneSend = null;
    target.authVerifyCodeView = null;
    target.authButtomNextStep = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // fragment reachable.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    authPhoneSendView.setOnClickListener(null);
    authPhoneSendView = null;
    authButtomNextStepView.setOnClickListener(null);
    authButtomNextStepView = null;
  }
}
