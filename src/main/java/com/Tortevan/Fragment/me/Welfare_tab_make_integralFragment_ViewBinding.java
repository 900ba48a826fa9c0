/*
 * Looks up the view with id tab_mission_recycler in the source view and stores it as a
 * RecyclerView in the fragment's tabMissionRecycler; unbind clears that field.
 */
package com.Tortevan.Fragment.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Welfare_tab_make_integralFragment_ViewBinding implements Unbinder {
  private Welfare_tab_make_integralFragment target;

  @UiThread
  public Welfare_tab_make_integralFragment_ViewBinding(Welfare_tab_make_integralFragment target,
      View source) {
    this.target = target;

    target.tabMissionRecycler = Utils.findRequiredViewAsType(source, R.id.tab_mission_recycler, "field 'tabMissionRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Welfare_tab_make_integralFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMissionRecycler = null;
  }
}
