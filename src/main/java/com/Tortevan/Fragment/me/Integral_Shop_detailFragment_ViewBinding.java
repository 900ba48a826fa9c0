/*
 * Binds the views of Integral_Shop_detailFragment and later detaches them. The constructor looks
 * up each required view in source by id, casts it to its field's type and stores it in the
 * fragment. It also gives the back button and the redeem button click listeners that forward to
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;

public class Integral_Shop_detailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null in unbind, which marks the binding as cleared.
   */
  private Integral_Shop_detailFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View imgFinishView;

  private View detailShopConversionView;

  @UiThread
  public Integral_Shop_detailFragment_ViewBinding(Integral_Shop_detailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text when source has no view with this id, so a
    // layout that lacks one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener ignores a rapid repeat tap before calling onViewClicked, so one
    // quick double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.detailShopTopImg = Utils.findRequiredViewAsType(source, R.id.detail_shop_top_img, "field 'detailShopTopImg'", MyImageView.class);
    target.detailShopImg = Utils.findRequiredViewAsType(source, R.id.detail_shop_img, "field 'detailShopImg'", MyImageView.class);
    target.detailShopName = Utils.findRequiredViewAsType(source, R.id.detail_shop_name, "field 'detailShopName'", TextView.class);
    target.detailShopLimit = Utils.findRequiredViewAsType(source, R.id.detail_shop_limit, "field 'detailShopLimit'", TextView.class);
    target.detailShopInventory = Utils.findRequiredViewAsType(source, R.id.detail_shop_inventory, "field 'detailShopInventory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_shop_conversion, "field 'detailShopConversion' and method 'onViewClicked'");
    target.detailShopConversion = Utils.castView(view, R.id.detail_shop_conversion, "field 'detailShopConversion'", Button.class);
    detailShopConversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailshopcontent = Utils.findRequiredViewAsType(source, R.id.detail_shop_content, "field 'detailshopcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Integral_Shop_detailFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.detailShopTopImg = null;
    target.detailShopImg = null;
    target.detailShopName = null;
    target.detailShopLimit = null;
    target.detailShopInventory = null;
    target.detailShopConversion = null;
    target.detailshopcontent = null;

    // Removing the listeners leaves the views with no reference to the fragment.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    detailShopConversionView.setOnClickListener(null);
    detailShopConversionView = null;
  }
}
