// Generated code from Butter Knife. Do not modify!
package com.Tortevan.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.Tortevan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SplashActivity's image view and splash layout into its fields, and clears them again on
 * unbind.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no source given, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Either lookup throws if the id is absent or the view's type differs, and the message names
    // the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.mageView, "field 'imageView'", ImageView.class);
    target.splashView = Utils.findRequiredViewAsType(source, R.id.splash_view, "field 'splashView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled, so the activity no longer holds its views after unbind.
    target.imageView = null;
    target.splashView = null;
  }
}
