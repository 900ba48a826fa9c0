package com.Tortevan.mvp.BaseMvp;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.Tortevan.R;
import com.Tortevan.utils.Check;
import com.Tortevan.utils.ShareUtils;
import com.liys.dialoglib.LDialog;

/**
 * The share sheet (view_actionsheet): WeChat friend, Moments, QQ and Weibo, each through
 * ShareUtils with the link, title, description and image last given to show.
 */
public class ShareSheet {
    private LDialog dialog;
    private ShareUtils shareUtils;
    private String url, title, dic, img;

    public void show(Activity activity, String url, String title, String dic, String img) {
        this.url = url;
        this.title = title;
        this.dic = dic;
        this.img = img;
        if (dialog == null) {
            shareUtils = ShareUtils.Initialize().setContext(activity);
            dialog = new LDialog(activity, R.layout.view_actionsheet);
            dialog.with()
                    .setGravity(Gravity.BOTTOM)
                    .setWidthRatio(1.0)
                    .setAnimationsStyle(R.style.ActionSheetDialogStyle)
                    .setMaskValue(0.5f)
                    .setCancelBtn(R.id.txt_cancel)
                    .setOnClickListener(clickListener, R.id.share_wx, R.id.share_wxq, R.id.share_qq, R.id.share_wb);
        }
        dialog.show();
    }

    private LDialog.DialogOnClickListener clickListener = new LDialog.DialogOnClickListener() {
        @Override
        public void onClick(View v, LDialog lDialog) {
            if (!Check.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.share_wx:                //微信分享
                    shareUtils.ShareSave(0, url, title, dic, img);
                    break;
                case R.id.share_wxq:               //微信朋友圈分享
                    shareUtils.ShareSave(1, url, title, dic, img);
                    break;
                case R.id.share_qq:                //qq分享
                    shareUtils.shareQQ(url, title, dic, img);
                    break;
                case R.id.share_wb:               //新浪微博分享
                    shareUtils.shareWB(url, title, dic, img);
                    break;
            }
            lDialog.dismiss();
        }
    };
}
