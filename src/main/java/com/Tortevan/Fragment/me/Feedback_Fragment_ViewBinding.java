/*
 * Binds the fragment's view fields by resource id and sends clicks on the back icon and the submit
 * button to onViewClicked. The constructor finds each view with findRequiredView, whose
 * description string names the field used in the error when an id is missing from the layout. It
 * keeps the two clickable views so unbind can detach their listeners. unbind nulls every bound
 * field and both listeners, and calling it a second time throws IllegalStateException.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class Feedback_Fragment_ViewBinding implements Unbinder {
  private Feedback_Fragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View imgFinishView;
  private View feedbackButtonPutInView;

  @UiThread
  public Feedback_Fragment_ViewBinding(final Feedback_Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive together, so a quick double
    // tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.fedbackEdittextContent = Utils.findRequiredViewAsType(source, R.id.fedback_edittext_content, "field 'fedbackEdittextContent'", EditText.class);
    target.feedbackRecycler = Utils.findRequiredViewAsType(source, R.id.feedback_recycler, "field 'feedbackRecycler'", RecyclerView.class);
    target.feedbackPhonePostbox = Utils.findRequiredViewAsType(source, R.id.feedback_phone_postbox, "field 'feedbackPhonePostbox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_button_put_in, "field 'feedbackButtonPutIn' and method 'onViewClicked'");
    target.feedbackButtonPutIn = Utils.castView(view, R.id.feedback_button_put_in, "field 'feedbackButtonPutIn'", Button.class);
    feedbackButtonPutInView = view;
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
    Feedback_Fragment target = this.target;
    // target also marks whether binding is active. Nulling it before the fields are cleared makes
    // a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.fedbackEdittextContent = null;
    target.feedbackRecycler = null;
    target.feedbackPhonePostbox = null;
    target.feedbackButtonPutIn = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    feedbackButtonPutInView.setOnClickListener(null);
    feedbackButtonPutInView = null;
  }
}
