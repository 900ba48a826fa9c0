// Generated code from Butter Knife. Do not modify!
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
import com.Tortevan.Packaging.VerifyCodeView;
import com.Tortevan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the eight fields of BindingFragment, including a VerifyCodeView and a ClearEditText. Taps
 * on four views (the back image, textView7, the login button and edit_auth_eliminate_phone) go to
 * one onViewClicked. Each clickable view is also kept in a private field, so unbind can detach its
 * listener after nulling the fragment's fields. The other four views get no listener.
 */
public class BindingFragment_ViewBinding implements Unbinder {
  private BindingFragment target;

  /**
   * One field per clickable view; unbind uses them to remove the listeners once the target's
   * fields are null.
   */
  private View view7f090851;

  private View view7f090949;

  private View view7f09094c;

  private View view7f09094a;

  /**
   * Must run on the main thread. Views are looked up in the order written, and the first missing
   * id or mismatched type throws, leaving the fields before it already set.
   */
  @UiThread
  public BindingFragment_ViewBinding(final BindingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'img_finish' and method 'onViewClicked'");
    target.img_finish = Utils.castView(view, R.id.img_finish, "field 'img_finish'", ImageView.class);
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view_binding, "field 'verifyCodeView'", VerifyCodeView.class);
    // textView7 is both a bound field and a click source, while textView4 and textView8 are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.textView7, "field 'textView7' and method 'onViewClicked'");
    target.textView7 = Utils.castView(view, R.id.textView7, "field 'textView7'", TextView.class);
    view7f090949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onViewClicked'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    view7f09094c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener captures the final target parameter and calls the same onViewClicked, which
    // receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.edit_auth_eliminate_phone, "field 'editAuthEliminatePhone' and method 'onViewClicked'");
    target.editAuthEliminatePhone = Utils.castView(view, R.id.edit_auth_eliminate_phone, "field 'editAuthEliminatePhone'", ImageView.class);
    view7f09094a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAuthPhone = Utils.findRequiredViewAsType(source, R.id.edit_auth_phone, "field 'editAuthPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingFragment target = this.target;
    // Throws if the bindings were already cleared. this.target is nulled before the fields, so a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_finish = null;
    target.textView4 = null;
    target.verifyCodeView = null;
    target.textView7 = null;
    target.textView8 = null;
    target.buttonLogin = null;
    target.editAuthEliminatePhone = null;
    target.editAuthPhone = null;

    // Listeners are removed in binding order. Each removal drops a reference that would otherwise
    // keep the fragment reachable from its view.
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
    view7f090949.setOnClickListener(null);
    view7f090949 = null;
    view7f09094c.setOnClickListener(null);
    view7f09094c = null;
    view7f09094a.setOnClickListener(null);
    view7f09094a = null;
  }
}
