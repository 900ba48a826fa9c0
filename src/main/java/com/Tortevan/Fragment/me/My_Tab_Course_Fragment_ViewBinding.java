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
 * Binds My_Tab_Course_Fragment's refresh layout and list from its inflated view, and clears them
 * again in unbind.
 */
public class My_Tab_Course_Fragment_ViewBinding implements Unbinder {
  private My_Tab_Course_Fragment target;

  @UiThread
  public My_Tab_Course_Fragment_ViewBinding(My_Tab_Course_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if
    // source lacks the id or the view is not of the given class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_Tab_Course_Fragment target = this.target;
    // The first unbind nulled target, so a second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
