/*
 * Extends OrderFragment's binding: the parent constructor binds the shared fields and listeners
 * first, then the two details text views are added; unbind clears those before handing off to
 * super.unbind.
 */
package com.Tortevan.Fragment.putquestionstofragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.Tortevan.R;

public class Order_detailsFragment_ViewBinding extends OrderFragment_ViewBinding {
  private Order_detailsFragment target;

  @UiThread
  public Order_detailsFragment_ViewBinding(Order_detailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.detailsStatus = Utils.findRequiredViewAsType(source, R.id.details_status, "field 'detailsStatus'", TextView.class);
    target.detailsTime = Utils.findRequiredViewAsType(source, R.id.details_time, "field 'detailsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    Order_detailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsStatus = null;
    target.detailsTime = null;

    // Called last, so the parent still finds its own target set and clears the shared fields and
    // listeners.
    super.unbind();
  }
}
