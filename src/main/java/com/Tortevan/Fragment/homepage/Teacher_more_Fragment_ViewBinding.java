// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Binds a Teacher_more_Fragment to its layout. Six fields are filled by ID, and two views,
 * teacher_more_img_finish and teach_classify, each get a DebouncingOnClickListener that calls the
 * same target.onViewClicked. That method must tell them apart by the clicked view's ID. unbind
 * nulls all six fields and detaches both listeners, and a second call throws.
 */
public class Teacher_more_Fragment_ViewBinding implements Unbinder {
  private Teacher_more_Fragment target;

  /**
   * The back image view, held so that unbind can remove its click listener.
   */
  private View view7f090a56;

  /**
   * The teach_classify image view, held for the same reason as the field above.
   */
  private View view7f090a58;

  @UiThread
  public Teacher_more_Fragment_ViewBinding(final Teacher_more_Fragment target, View source) {
    this.target = target;

    View view;
    target.teacherMoreHoneTitle = Utils.findRequiredViewAsType(source, R.id.teacher_more_hone_title, "field 'teacherMoreHoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_more_img_finish, "field 'teacherMoreImgFinish' and method 'onViewClicked'");
    target.teacherMoreImgFinish = Utils.castView(view, R.id.teacher_more_img_finish, "field 'teacherMoreImgFinish'", ImageView.class);
    view7f090a56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The lookup message names both the field and the handler method, so a missing teach_classify
    // view reports both.
    view = Utils.findRequiredView(source, R.id.teach_classify, "field 'teachClassify' and method 'onViewClicked'");
    target.teachClassify = Utils.castView(view, R.id.teach_classify, "field 'teachClassify'", ImageView.class);
    view7f090a58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // teacher_more_relat_about is bound as a RelativeLayout; the cast fails if the layout uses
    // another view class there.
    target.teachermorerelat_about = Utils.findRequiredViewAsType(source, R.id.teacher_more_relat_about, "field 'teachermorerelat_about'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Teacher_more_Fragment target = this.target;
    // target is taken and nulled first, so a repeated call throws before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherMoreHoneTitle = null;
    target.teacherMoreImgFinish = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.teachClassify = null;
    target.teachermorerelat_about = null;

    // Both listeners are removed after the fields are cleared, since the two held view fields are
    // separate from the target's fields.
    view7f090a56.setOnClickListener(null);
    view7f090a56 = null;
    view7f090a58.setOnClickListener(null);
    view7f090a58 = null;
  }
}
