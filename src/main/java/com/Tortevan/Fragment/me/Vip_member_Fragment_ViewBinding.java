/*
 * Binds Vip_member_Fragment's eight view fields from its inflated layout and routes clicks on the
 * back image and the membership button to the fragment's onViewClicked through debouncing
 * listeners. The two clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind nulls the fragment's fields and throws IllegalStateException if
 * it is called a second time.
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

public class Vip_member_Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what guards against a second unbind.
   */
  private Vip_member_Fragment target;

  /**
   * Held only so unbind can remove the listener after the fragment's own field has been cleared.
   */
  private View imgFinishView;

  private View vipMemberButtonView;

  @UiThread
  public Vip_member_Fragment_ViewBinding(final Vip_member_Fragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws IllegalStateException at bind time, with the
    // field named in the message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    // The layout element must be MyImageView or a subclass, or the cast check throws.
    target.vipMemberHeadPortrait = Utils.findRequiredViewAsType(source, R.id.vip_member_head_portrait, "field 'vipMemberHeadPortrait'", MyImageView.class);
    target.vipMemberNameText = Utils.findRequiredViewAsType(source, R.id.vip_member_name_text, "field 'vipMemberNameText'", TextView.class);
    target.vipMemberImgVip = Utils.findRequiredViewAsType(source, R.id.vip_member_img_vip, "field 'vipMemberImgVip'", ImageView.class);
    target.vipMemberPhone = Utils.findRequiredViewAsType(source, R.id.vip_member_phone, "field 'vipMemberPhone'", TextView.class);
    target.vipMemberDate = Utils.findRequiredViewAsType(source, R.id.vip_member_date, "field 'vipMemberDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_member_button, "field 'vipMemberButton' and method 'onViewClicked'");
    target.vipMemberButton = Utils.castView(view, R.id.vip_member_button, "field 'vipMemberButton'", Button.class);
    vipMemberButtonView = view;
    // Uses the same handler as the back image; the fragment receives the clicked view and decides
    // what to do by its id.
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
    Vip_member_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure later in unbind still leaves this
    // binding detached from the fragment.
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.vipMemberHeadPortrait = null;
    target.vipMemberNameText = null;
    target.vipMemberImgVip = null;
    target.vipMemberPhone = null;
    target.vipMemberDate = null;
    target.vipMemberButton = null;

    // Removing the listeners releases the fragment reference they captured in the constructor.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    vipMemberButtonView.setOnClickListener(null);
    vipMemberButtonView = null;
  }
}
