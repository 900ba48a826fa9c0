// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.answer;

import android.view.View;
import android.widget.ImageView;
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
 * Finds the answer details screen's views in the root view and fills the fragment's fields with
 * them. Clicks on both the finish image and the share image go to the single onViewClicked, which
 * receives the clicked view as its argument. unbind nulls every field and removes both listeners.
 * The constructor runs before the fragment uses any field, and unbind may run only once.
 */
public class Answers_details_list_Fragment_ViewBinding implements Unbinder {
  private Answers_details_list_Fragment target;

  /**
   * These two fields keep the views that have listeners, finish and then share, so unbind can
   * detach them.
   */
  private View view7f090935;

  private View view7f090937;

  @UiThread
  public Answers_details_list_Fragment_ViewBinding(final Answers_details_list_Fragment target,
      View source) {
    this.target = target;

    View view;
    // The same local variable view is reused for each clickable view, and it is read into the
    // stored field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.answers_details_img_finish, "field 'answersDetailsImgFinish' and method 'onViewClicked'");
    target.answersDetailsImgFinish = Utils.castView(view, R.id.answers_details_img_finish, "field 'answersDetailsImgFinish'", ImageView.class);
    view7f090935 = view;
    // Every DebouncingOnClickListener shares one enabled flag, which is reset by a post to the
    // view. A second click on any bound view that arrives before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a TextView.
    target.answersDetailsHoneTitle = Utils.findRequiredViewAsType(source, R.id.answers_details_hone_title, "field 'answersDetailsHoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answers_details_share, "field 'answersDetailsShare' and method 'onViewClicked'");
    target.answersDetailsShare = Utils.castView(view, R.id.answers_details_share, "field 'answersDetailsShare'", ImageView.class);
    view7f090937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.whiteRecyclerView = Utils.findRequiredViewAsType(source, R.id.white_recyclerView, "field 'whiteRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Answers_details_list_Fragment target = this.target;
    // The null check is what makes a second unbind fail fast rather than null fields that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answersDetailsImgFinish = null;
    target.answersDetailsHoneTitle = null;
    target.answersDetailsShare = null;
    target.refreshLayout = null;
    target.whiteRecyclerView = null;

    // The listeners are removed after the fields are nulled, because these stored references stay
    // valid either way.
    view7f090935.setOnClickListener(null);
    view7f090935 = null;
    view7f090937.setOnClickListener(null);
    view7f090937 = null;
  }
}
