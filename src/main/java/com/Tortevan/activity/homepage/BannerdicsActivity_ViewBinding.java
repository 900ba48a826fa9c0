// Generated code from Butter Knife. Do not modify!
package com.Tortevan.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.Tortevan.Packaging.ExpText.MoreLineTextView;
import com.Tortevan.Packaging.NeScrollView;
import com.Tortevan.R;
import com.Tortevan.utils.GlideImge.MyImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Activity whose fields are filled in here; unbind sets this to null, and that null is how a
 * second unbind is detected.
 */
public class BannerdicsActivity_ViewBinding implements Unbinder {
  private BannerdicsActivity target;

  /**
   * The four view fields keep each clickable view, so unbind can still detach its listener after
   * the target's fields are cleared.
   */
  private View view7f090893;

  private View view7f090896;

  private View view7f09083f;

  private View view7f090895;

  @UiThread
  public BannerdicsActivity_ViewBinding(BannerdicsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerdicsActivity_ViewBinding(final BannerdicsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.mNescroll_view, "field 'appbar'", NeScrollView.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expanded_text, "field 'expandableTextView'", MoreLineTextView.class);
    // Each clickable view is looked up once and then cast, so the same View is stored in the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.disc_img_fish, "field 'bannerDiscImgFish' and method 'onViewClicked'");
    target.bannerDiscImgFish = Utils.castView(view, R.id.disc_img_fish, "field 'bannerDiscImgFish'", ImageView.class);
    view7f090893 = view;
    // DebouncingOnClickListener drops a click delivered before the main thread has finished with
    // an earlier debounced click. All four listeners forward to the same onViewClicked, which has
    // to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_disc_share, "field 'bannerDiscShare' and method 'onViewClicked'");
    target.bannerDiscShare = Utils.castView(view, R.id.banner_disc_share, "field 'bannerDiscShare'", ImageView.class);
    view7f090896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerdiscimg = Utils.findRequiredViewAsType(source, R.id.iv_bg_disc_img, "field 'bannerdiscimg'", MyImageView.class);
    target.bannerdisckchenbiao = Utils.findRequiredViewAsType(source, R.id.banner_disc_kchenbiao, "field 'bannerdisckchenbiao'", TextView.class);
    target.bannerdiscname = Utils.findRequiredViewAsType(source, R.id.banner_disc_name, "field 'bannerdiscname'", TextView.class);
    target.bannerdiscsm = Utils.findRequiredViewAsType(source, R.id.banner_disc_sm, "field 'bannerdiscsm'", TextView.class);
    target.bannerisrecycler = Utils.findRequiredViewAsType(source, R.id.banner_disc_recycler, "field 'bannerisrecycler'", RecyclerView.class);
    target.bannerdicstitle = Utils.findRequiredViewAsType(source, R.id.bannerdics_title, "field 'bannerdicstitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banner_transmit, "field 'bannertransmit' and method 'onViewClicked'");
    target.bannertransmit = Utils.castView(view, R.id.banner_transmit, "field 'bannertransmit'", RelativeLayout.class);
    view7f09083f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannertransmitname = Utils.findRequiredViewAsType(source, R.id.banner_transmit_name, "field 'bannertransmitname'", TextView.class);
    target.transmitimg = Utils.findRequiredViewAsType(source, R.id.transmit_img, "field 'transmitimg'", ImageView.class);
    target.timeline = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'timeline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disc_collect, "field 'bannerdisccollect' and method 'onViewClicked'");
    target.bannerdisccollect = Utils.castView(view, R.id.disc_collect, "field 'bannerdisccollect'", ImageView.class);
    view7f090895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeduration = Utils.findRequiredViewAsType(source, R.id.time_duration, "field 'timeduration'", TextView.class);
    target.recyllayout = Utils.findRequiredViewAsType(source, R.id.recyl_layout, "field 'recyllayout'", RelativeLayout.class);
    target.bannerdiscdaohlai = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'bannerdiscdaohlai'", RelativeLayout.class);
    // Bound as a TextView, so the layout must inflate time_seek_bar as a TextView or castView
    // throws here.
    target.timeseekbar = Utils.findRequiredViewAsType(source, R.id.time_seek_bar, "field 'timeseekbar'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekbar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second call finds null and
    // throws instead of clearing twice.
    BannerdicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from keeping the view tree reachable after
    // unbinding.
    target.appbar = null;
    target.expandableTextView = null;
    target.bannerDiscImgFish = null;
    target.bannerDiscShare = null;
    target.bannerdiscimg = null;
    target.bannerdisckchenbiao = null;
    target.bannerdiscname = null;
    target.bannerdiscsm = null;
    target.bannerisrecycler = null;
    target.bannerdicstitle = null;
    target.bannertransmit = null;
    target.bannertransmitname = null;
    target.transmitimg = null;
    target.timeline = null;
    target.bannerdisccollect = null;
    target.timeduration = null;
    target.recyllayout = null;
    target.bannerdiscdaohlai = null;
    target.timeseekbar = null;
    target.seekbar = null;

    // Each anonymous listener holds the activity, so it is removed here; otherwise the stored
    // views would keep the activity alive.
    view7f090893.setOnClickListener(null);
    view7f090893 = null;
    view7f090896.setOnClickListener(null);
    view7f090896 = null;
    view7f09083f.setOnClickListener(null);
    view7f09083f = null;
    view7f090895.setOnClickListener(null);
    view7f090895 = null;
  }
}
