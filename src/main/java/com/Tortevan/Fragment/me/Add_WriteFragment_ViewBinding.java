/*
 * Binds the views of Add_WriteFragment's layout to its fields and routes clicks on three of them
 * to its onViewClicked method. The constructor looks up each view by id in the source view, and
 * unbind later clears the same fields and listeners. unbind may run only once after construction,
 * because a second call throws.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Add_WriteFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private Add_WriteFragment target;

  /**
   * This and the next two views are kept apart from the target's fields, so unbind can still
   * detach their click listeners after it has cleared the target's references.
   */
  private View imgFinishView;

  private View siteTextView;

  private View addAddressPreserveView;

  @UiThread
  public Add_WriteFragment_ViewBinding(final Add_WriteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout, and its message uses the
    // description string. A layout missing any of these ids therefore stops binding at that
    // lookup.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked.
    // onViewClicked receives the clicked view, so it can tell the three click sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views have no click handler, so each is looked up and cast in a single call.
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.addresswitch = Utils.findRequiredViewAsType(source, R.id.addres_switch, "field 'addresswitch'", Switch.class);
    target.name_edittext = Utils.findRequiredViewAsType(source, R.id.name_edittext, "field 'name_edittext'", EditText.class);
    target.phoneedittext = Utils.findRequiredViewAsType(source, R.id.phone_edittext, "field 'phoneedittext'", EditText.class);
    target.address_edittext = Utils.findRequiredViewAsType(source, R.id.address_edittext, "field 'address_edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.site_text, "field 'sitetext' and method 'onViewClicked'");
    target.sitetext = Utils.castView(view, R.id.site_text, "field 'sitetext'", EditText.class);
    siteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_preserve, "field 'addaddresspreserve' and method 'onViewClicked'");
    target.addaddresspreserve = Utils.castView(view, R.id.add_address_preserve, "field 'addaddresspreserve'", Button.class);
    addAddressPreserveView = view;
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
    Add_WriteFragment target = this.target;
    // this.target is cleared before the fields, so a second unbind fails this check instead of
    // nulling fields on a fragment that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.addresswitch = null;
    target.name_edittext = null;
    target.phoneedittext = null;
    target.address_edittext = null;
    target.sitetext = null;
    target.addaddresspreserve = null;

    // Each listener is removed before the reference is dropped, so the views stop holding the
    // anonymous listeners, each of which captures the fragment.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    siteTextView.setOnClickListener(null);
    siteTextView = null;
    addAddressPreserveView.setOnClickListener(null);
    addAddressPreserveView = null;
  }
}
