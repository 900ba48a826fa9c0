/*
 * Pages a fixed list of BaseFragment instances in a ViewPager, taking tab titles from a parallel
 * TabBean list. instantiateItem adds each fragment to the FragmentManager itself, runs the
 * transaction at once and attaches the fragment's view to the container. destroyItem only detaches
 * that view, so fragments stay added. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages.
 */
package com.Tortevan.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Tortevan.bean.tabLayout.TabBean;
import com.Tortevan.mvp.BaseMvp.BaseFragment;

import java.util.List;

public class MyFragmentAdapter extends FragmentStatePagerAdapter {

    private Context mcontext;
    private FragmentManager fragmentManager;
    private List<BaseFragment> mFragments;
    private List<TabBean> mTitle;

    public MyFragmentAdapter(FragmentManager fm, Context context, List<BaseFragment> fragments,
                             List<TabBean> title) {
        super(fm);
        this.fragmentManager = fm;
        this.mcontext = context;
        this.mFragments = fragments;
        this.mTitle = title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = mFragments.get(position);
        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commit();
            // executePendingTransactions runs the add right away, so getView() on the next lines
            // returns the created view instead of waiting for a later commit.
            fragmentManager.executePendingTransactions();
        }
        // A view that already has a parent is not added again, which avoids attaching the same
        // child twice when a page is instantiated again.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments != null ? mFragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by the same position as the fragments, so mTitle needs at least as
        // many entries as mFragments.
        return mTitle == null ? "" : mTitle.get(position).getName();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed, and the fragment stays in the manager, so the next
        // instantiateItem skips the add and only reattaches the view.
        if (mFragments != null)
            if (mFragments.get(position).getView() != null)
                container.removeView(mFragments.get(position).getView());
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
