/*
 * Attaches the views of the insurance screen's inflated layout to fields of an InsuranceFragment,
 * and routes clicks on the finish image and the view-more text to the fragment's onViewClicked.
 * The constructor does all lookups at once, and unbind later clears both the fragment fields and
 * the click listeners.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class InsuranceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a second call.
   */
  private InsuranceFragment target;

  /**
   * The clicked views are kept here as well as on the fragment, because unbind needs them to
   * remove their listeners after the fragment's fields are already nulled.
   */
  private View imgFinishView;

  private View rdianCakanInsuranceView;

  @UiThread
  public InsuranceFragment_ViewBinding(final InsuranceFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws right away, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener ignores rapid repeat taps, so the handler does not run twice for one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, which gets the clicked view and so can tell
        // the two apart by its id.
        target.onViewClicked(p0);
      }
    });
    // Finds the view by id and casts it to the expected type in one step; if either step fails it
    // throws instead of leaving the field null.
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.relatAbout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatAbout'", RelativeLayout.class);
    target.logEmptyImgInsurance = Utils.findRequiredViewAsType(source, R.id.log_empty_img_insurance, "field 'logEmptyImgInsurance'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.head_banner_insurance, "field 'mBanner'", Banner.class);
    target.rdianjujiao = Utils.findRequiredViewAsType(source, R.id.rdianjujiao, "field 'rdianjujiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rdian_cakan_insurance, "field 'rdianCakanInsurance' and method 'onViewClicked'");
    target.rdianCakanInsurance = Utils.castView(view, R.id.rdian_cakan_insurance, "field 'rdianCakanInsurance'", TextView.class);
    rdianCakanInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rdianRecyviewInsurance = Utils.findRequiredViewAsType(source, R.id.rdian_recyview_insurance, "field 'rdianRecyviewInsurance'", RecyclerView.class);
    target.rdian = Utils.findRequiredViewAsType(source, R.id.rdian_insurance, "field 'rdian'", LinearLayout.class);
    target.layoutDataInsurance = Utils.findRequiredViewAsType(source, R.id.layout_data_insurance, "field 'layoutDataInsurance'", RelativeLayout.class);
    target.scrollviewInsurance = Utils.findRequiredViewAsType(source, R.id.scrollview_insurance, "field 'scrollviewInsurance'", ScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceFragment target = this.target;
    // A second unbind hits this check, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail here rather than partway
    // through.
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.relatAbout = null;
    target.logEmptyImgInsurance = null;
    target.mBanner = null;
    target.rdianjujiao = null;
    target.rdianCakanInsurance = null;
    target.rdianRecyviewInsurance = null;
    target.rdian = null;
    target.layoutDataInsurance = null;
    target.scrollviewInsurance = null;
    target.refreshLayout = null;

    // Dropping the listeners lets the views stop holding the anonymous listeners, which reference
    // the fragment.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    rdianCakanInsuranceView.setOnClickListener(null);
    rdianCakanInsuranceView = null;
  }
}
