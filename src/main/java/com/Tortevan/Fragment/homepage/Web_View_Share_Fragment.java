/*
 * Keeps the page URL, title, description and image in four fields, filled from its arguments on
 * every initData call. It shows the title and loads the URL through the inherited loadUrl. The
 * share button passes whatever those fields hold at tap time to the inherited share, so it
 * reflects the most recent initData.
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
 * An H5 page with a share button (activity cards, service protocol, push type 4). The push
 * receiver may hand it new arguments and call initData, which opens the new page.
 */
public class Web_View_Share_Fragment extends BaseWebFragment {
    @BindView(R.id.webview_img_finish_share)
    ImageView webviewImgFinishShare;
    @BindView(R.id.hone_title_share)
    TextView honeTitleShare;
    @BindView(R.id.webview_share)
    ImageView webviewShare;
    @BindView(R.id.webview_relativeLayout10)
    RelativeLayout webviewRelativeLayout10;
    @BindView(R.id.Web_title_Content_share)
    FrameLayout WebTitleContentShare;
    /**
     * Only initData writes these; all four are null before its first run.
     */
    private String url, title, dic, imgs;

    /**
     * The argument keys here must match the ones initData reads: "webview", "title", "dic" and
     * "imgs".
     */
    public static Web_View_Share_Fragment getInstance(String webview, String title, String dic, String imgs) {
        Web_View_Share_Fragment fragment = new Web_View_Share_Fragment();
        Bundle args = new Bundle();
        args.putString("webview", webview);
        args.putString("title", title);
        args.putString("dic", dic);
        args.putString("imgs", imgs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_share;
    }

    /**
     * Empty, because all argument reading happens in initData, and each call there reads them
     * again.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Without arguments the fields keep their earlier values (null on the first run), and the
        // title and page are set from those.
        if (getArguments() != null) {
            url = getArguments().getString("webview");
            title = getArguments().getString("title");
            dic = getArguments().getString("dic");
            imgs = getArguments().getString("imgs");
        }
        honeTitleShare.setText(title);
        loadUrl(WebTitleContentShare, url, honeTitleShare);
    }

    @OnClick({R.id.webview_img_finish_share, R.id.webview_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.webview_img_finish_share:
                onKey();
                break;
            case R.id.webview_share:
                share(url, title, dic, imgs);
                break;
        }
    }
}
