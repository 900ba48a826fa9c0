package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;

public class WebView_video_Fragment_ViewBinding implements Unbinder {
  private WebView_video_Fragment target;

  private View imgFinishVideoView;

  @UiThread
  public WebView_video_Fragment_ViewBinding(final WebView_video_Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish_video, "field 'imgFinishVideo' and method 'onViewClicked'");
    target.imgFinishVideo = Utils.castView(view, R.id.img_finish_video, "field 'imgFinishVideo'", ImageView.class);
    imgFinishVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honeTitleVideo = Utils.findRequiredViewAsType(source, R.id.hone_title_video, "field 'honeTitleVideo'", TextView.class);
    target.webContentVideo = Utils.findRequiredViewAsType(source, R.id.web_content_video, "field 'webContentVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebView_video_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinishVideo = null;
    target.honeTitleVideo = null;
    target.webContentVideo = null;

    imgFinishVideoView.setOnClickListener(null);
    imgFinishVideoView = null;
  }
}
