/*
 * Connects the fragment's view fields to views in the inflated layout and wires five of them to
 * the fragment's onViewClicked through debounced click listeners. The constructor must run on the
 * UI thread with the inflated root, and unbind() then clears every field and detaches every
 * listener it set. A binding can be unbound only once.
 */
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

public class EstateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private EstateFragment target;

  /**
   * The five clickable views are kept separately so unbind can detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View imgFinishView;

  private View lonLaosEstateView;

  private View lonCaknaEstateView;

  private View rdianCakanEstateView;

  private View rdianCakan2EstateView;

  /**
   * Each lookup fails with an exception carrying the quoted field description if the id is missing
   * from source or has the wrong type, so the layout must contain all nineteen ids.
   */
  @UiThread
  public EstateFragment_ViewBinding(EstateFragment target, View source) {
    this.target = target;

    View view;
    // For clickable views, finding and casting are separate steps because the uncast View is also
    // needed to install and later remove the listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener suppresses repeat clicks fired in quick succession before doClick
    // forwards the tapped view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click binding are found and cast in one call and need no cleanup beyond
    // nulling the field.
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.relatAbout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatAbout'", RelativeLayout.class);
    target.logEmptyImgEstate = Utils.findRequiredViewAsType(source, R.id.log_empty_img_estate, "field 'logEmptyImgEstate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lon_laos_estate, "field 'lonLaosEstate' and method 'onViewClicked'");
    target.lonLaosEstate = Utils.castView(view, R.id.lon_laos_estate, "field 'lonLaosEstate'", TextView.class);
    lonLaosEstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rmengRecyviewEstate = Utils.findRequiredViewAsType(source, R.id.rmeng_recyview_estate, "field 'rmengRecyviewEstate'", RecyclerView.class);
    target.rmelaosLayout = Utils.findRequiredViewAsType(source, R.id.rmelaos_layout_estate, "field 'rmelaosLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lon_cakna_estate, "field 'lonCaknaEstate' and method 'onViewClicked'");
    target.lonCaknaEstate = Utils.castView(view, R.id.lon_cakna_estate, "field 'lonCaknaEstate'", TextView.class);
    lonCaknaEstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lonRecyviewEstate = Utils.findRequiredViewAsType(source, R.id.lon_recyview_estate, "field 'lonRecyviewEstate'", RecyclerView.class);
    target.lonTo = Utils.findRequiredViewAsType(source, R.id.lon_to_estate, "field 'lonTo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rdian_cakan_estate, "field 'rdianCakanEstate' and method 'onViewClicked'");
    target.rdianCakanEstate = Utils.castView(view, R.id.rdian_cakan_estate, "field 'rdianCakanEstate'", TextView.class);
    rdianCakanEstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rdianRecyview2Estate = Utils.findRequiredViewAsType(source, R.id.rdian_recyview2_estate, "field 'rdianRecyview2Estate'", RecyclerView.class);
    target.rdian = Utils.findRequiredViewAsType(source, R.id.rdian_estate, "field 'rdian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rdian_cakan2_estate, "field 'rdianCakan2Estate' and method 'onViewClicked'");
    target.rdianCakan2Estate = Utils.castView(view, R.id.rdian_cakan2_estate, "field 'rdianCakan2Estate'", TextView.class);
    rdianCakan2EstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rdianRecyviewEstate = Utils.findRequiredViewAsType(source, R.id.rdian_recyview_estate, "field 'rdianRecyviewEstate'", RecyclerView.class);
    target.rdian2 = Utils.findRequiredViewAsType(source, R.id.rdian2_estate, "field 'rdian2'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", RelativeLayout.class);
    target.scrollviewEstate = Utils.findRequiredViewAsType(source, R.id.scrollview_estate, "field 'scrollviewEstate'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstateFragment target = this.target;
    // Throws on a second call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means the fragment no longer holds views from a
    // destroyed layout.
    target.imgFinish = null;
    target.honeTitle = null;
    target.relatAbout = null;
    target.logEmptyImgEstate = null;
    target.lonLaosEstate = null;
    target.rmengRecyviewEstate = null;
    target.rmelaosLayout = null;
    target.lonCaknaEstate = null;
    target.lonRecyviewEstate = null;
    target.lonTo = null;
    target.rdianCakanEstate = null;
    target.rdianRecyview2Estate = null;
    target.rdian = null;
    target.rdianCakan2Estate = null;
    target.rdianRecyviewEstate = null;
    target.rdian2 = null;
    target.layoutData = null;
    target.scrollviewEstate = null;
    target.refreshLayout = null;

    // Detaching the listeners removes the views' references to listeners that capture the
    // fragment.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    lonLaosEstateView.setOnClickListener(null);
    lonLaosEstateView = null;
    lonCaknaEstateView.setOnClickListener(null);
    lonCaknaEstateView = null;
    rdianCakanEstateView.setOnClickListener(null);
    rdianCakanEstateView = null;
    rdianCakan2EstateView.setOnClickListener(null);
    rdianCakan2EstateView = null;
  }
}
