// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.homepage;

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
 * Binds a Video_tab_courseFragment's list and refresh layout by ID and clears both in unbind. No
 * listeners are attached here.
 */
public class Video_tab_courseFragment_ViewBinding implements Unbinder {
  private Video_tab_courseFragment target;

  @UiThread
  public Video_tab_courseFragment_ViewBinding(Video_tab_courseFragment target, View source) {
    this.target = target;

    // The list is looked up under white_recyclerView, and the lookup throws if it is missing or
    // not a RecyclerView.
    target.whiteRecyclerView = Utils.findRequiredViewAsType(source, R.id.white_recyclerView, "field 'whiteRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video_tab_courseFragment target = this.target;
    // unbind works once; the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whiteRecyclerView = null;
    target.refreshLayout = null;
  }
}
