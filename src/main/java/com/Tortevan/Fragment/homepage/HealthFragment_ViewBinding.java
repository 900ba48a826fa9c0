// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.Tortevan.Packaging.MyScrollView;
import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the health screen's views from the root view into the fragment's fields. These are lists,
 * section containers, labels, a scroll view, a refresh layout, an empty-state image and layouts.
 * Six views, five text views and the finish image, send their clicks to one onViewClicked method,
 * which receives the clicked view. unbind nulls all twenty-seven fields and then removes the six
 * listeners. It may run only once, and the fragment must not read these fields after it.
 */
public class HealthFragment_ViewBinding implements Unbinder {
  private HealthFragment target;

  /**
   * The six fields that follow keep the clickable views in the order their listeners are attached:
   * lonLaosHealth, lonCaknaHealth, rdianCakan2, rdianCakanHealth, laosCaknaHealth and imgFinish.
   * This lets unbind detach each of them.
   */
  private View view7f09096b;

  private View view7f090973;

  private View view7f09097b;

  private View view7f090977;

  private View view7f09096f;

  private View view7f090851;

  @UiThread
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    // view is a scratch variable reused for each clickable view. Its value is copied into a stored
    // field before the next lookup replaces it.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException if its id is missing or the view
    // has a different type. So the layout must contain every id below, or the constructor fails
    // partway through.
    target.zhuanjiaRecyviewHealth = Utils.findRequiredViewAsType(source, R.id.zhuanjia_recyview_health, "field 'zhuanjiaRecyviewHealth'", RecyclerView.class);
    target.rmelaosLayoutHealth = Utils.findRequiredViewAsType(source, R.id.rmelaos_layout_health, "field 'rmelaosLayoutHealth'", LinearLayout.class);
    target.laosTjjhHealth = Utils.findRequiredViewAsType(source, R.id.laos_tjjh_health, "field 'laosTjjhHealth'", RecyclerView.class);
    target.rmenLaosHealth = Utils.findRequiredViewAsType(source, R.id.rmen_laos_health, "field 'rmenLaosHealth'", LinearLayout.class);
    // findRequiredView only checks that the view exists. castView on the next line checks that it
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.lon_laos_health, "field 'lonLaosHealth' and method 'onViewClicked'");
    target.lonLaosHealth = Utils.castView(view, R.id.lon_laos_health, "field 'lonLaosHealth'", TextView.class);
    view7f09096b = view;
    // All DebouncingOnClickListeners share one flag that is reset by a post to the view. A click
    // on any of the six views that arrives before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lon_cakna_health, "field 'lonCaknaHealth' and method 'onViewClicked'");
    target.lonCaknaHealth = Utils.castView(view, R.id.lon_cakna_health, "field 'lonCaknaHealth'", TextView.class);
    view7f090973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lonRecyviewHealth = Utils.findRequiredViewAsType(source, R.id.lon_recyview_health, "field 'lonRecyviewHealth'", RecyclerView.class);
    target.lonToHealth = Utils.findRequiredViewAsType(source, R.id.lon_to_health, "field 'lonToHealth'", LinearLayout.class);
    // The field name and the id differ here: the view comes from rdian_recyview2_healthe and is
    // stored in rdianRecyview2.
    target.rdianRecyview2 = Utils.findRequiredViewAsType(source, R.id.rdian_recyview2_healthe, "field 'rdianRecyview2'", RecyclerView.class);
    target.rdianjujiao2 = Utils.findRequiredViewAsType(source, R.id.rdianjujiao2, "field 'rdianjujiao2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rdian_cakan2_health, "field 'rdianCakan2' and method 'onViewClicked'");
    target.rdianCakan2 = Utils.castView(view, R.id.rdian_cakan2_health, "field 'rdianCakan2'", TextView.class);
    view7f09097b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise, rdian2 is filled from the id rdian2_heal.
    target.rdian2 = Utils.findRequiredViewAsType(source, R.id.rdian2_heal, "field 'rdian2'", LinearLayout.class);
    target.rdianRecyview = Utils.findRequiredViewAsType(source, R.id.rdian_recyview_health, "field 'rdianRecyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rdian_cakan_health, "field 'rdianCakanHealth' and method 'onViewClicked'");
    target.rdianCakanHealth = Utils.castView(view, R.id.rdian_cakan_health, "field 'rdianCakanHealth'", TextView.class);
    view7f090977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rdianjujiaoHealth = Utils.findRequiredViewAsType(source, R.id.rdianjujiao_health, "field 'rdianjujiaoHealth'", TextView.class);
    target.rdianHealth = Utils.findRequiredViewAsType(source, R.id.rdian_health, "field 'rdianHealth'", LinearLayout.class);
    // The view must be the app's own MyScrollView type, or the lookup throws.
    target.scrollviewHealth = Utils.findRequiredViewAsType(source, R.id.scrollview_health, "field 'scrollviewHealth'", MyScrollView.class);
    target.zhuanjiatextHealth = Utils.findRequiredViewAsType(source, R.id.zhuanjiatext_health, "field 'zhuanjiatextHealth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.laos_cakna_health, "field 'laosCaknaHealth' and method 'onViewClicked'");
    target.laosCaknaHealth = Utils.castView(view, R.id.laos_cakna_health, "field 'laosCaknaHealth'", TextView.class);
    view7f09096f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.laosYanjHealth = Utils.findRequiredViewAsType(source, R.id.laos_yanj_health, "field 'laosYanjHealth'", TextView.class);
    target.lonYanjHealth = Utils.findRequiredViewAsType(source, R.id.lon_yanj_health, "field 'lonYanjHealth'", TextView.class);
    // The finish image is the only clickable ImageView on this screen, and it shares the same
    // onViewClicked as the text views.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    // The refresh layout is one of the library's SmartRefreshLayout views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.logEmptyImgHealth = Utils.findRequiredViewAsType(source, R.id.log_empty_img_health, "field 'logEmptyImgHealth'", ImageView.class);
    target.relatAbout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatAbout'", RelativeLayout.class);
    // layoutDataHealth and relatAbout are both bound as RelativeLayout, so their ids must point to
    // that class or a subclass of it.
    target.layoutDataHealth = Utils.findRequiredViewAsType(source, R.id.layout_data_health, "field 'layoutDataHealth'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFragment target = this.target;
    // After the first unbind this.target is null, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order the constructor filled them, so the fragment holds
    // no views after unbind.
    target.zhuanjiaRecyviewHealth = null;
    target.rmelaosLayoutHealth = null;
    target.laosTjjhHealth = null;
    target.rmenLaosHealth = null;
    target.lonLaosHealth = null;
    target.lonCaknaHealth = null;
    target.lonRecyviewHealth = null;
    target.lonToHealth = null;
    target.rdianRecyview2 = null;
    target.rdianjujiao2 = null;
    target.rdianCakan2 = null;
    target.rdian2 = null;
    target.rdianRecyview = null;
    target.rdianCakanHealth = null;
    target.rdianjujiaoHealth = null;
    target.rdianHealth = null;
    target.scrollviewHealth = null;
    target.zhuanjiatextHealth = null;
    target.laosCaknaHealth = null;
    target.laosYanjHealth = null;
    target.lonYanjHealth = null;
    target.imgFinish = null;
    target.honeTitle = null;
    target.refreshLayout = null;
    target.logEmptyImgHealth = null;
    target.relatAbout = null;
    target.layoutDataHealth = null;

    // The listeners are removed after the fields are cleared. This works because the stored view
    // references are separate from the fragment's fields.
    view7f09096b.setOnClickListener(null);
    view7f09096b = null;
    view7f090973.setOnClickListener(null);
    view7f090973 = null;
    view7f09097b.setOnClickListener(null);
    view7f09097b = null;
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f09096f.setOnClickListener(null);
    view7f09096f = null;
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
  }
}
