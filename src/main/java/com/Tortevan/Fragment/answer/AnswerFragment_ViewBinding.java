// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.answer;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the answer list screen's views inside the given root view and stores them in the
 * fragment's fields, sending clicks on text_wenda to the fragment's onViewClicked. unbind reverses
 * this by nulling those fields and detaching the listener. It may be called only once, because a
 * second call throws.
 */
public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  /**
   * Holds on to the clickable view only so that unbind can still remove its listener after the
   * fragment's field has been nulled.
   */
  private View view7f090b87;

  @UiThread
  public AnswerFragment_ViewBinding(final AnswerFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in its message, if the layout has
    // no view with this id.
    view = Utils.findRequiredView(source, R.id.text_wenda, "field 'text_wenda' and method 'onViewClicked'");
    target.text_wenda = Utils.castView(view, R.id.text_wenda, "field 'text_wenda'", TextView.class);
    view7f090b87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_wenda = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listener captured the constructor's final target, not this.target, so only removing it
    // stops the view from calling into an unbound fragment.
    view7f090b87.setOnClickListener(null);
    view7f090b87 = null;
  }
}
