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

public class Order_detailsFragment_ViewBinding implements Unbinder {
  private Order_detailsFragment target;

  private View imgFinishDetailsView;

  private View detailsDoneView;

  @UiThread
  public Order_detailsFragment_ViewBinding(final Order_detailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish_details, "field 'imgFinishDetails' and method 'onViewClicked'");
    target.imgFinishDetails = Utils.castView(view, R.id.img_finish_details, "field 'imgFinishDetails'", ImageView.class);
    imgFinishDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailsContent = Utils.findRequiredViewAsType(source, R.id.details_content, "field 'detailsContent'", TextView.class);
    target.detailsStatus = Utils.findRequiredViewAsType(source, R.id.details_status, "field 'detailsStatus'", TextView.class);
    target.detailsTime = Utils.findRequiredViewAsType(source, R.id.details_time, "field 'detailsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.details_done, "field 'detailsDone' and method 'onViewClicked'");
    target.detailsDone = Utils.castView(view, R.id.details_done, "field 'detailsDone'", TextView.class);
    detailsDoneView = view;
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
    Order_detailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishDetails = null;
    target.detailsContent = null;
    target.detailsStatus = null;
    target.detailsTime = null;
    target.detailsDone = null;

    imgFinishDetailsView.setOnClickListener(null);
    imgFinishDetailsView = null;
    detailsDoneView.setOnClickListener(null);
    detailsDoneView = null;
  }
}
