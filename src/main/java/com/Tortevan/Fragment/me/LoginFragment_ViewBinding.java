// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.Tortevan.Packaging.ClearEditText;
import com.Tortevan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds 21 of LoginFragment's view fields from the inflated layout; 14 of them, including the
 * ClearEditText inputs edit_phone and edit_auth, also get a debounced click handler calling the
 * fragment's single onViewClicked. unbind clears all 21 fields and detaches the 14 listeners.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind nulls it first, so a second unbind fails.
   */
  private LoginFragment target;

  /**
   * Each of the 14 view fields holds one clickable view, in binding order, typed as View because
   * only setOnClickListener is needed on it, and kept so unbind can remove its listener after the
   * fragment's fields are nulled.
   */
  private View view7f090766;

  private View view7f09076e;

  private View view7f090692;

  private View view7f0901ce;

  private View view7f0901c5;

  private View view7f090375;

  private View view7f090374;

  private View view7f0900b2;

  private View view7f0901c7;

  private View view7f090222;

  private View view7f0902c8;

  private View view7f09027d;

  private View view7f09045b;

  private View view7f09080a;

  /**
   * Must be called on the main thread with source holding the full login layout. Lookups run top
   * to bottom; the first missing id or wrong class throws IllegalStateException with the quoted
   * description, leaving the fragment partly bound and no binding returned.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // view is reused for every clickable view: found, cast into the fragment field, stored, then
    // given its listener; plain views skip the store and listener steps.
    View view;
    view = Utils.findRequiredView(source, R.id.text_auth_code, "field 'textAuthCode' and method 'onViewClicked'");
    target.textAuthCode = Utils.castView(view, R.id.text_auth_code, "field 'textAuthCode'", TextView.class);
    view7f090766 = view;
    // The debounced listener checks a flag shared by all such listeners and re-enables it by
    // posting to the main thread, so two fast taps, even on different views here, reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 14 handlers call this same method, so onViewClicked has to branch on the View it
        // receives; adding a clickable view means adding its case there as well.
        target.onViewClicked(p0);
      }
    });
    // text_passw and text_auth_code are plain TextViews; setOnClickListener makes a view
    // clickable, so the handler fires whatever the layout says about clickability.
    view = Utils.findRequiredView(source, R.id.text_passw, "field 'textPassw' and method 'onViewClicked'");
    target.textPassw = Utils.castView(view, R.id.text_passw, "field 'textPassw'", TextView.class);
    view7f09076e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
    target.sign = Utils.castView(view, R.id.sign, "field 'sign'", TextView.class);
    view7f090692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edit_phone is both an input field and a click source: its clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'editPhone' and method 'onViewClicked'");
    target.editPhone = Utils.castView(view, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_auth, "field 'editAuth' and method 'onViewClicked'");
    target.editAuth = Utils.castView(view, R.id.edit_auth, "field 'editAuth'", ClearEditText.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView6 is found without a handler and has no stored view.
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_buttom, "field 'authButtom' and method 'onViewClicked'");
    target.authButtom = Utils.castView(view, R.id.auth_buttom, "field 'authButtom'", Button.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_auth_eliminate, "field 'editAuthEliminate' and method 'onViewClicked'");
    target.editAuthEliminate = Utils.castView(view, R.id.edit_auth_eliminate, "field 'editAuthEliminate'", ImageView.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pawss, "field 'forgetPawss' and method 'onViewClicked'");
    target.forgetPawss = Utils.castView(view, R.id.forget_pawss, "field 'forgetPawss'", TextView.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Password_login and, at the end, the field named RelativeLayout are both RelativeLayouts
    // bound without handlers.
    target.Password_login = Utils.findRequiredViewAsType(source, R.id.Password_login, "field 'Password_login'", RelativeLayout.class);
    // edit_phone5 must be a ClearEditText while edit_auth5 only needs to be an EditText.
    target.edit_phone5 = Utils.findRequiredViewAsType(source, R.id.edit_phone5, "field 'edit_phone5'", ClearEditText.class);
    target.edit_auth5 = Utils.findRequiredViewAsType(source, R.id.edit_auth5, "field 'edit_auth5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.inthe_login, "field 'intheLogin' and method 'onViewClicked'");
    target.intheLogin = Utils.castView(view, R.id.inthe_login, "field 'intheLogin'", Button.class);
    view7f0902c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_shut, "field 'imageShut' and method 'onViewClicked'");
    target.imageShut = Utils.castView(view, R.id.image_shut, "field 'imageShut'", ImageView.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearLayout2tr and textViewtr take the ids linearLayout2_tr and textView_tr, so the layout
    // must keep these ids or the lookup throws.
    target.linearLayout2tr = Utils.findRequiredViewAsType(source, R.id.linearLayout2_tr, "field 'linearLayout2tr'", LinearLayout.class);
    target.textViewtr = Utils.findRequiredViewAsType(source, R.id.textView_tr, "field 'textViewtr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_protocol, "field 'privacyProtocol' and method 'onViewClicked'");
    target.privacyProtocol = Utils.castView(view, R.id.privacy_protocol, "field 'privacyProtocol'", TextView.class);
    view7f09045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol, "field 'userProtocol' and method 'onViewClicked'");
    target.userProtocol = Utils.castView(view, R.id.user_protocol, "field 'userProtocol'", TextView.class);
    view7f09080a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name RelativeLayout differs from its id verification_login; the description names
    // the field, so an error points at the field.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.verification_login, "field 'RelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAuthCode = null;
    target.textPassw = null;
    target.sign = null;
    target.editPhone = null;
    target.editAuth = null;
    target.loginWechat = null;
    target.loginQq = null;
    target.textView6 = null;
    target.authButtom = null;
    target.editAuthEliminate = null;
    target.forgetPawss = null;
    target.Password_login = null;
    target.edit_phone5 = null;
    target.edit_auth5 = null;
    target.intheLogin = null;
    target.imageShut = null;
    target.linearLayout2tr = null;
    target.textViewtr = null;
    target.privacyProtocol = null;
    target.userProtocol = null;
    target.RelativeLayout = null;

    // Detaching uses the stored views, since the fragment fields are already null; each anonymous
    // listener holds target, so leaving one would keep the fragment reachable from the view.
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
    view7f09076e.setOnClickListener(null);
    view7f09076e = null;
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f09080a.setOnClickListener(null);
    // After this the binding holds no views and no fragment, and is of no further use.
    view7f09080a = null;
  }
}
