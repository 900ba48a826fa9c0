// Stand-in for XTabLayout (com.androidkun:XTabLayout, package com.androidkun.xtablayout), not served here.
// Written from the app's calls: setupWithViewPager, getTabAt(i).select(), getSelectedTabPosition.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs, one per page of its ViewPager, that follows the pager and selects pages. */
public class XTabLayout extends HorizontalScrollView {

    /**
     * This stub fixes the tab text colours and draws no indicator; the XTabLayout library takes
     * its colours, indicator and tab mode from XML attributes, which this stub's constructor only
     * passes on to HorizontalScrollView.
     */
    private static final int SELECTED_COLOR = 0xFFE02E24;
    private static final int NORMAL_COLOR = 0xFF333333;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private int selected = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        viewPager = pager;
        adapter = pager == null ? null : pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (viewPager == pager) {
                        markSelected(position);
                    }
                }
            });
        }
        populate();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    private void populate() {
        tabs.clear();
        strip.removeAllViews();
        selected = -1;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final Tab tab = new Tab(i, adapter.getPageTitle(i));
            tabs.add(tab);
            // Tabs here always split the width evenly; there is no tab-mode setting that lets them
            // scroll at their own width as the library's can.
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (count > 0) {
            markSelected(viewPager.getCurrentItem());
        }
    }

    private void markSelected(int position) {
        selected = position;
        for (Tab tab : tabs) {
            boolean on = tab.position == position;
            tab.view.setSelected(on);
            tab.view.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (position >= 0 && position < tabs.size()) {
            View v = tabs.get(position).view;
            smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0);
        }
    }

    /** One tab; selecting it shows its page. */
    public class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, CharSequence title) {
            this.position = position;
            view = new TextView(getContext());
            view.setText(title);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(NORMAL_COLOR);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setOnClickListener(v -> select());
        }

        public void select() {
            if (viewPager != null && viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
            }
            markSelected(position);
        }
    }
}
