package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.mvp.BaseMvp.BaseWebFragment;

/**
 * A plain web page (agreements, privacy, credentials) with a back button and the page title.
 */
public class WebView_video_Fragment extends BaseWebFragment {
    @BindView(R.id.img_finish_video)
    ImageView imgFinishVideo;
    @BindView(R.id.hone_title_video)
    TextView honeTitleVideo;
    @BindView(R.id.web_content_video)
    FrameLayout webContentVideo;
    private String url;

    public static WebView_video_Fragment getInstance(String param1, String param2) {
        WebView_video_Fragment fragment = new WebView_video_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_video;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            url = getArguments().getString("param1");
        }
    }

    @Override
    public void initData() {
        loadUrl(webContentVideo, url, honeTitleVideo);
    }

    @OnClick(R.id.img_finish_video)
    public void onViewClicked(View view) {
        onKey();
    }
}
