// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.homepage;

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
 * Connects a Security_focussing_Fragment to its inflated layout. The constructor finds each
 * required view by ID, casts it and stores it in the target's fields. Clicks on img_finish go
 * through a DebouncingOnClickListener to target.onViewClicked, and unbind undoes all of this once.
 */
public class Security_focussing_Fragment_ViewBinding implements Unbinder {
  private Security_focussing_Fragment target;

  /**
   * Kept so that unbind can remove the click listener from the img_finish view after the target's
   * fields are nulled.
   */
  private View view7f090851;

  @UiThread
  public Security_focussing_Fragment_ViewBinding(final Security_focussing_Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the ID is missing from
    // source, so the layout must contain every bound ID.
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f090851 = view;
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
    Security_focussing_Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honeTitle = null;
    target.imgFinish = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view7f090851.setOnClickListener(null);
    view7f090851 = null;
  }
}
