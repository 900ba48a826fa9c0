/*
 * Connects LiveTvFragment to its view. The constructor looks up each required view by ID, assigns
 * the fragment's fields, and wires four clickable views to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the fragment's view fields and detaching the
 * listeners, and it may be called only once. The four clickable views are kept in this object's
 * own fields so unbind can still reach them after the fragment's fields are cleared.
 */
package com.Tortevan.Fragment.livetv;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveTvFragment_ViewBinding implements Unbinder {
  private LiveTvFragment target;

  /**
   * Each of these four fields keeps a clickable view so unbind can remove its listener.
   */
  private View liveCakanView;

  private View liveAddTeacherView;

  private View butiqueTvTextView;

  private View liveTvPlaybackView;

  @UiThread
  public LiveTvFragment_ViewBinding(LiveTvFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.recyclerviewtime = Utils.findRequiredViewAsType(source, R.id.recyclerviewtime, "field 'recyclerviewtime'", RecyclerView.class);
    target.recy_subject = Utils.findRequiredViewAsType(source, R.id.recy_subject, "field 'recy_subject'", RecyclerView.class);
    target.add_laos_recyclerview = Utils.findRequiredViewAsType(source, R.id.add_laos_recyclerview, "field 'add_laos_recyclerview'", RecyclerView.class);
    target.splendid_recyclerview = Utils.findRequiredViewAsType(source, R.id.splendid_recyclerview, "field 'splendid_recyclerview'", RecyclerView.class);
    target.log_empty_img = Utils.findRequiredViewAsType(source, R.id.log_empty_img_tv, "field 'log_empty_img'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollveiw_tv, "field 'scrollview'", ScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.common_toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'common_toolbar_title_tv'", TextView.class);
    target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", RelativeLayout.class);
    target.textZibo = Utils.findRequiredViewAsType(source, R.id.text_zibo, "field 'textZibo'", TextView.class);
    // For a view that is both a field and a click target, it is looked up once, cast for the
    // field, and then given the listener.
    View view = Utils.findRequiredView(source, R.id.live_cakan, "field 'liveCakan' and method 'onViewClicked'");
    target.liveCakan = Utils.castView(view, R.id.live_cakan, "field 'liveCakan'", TextView.class);
    liveCakanView = view;
    // The debouncing listener drops clicks that arrive too soon after one it passed on;
    // onViewClicked then applies its own Check.isFastClick test.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_add_teacher, "field 'liveaddteacher' and method 'onViewClicked'");
    target.liveaddteacher = Utils.castView(view, R.id.live_add_teacher, "field 'liveaddteacher'", TextView.class);
    liveAddTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butique_tv_text, "field 'butiquetvtext' and method 'onViewClicked'");
    target.butiquetvtext = Utils.castView(view, R.id.butique_tv_text, "field 'butiquetvtext'", TextView.class);
    butiqueTvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSplendid = Utils.findRequiredViewAsType(source, R.id.layout_splendid, "field 'layoutSplendid'", RelativeLayout.class);
    target.liveclassroom = Utils.findRequiredViewAsType(source, R.id.zhibo_layout, "field 'liveclassroom'", RelativeLayout.class);
    target.livecommp = Utils.findRequiredViewAsType(source, R.id.live_commp, "field 'livecommp'", RelativeLayout.class);
    // live_tv_playback is looked up only for its click, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.live_tv_playback, "method 'onViewClicked'");
    liveTvPlaybackView = view;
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
    LiveTvFragment target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewtime = null;
    target.recy_subject = null;
    target.add_laos_recyclerview = null;
    target.splendid_recyclerview = null;
    target.log_empty_img = null;
    target.scrollview = null;
    target.refreshLayout = null;
    target.common_toolbar_title_tv = null;
    target.layout_add = null;
    target.textZibo = null;
    target.liveCakan = null;
    target.liveaddteacher = null;
    target.butiquetvtext = null;
    target.layoutSplendid = null;
    target.liveclassroom = null;
    target.livecommp = null;

    // Listeners are removed from the kept views because each one holds the fragment through the
    // captured target.
    liveCakanView.setOnClickListener(null);
    liveCakanView = null;
    liveAddTeacherView.setOnClickListener(null);
    liveAddTeacherView = null;
    butiqueTvTextView.setOnClickListener(null);
    butiqueTvTextView = null;
    liveTvPlaybackView.setOnClickListener(null);
    liveTvPlaybackView = null;
  }
}
