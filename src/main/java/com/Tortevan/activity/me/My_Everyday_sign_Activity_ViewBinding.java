/*
 * Connects My_Everyday_sign_Activity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each id under the source view, casts the view to the field's
 * type and stores it on the target. The four clickable views also get a DebouncingOnClickListener
 * that forwards to onViewClicked, and this class keeps them in its own fields so unbind can detach
 * them later. unbind clears every target field and every listener, and it can succeed only once
 * per binding.
 */
package com.Tortevan.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class My_Everyday_sign_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null here means the bindings are already cleared.
   */
  private My_Everyday_sign_Activity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View imgFinishSignView;
  private View spendSignView;
  private View signButtonMeView;
  private View signRegulationLayoutView;

  @UiThread
  public My_Everyday_sign_Activity_ViewBinding(My_Everyday_sign_Activity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_Everyday_sign_Activity_ViewBinding(final My_Everyday_sign_Activity target,
      View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView throws IllegalStateException if the id is missing from the
    // tree. The description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_finish_sign, "field 'imgFinishSign' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not.
    target.imgFinishSign = Utils.castView(view, R.id.img_finish_sign, "field 'imgFinishSign'", ImageView.class);
    imgFinishSignView = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives before an earlier
    // debounced click has finished, then forwards to doClick. This sits in front of the
    // isFastClick gate inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.spend_sign, "field 'spendSign' and method 'onViewClicked'");
    target.spendSign = Utils.castView(view, R.id.spend_sign, "field 'spendSign'", TextView.class);
    spendSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.signMark = Utils.findRequiredViewAsType(source, R.id.sign_mark, "field 'signMark'", TextView.class);
    target.signNumber = Utils.findRequiredViewAsType(source, R.id.sign_number, "field 'signNumber'", TextView.class);
    target.signLjiNum = Utils.findRequiredViewAsType(source, R.id.sign_lji_num, "field 'signLjiNum'", TextView.class);
    target.signintegral = Utils.findRequiredViewAsType(source, R.id.sign_Integral, "field 'signintegral'", TextView.class);
    target.signImgOne = Utils.findRequiredViewAsType(source, R.id.sign_img_one, "field 'signImgOne'", RelativeLayout.class);
    target.sign_img_oneimg = Utils.findRequiredViewAsType(source, R.id.sign_img_one_img, "field 'sign_img_oneimg'", ImageView.class);
    target.signImgTwo = Utils.findRequiredViewAsType(source, R.id.sign_img_two, "field 'signImgTwo'", RelativeLayout.class);
    target.signImgTwoimg = Utils.findRequiredViewAsType(source, R.id.sign_img_two_img, "field 'signImgTwoimg'", ImageView.class);
    target.signImgThree = Utils.findRequiredViewAsType(source, R.id.sign_img_three, "field 'signImgThree'", RelativeLayout.class);
    target.signImgThreeimg = Utils.findRequiredViewAsType(source, R.id.sign_img_three_img, "field 'signImgThreeimg'", ImageView.class);
    target.signImgFour = Utils.findRequiredViewAsType(source, R.id.sign_img_four, "field 'signImgFour'", RelativeLayout.class);
    target.signImgFourimg = Utils.findRequiredViewAsType(source, R.id.sign_img_four_img, "field 'signImgFourimg'", ImageView.class);
    target.signImgFive = Utils.findRequiredViewAsType(source, R.id.sign_img_five, "field 'signImgFive'", RelativeLayout.class);
    target.signImgFiveimg = Utils.findRequiredViewAsType(source, R.id.sign_img_five_img, "field 'signImgFiveimg'", ImageView.class);
    target.signImgSix = Utils.findRequiredViewAsType(source, R.id.sign_img_six, "field 'signImgSix'", RelativeLayout.class);
    target.signImgSiximg = Utils.findRequiredViewAsType(source, R.id.sign_img_six_img, "field 'signImgSiximg'", ImageView.class);
    target.signImgSeven = Utils.findRequiredViewAsType(source, R.id.sign_img_seven, "field 'signImgSeven'", RelativeLayout.class);
    target.signImgSevenimg = Utils.findRequiredViewAsType(source, R.id.sign_img_seven_img, "field 'signImgSevenimg'", ImageView.class);
    // The sign button gets the same lookup, cast and forwarding listener as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.sign_button_me, "field 'signButtonMe' and method 'onViewClicked'");
    target.signButtonMe = Utils.castView(view, R.id.sign_button_me, "field 'signButtonMe'", Button.class);
    signButtonMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rules row is typed as RelativeLayout, and the cast fails if the layout uses a different
    // view class for this id.
    view = Utils.findRequiredView(source, R.id.sign_regulation_layout, "field 'signRegulationLayout' and method 'onViewClicked'");
    target.signRegulationLayout = Utils.castView(view, R.id.sign_regulation_layout, "field 'signRegulationLayout'", RelativeLayout.class);
    signRegulationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sign_img_onetext = Utils.findRequiredViewAsType(source, R.id.sign_img_one_text, "field 'sign_img_onetext'", TextView.class);
    target.sign_img_twotext = Utils.findRequiredViewAsType(source, R.id.sign_img_two_text, "field 'sign_img_twotext'", TextView.class);
    target.sign_img_threetext = Utils.findRequiredViewAsType(source, R.id.sign_img_three_text, "field 'sign_img_threetext'", TextView.class);
    target.sign_img_fourtext = Utils.findRequiredViewAsType(source, R.id.sign_img_four_text, "field 'sign_img_fourtext'", TextView.class);
    target.sign_img_fivetext = Utils.findRequiredViewAsType(source, R.id.sign_img_five_text, "field 'sign_img_fivetext'", TextView.class);
    target.sign_img_sixtext = Utils.findRequiredViewAsType(source, R.id.sign_img_six_text, "field 'sign_img_sixtext'", TextView.class);
    target.sign_img_seventext = Utils.findRequiredViewAsType(source, R.id.sign_img_seven_text, "field 'sign_img_seventext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_Everyday_sign_Activity target = this.target;
    // A second unbind call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even a partly finished unbind blocks any
    // later call.
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree.
    target.imgFinishSign = null;
    target.spendSign = null;
    target.signMark = null;
    target.signNumber = null;
    target.signLjiNum = null;
    target.signintegral = null;
    target.signImgOne = null;
    target.sign_img_oneimg = null;
    target.signImgTwo = null;
    target.signImgTwoimg = null;
    target.signImgThree = null;
    target.signImgThreeimg = null;
    target.signImgFour = null;
    target.signImgFourimg = null;
    target.signImgFive = null;
    target.signImgFiveimg = null;
    target.signImgSix = null;
    target.signImgSiximg = null;
    target.signImgSeven = null;
    target.signImgSevenimg = null;
    target.signButtonMe = null;
    target.signRegulationLayout = null;
    target.sign_img_onetext = null;
    target.sign_img_twotext = null;
    target.sign_img_threetext = null;
    target.sign_img_fourtext = null;
    target.sign_img_fivetext = null;
    target.sign_img_sixtext = null;
    target.sign_img_seventext = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // hold the activity.
    imgFinishSignView.setOnClickListener(null);
    imgFinishSignView = null;
    spendSignView.setOnClickListener(null);
    spendSignView = null;
    signButtonMeView.setOnClickListener(null);
    signButtonMeView = null;
    signRegulationLayoutView.setOnClickListener(null);
    signRegulationLayoutView = null;
  }
}
