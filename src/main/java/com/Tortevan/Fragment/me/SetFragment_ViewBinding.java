// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.Tortevan.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires SetFragment's settings screen: 26 fields are looked up in the inflated layout, and 16 of
 * those views route clicks into the one target.onViewClicked, which has to tell them apart by view
 * id.
 */
public class SetFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null here is how a second unbind is
   * detected.
   */
  private SetFragment target;

  /**
   * Each of the 16 view fields below keeps one clickable view only so unbind can detach its
   * listener; none of them is read anywhere else in this class.
   */
  private View view7f090a41;

  private View view7f090a33;

  private View view7f090a36;

  private View view7f090851;

  private View view7f090a3d;

  private View view7f090a3e;

  private View view7f090a3b;

  private View view7f090a34;

  private View view7f090a30;

  private View view7f090a42;

  private View view7f090a2d;

  private View view7f090a37;

  private View view7f090a39;

  private View view7f090a2f;

  private View view7f090a3f;

  private View view7f090a40;

  /**
   * Must run on the UI thread because it touches views and sets listeners; it throws
   * IllegalStateException as soon as an id is missing from source or has the wrong class, leaving
   * the fields bound before that point already set.
   */
  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    // Scratch variable: each clickable view is first fetched untyped, so the same reference can be
    // cast into the field, stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.with_About, "field 'with' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws IllegalStateException with
    // the field name if it is another type.
    target.with = Utils.castView(view, R.id.with_About, "field 'with'", RelativeLayout.class);
    view7f090a41 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, before its posted
    // re-enable runs, so a quick double tap reaches onViewClicked once; the anonymous class holds
    // target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wx_view_bg stays a plain View: findRequiredView does no type check, so any view class with
    // this id is accepted.
    target.wx_view_bg = Utils.findRequiredView(source, R.id.wx_view_bg, "field 'wx_view_bg'");
    // Wech_text and qq_text are cast as TextViews, while most other clickable ids here are
    // RelativeLayouts; all reach the same handler.
    view = Utils.findRequiredView(source, R.id.Wech_text, "field 'WechText' and method 'onViewClicked'");
    target.WechText = Utils.castView(view, R.id.Wech_text, "field 'WechText'", TextView.class);
    view7f090a33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_text, "field 'qqText' and method 'onViewClicked'");
    target.qqText = Utils.castView(view, R.id.qq_text, "field 'qqText'", TextView.class);
    view7f090a36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is set here; no click from relat_about reaches onViewClicked.
    target.relatAbout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatAbout'", RelativeLayout.class);
    // The field img_finish_about differs from the id img_finish; the description string uses the
    // field name, so an error points at the Java field rather than the layout id.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'img_finish_about' and method 'onViewClicked'");
    target.img_finish_about = Utils.castView(view, R.id.img_finish, "field 'img_finish_about'", ImageView.class);
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", RelativeLayout.class);
    view7f090a3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", RelativeLayout.class);
    view7f090a3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clear_text and push_text get no listener of their own.
    target.clear_text = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clear_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.push, "field 'push' and method 'onViewClicked'");
    target.push = Utils.castView(view, R.id.push, "field 'push'", RelativeLayout.class);
    view7f090a3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.push_text = Utils.findRequiredViewAsType(source, R.id.push_text, "field 'push_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_qq, "field 'bindingQq' and method 'onViewClicked'");
    target.bindingQq = Utils.castView(view, R.id.binding_qq, "field 'bindingQq'", RelativeLayout.class);
    view7f090a34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hone_title = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'hone_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_WeCh, "field 'bindingWeCh' and method 'onViewClicked'");
    target.bindingWeCh = Utils.castView(view, R.id.binding_WeCh, "field 'bindingWeCh'", RelativeLayout.class);
    view7f090a30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logging_status, "field 'loggingStatus' and method 'onViewClicked'");
    target.loggingStatus = Utils.castView(view, R.id.logging_status, "field 'loggingStatus'", RelativeLayout.class);
    view7f090a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five fanImg fields are bound in order from fan_img to fan_img5 with no listeners, and
    // each must be an ImageView in the layout.
    target.fanImg = Utils.findRequiredViewAsType(source, R.id.fan_img, "field 'fanImg'", ImageView.class);
    target.fanImg2 = Utils.findRequiredViewAsType(source, R.id.fan_img2, "field 'fanImg2'", ImageView.class);
    target.fanImg3 = Utils.findRequiredViewAsType(source, R.id.fan_img3, "field 'fanImg3'", ImageView.class);
    target.fanImg4 = Utils.findRequiredViewAsType(source, R.id.fan_img4, "field 'fanImg4'", ImageView.class);
    target.fanImg5 = Utils.findRequiredViewAsType(source, R.id.fan_img5, "field 'fanImg5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.binding_phone, "field 'bindingPhone' and method 'onViewClicked'");
    target.bindingPhone = Utils.castView(view, R.id.binding_phone, "field 'bindingPhone'", RelativeLayout.class);
    view7f090a2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onViewClicked'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", RelativeLayout.class);
    view7f090a37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_phone, "field 'exchangePhone' and method 'onViewClicked'");
    target.exchangePhone = Utils.castView(view, R.id.exchange_phone, "field 'exchangePhone'", RelativeLayout.class);
    view7f090a39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phone_text is both a TextView field and a click source, so onViewClicked receives it as well
    // as the binding_phone row.
    view = Utils.findRequiredView(source, R.id.phone_text, "field 'phoneText' and method 'onViewClicked'");
    target.phoneText = Utils.castView(view, R.id.phone_text, "field 'phoneText'", TextView.class);
    view7f090a2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.assistance, "field 'assistance' and method 'onViewClicked'");
    target.assistance = Utils.castView(view, R.id.assistance, "field 'assistance'", RelativeLayout.class);
    view7f090a3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", RelativeLayout.class);
    view7f090a40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Breaks the links between target and its views: fields are nulled first, then each stored view
   * loses its listener, after which this binding cannot be reused.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetFragment target = this.target;
    // Reading target into a local before nulling it lets the rest of the method work after
    // this.target is cleared; calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds views of the old hierarchy, and any code that
    // touches these fields must expect null.
    target.with = null;
    target.wx_view_bg = null;
    target.WechText = null;
    target.qqText = null;
    target.relatAbout = null;
    target.img_finish_about = null;
    target.clear = null;
    target.update = null;
    target.clear_text = null;
    target.push = null;
    target.push_text = null;
    target.bindingQq = null;
    target.hone_title = null;
    target.bindingWeCh = null;
    target.loggingStatus = null;
    target.fanImg = null;
    target.fanImg2 = null;
    target.fanImg3 = null;
    target.fanImg4 = null;
    target.fanImg5 = null;
    target.bindingPhone = null;
    target.changePassword = null;
    target.exchangePhone = null;
    target.phoneText = null;
    target.assistance = null;
    target.feedback = null;

    // setOnClickListener(null) drops the anonymous listener that captured target, so the view no
    // longer keeps the fragment reachable; the order of these pairs does not matter.
    view7f090a41.setOnClickListener(null);
    view7f090a41 = null;
    view7f090a33.setOnClickListener(null);
    view7f090a33 = null;
    view7f090a36.setOnClickListener(null);
    view7f090a36 = null;
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
    view7f090a3d.setOnClickListener(null);
    view7f090a3d = null;
    view7f090a3e.setOnClickListener(null);
    view7f090a3e = null;
    view7f090a3b.setOnClickListener(null);
    view7f090a3b = null;
    view7f090a34.setOnClickListener(null);
    view7f090a34 = null;
    view7f090a30.setOnClickListener(null);
    view7f090a30 = null;
    view7f090a42.setOnClickListener(null);
    view7f090a42 = null;
    view7f090a2d.setOnClickListener(null);
    view7f090a2d = null;
    view7f090a37.setOnClickListener(null);
    view7f090a37 = null;
    view7f090a39.setOnClickListener(null);
    view7f090a39 = null;
    view7f090a2f.setOnClickListener(null);
    view7f090a2f = null;
    view7f090a3f.setOnClickListener(null);
    view7f090a3f = null;
    view7f090a40.setOnClickListener(null);
    view7f090a40 = null;
  }
}
