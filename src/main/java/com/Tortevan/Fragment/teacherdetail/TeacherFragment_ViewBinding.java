/*
 * Connects a TeacherFragment to its inflated layout and later disconnects it. The constructor
 * looks up twenty-one views by resource id in the source view, casts each one to its expected
 * class and stores it in a field of the fragment. Seven of these views also get a click listener
 * that passes the tapped view to the fragment's onViewClicked. Those seven views are also kept in
 * this object's own fields, so unbind can remove their listeners after it has cleared the
 * fragment's fields. unbind works only once per binding and must come after the constructor.
 */
package com.Tortevan.Fragment.teacherdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;
import com.androidkun.xtablayout.XTabLayout;
import com.bounceviewlib.BounceView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements Unbinder so that every view reference and click listener set up here can be released
 * with a single unbind call.
 */
public class TeacherFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that the bindings
   * were already cleared.
   */
  private TeacherFragment target;

  /**
   * The clickable views are held here, apart from the fragment's fields, because unbind nulls the
   * fragment's references first and still needs these handles to detach the listeners.
   */
  private View imgFinishView;
  private View teacherShareView;
  private View teacherSuspensionView;
  private View teacherChatView;
  private View teacherQuestionView;
  private View bounceViewWidget;
  private View teacherContentUndergoLayoutView;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing from source, or a
   * view is not of the stated class, Butterknife throws IllegalStateException with the quoted
   * field description in its message, and binding stops at that view.
   */
  @UiThread
  public TeacherFragment_ViewBinding(final TeacherFragment target, View source) {
    this.target = target;

    // view is reused for each clickable view. It holds the found view long enough to cast it,
    // remember it and attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method with the tapped view as p0, so the fragment
        // has to tell the buttons apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Views that only display content are found and cast in one call. They get no listener and no
    // stored handle.
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_share, "field 'teacherShare' and method 'onViewClicked'");
    target.teacherShare = Utils.castView(view, R.id.teacher_share, "field 'teacherShare'", ImageView.class);
    teacherShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewTop is kept as a plain View, so no class check is made for it.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.teacherNameText = Utils.findRequiredViewAsType(source, R.id.teacher_name_text, "field 'teacherNameText'", TextView.class);
    target.teacherStock = Utils.findRequiredViewAsType(source, R.id.teacher_stock, "field 'teacherStock'", TextView.class);
    target.teacherTextFamily = Utils.findRequiredViewAsType(source, R.id.teacher_text_family, "field 'teacherTextFamily'", TextView.class);
    target.teacherProfession = Utils.findRequiredViewAsType(source, R.id.teacher_profession, "field 'teacherProfession'", TextView.class);
    target.teacherContentUndergo = Utils.findRequiredViewAsType(source, R.id.teacher_content_undergo, "field 'teacherContentUndergo'", TextView.class);
    target.teLayout = Utils.findRequiredViewAsType(source, R.id.te_layout, "field 'teLayout'", RelativeLayout.class);
    target.teacherHeadImg = Utils.findRequiredViewAsType(source, R.id.teacher_head_img, "field 'teacherHeadImg'", MyImageView.class);
    target.teacherXTablayout = Utils.findRequiredViewAsType(source, R.id.teacher_xTablayout, "field 'teacherXTablayout'", XTabLayout.class);
    target.viewpageTeacher = Utils.findRequiredViewAsType(source, R.id.viewpage_teacher, "field 'viewpageTeacher'", ViewPager.class);
    target.diseTeacherLayout = Utils.findRequiredViewAsType(source, R.id.dise_teacher_layout, "field 'diseTeacherLayout'", RelativeLayout.class);
    target.relatabout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatabout'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.teacher_suspension, "field 'teachersuspension' and method 'onViewClicked'");
    target.teachersuspension = Utils.castView(view, R.id.teacher_suspension, "field 'teachersuspension'", ImageView.class);
    teacherSuspensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_chat, "field 'teacherChat' and method 'onViewClicked'");
    target.teacherChat = Utils.castView(view, R.id.teacher_chat, "field 'teacherChat'", ImageView.class);
    teacherChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_question, "field 'teacherQuestion' and method 'onViewClicked'");
    target.teacherQuestion = Utils.castView(view, R.id.teacher_question, "field 'teacherQuestion'", ImageView.class);
    teacherQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The BounceView handle is stored in bounceViewWidget. Like the other clickable views, it is
    // bound both as a fragment field and as a click source.
    view = Utils.findRequiredView(source, R.id.bounce_view, "field 'bounceView' and method 'onViewClicked'");
    target.bounceView = Utils.castView(view, R.id.bounce_view, "field 'bounceView'", BounceView.class);
    bounceViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_content_undergo_layout, "field 'teachercontentundergolayout' and method 'onViewClicked'");
    target.teachercontentundergolayout = Utils.castView(view, R.id.teacher_content_undergo_layout, "field 'teachercontentundergolayout'", LinearLayout.class);
    teacherContentUndergoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's twenty-one view fields and then detaches the seven click listeners.
   * Those listeners capture target, so the views no longer keep the fragment reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment target = this.target;
    // target is set to null before anything else, so a second unbind call fails on this check
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.teacherShare = null;
    target.viewTop = null;
    target.teacherNameText = null;
    target.teacherStock = null;
    target.teacherTextFamily = null;
    target.teacherProfession = null;
    target.teacherContentUndergo = null;
    target.teLayout = null;
    target.teacherHeadImg = null;
    target.teacherXTablayout = null;
    target.viewpageTeacher = null;
    target.diseTeacherLayout = null;
    target.relatabout = null;
    target.appbar = null;
    target.teachersuspension = null;
    target.teacherChat = null;
    target.teacherQuestion = null;
    target.bounceView = null;
    target.teachercontentundergolayout = null;

    // Listeners are removed through the handles saved in the constructor, because the fragment's
    // own fields are already null at this point.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    teacherShareView.setOnClickListener(null);
    teacherShareView = null;
    teacherSuspensionView.setOnClickListener(null);
    teacherSuspensionView = null;
    teacherChatView.setOnClickListener(null);
    teacherChatView = null;
    teacherQuestionView.setOnClickListener(null);
    teacherQuestionView = null;
    bounceViewWidget.setOnClickListener(null);
    bounceViewWidget = null;
    teacherContentUndergoLayoutView.setOnClickListener(null);
    teacherContentUndergoLayoutView = null;
  }
}
