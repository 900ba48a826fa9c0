// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.searchfragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class Video_Fragment_ViewBinding implements Unbinder {
  private Video_Fragment target;

  /**
   * Binds the single refreshLayout field; findRequiredViewAsType throws if R.id.refreshLayout is
   * absent or is not a SmartRefreshLayout.
   */
  @UiThread
  public Video_Fragment_ViewBinding(Video_Fragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video_Fragment target = this.target;
    // A second unbind() finds target null and throws; the first call clears the reference before
    // nulling the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
