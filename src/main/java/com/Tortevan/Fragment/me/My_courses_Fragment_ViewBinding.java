/*
 * Wires a My_courses_Fragment to its inflated layout. The constructor finds the back button,
 * title, tab strip and pager by id, writes them into the fragment's fields and sends back-button
 * clicks to onViewClicked; unbind undoes all of it. The layout must be inflated before
 * construction, and unbind may run only once.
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

public class My_courses_Fragment_ViewBinding implements Unbinder {
    private My_courses_Fragment target;

    /**
     * Kept so unbind can still reach the back button to remove its listener after the fragment's
     * own field has been nulled.
     */
    private View view7f09028e;

    @UiThread
    public My_courses_Fragment_ViewBinding(final My_courses_Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // missing, and castView throws the same way if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.honeTitle = Utils.findRequiredViewAsType(source, R.id.hone_title, "field 'honeTitle'", TextView.class);
        target.myCoursesXTablayout = Utils.findRequiredViewAsType(source, R.id.my_courses_xTablayout, "field 'myCoursesXTablayout'", XTabLayout.class);
        target.viewpageMyCourses = Utils.findRequiredViewAsType(source, R.id.viewpage_my_courses, "field 'viewpageMyCourses'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        My_courses_Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.honeTitle = null;
        target.myCoursesXTablayout = null;
        target.viewpageMyCourses = null;

        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
    }
}
