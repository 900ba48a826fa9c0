/*
 * Binds PutqFragment's close image, teacher title, question box and submit button, sending
 * debounced clicks from the close image and submit button to target.onViewClicked; unbind nulls
 * the four fields and removes both listeners.
 */
package com.Tortevan.Fragment.putquestionstofragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class PutqFragment_ViewBinding implements Unbinder {
  private PutqFragment target;

  /**
   * Stored so unbind can detach the listeners, which hold target through the final parameter.
   */
  private View imgFinishPutqView;

  private View putqSubmitView;

  @UiThread
  public PutqFragment_ViewBinding(final PutqFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish_putq, "field 'imgFinishPutq' and method 'onViewClicked'");
    target.imgFinishPutq = Utils.castView(view, R.id.img_finish_putq, "field 'imgFinishPutq'", ImageView.class);
    imgFinishPutqView = view;
    // Debouncing drops a tap that arrives right after another, which keeps one quick double tap on
    // submit from reaching onViewClicked twice; the fragment applies its own Check.isFastClick
    // test as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.putqTeacher = Utils.findRequiredViewAsType(source, R.id.putq_teacher, "field 'putqTeacher'", TextView.class);
    target.putqEdit = Utils.findRequiredViewAsType(source, R.id.putq_edit, "field 'putqEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.putq_submit, "field 'putqSubmit' and method 'onViewClicked'");
    target.putqSubmit = Utils.castView(view, R.id.putq_submit, "field 'putqSubmit'", TextView.class);
    putqSubmitView = view;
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
    PutqFragment target = this.target;
    // Throws on a second unbind, as target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishPutq = null;
    target.putqTeacher = null;
    target.putqEdit = null;
    target.putqSubmit = null;

    imgFinishPutqView.setOnClickListener(null);
    imgFinishPutqView = null;
    putqSubmitView.setOnClickListener(null);
    putqSubmitView = null;
  }
}
