// Generated code from Butter Knife. Do not modify!
package com.Tortevan.Fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.Tortevan.Packaging.NoticeView;
import com.Tortevan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the home screen's views from the root view into the fragment's fields: a title, a banner,
 * a notice view, three lists, shortcut entries, search and news icons, a scroll view, the see-more
 * labels and a refresh layout. Eleven of these views send their clicks to the one onViewClicked
 * method. unbind nulls the twenty-one fields and then removes those eleven listeners, and it may
 * be called only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The eleven fields that follow keep the clickable views in the order they are bound, from
   * store_youth to rdian_cakan, so that unbind can clear each one's listener.
   */
  private View view7f090986;

  private View view7f090985;

  private View view7f090987;

  private View view7f090988;

  private View view7f090989;

  private View view7f09097f;

  private View view7f09097e;

  private View view7f090983;

  private View view7f09098a;

  private View view7f09098c;

  private View view7f09098e;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused for every clickable lookup, so each result is stored before the next
    // findRequiredView overwrites it.
    View view;
    // The field names often differ from the ids: hone_title_tv becomes common_toolbar_title_tv,
    // laos_tjjhc becomes laos_Recyclerview and rdian_recyview becomes recyclerView. Each lookup
    // goes by the id.
    target.common_toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.hone_title_tv, "field 'common_toolbar_title_tv'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.head_banner, "field 'mBanner'", Banner.class);
    // This must be the app's NoticeView type, and findRequiredViewAsType throws if it is not.
    target.item_reyview = Utils.findRequiredViewAsType(source, R.id.item_reyview, "field 'item_reyview'", NoticeView.class);
    target.laos_Recyclerview = Utils.findRequiredViewAsType(source, R.id.laos_tjjhc, "field 'laos_Recyclerview'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rdian_recyview, "field 'recyclerView'", RecyclerView.class);
    target.lon_recyview = Utils.findRequiredViewAsType(source, R.id.lon_recyview, "field 'lon_recyview'", RecyclerView.class);
    // The five store_* entries are LinearLayouts, and each one is wired to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.store_youth, "field 'storeyouth' and method 'onViewClicked'");
    target.storeyouth = Utils.castView(view, R.id.store_youth, "field 'storeyouth'", LinearLayout.class);
    view7f090986 = view;
    // The DebouncingOnClickListener flag is shared by every bound view. A second tap before the
    // post that resets it runs is dropped, even on another shortcut.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_child, "field 'storechild' and method 'onViewClicked'");
    target.storechild = Utils.castView(view, R.id.store_child, "field 'storechild'", LinearLayout.class);
    view7f090985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_old, "field 'storeold' and method 'onViewClicked'");
    target.storeold = Utils.castView(view, R.id.store_old, "field 'storeold'", LinearLayout.class);
    view7f090987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_rests, "field 'storerests' and method 'onViewClicked'");
    target.storerests = Utils.castView(view, R.id.store_rests, "field 'storerests'", LinearLayout.class);
    view7f090988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_life, "field 'storelife' and method 'onViewClicked'");
    target.storelife = Utils.castView(view, R.id.store_life, "field 'storelife'", LinearLayout.class);
    view7f090989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search and news entries are ImageViews, and castView throws IllegalStateException if
    // either one has another type.
    view = Utils.findRequiredView(source, R.id.seek_home, "field 'seek_home' and method 'onViewClicked'");
    target.seek_home = Utils.castView(view, R.id.seek_home, "field 'seek_home'", ImageView.class);
    view7f09097f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_home, "field 'news_home' and method 'onViewClicked'");
    target.news_home = Utils.castView(view, R.id.news_home, "field 'news_home'", ImageView.class);
    view7f09097e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Notice_viewlayout is the clickable container around the notice area. It is a different view
    // from notiview, which is bound later without a listener.
    view = Utils.findRequiredView(source, R.id.Notice_viewlayout, "field 'noticeviewlayout' and method 'onViewClicked'");
    target.noticeviewlayout = Utils.castView(view, R.id.Notice_viewlayout, "field 'noticeviewlayout'", LinearLayout.class);
    view7f090983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This screen uses the plain ScrollView type here, not the app's MyScrollView.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.log_empty_img = Utils.findRequiredViewAsType(source, R.id.log_empty_img, "field 'log_empty_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.laos_cakna, "field 'laoscakna' and method 'onViewClicked'");
    target.laoscakna = Utils.castView(view, R.id.laos_cakna, "field 'laoscakna'", TextView.class);
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lon_cakna, "field 'loncakna' and method 'onViewClicked'");
    target.loncakna = Utils.castView(view, R.id.lon_cakna, "field 'loncakna'", TextView.class);
    view7f09098c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdian_cakan, "field 'rdiancakan' and method 'onViewClicked'");
    target.rdiancakan = Utils.castView(view, R.id.rdian_cakan, "field 'rdiancakan'", TextView.class);
    view7f09098e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // notiview and refreshLayout have no listeners, so they have no stored view field.
    target.notiview = Utils.findRequiredViewAsType(source, R.id.notiview, "field 'notiview'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind throws here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding the view tree after unbind.
    target.common_toolbar_title_tv = null;
    target.mBanner = null;
    target.item_reyview = null;
    target.laos_Recyclerview = null;
    target.recyclerView = null;
    target.lon_recyview = null;
    target.storeyouth = null;
    target.storechild = null;
    target.storeold = null;
    target.storerests = null;
    target.storelife = null;
    target.seek_home = null;
    target.news_home = null;
    target.noticeviewlayout = null;
    target.scrollview = null;
    target.log_empty_img = null;
    target.laoscakna = null;
    target.loncakna = null;
    target.rdiancakan = null;
    target.notiview = null;
    target.refreshLayout = null;

    // Each listener captured the final target, so each must be removed for the views to stop
    // calling the unbound fragment.
    view7f090986.setOnClickListener(null);
    view7f090986 = null;
    view7f090985.setOnClickListener(null);
    view7f090985 = null;
    view7f090987.setOnClickListener(null);
    view7f090987 = null;
    view7f090988.setOnClickListener(null);
    view7f090988 = null;
    view7f090989.setOnClickListener(null);
    view7f090989 = null;
    view7f09097f.setOnClickListener(null);
    view7f09097f = null;
    view7f09097e.setOnClickListener(null);
    view7f09097e = null;
    view7f090983.setOnClickListener(null);
    view7f090983 = null;
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
    view7f09098c.setOnClickListener(null);
    view7f09098c = null;
    view7f09098e.setOnClickListener(null);
    view7f09098e = null;
  }
}
