/*
 * Shows one news item's web page and the actions around it. initData reads the item from the
 * arguments, loads its page and asks for its operate data, with code 90 when logged in and 88
 * otherwise. onResponse keeps that data in oper and the collect state in collect. The click
 * handler uses both to allow or refuse collecting, sharing and commenting, and to choose between
 * codes 71 and 89. Arguments are read in initData, not initView, so each call takes whatever
 * arguments are current.
 */
package com.Tortevan.Fragment.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Tortevan.R;
import com.Tortevan.bean.Home.InformatiOper;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.mvp.BaseMvp.BaseWebFragment;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.SettingUtil;
import com.Tortevan.utils.StringUtils;

import java.util.ArrayList;

/**
 * A news (information) item: its page, its collect state and counts from the operate request,
 * collect and un-collect, a comment box and sharing. The push receiver may hand it new
 * arguments and call initData, which opens the new item.
 */
public class WebView_title_Fragment extends BaseWebFragment {
    @BindView(R.id.img_finish_title)
    ImageView imgFinishTitle;
    @BindView(R.id.hone_title_title)
    TextView honeTitleTitle;
    @BindView(R.id.collect_title)
    ImageView collectTitle;
    @BindView(R.id.share_title)
    ImageView shareTitle;
    @BindView(R.id.web_content_title)
    FrameLayout webContentTitle;
    @BindView(R.id.comment_edit_title)
    EditText commentEditTitle;
    @BindView(R.id.comment_send_title)
    TextView commentSendTitle;
    /**
     * Item id, page URL, title and description from the arguments. id is the key sent with every
     * operate, collect, uncollect and comment request.
     */
    private String id, url, title, dic;
    /**
     * Image URLs; the first one, if there is one, is used as the share picture.
     */
    private ArrayList<String> img;
    /**
     * Operate data for the current item. It is null until it arrives, and while it is null none of
     * the -1 checks blocks an action.
     */
    private InformatiOper oper;
    /**
     * Whether the user has collected the item; it decides whether the collect button sends 71 or
     * 89.
     */
    private boolean collect;

    public static WebView_title_Fragment getInstance(String id, String webview, String title, String dic, ArrayList<String> img) {
        WebView_title_Fragment fragment = new WebView_title_Fragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("webview", webview);
        args.putString("title", title);
        args.putString("dic", dic);
        args.putStringArrayList("img", img);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_title;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            id = getArguments().getString("id");
            url = getArguments().getString("webview");
            title = getArguments().getString("title");
            dic = getArguments().getString("dic");
            img = getArguments().getStringArrayList("img");
        }
        // Cleared so that flags from a previously shown item cannot block actions on the new one
        // before its operate data arrives.
        oper = null;
        honeTitleTitle.setText(title);
        loadUrl(webContentTitle, url, null);
        //资讯的分享、评论、收藏设置
        if (SettingUtil.getEnter()) {
            mPresenter.getData(90, id);
        } else {
            mPresenter.getData(88, id);
        }
    }

    @Override
    public void onResponse(int whichApi, Object[] t) {
        switch (whichApi) {
            case 88:
            // Login and guest replies share one handler. A null result leaves the icon and collect
            // as they were.
            case 90:
                ResponseData<InformatiOper> operData = (ResponseData<InformatiOper>) t[0];
                oper = operData.getResult();
                if (oper != null) {
                    collect = oper.isUser_is_collection();
                    collectTitle.setImageResource(collect ? R.mipmap.in_collect : R.mipmap.black_collect);
                }
                break;
            case 89:
                // The icon and flag are set from the request's success alone, not reread from the
                // server.
                collect = true;
                collectTitle.setImageResource(R.mipmap.in_collect);
                showtoast("收藏成功");
                break;
            case 71:
                collect = false;
                collectTitle.setImageResource(R.mipmap.black_collect);
                showtoast("取消收藏");
                break;
            case 91:
                commentEditTitle.setText("");
                StringUtils.Soft_keyboard_activity(getActivity());
                showtoast("评论成功");
                break;
        }
    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // A failure of any request only shows the text from getException; collect and oper keep
        // their values.
        showtoast(getException(e));
    }

    @OnClick({R.id.img_finish_title, R.id.collect_title, R.id.share_title, R.id.comment_send_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish_title:
                onKey();
                break;
            case R.id.collect_title:
                // Order matters: login first, then the item's own flag, then the fast-click check,
                // so the refusal messages show even on rapid taps.
                if (!SettingUtil.getEnter()) {
                    showSnack("请先登录");
                    return;
                }
                // When a flag in the operate data is -1, the action is refused with a message; any
                // other value, or no data yet, lets it through.
                if (oper != null && oper.getInfor_is_collection() == -1) {
                    showtoast("此资讯不能收藏");
                    return;
                }
                if (!Check.isFastClick()) {
                    return;
                }
                // Example: a 90 reply saying the user has collected the item sets collect true, so
                // this tap sends 71. Its success sets collect false, and the next tap sends 89.
                mPresenter.getData(collect ? 71 : 89, id);
                break;
            case R.id.share_title:
                if (oper != null && oper.getInfor_is_share() == -1) {
                    showtoast("此资讯不能分享");
                    return;
                }
                // Sharing needs no login, and when img is null or empty the picture argument is an
                // empty string.
                share(url, title, dic, img != null && !img.isEmpty() ? img.get(0) : "");
                break;
            case R.id.comment_send_title:
                if (!SettingUtil.getEnter()) {
                    showSnack("请先登录");
                    return;
                }
                if (oper != null && oper.getInfor_is_comment() == -1) {
                    showtoast("此资讯不能评论");
                    return;
                }
                // The text is trimmed, so a box holding only spaces counts as empty.
                String content = commentEditTitle.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showtoast("评论内容不能为空");
                    return;
                }
                mPresenter.getData(91, 0, content, id);
                break;
        }
    }
}
