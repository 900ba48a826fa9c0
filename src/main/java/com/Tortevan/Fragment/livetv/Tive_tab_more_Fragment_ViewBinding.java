// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.livetv;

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
 * Binds the list and refresh layout of Tive_tab_more_Fragment by id. Nothing is clickable, so
 * unbind only nulls the two fields.
 */
public class Tive_tab_more_Fragment_ViewBinding implements Unbinder {
  private Tive_tab_more_Fragment target;

  @UiThread
  public Tive_tab_more_Fragment_ViewBinding(Tive_tab_more_Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tive_tab_more_Fragment target = this.target;
    // A second unbind throws here, as this.target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
