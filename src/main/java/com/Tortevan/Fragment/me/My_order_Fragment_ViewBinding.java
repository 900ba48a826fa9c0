/*
 * Wires a My_order_Fragment to its inflated layout. The constructor finds the back button, title,
 * tab strip and pager by id, fills the fragment's matching fields and forwards back-button clicks
 * to onViewClicked; unbind undoes this, and it may run only once.
 */
package com.Tortevan.Fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Tortevan.R;
import com.androidkun.xtablayout.XTabLayout;

public class My_order_Fragment_ViewBinding implements Unbinder {
    private My_order_Fragment target;

    /**
     * Stored separately because unbind nulls the fragment's imgFinish before it removes the
     * listener from this view.
     */
    private View view7f09028e;

    @UiThread
    public My_order_Fragment_ViewBinding(final My_order_Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both finds and type-checks each view, and throws
        // IllegalStateException with the quoted field name if either step fails.
        target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
        target.myOrderXTablayout = Utils.findRequiredViewAsType(source, R.id.my_order_xTablayout, "field 'myOrderXTablayout'", XTabLayout.class);
        target.myOrderViewpager = Utils.findRequiredViewAsType(source, R.id.my_order_viewpager, "field 'myOrderViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        My_order_Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.honeTitle = null;
        target.myOrderXTablayout = null;
        target.myOrderViewpager = null;

        // Removing the listener stops the view from keeping the detached fragment reachable
        // through the click callback.
        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
    }
}
