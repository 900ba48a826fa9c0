/*
 * Connects SearchFragment's fields and clicks to its inflated layout: the constructor finds each
 * view by id and assigns it to the fragment, and unbind() undoes this. Three of the views, back,
 * go and clear, also pass their clicks to onViewClicked, which picks the action by view id. The
 * binding keeps the fragment and those three views until unbind() runs, and unbind() may be called
 * only once.
 */
package com.Tortevan.Fragment.searchfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.androidkun.xtablayout.XTabLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() finds it null and throws.
   */
  private SearchFragment target;

  /**
   * Kept only so that unbind() can remove this view's click listener; the same holds for the two
   * fields below.
   */
  private View searchBackView;

  private View searchGoView;

  private View searchClearView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, using the description string
    // in its message, so a layout without one of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    // Butter Knife's debouncing listener drops back-to-back clicks, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step by findRequiredViewAsType.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_go, "field 'searchGo' and method 'onViewClicked'");
    target.searchGo = Utils.castView(view, R.id.search_go, "field 'searchGo'", TextView.class);
    searchGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchWords = Utils.findRequiredViewAsType(source, R.id.search_words, "field 'searchWords'", LinearLayout.class);
    target.searchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'searchHot'", LinearLayout.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", TextView.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", LinearLayout.class);
    target.searchTab = Utils.findRequiredViewAsType(source, R.id.search_tab, "field 'searchTab'", XTabLayout.class);
    target.searchPager = Utils.findRequiredViewAsType(source, R.id.search_pager, "field 'searchPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment once unbinding
    // has started.
    this.target = null;

    target.searchBack = null;
    target.searchEdit = null;
    target.searchGo = null;
    target.searchWords = null;
    target.searchHot = null;
    target.searchHistory = null;
    target.searchClear = null;
    target.searchResult = null;
    target.searchTab = null;
    target.searchPager = null;

    // The anonymous listeners captured target, so leaving them in place would keep the fragment
    // reachable from its views.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchGoView.setOnClickListener(null);
    searchGoView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
  }
}
