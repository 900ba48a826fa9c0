/*
 * ButterKnife binding for AnswerTabFragment. The constructor looks up the tab layout, close image
 * and pager in source, writes them into the fragment's fields, and routes clicks on the close
 * image through a DebouncingOnClickListener to onViewClicked. unbind reverses all of this and may
 * run only once.
 */
package com.Tortevan.Fragment.answer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.androidkun.xtablayout.XTabLayout;

public class AnswerTabFragment_ViewBinding implements Unbinder {
  private AnswerTabFragment target;

  private View imgFinishView;

  @UiThread
  public AnswerTabFragment_ViewBinding(final AnswerTabFragment target, View source) {
    this.target = target;

    // The findRequired lookups throw when the id is missing from source, and the message names the
    // field.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.answerViewpager = Utils.findRequiredViewAsType(source, R.id.answer_viewpager, "field 'answerViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerTabFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.imgFinish = null;
    target.answerViewpager = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
  }
}
