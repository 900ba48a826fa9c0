/*
 * Connects SynthesisFragment's refresh layout and list to the views found by id in the inflated
 * layout, and clears them on unbind. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.Tortevan.Fragment.searchfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesisFragment_ViewBinding implements Unbinder {
  private SynthesisFragment target;

  @UiThread
  public SynthesisFragment_ViewBinding(SynthesisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.grey_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grey_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
