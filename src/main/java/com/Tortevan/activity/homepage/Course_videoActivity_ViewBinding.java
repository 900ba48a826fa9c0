/*
 * Binds Course_videoActivity's back and collect images, player, tab layout and pager by id. Clicks
 * on both images go to the one onViewClicked through debounced listeners. unbind clears every
 * field and detaches both listeners, and a second unbind throws.
 */
package com.Tortevan.activity.homepage;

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
import com.hengyi.fastvideoplayer.library.FastVideoPlayer;

public class Course_videoActivity_ViewBinding implements Unbinder {
  private Course_videoActivity target;

  private View imgFinishCourseVideoView;

  private View courseVideoCollectView;

  @UiThread
  public Course_videoActivity_ViewBinding(Course_videoActivity target) {
    // Uses the decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Course_videoActivity_ViewBinding(final Course_videoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not an
    // ImageView; the quoted text is used in those messages.
    view = Utils.findRequiredView(source, R.id.img_finish_course_video, "field 'imgFinishCourseVideo' and method 'onViewClicked'");
    target.imgFinishCourseVideo = Utils.castView(view, R.id.img_finish_course_video, "field 'imgFinishCourseVideo'", ImageView.class);
    imgFinishCourseVideoView = view;
    // Drops a click delivered before the main thread has finished with an earlier debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_video_collect, "field 'courseVideoCollect' and method 'onViewClicked'");
    target.courseVideoCollect = Utils.castView(view, R.id.course_video_collect, "field 'courseVideoCollect'", ImageView.class);
    courseVideoCollectView = view;
    // Both listeners call the same onViewClicked, which picks its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must inflate course_video_player as a FastVideoPlayer, or binding fails here.
    target.courseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.course_video_player, "field 'courseVideoPlayer'", FastVideoPlayer.class);
    target.courseVideoTab = Utils.findRequiredViewAsType(source, R.id.course_video_tab, "field 'courseVideoTab'", XTabLayout.class);
    target.courseVideoPager = Utils.findRequiredViewAsType(source, R.id.course_video_pager, "field 'courseVideoPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Course_videoActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails on the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishCourseVideo = null;
    target.courseVideoCollect = null;
    target.courseVideoPlayer = null;
    target.courseVideoTab = null;
    target.courseVideoPager = null;

    // Each listener references the activity, so it is detached before the stored view is dropped.
    imgFinishCourseVideoView.setOnClickListener(null);
    imgFinishCourseVideoView = null;
    courseVideoCollectView.setOnClickListener(null);
    courseVideoCollectView = null;
  }
}
