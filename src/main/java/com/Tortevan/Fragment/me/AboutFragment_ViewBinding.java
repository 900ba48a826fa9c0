/*
 * Wires AboutFragment's layout to its fields and clicks in the way Butter Knife expects. The
 * constructor looks up each required view in source and assigns the ones that have target fields.
 * It gives the seven clickable views a DebouncingOnClickListener that forwards to
 * target.onViewClicked. It keeps its own references to those seven views because agreements and
 * privacys have no field on the fragment, and unbind needs all seven to remove the listeners.
 * unbind may run only once per binding.
 */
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

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AboutFragment target;

  private View Airlines;

  private View postbox;

  private View protocol;

  private View credentials;

  private View img_finish;

  private View agreements;

  private View privacys;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // another type, so a layout change shows up here at bind time.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.Airlines, "field 'Airlines' and method 'onViewClicked'");
    target.Airlines = Utils.castView(view, R.id.Airlines, "field 'Airlines'", RelativeLayout.class);
    Airlines = view;
    // Every listener calls the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postbox, "field 'postbox' and method 'onViewClicked'");
    target.postbox = Utils.castView(view, R.id.postbox, "field 'postbox'", RelativeLayout.class);
    postbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onViewClicked'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", RelativeLayout.class);
    protocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credentials, "field 'credentials' and method 'onViewClicked'");
    target.credentials = Utils.castView(view, R.id.credentials, "field 'credentials'", RelativeLayout.class);
    credentials = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hone_title = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'hone_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'img_finish' and method 'onViewClicked'");
    target.img_finish = Utils.castView(view, R.id.img_finish, "field 'img_finish'", ImageView.class);
    img_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboutphone = Utils.findRequiredViewAsType(source, R.id.about_phone, "field 'aboutphone'", TextView.class);
    target.aboutpostbox = Utils.findRequiredViewAsType(source, R.id.about_postbox, "field 'aboutpostbox'", TextView.class);
    // agreements and privacys are looked up only for their clicks; the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.agreements, "method 'onViewClicked'");
    agreements = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacys, "method 'onViewClicked'");
    privacys = view;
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
    AboutFragment target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; then the listeners are removed from the locally held views
    // so they no longer call back into the fragment.
    target.versionText = null;
    target.Airlines = null;
    target.postbox = null;
    target.protocol = null;
    target.credentials = null;
    target.hone_title = null;
    target.img_finish = null;
    target.aboutphone = null;
    target.aboutpostbox = null;

    Airlines.setOnClickListener(null);
    Airlines = null;
    postbox.setOnClickListener(null);
    postbox = null;
    protocol.setOnClickListener(null);
    protocol = null;
    credentials.setOnClickListener(null);
    credentials = null;
    img_finish.setOnClickListener(null);
    img_finish = null;
    agreements.setOnClickListener(null);
    agreements = null;
    privacys.setOnClickListener(null);
    privacys = null;
  }
}
