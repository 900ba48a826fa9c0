/*
 * Reads a BannerData from its arguments and shows its title in the header. It then loads its URL
 * into the web container through the inherited loadUrl, passing the header view along. The back
 * and share images go to the inherited onKey and share.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.Home.BannerData;
import com.Tortevan.mvp.BaseMvp.BaseWebFragment;

/**
 * The page of a home banner (type 1): its URL with the banner's title, and sharing of the
 * banner's title, description and image.
 */
public class WebView_titleshare_Fragment extends BaseWebFragment {
    @BindView(R.id.img_finish_titleshare)
    ImageView imgFinishTitleshare;
    @BindView(R.id.hone_title_titleshare)
    TextView honeTitleTitleshare;
    @BindView(R.id.share_titleshare)
    ImageView shareTitleshare;
    @BindView(R.id.web_content_titleshare)
    FrameLayout webContentTitleshare;
    /**
     * Set only by initView from the "param1" argument; null until then, or if the fragment has no
     * arguments.
     */
    private BannerData data;

    /**
     * Stores the banner as a Serializable under "param1" and param2 under "param2", so initView
     * can read the banner back from the arguments.
     */
    public static WebView_titleshare_Fragment getInstance(BannerData param1, String param2) {
        WebView_titleshare_Fragment fragment = new WebView_titleshare_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_titleshare;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            data = (BannerData) getArguments().getSerializable("param1");
        }
    }

    @Override
    public void initData() {
        // Uses data without a check, so initView must have run first with a "param1" argument
        // present.
        honeTitleTitleshare.setText(data.getInfor_title());
        loadUrl(webContentTitleshare, data.getUrl(), honeTitleTitleshare);
    }

    @OnClick({R.id.img_finish_titleshare, R.id.share_titleshare})
    public void onViewClicked(View view) {
        // The case labels need R.id values to be compile-time constants. A tap on any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.img_finish_titleshare:
                onKey();
                break;
            case R.id.share_titleshare:
                share(data.getUrl(), data.getInfor_title(), data.getInfor_desc(), data.getMain_img_url());
                break;
        }
    }
}
