// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.loginbinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binds the close image, phone field, auth button, code field and login button of
 * Login_Bin_Phone_Fragment. Taps on the three clickable ones (close image, auth button and login
 * button) go to one onViewClicked. The two input fields get no listener. unbind nulls all five
 * fields and detaches the three listeners.
 */
public class Login_Bin_Phone_Fragment_ViewBinding implements Unbinder {
  private Login_Bin_Phone_Fragment target;

  /**
   * These three fields keep the clickable views for unbind.
   */
  private View view7f0909c3;

  private View view7f0909c6;

  private View view7f0902c8;

  /**
   * Main thread only. imageShut is found under image_shut_login and intheLogin under inthe_login;
   * a missing id or wrong type throws, naming the field.
   */
  @UiThread
  public Login_Bin_Phone_Fragment_ViewBinding(final Login_Bin_Phone_Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_shut_login, "field 'imageShut' and method 'onViewClicked'");
    target.imageShut = Utils.castView(view, R.id.image_shut_login, "field 'imageShut'", ImageView.class);
    view7f0909c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edit_phone_login, "field 'editPhoneLogin'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.auth_buttom_login, "field 'authButtomLogin' and method 'onViewClicked'");
    target.authButtomLogin = Utils.castView(view, R.id.auth_buttom_login, "field 'authButtomLogin'", Button.class);
    view7f0909c6 = view;
    // Debounced like the others, so rapid repeated taps on the auth button are collapsed before
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAuthLogin = Utils.findRequiredViewAsType(source, R.id.edit_auth_login, "field 'editAuthLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.inthe_login, "field 'intheLogin' and method 'onViewClicked'");
    target.intheLogin = Utils.castView(view, R.id.inthe_login, "field 'intheLogin'", Button.class);
    view7f0902c8 = view;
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
    Login_Bin_Phone_Fragment target = this.target;
    // A repeat unbind throws here, because the first call clears this.target before any other
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageShut = null;
    target.editPhoneLogin = null;
    target.authButtomLogin = null;
    target.editAuthLogin = null;
    target.intheLogin = null;

    // Detaching the listeners matters because each one holds the final target parameter, not
    // this.target. Nulling the field alone would leave the fragment reachable from its views.
    view7f0909c3.setOnClickListener(null);
    view7f0909c3 = null;
    view7f0909c6.setOnClickListener(null);
    view7f0909c6 = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
  }
}
