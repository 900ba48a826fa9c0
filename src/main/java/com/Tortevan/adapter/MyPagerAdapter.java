/*
 * Adds nothing to Fragment_more_Adapter: the constructor forwards all four arguments, so titles
 * work the same, including an empty title when the list is null.
 */
package com.Tortevan.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.Tortevan.mvp.BaseMvp.BaseFragment;

import java.util.List;

/**
 * The name My_courses_Fragment uses for Fragment_more_Adapter (string page titles).
 */
public class MyPagerAdapter extends Fragment_more_Adapter {

    public MyPagerAdapter(FragmentManager fm, Context context, List<BaseFragment> fragments,
                          List<String> titles) {
        super(fm, context, fragments, titles);
    }
}
