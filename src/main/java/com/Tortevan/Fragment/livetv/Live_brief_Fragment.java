/*
 * Takes a page URL from its second argument in initView and loads it into the container view in
 * initData through the inherited loadUrl. Where other pages pass a title view, it passes null.
 */
package com.Tortevan.Fragment.livetv;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseWebFragment;

/**
 * The 简介 tab of a live room: the course synopsis page (weburl).
 */
public class Live_brief_Fragment extends BaseWebFragment {
    @BindView(R.id.containerbase)
    FrameLayout liveWebContent;
    /**
     * Null if the fragment has no arguments; loadUrl then receives null.
     */
    private String weburl;

    public static Live_brief_Fragment getInstance(String param1, String param2) {
        Live_brief_Fragment fragment = new Live_brief_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_brief;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            weburl = getArguments().getString("param2");
        }
    }

    @Override
    public void initData() {
        loadUrl(liveWebContent, weburl, null);
    }
}
