// Generated code from Butter Knife. Do not modify!
package com.Tortevan.activity.me;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds My_account_Activity's six views: five of them route taps to the one onViewClicked, and the
 * balance text only gets a field.
 */
public class My_account_Activity_ViewBinding implements Unbinder {
  private My_account_Activity target;

  /**
   * This and the next four fields hold the five clickable views only so unbind can remove their
   * listeners.
   */
  private View view7f0909e7;

  private View view7f0909eb;

  private View view7f0909ec;

  private View view7f0909ed;

  private View view7f0909ee;

  @UiThread
  public My_account_Activity_ViewBinding(My_account_Activity target) {
    // Searches from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_account_Activity_ViewBinding(final My_account_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_finish_account, "field 'imgFinishAccount' and method 'onViewClicked'");
    target.imgFinishAccount = Utils.castView(view, R.id.img_finish_account, "field 'imgFinishAccount'", ImageView.class);
    view7f0909e7 = view;
    // Debounced, so a double tap on any of the five views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance text has no listener, which is why it has no kept view field.
    target.accountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'accountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_charge_button, "field 'accountChargeButton' and method 'onViewClicked'");
    // castView throws if the view at account_charge_button is not a Button.
    target.accountChargeButton = Utils.castView(view, R.id.account_charge_button, "field 'accountChargeButton'", Button.class);
    view7f0909eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_billrecord, "field 'accountBillrecord' and method 'onViewClicked'");
    // The three cards use CardView casts; a layout that swaps one for another view type fails
    // here.
    target.accountBillrecord = Utils.castView(view, R.id.account_billrecord, "field 'accountBillrecord'", CardView.class);
    view7f0909ec = view;
    // Every listener calls the same onViewClicked, so the activity picks the action by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_airrecord, "field 'accountAirrecord' and method 'onViewClicked'");
    target.accountAirrecord = Utils.castView(view, R.id.account_airrecord, "field 'accountAirrecord'", CardView.class);
    view7f0909ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_integral, "field 'accountIntegral' and method 'onViewClicked'");
    target.accountIntegral = Utils.castView(view, R.id.account_integral, "field 'accountIntegral'", CardView.class);
    view7f0909ee = view;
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
    My_account_Activity target = this.target;
    // A second unbind throws rather than dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishAccount = null;
    target.accountMoney = null;
    target.accountChargeButton = null;
    target.accountBillrecord = null;
    target.accountAirrecord = null;
    target.accountIntegral = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view7f0909e7.setOnClickListener(null);
    view7f0909e7 = null;
    view7f0909eb.setOnClickListener(null);
    view7f0909eb = null;
    view7f0909ec.setOnClickListener(null);
    view7f0909ec = null;
    view7f0909ed.setOnClickListener(null);
    view7f0909ed = null;
    view7f0909ee.setOnClickListener(null);
    view7f0909ee = null;
  }
}
