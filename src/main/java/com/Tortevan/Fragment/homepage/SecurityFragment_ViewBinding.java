// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the security screen's views from the root view into the fragment's fields. These are
 * section containers, several lists, labels, a MyScrollView, a refresh layout, an empty-state
 * image and layouts. Clicks on five text views and the finish image all go to one onViewClicked
 * method, which receives the clicked view. unbind nulls the twenty-seven fields and then removes
 * the six listeners, and a second call throws.
 */
public class SecurityFragment_ViewBinding implements Unbinder {
  private SecurityFragment target;

  /**
   * The six fields that follow keep the clickable views in the order they are bound: lonLaos,
   * lonCakna, rdianCakan, rdianCakan2, laosCakna and imgFinish. unbind detaches each of these.
   */
  private View view7f0909a7;

  private View view7f09098c;

  private View view7f09098e;

  private View view7f090a2b;

  private View view7f09098a;

  private View view7f090851;

  @UiThread
  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    this.target = target;

    // view is overwritten at each clickable lookup, so its value goes into a stored field first.
    View view;
    // Each required lookup throws IllegalStateException if its id is missing or its type differs.
    // A layout that lacks any of these ids stops the constructor there.
    target.rmenLaos = Utils.findRequiredViewAsType(source, R.id.rmen_laos, "field 'rmenLaos'", LinearLayout.class);
    target.rmelaosLayout = Utils.findRequiredViewAsType(source, R.id.rmelaos_layout, "field 'rmelaosLayout'", LinearLayout.class);
    // This must be the app's MyScrollView type, unlike the plain ScrollView on the home screen.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
    target.lonTo = Utils.findRequiredViewAsType(source, R.id.lon_to, "field 'lonTo'", LinearLayout.class);
    // findRequiredView checks that the view exists, and castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.lon_laos, "field 'lonLaos' and method 'onViewClicked'");
    target.lonLaos = Utils.castView(view, R.id.lon_laos, "field 'lonLaos'", TextView.class);
    view7f0909a7 = view;
    // All debouncing listeners share one flag that is reset by a post. A click on any bound view
    // before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lon_cakna, "field 'lonCakna' and method 'onViewClicked'");
    target.lonCakna = Utils.castView(view, R.id.lon_cakna, "field 'lonCakna'", TextView.class);
    view7f09098c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rdianjujiao = Utils.findRequiredViewAsType(source, R.id.rdianjujiao, "field 'rdianjujiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rdian_cakan, "field 'rdianCakan' and method 'onViewClicked'");
    target.rdianCakan = Utils.castView(view, R.id.rdian_cakan, "field 'rdianCakan'", TextView.class);
    view7f09098e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rdian comes from the id r_dian.
    target.rdian = Utils.findRequiredViewAsType(source, R.id.r_dian, "field 'rdian'", LinearLayout.class);
    target.rdianjujiao2 = Utils.findRequiredViewAsType(source, R.id.rdianjujiao2, "field 'rdianjujiao2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rdian_cakan2, "field 'rdianCakan2' and method 'onViewClicked'");
    target.rdianCakan2 = Utils.castView(view, R.id.rdian_cakan2, "field 'rdianCakan2'", TextView.class);
    view7f090a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several ids differ from their field names: rdian2_security, rdian_recyview2_securit and
    // rdian_recyview_sec fill rdian2, rdianRecyview2 and rdianRecyviewec.
    target.rdian2 = Utils.findRequiredViewAsType(source, R.id.rdian2_security, "field 'rdian2'", LinearLayout.class);
    target.rdianRecyview2 = Utils.findRequiredViewAsType(source, R.id.rdian_recyview2_securit, "field 'rdianRecyview2'", RecyclerView.class);
    target.rdianRecyviewec = Utils.findRequiredViewAsType(source, R.id.rdian_recyview_sec, "field 'rdianRecyviewec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.laos_cakna, "field 'laosCakna' and method 'onViewClicked'");
    target.laosCakna = Utils.castView(view, R.id.laos_cakna, "field 'laosCakna'", TextView.class);
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish image is the only clickable ImageView, and it is routed to the same onViewClicked
    // as the text views.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rmengRecyview = Utils.findRequiredViewAsType(source, R.id.rmeng_recyview_security, "field 'rmengRecyview'", RecyclerView.class);
    target.laosYanj = Utils.findRequiredViewAsType(source, R.id.laos_yanj, "field 'laosYanj'", TextView.class);
    target.lonYanj = Utils.findRequiredViewAsType(source, R.id.lon_yanj, "field 'lonYanj'", TextView.class);
    target.laostext = Utils.findRequiredViewAsType(source, R.id.laostext, "field 'laostext'", TextView.class);
    // Both this list and rmengRecyview use ids that end in _security, while horizontal_recycler
    // has no suffix.
    target.laosTjjh = Utils.findRequiredViewAsType(source, R.id.laos_tjjh_security, "field 'laosTjjh'", RecyclerView.class);
    target.horizontalrecycler = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler, "field 'horizontalrecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", RelativeLayout.class);
    target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
    target.relatAbout = Utils.findRequiredViewAsType(source, R.id.relat_about, "field 'relatAbout'", RelativeLayout.class);
    // The empty-state image comes from the id log_empty_imgcd.
    target.logEmptyImg = Utils.findRequiredViewAsType(source, R.id.log_empty_imgcd, "field 'logEmptyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityFragment target = this.target;
    // The first unbind sets this.target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were bound, so the fragment keeps no views after
    // unbinding.
    target.rmenLaos = null;
    target.rmelaosLayout = null;
    target.scrollview = null;
    target.lonTo = null;
    target.lonLaos = null;
    target.lonCakna = null;
    target.rdianjujiao = null;
    target.rdianCakan = null;
    target.rdian = null;
    target.rdianjujiao2 = null;
    target.rdianCakan2 = null;
    target.rdian2 = null;
    target.rdianRecyview2 = null;
    target.rdianRecyviewec = null;
    target.laosCakna = null;
    target.imgFinish = null;
    target.rmengRecyview = null;
    target.laosYanj = null;
    target.lonYanj = null;
    target.laostext = null;
    target.laosTjjh = null;
    target.horizontalrecycler = null;
    target.refreshLayout = null;
    target.layoutData = null;
    target.honeTitle = null;
    target.relatAbout = null;
    target.logEmptyImg = null;

    // These stored references still hold the views after the fields are nulled, which lets each
    // captured listener be removed.
    view7f0909a7.setOnClickListener(null);
    view7f0909a7 = null;
    view7f09098c.setOnClickListener(null);
    view7f09098c = null;
    view7f09098e.setOnClickListener(null);
    view7f09098e = null;
    view7f090a2b.setOnClickListener(null);
    view7f090a2b = null;
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
  }
}
