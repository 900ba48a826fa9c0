/*
 * Shows one web page with a back button. getInstance puts the URL in the arguments under param1,
 * initView reads it into url, and initData loads it into the container, passing the title view to
 * loadUrl as well. url has to be read before initData runs.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseWebFragment;

/**
 * A message's web page, opened from the inbox or a banner, with a back button and the page
 * title.
 */
public class WebView_all_title_Fragment extends BaseWebFragment {
    @BindView(R.id.img_finish_all_title)
    ImageView imgFinishAllTitle;
    @BindView(R.id.hone_title_all_title)
    TextView honeTitleAllTitle;
    @BindView(R.id.relat_about_all_title)
    RelativeLayout relatAboutAllTitle;
    @BindView(R.id.containerbase)
    FrameLayout container;
    private String url;

    public static WebView_all_title_Fragment getInstance(String param1, String param2) {
        WebView_all_title_Fragment fragment = new WebView_all_title_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_all_title;
    }

    @Override
    public void initView() {
        // Without arguments, url stays null, and that null is what initData passes to loadUrl.
        if (getArguments() != null) {
            url = getArguments().getString("param1");
        }
    }

    @Override
    public void initData() {
        loadUrl(container, url, honeTitleAllTitle);
    }

    @OnClick(R.id.img_finish_all_title)
    public void onViewClicked(View view) {
        // The back button delegates to onKey from the base class.
        onKey();
    }
}
