/*
 * Binds the welfare fragment's view fields and its click handler to views in an inflated layout,
 * and undoes both in unbind. The constructor fills each annotated field of the target by id. It
 * also gives the four clickable views a listener that forwards to onViewClicked, and unbind clears
 * the same fields and listeners. One binding serves one target, and unbind may run only once.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.Packaging.Viewnonager.NoScrollViewPager;
import com.Tortevan.R;
import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class My_welfare_Fragment_ViewBinding implements Unbinder {
  private My_welfare_Fragment target;

  /**
   * The clickable views are held here as well as in the target's fields, so unbind can still
   * remove their listeners after it has set the target's fields to null.
   */
  private View imgFinishView;
  private View pitchMakeBgimgView;
  private View onExpendBgimgView;
  private View onMiBgimgView;

  @UiThread
  public My_welfare_Fragment_ViewBinding(final My_welfare_Fragment target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, the lookup throws an exception naming the field and,
    // for clickable views, the method. A layout that drops one of these views therefore fails at
    // bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener passes each accepted click to doClick, which hands the clicked view
    // to onViewClicked so that its switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewh = Utils.findRequiredViewAsType(source, R.id.imageView01, "field 'imageViewh'", ImageView.class);
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.welfareIntegralSum = Utils.findRequiredViewAsType(source, R.id.welfare_integral_sum, "field 'welfareIntegralSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pitch_make_bgimg, "field 'pitchMakeBgimg' and method 'onViewClicked'");
    target.pitchMakeBgimg = Utils.castView(view, R.id.pitch_make_bgimg, "field 'pitchMakeBgimg'", RelativeLayout.class);
    pitchMakeBgimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_expend_bgimg, "field 'onExpendBgimg' and method 'onViewClicked'");
    target.onExpendBgimg = Utils.castView(view, R.id.on_expend_bgimg, "field 'onExpendBgimg'", RelativeLayout.class);
    onExpendBgimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miIntegralNum = Utils.findRequiredViewAsType(source, R.id.mi_integral_num, "field 'miIntegralNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.on_mi_bgimg, "field 'onMiBgimg' and method 'onViewClicked'");
    target.onMiBgimg = Utils.castView(view, R.id.on_mi_bgimg, "field 'onMiBgimg'", RelativeLayout.class);
    onMiBgimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myXTablayout = Utils.findRequiredViewAsType(source, R.id.my_xTablayout, "field 'myXTablayout'", XTabLayout.class);
    target.myMelfareViewpage = Utils.findRequiredViewAsType(source, R.id.my_melfare_viewpage, "field 'myMelfareViewpage'", NoScrollViewPager.class);
    target.appbarmywelfare = Utils.findRequiredViewAsType(source, R.id.appbar_my_welfare, "field 'appbarmywelfare'", AppBarLayout.class);
    target.tabbacklayout = Utils.findRequiredViewAsType(source, R.id.tab_backlayout, "field 'tabbacklayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw instead of working on views that are already
    // released.
    My_welfare_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.imageViewh = null;
    target.honeTitle = null;
    target.welfareIntegralSum = null;
    target.pitchMakeBgimg = null;
    target.onExpendBgimg = null;
    target.miIntegralNum = null;
    target.onMiBgimg = null;
    target.myXTablayout = null;
    target.myMelfareViewpage = null;
    target.appbarmywelfare = null;
    target.tabbacklayout = null;

    // Listeners are detached through the copies kept in this binding, because the target's fields
    // were nulled just above.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    pitchMakeBgimgView.setOnClickListener(null);
    pitchMakeBgimgView = null;
    onExpendBgimgView.setOnClickListener(null);
    onExpendBgimgView = null;
    onMiBgimgView.setOnClickListener(null);
    onMiBgimgView = null;
  }
}
