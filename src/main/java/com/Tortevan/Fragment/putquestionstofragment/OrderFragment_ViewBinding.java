/*
 * Connects OrderFragment's fields to its layout: img_finish_order and order_next send debounced
 * clicks to target.onViewClicked, which subclasses may override, and unbind clears fields and
 * listeners. Order_detailsFragment_ViewBinding builds on this class, so any layout used with it
 * must hold all five ids.
 */
package com.Tortevan.Fragment.putquestionstofragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * The two view fields exist so unbind can remove the listeners, which capture target.
   */
  private View imgFinishOrderView;

  private View orderNextView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and findRequiredView puts it into the
    // IllegalStateException thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_finish_order, "field 'imgFinishOrder' and method 'onViewClicked'");
    target.imgFinishOrder = Utils.castView(view, R.id.img_finish_order, "field 'imgFinishOrder'", ImageView.class);
    imgFinishOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTeacher = Utils.findRequiredViewAsType(source, R.id.order_teacher, "field 'orderTeacher'", TextView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_next, "field 'orderNext' and method 'onViewClicked'");
    target.orderNext = Utils.castView(view, R.id.order_next, "field 'orderNext'", TextView.class);
    orderNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws; in a subclass binding this check runs after the subclass has cleared
    // its own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishOrder = null;
    target.orderTeacher = null;
    target.orderContent = null;
    target.orderMoney = null;
    target.orderNext = null;

    imgFinishOrderView.setOnClickListener(null);
    imgFinishOrderView = null;
    orderNextView.setOnClickListener(null);
    orderNextView = null;
  }
}
