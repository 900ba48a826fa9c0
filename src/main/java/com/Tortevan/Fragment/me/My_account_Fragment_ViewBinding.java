/*
 * Binds My_account_Fragment's views from an inflated layout. The constructor looks up each
 * required view by id, casts it into the fragment's field, and for the five click targets also
 * keeps the View and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind()
 * reverses this: it clears the target reference first, nulls each bound field, removes the five
 * listeners and drops the kept views. A second call to unbind() throws IllegalStateException.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class My_account_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null target as bindings already cleared.
   */
  private My_account_Fragment target;

  /**
   * Views kept only so unbind can remove their click listeners; the three views without a click
   * method are not kept.
   */
  private View imgFinishAccountView;
  private View accountChargeButtonView;
  private View accountAirrecordView;
  private View accountBillrecordView;
  private View accountIntegralView;

  @UiThread
  public My_account_Fragment_ViewBinding(My_account_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.img_finish_account, "field 'imgFinishAccount' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.imgFinishAccount = Utils.castView(view, R.id.img_finish_account, "field 'imgFinishAccount'", ImageView.class);
    imgFinishAccountView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method use findRequiredViewAsType, which does the lookup and cast in
    // one call and keeps no View.
    target.honeTitleAccount = Utils.findRequiredViewAsType(source, R.id.hone_title_account, "field 'honeTitleAccount'", TextView.class);
    target.accountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'accountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_charge_button, "field 'accountChargeButton' and method 'onViewClicked'");
    target.accountChargeButton = Utils.castView(view, R.id.account_charge_button, "field 'accountChargeButton'", Button.class);
    accountChargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    view = Utils.findRequiredView(source, R.id.account_airrecord, "field 'accountAirrecord' and method 'onViewClicked'");
    target.accountAirrecord = Utils.castView(view, R.id.account_airrecord, "field 'accountAirrecord'", CardView.class);
    accountAirrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_billrecord, "field 'accountBillrecord' and method 'onViewClicked'");
    target.accountBillrecord = Utils.castView(view, R.id.account_billrecord, "field 'accountBillrecord'", CardView.class);
    accountBillrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_integral, "field 'accountIntegral' and method 'onViewClicked'");
    target.accountIntegral = Utils.castView(view, R.id.account_integral, "field 'accountIntegral'", CardView.class);
    accountIntegralView = view;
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
    My_account_Fragment target = this.target;
    // Guards against a second unbind, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishAccount = null;
    target.honeTitleAccount = null;
    target.accountMoney = null;
    target.accountChargeButton = null;
    target.cardView2 = null;
    target.accountAirrecord = null;
    target.accountBillrecord = null;
    target.accountIntegral = null;

    // Listeners are removed before the views are dropped, so a detached view no longer calls back
    // into the fragment.
    imgFinishAccountView.setOnClickListener(null);
    imgFinishAccountView = null;
    accountChargeButtonView.setOnClickListener(null);
    accountChargeButtonView = null;
    accountAirrecordView.setOnClickListener(null);
    accountAirrecordView = null;
    accountBillrecordView.setOnClickListener(null);
    accountBillrecordView = null;
    accountIntegralView.setOnClickListener(null);
    accountIntegralView = null;
  }
}
