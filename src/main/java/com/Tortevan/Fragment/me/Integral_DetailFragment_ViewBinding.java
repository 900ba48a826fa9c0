// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.me;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Integral_DetailFragment's refresh layout and the RecyclerView from white_recyclerView;
 * with no click handlers it stores no views and target need not be final.
 */
public class Integral_DetailFragment_ViewBinding implements Unbinder {
  private Integral_DetailFragment target;

  /**
   * Main thread only; a missing id or a view of another class makes Utils throw
   * IllegalStateException.
   */
  @UiThread
  public Integral_DetailFragment_ViewBinding(Integral_DetailFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.whiteRecyclerView = Utils.findRequiredViewAsType(source, R.id.white_recyclerView, "field 'whiteRecyclerView'", RecyclerView.class);
  }

  /**
   * Throws if already unbound; otherwise clears both fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    Integral_DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.whiteRecyclerView = null;
  }
}
