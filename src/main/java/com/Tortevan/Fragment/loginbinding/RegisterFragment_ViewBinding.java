// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.loginbinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Butter Knife binding for RegisterFragment: the constructor copies nine views from the inflated
 * layout into the fragment's fields and routes five of them to its onViewClicked, and unbind
 * reverses both steps.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here is how a second unbind is
   * detected.
   */
  private RegisterFragment target;

  /**
   * The five view fields below keep a direct reference to each clickable view, because unbind has
   * to remove listeners after the fragment's own fields are already nulled.
   */
  private View view7f090a13;

  private View view7f090a16;

  private View view7f090a17;

  private View view7f090851;

  private View view7f090a15;

  /**
   * Must run on the main thread with source already holding the inflated layout. target is final
   * because the anonymous listeners capture it. A missing id, or a view of another class, makes
   * Utils throw an IllegalStateException carrying the quoted description, so binding stops at the
   * first bad view.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.editPhoneIm = Utils.findRequiredViewAsType(source, R.id.edit_phone_im, "field 'editPhoneIm'", ClearEditText.class);
    target.editAuthIm = Utils.findRequiredViewAsType(source, R.id.edit_auth_im, "field 'editAuthIm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_buttom_im, "field 'authButtomIm' and method 'onViewClicked'");
    target.authButtomIm = Utils.castView(view, R.id.auth_buttom_im, "field 'authButtomIm'", Button.class);
    view7f090a13 = view;
    // DebouncingOnClickListener drops a click while its shared enabled flag is off and turns it
    // back on in a post to the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this class forwards to the same onViewClicked, so the fragment has to
        // tell the views apart from the View it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_im, "field 'buttonIm' and method 'onViewClicked'");
    target.buttonIm = Utils.castView(view, R.id.button_im, "field 'buttonIm'", Button.class);
    view7f090a16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.To_log_in, "field 'To_log_in' and method 'onViewClicked'");
    target.To_log_in = Utils.castView(view, R.id.To_log_in, "field 'To_log_in'", TextView.class);
    view7f090a17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a handler, so it gets no stored view field and nothing to detach in unbind.
    target.textAuthIm = Utils.findRequiredViewAsType(source, R.id.text_auth_im, "field 'textAuthIm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'img_finish' and method 'onViewClicked'");
    target.img_finish = Utils.castView(view, R.id.img_finish, "field 'img_finish'", ImageView.class);
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAuthMi = Utils.findRequiredViewAsType(source, R.id.edit_auth_mi, "field 'editAuthMi'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.edit_auth_eliminate_im, "field 'editAuthEliminateIm' and method 'onViewClicked'");
    target.editAuthEliminateIm = Utils.castView(view, R.id.edit_auth_eliminate_im, "field 'editAuthEliminateIm'", ImageView.class);
    view7f090a15 = view;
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
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneIm = null;
    target.editAuthIm = null;
    target.authButtomIm = null;
    target.buttonIm = null;
    target.To_log_in = null;
    target.textAuthIm = null;
    target.img_finish = null;
    target.editAuthMi = null;
    target.editAuthEliminateIm = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which hold
    // target, so the views no longer keep the fragment reachable.
    view7f090a13.setOnClickListener(null);
    view7f090a13 = null;
    view7f090a16.setOnClickListener(null);
    view7f090a16 = null;
    view7f090a17.setOnClickListener(null);
    view7f090a17 = null;
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
    view7f090a15.setOnClickListener(null);
    view7f090a15 = null;
  }
}
