/*
 * Attaches Tive_more_TvFragment's view fields to views in its layout and routes clicks on the back
 * image to onViewClicked. unbind reverses this by clearing the fields and removing the click
 * listener.
 */
package com.Tortevan.Fragment.livetv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.androidkun.xtablayout.XTabLayout;

public class Tive_more_TvFragment_ViewBinding implements Unbinder {
  private Tive_more_TvFragment target;

  private View viewImgFinish;

  @UiThread
  public Tive_more_TvFragment_ViewBinding(final Tive_more_TvFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is missing, naming the field and method in
    // the message. The view is kept in viewImgFinish so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.relatAbout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatAbout'", RelativeLayout.class);
    target.xTablayoutMoreTive = Utils.findRequiredViewAsType(source, R.id.xTablayout_more_tive, "field 'xTablayoutMoreTive'", XTabLayout.class);
    target.tiveMoreViewpage = Utils.findRequiredViewAsType(source, R.id.tive_more_viewpage, "field 'tiveMoreViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tive_more_TvFragment target = this.target;
    // A second call to unbind throws, because target is set to null on the line after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.relatAbout = null;
    target.xTablayoutMoreTive = null;
    target.tiveMoreViewpage = null;

    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
  }
}
