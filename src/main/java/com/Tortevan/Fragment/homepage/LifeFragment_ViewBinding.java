/*
 * Connects LifeFragment's view fields to a layout: the constructor looks up each required view by
 * id in the source view, casts it to the field's type and assigns it to the fragment. The back
 * image is also given a click listener that forwards to onViewClicked. unbind nulls every bound
 * field and removes that listener, and it can run only once, because a second call throws
 * IllegalStateException.
 */
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.Packaging.MyScrollView;
import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LifeFragment_ViewBinding implements Unbinder {
  private LifeFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View imgFinishView;

  @UiThread
  public LifeFragment_ViewBinding(final LifeFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, and it is used in the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks before passing the view on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each call joins the required lookup and the typed cast, so a missing view or a wrong type
    // fails here and not later on use.
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.laostext = Utils.findRequiredViewAsType(source, R.id.laostext, "field 'laostext'", TextView.class);
    target.lonLaos = Utils.findRequiredViewAsType(source, R.id.lon_laos, "field 'lonLaos'", TextView.class);
    target.bannerxuanzmunn = Utils.findRequiredViewAsType(source, R.id.banner_xuanzmunn, "field 'bannerxuanzmunn'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mbanner, "field 'mBanner'", Banner.class);
    target.rmelaosLayout = Utils.findRequiredViewAsType(source, R.id.rmelaos_layout, "field 'rmelaosLayout'", LinearLayout.class);
    target.laostext2 = Utils.findRequiredViewAsType(source, R.id.laostext2, "field 'laostext2'", TextView.class);
    target.mBanner2 = Utils.findRequiredViewAsType(source, R.id.mbanner2, "field 'mBanner2'", Banner.class);
    target.rmelaosLayout2 = Utils.findRequiredViewAsType(source, R.id.rmelaos_layout2, "field 'rmelaosLayout2'", LinearLayout.class);
    target.lonYanj = Utils.findRequiredViewAsType(source, R.id.lon_yanj, "field 'lonYanj'", TextView.class);
    target.lonyanjdesc = Utils.findRequiredViewAsType(source, R.id.lon_yanj_desc, "field 'lonyanjdesc'", TextView.class);
    target.lonRecyview = Utils.findRequiredViewAsType(source, R.id.lon_recyview_life, "field 'lonRecyview'", RecyclerView.class);
    target.lonTo = Utils.findRequiredViewAsType(source, R.id.lon_to, "field 'lonTo'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", RelativeLayout.class);
    target.banner2name = Utils.findRequiredViewAsType(source, R.id.banner2_name, "field 'banner2name'", TextView.class);
    target.banner2title = Utils.findRequiredViewAsType(source, R.id.banner2_title, "field 'banner2title'", TextView.class);
    target.lostdics = Utils.findRequiredViewAsType(source, R.id.lost_dics, "field 'lostdics'", TextView.class);
    target.lao2stext_dics = Utils.findRequiredViewAsType(source, R.id.lao2_stext_dics, "field 'lao2stext_dics'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview_life, "field 'scrollview'", MyScrollView.class);
    target.logEmptyImg = Utils.findRequiredViewAsType(source, R.id.log_empty_img_life, "field 'logEmptyImg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partly finished unbind cannot be
    // repeated.
    this.target = null;

    target.imgFinish = null;
    target.honeTitle = null;
    target.laostext = null;
    target.lonLaos = null;
    target.bannerxuanzmunn = null;
    target.mBanner = null;
    target.rmelaosLayout = null;
    target.laostext2 = null;
    target.mBanner2 = null;
    target.rmelaosLayout2 = null;
    target.lonYanj = null;
    target.lonyanjdesc = null;
    target.lonRecyview = null;
    target.lonTo = null;
    target.layoutData = null;
    target.banner2name = null;
    target.banner2title = null;
    target.lostdics = null;
    target.lao2stext_dics = null;
    target.scrollview = null;
    target.logEmptyImg = null;
    target.refreshLayout = null;

    // Removing the listener stops a later click from calling into a fragment whose fields are now
    // null.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
  }
}
