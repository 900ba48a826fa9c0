/*
 * Binds the live screen's views to fields of a Live_Activity using Butter Knife. The constructor
 * finds each required view by id, casts it and stores it on the target. It also gives the finish,
 * share and collect image views a debounced click listener that calls target.onViewClicked. unbind
 * must run once, after construction, to null those fields and detach the three listeners.
 */
package com.Tortevan.activity.homepage;

import android.view.View;
import android.widget.ImageView;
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
import com.hengyi.fastvideoplayer.library.FastVideoPlayer;

public class Live_Activity_ViewBinding implements Unbinder {
  private Live_Activity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View liveImgFinishView;
  private View liveShareView;
  private View liveCollectView;

  @UiThread
  public Live_Activity_ViewBinding(Live_Activity target) {
    // The window's decor view is the lookup root, so the whole activity layout is searched; the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Live_Activity_ViewBinding(final Live_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.live_img_finish, "field 'liveImgFinish' and method 'onViewClicked'");
    target.liveImgFinish = Utils.castView(view, R.id.live_img_finish, "field 'liveImgFinish'", ImageView.class);
    liveImgFinishView = view;
    // Butter Knife's debouncing listener ignores clicks until clicks are re-enabled on the main
    // thread, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share this handler, so onViewClicked must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.liveHoneTitle = Utils.findRequiredViewAsType(source, R.id.live_hone_title, "field 'liveHoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_share, "field 'liveShare' and method 'onViewClicked'");
    target.liveShare = Utils.castView(view, R.id.live_share, "field 'liveShare'", ImageView.class);
    liveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_collect, "field 'liveCollect' and method 'onViewClicked'");
    target.liveCollect = Utils.castView(view, R.id.live_collect, "field 'liveCollect'", ImageView.class);
    liveCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.liveXTablayout = Utils.findRequiredViewAsType(source, R.id.live_xTablayout, "field 'liveXTablayout'", XTabLayout.class);
    target.viewpageLive = Utils.findRequiredViewAsType(source, R.id.viewpage_live, "field 'viewpageLive'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.fastvideo_player, "field 'videoPlayer'", FastVideoPlayer.class);
    target.videoconditionimg = Utils.findRequiredViewAsType(source, R.id.video_condition_img, "field 'videoconditionimg'", MyImageView.class);
    target.videoconditiontext = Utils.findRequiredViewAsType(source, R.id.video_condition_text, "field 'videoconditiontext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Live_Activity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveImgFinish = null;
    target.liveHoneTitle = null;
    target.liveShare = null;
    target.liveCollect = null;
    target.toolbar = null;
    target.liveXTablayout = null;
    target.viewpageLive = null;
    target.videoPlayer = null;
    target.videoconditionimg = null;
    target.videoconditiontext = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views no longer keep it reachable.
    liveImgFinishView.setOnClickListener(null);
    liveImgFinishView = null;
    liveShareView.setOnClickListener(null);
    liveShareView = null;
    liveCollectView.setOnClickListener(null);
    liveCollectView = null;
  }
}
