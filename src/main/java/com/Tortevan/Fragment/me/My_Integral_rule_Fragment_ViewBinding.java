/*
 * Connects My_Integral_rule_Fragment's fields to views in an inflated layout. The constructor
 * looks up each required view by id and assigns it to the fragment. It also wires the back image
 * to onViewClicked through a debounced click listener. unbind() reverses this and may be called
 * only once.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class My_Integral_rule_Fragment_ViewBinding implements Unbinder {
  private My_Integral_rule_Fragment target;

  private View imgFinishView;

  @UiThread
  public My_Integral_rule_Fragment_ViewBinding(final My_Integral_rule_Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    // Kept so unbind() can remove the click listener installed here.
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView'", TextView.class);
    target.imglistrule = Utils.findRequiredViewAsType(source, R.id.img_list_rule, "field 'imglistrule'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_Integral_rule_Fragment target = this.target;
    // A second unbind() throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.textView = null;
    target.imglistrule = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
  }
}
