// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.loginbinding;

import android.view.View;
import android.widget.Button;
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
 * Binds the back image, text field and button of Bin_phone_Fragment and sends taps on the back
 * image and the button to its single onViewClicked. unbind nulls the three fields and detaches
 * both listeners.
 */
public class Bin_phone_Fragment_ViewBinding implements Unbinder {
  private Bin_phone_Fragment target;

  /**
   * This field and the next keep the two clickable views so unbind can remove their listeners.
   */
  private View view7f090851;

  private View view7f090945;

  /**
   * Main thread only. A missing id, or a view that is not the declared type (such as
   * ClearEditText), throws, naming the field.
   */
  @UiThread
  public Bin_phone_Fragment_ViewBinding(final Bin_phone_Fragment target, View source) {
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
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLogin' and method 'onViewClicked'");
    target.phoneLogin = Utils.castView(view, R.id.phone_login, "field 'phoneLogin'", Button.class);
    view7f090945 = view;
    // Both listeners call the same method with the tapped view, which is the only thing that tells
    // them apart.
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
    Bin_phone_Fragment target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_finish = null;
    target.clearEditText = null;
    target.phoneLogin = null;

    view7f090851.setOnClickListener(null);
    view7f090851 = null;
    view7f090945.setOnClickListener(null);
    view7f090945 = null;
  }
}
