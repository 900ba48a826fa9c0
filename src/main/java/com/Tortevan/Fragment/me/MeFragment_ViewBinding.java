/*
 * Fills MeFragment's view fields from a root view, sends clicks on eleven of those views to
 * onViewClicked, and undoes all of this in unbind. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, which throw with the quoted field description
 * when a view is missing or has the wrong type. Each clickable view is also kept in a private
 * field here so unbind can remove its listener. unbind clears the fragment's fields so no view is
 * held after the view tree goes away, and it may run only once.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private MeFragment target;

  /**
   * Each click view is held here only so unbind can detach its listener.
   */
  private View orderVardviewView;
  private View accountIdCardviewView;
  private View collectCardviewView;
  private View curriculumCardviewView;
  private View recordCardviewView;
  private View siteCardviewView;
  private View setCardviewView;
  private View userhandLayoutView;
  private View mevipmemberView;
  private View myIntegralbenefitsView;
  private View mysigninView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'headPortrait'", MyImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userphone'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.memberImg = Utils.findRequiredViewAsType(source, R.id.member_img, "field 'memberImg'", ImageView.class);
    target.welfareImg = Utils.findRequiredViewAsType(source, R.id.welfare_img, "field 'welfareImg'", ImageView.class);
    target.signImgIn = Utils.findRequiredViewAsType(source, R.id.sign_img_in, "field 'signImgIn'", ImageView.class);
    target.headCardview = Utils.findRequiredViewAsType(source, R.id.head_cardview, "field 'headCardview'", CardView.class);
    // Shared temporary for views that are both a field and a click source. Each one is found once,
    // cast for the field, stored, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.order_vardview, "field 'orderVardview' and method 'onViewClicked'");
    target.orderVardview = Utils.castView(view, R.id.order_vardview, "field 'orderVardview'", CardView.class);
    orderVardviewView = view;
    // DebouncingOnClickListener ignores a click that follows right after another across these
    // listeners. This is on top of the Check.isFastClick gate in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener calls the same fragment method, which tells the views apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_id_cardview, "field 'accountIdCardview' and method 'onViewClicked'");
    target.accountIdCardview = Utils.castView(view, R.id.account_id_cardview, "field 'accountIdCardview'", CardView.class);
    accountIdCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_cardview, "field 'collectCardview' and method 'onViewClicked'");
    target.collectCardview = Utils.castView(view, R.id.collect_cardview, "field 'collectCardview'", CardView.class);
    collectCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.curriculum_cardview, "field 'curriculumCardview' and method 'onViewClicked'");
    target.curriculumCardview = Utils.castView(view, R.id.curriculum_cardview, "field 'curriculumCardview'", CardView.class);
    curriculumCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_cardview, "field 'recordCardview' and method 'onViewClicked'");
    target.recordCardview = Utils.castView(view, R.id.record_cardview, "field 'recordCardview'", CardView.class);
    recordCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_cardview, "field 'siteCardview' and method 'onViewClicked'");
    target.siteCardview = Utils.castView(view, R.id.site_cardview, "field 'siteCardview'", CardView.class);
    siteCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_cardview, "field 'setCardview' and method 'onViewClicked'");
    target.setCardview = Utils.castView(view, R.id.set_cardview, "field 'setCardview'", CardView.class);
    setCardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as plain fields with no click handler.
    target.meScrollview = Utils.findRequiredViewAsType(source, R.id.me_scrollview, "field 'meScrollview'", ScrollView.class);
    target.settext = Utils.findRequiredViewAsType(source, R.id.settext, "field 'settext'", TextView.class);
    target.refreshLayoutme = Utils.findRequiredViewAsType(source, R.id.refreshLayout_me, "field 'refreshLayoutme'", SmartRefreshLayout.class);
    // The user_hand id binds to the field userhandLayout; ids and field names differ here and in
    // several bindings below.
    view = Utils.findRequiredView(source, R.id.user_hand, "field 'userhandLayout' and method 'onViewClicked'");
    target.userhandLayout = Utils.castView(view, R.id.user_hand, "field 'userhandLayout'", RelativeLayout.class);
    userhandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_vip_member, "field 'mevipmember' and method 'onViewClicked'");
    target.mevipmember = Utils.castView(view, R.id.me_vip_member, "field 'mevipmember'", RelativeLayout.class);
    mevipmemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Integral_benefits, "field 'myIntegralbenefits' and method 'onViewClicked'");
    target.myIntegralbenefits = Utils.castView(view, R.id.my_Integral_benefits, "field 'myIntegralbenefits'", RelativeLayout.class);
    myIntegralbenefitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sign_in_me, "field 'mysignin' and method 'onViewClicked'");
    target.mysignin = Utils.castView(view, R.id.my_sign_in_me, "field 'mysignin'", RelativeLayout.class);
    mysigninView = view;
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
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above rejects any later call even if a
    // step below throws.
    this.target = null;

    target.headPortrait = null;
    target.userName = null;
    target.userphone = null;
    target.imgVip = null;
    target.memberImg = null;
    target.welfareImg = null;
    target.signImgIn = null;
    target.headCardview = null;
    target.orderVardview = null;
    target.accountIdCardview = null;
    target.collectCardview = null;
    target.curriculumCardview = null;
    target.recordCardview = null;
    target.siteCardview = null;
    target.setCardview = null;
    target.meScrollview = null;
    target.settext = null;
    target.refreshLayoutme = null;
    target.userhandLayout = null;
    target.mevipmember = null;
    target.myIntegralbenefits = null;
    target.mysignin = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the fragment through the listener's captured target.
    orderVardviewView.setOnClickListener(null);
    orderVardviewView = null;
    accountIdCardviewView.setOnClickListener(null);
    accountIdCardviewView = null;
    collectCardviewView.setOnClickListener(null);
    collectCardviewView = null;
    curriculumCardviewView.setOnClickListener(null);
    curriculumCardviewView = null;
    recordCardviewView.setOnClickListener(null);
    recordCardviewView = null;
    siteCardviewView.setOnClickListener(null);
    siteCardviewView = null;
    setCardviewView.setOnClickListener(null);
    setCardviewView = null;
    userhandLayoutView.setOnClickListener(null);
    userhandLayoutView = null;
    mevipmemberView.setOnClickListener(null);
    mevipmemberView = null;
    myIntegralbenefitsView.setOnClickListener(null);
    myIntegralbenefitsView = null;
    mysigninView.setOnClickListener(null);
    mysigninView = null;
  }
}
