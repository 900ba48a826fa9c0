/*
 * Wires a My_enshrine_Fragment to its inflated layout. The constructor looks up the back button,
 * title, tab strip and NoScrollViewPager by id, stores them in the fragment's fields and routes
 * back-button clicks to onViewClicked; unbind clears the fields and the listener. Construction
 * needs the inflated view, and unbind may run only once.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.Packaging.Viewnonager.NoScrollViewPager;
import com.Tortevan.R;
import com.androidkun.xtablayout.XTabLayout;

public class My_enshrine_Fragment_ViewBinding implements Unbinder {
    private My_enshrine_Fragment target;

    private View view7f09028e;

    @UiThread
    public My_enshrine_Fragment_ViewBinding(final My_enshrine_Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f09028e = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and it is re-enabled on the next frame, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
        target.myEnshrineXTablayout = Utils.findRequiredViewAsType(source, R.id.my_enshrine_xTablayout, "field 'myEnshrineXTablayout'", XTabLayout.class);
        target.viewpageMyEnshrine = Utils.findRequiredViewAsType(source, R.id.viewpage_my_enshrine, "field 'viewpageMyEnshrine'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        My_enshrine_Fragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.honeTitle = null;
        target.myEnshrineXTablayout = null;
        target.viewpageMyEnshrine = null;

        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
    }
}
