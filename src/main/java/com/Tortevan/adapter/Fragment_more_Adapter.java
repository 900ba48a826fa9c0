/*
 * Feeds a pager from a list of fragments while taking each tab's title from a parallel list of
 * strings. It passes null where the parent takes its own title source and answers getPageTitle
 * from the string list instead.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.Tortevan.mvp.BaseMvp.BaseFragment;

import java.util.List;

/**
 * MyFragmentAdapter whose page titles are plain strings instead of TabBean names.
 */
public class Fragment_more_Adapter extends MyFragmentAdapter {
    private List<String> mTitles;

    public Fragment_more_Adapter(FragmentManager fm, Context context, List<BaseFragment> fragments,
                                 List<String> titles) {
        // The parent receives null as its title data; only this class's getPageTitle supplies
        // titles.
        super(fm, context, fragments, null);
        this.mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null list gives an empty title; a list shorter than the fragment list throws
        // IndexOutOfBoundsException, e.g. three fragments with two titles fail at position 2.
        return mTitles == null ? "" : mTitles.get(position);
    }
}
