/*
 * Connects an Article_special_Activity to its layout views. The constructor looks up each required
 * view by id, casts it to the field's type and stores it in the activity. It also attaches
 * debounced click listeners to four views, and all four forward to the activity's onViewClicked.
 * Those four views are kept in this object's own fields so that unbind can detach their listeners
 * later. The constructor must run before the activity reads any bound field, and unbind may run
 * only once per binding.
 */
package com.Tortevan.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.Packaging.ExpText.MoreLineTextView;
import com.Tortevan.Packaging.NeScrollView;
import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;

public class Article_special_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks a binding that has already been cleared.
   */
  private Article_special_Activity target;

  /**
   * Held only so that unbind can remove the click listener; the activity field holds the same view
   * cast to RelativeLayout.
   */
  private View bannerTransmitView;

  private View bannerDiscImgFish2View;

  private View bannerDiscShare2View;

  private View bannerDiscCollect2View;

  @UiThread
  public Article_special_Activity_ViewBinding(Article_special_Activity target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated
    // into the window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Article_special_Activity_ViewBinding(final Article_special_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so one missing view stops the whole binding. Ids ending in 2 map to fields
    // without the suffix, for example iv_bg_disc_img2 to ivBgDiscImg.
    target.ivBgDiscImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_disc_img2, "field 'ivBgDiscImg'", MyImageView.class);
    target.bannerDiscSm = Utils.findRequiredViewAsType(source, R.id.banner_disc_sm2, "field 'bannerDiscSm'", TextView.class);
    target.bannerdicsTitle = Utils.findRequiredViewAsType(source, R.id.bannerdics_title2, "field 'bannerdicsTitle'", TextView.class);
    target.Scroll = Utils.findRequiredViewAsType(source, R.id.baseScrollview, "field 'Scroll'", NeScrollView.class);
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'timeLine'", TextView.class);
    target.textLin = Utils.findRequiredViewAsType(source, R.id.text_lin, "field 'textLin'", TextView.class);
    target.timeDuration = Utils.findRequiredViewAsType(source, R.id.time_duration, "field 'timeDuration'", TextView.class);
    target.duratdtext = Utils.findRequiredViewAsType(source, R.id.duratdtext, "field 'duratdtext'", TextView.class);
    target.banenrBsecExplain = Utils.findRequiredViewAsType(source, R.id.banenr_bsec_explain, "field 'banenrBsecExplain'", LinearLayout.class);
    target.transmitImg = Utils.findRequiredViewAsType(source, R.id.transmit_img, "field 'transmitImg'", ImageView.class);
    // Clickable views are first found as a plain View, then cast, so one reference can be stored,
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.banner_transmit, "field 'bannerTransmit' and method 'onViewClicked'");
    target.bannerTransmit = Utils.castView(view, R.id.banner_transmit, "field 'bannerTransmit'", RelativeLayout.class);
    bannerTransmitView = view;
    // The debouncing listener ignores a click that comes before the previous click's reset has
    // run, so a quick double tap reaches onViewClicked once. The tapped view is passed through as
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerTransmitName = Utils.findRequiredViewAsType(source, R.id.banner_transmit_name, "field 'bannerTransmitName'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.time_seek_bar, "field 'timeSeekBar'", TextView.class);
    target.buocarview = Utils.findRequiredViewAsType(source, R.id.buocarview, "field 'buocarview'", CardView.class);
    target.bannerKcheng = Utils.findRequiredViewAsType(source, R.id.banner_kcheng, "field 'bannerKcheng'", TextView.class);
    target.expandedMoment = Utils.findRequiredViewAsType(source, R.id.expanded_moment, "field 'expandedMoment'", TextView.class);
    target.expandedText = Utils.findRequiredViewAsType(source, R.id.expanded_text, "field 'expandedText'", MoreLineTextView.class);
    target.lextext = Utils.findRequiredViewAsType(source, R.id.lextext, "field 'lextext'", LinearLayout.class);
    target.bannerDiscKchenbiao = Utils.findRequiredViewAsType(source, R.id.banner_disc_kchenbiao, "field 'bannerDiscKchenbiao'", TextView.class);
    target.bannerDiscRecycler = Utils.findRequiredViewAsType(source, R.id.banner_disc_recycler, "field 'bannerDiscRecycler'", RecyclerView.class);
    target.recylLayout = Utils.findRequiredViewAsType(source, R.id.recyl_layout, "field 'recylLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.banner_disc_img_fish2, "field 'bannerDiscImgFish2' and method 'onViewClicked'");
    target.bannerDiscImgFish2 = Utils.castView(view, R.id.banner_disc_img_fish2, "field 'bannerDiscImgFish2'", ImageView.class);
    bannerDiscImgFish2View = view;
    // Shares the same onViewClicked handler as the transmit button; the passed view is what tells
    // the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_disc_share2, "field 'bannerDiscShare2' and method 'onViewClicked'");
    target.bannerDiscShare2 = Utils.castView(view, R.id.banner_disc_share2, "field 'bannerDiscShare2'", ImageView.class);
    bannerDiscShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerDiscName2 = Utils.findRequiredViewAsType(source, R.id.banner_disc_name2, "field 'bannerDiscName2'", TextView.class);
    // Like the fish and share icons, the collect icon is bound as an ImageView and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.banner_disc_collect2, "field 'bannerDiscCollect2' and method 'onViewClicked'");
    target.bannerDiscCollect2 = Utils.castView(view, R.id.banner_disc_collect2, "field 'bannerDiscCollect2'", ImageView.class);
    bannerDiscCollect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is only looked up, with no listener, so unbind needs to clear just the activity
    // field for it.
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Article_special_Activity target = this.target;
    // A second unbind call fails here instead of nulling fields twice or calling
    // setOnClickListener on the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is detached before the fields are cleared, so the guard above holds even if a
    // later step throws.
    this.target = null;

    target.ivBgDiscImg = null;
    target.bannerDiscSm = null;
    target.bannerdicsTitle = null;
    target.Scroll = null;
    target.timeLine = null;
    target.textLin = null;
    target.timeDuration = null;
    target.duratdtext = null;
    target.banenrBsecExplain = null;
    target.transmitImg = null;
    target.bannerTransmit = null;
    target.bannerTransmitName = null;
    target.seekBar = null;
    target.timeSeekBar = null;
    target.buocarview = null;
    target.bannerKcheng = null;
    target.expandedMoment = null;
    target.expandedText = null;
    target.lextext = null;
    target.bannerDiscKchenbiao = null;
    target.bannerDiscRecycler = null;
    target.recylLayout = null;
    target.bannerDiscImgFish2 = null;
    target.bannerDiscShare2 = null;
    target.bannerDiscName2 = null;
    target.bannerDiscCollect2 = null;
    target.toolbar2 = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // a view that outlives the activity does not keep it reachable.
    bannerTransmitView.setOnClickListener(null);
    bannerTransmitView = null;
    bannerDiscImgFish2View.setOnClickListener(null);
    bannerDiscImgFish2View = null;
    bannerDiscShare2View.setOnClickListener(null);
    bannerDiscShare2View = null;
    bannerDiscCollect2View.setOnClickListener(null);
    bannerDiscCollect2View = null;
  }
}
