/*
 * Looks up the fragment's RecyclerView in the inflated view by its id at construction and clears
 * it on unbind, holding the fragment only until then.
 */
package com.Tortevan.Fragment.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class My_tab_expend_integralFragment_ViewBinding implements Unbinder {
  private My_tab_expend_integralFragment target;

  @UiThread
  public My_tab_expend_integralFragment_ViewBinding(My_tab_expend_integralFragment target,
      View source) {
    this.target = target;

    target.tabExpendRecycler = Utils.findRequiredViewAsType(source, R.id.tab_expend_recyclerview, "field 'tabExpendRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_tab_expend_integralFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabExpendRecycler = null;
  }
}
