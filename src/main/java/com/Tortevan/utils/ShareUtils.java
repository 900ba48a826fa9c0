/*
 * Shares a web page either to WeChat through its SDK or, as plain text, to QQ or Weibo through an
 * ACTION_SEND intent aimed at that app. An instance comes from Initialize() and needs setContext()
 * before any share, because each share method returns silently while the activity is null.
 * Alldelete() clears the activity again. For WeChat the message is built on the calling thread.
 * The thumbnail is then loaded and compressed on a new background thread, and the request is
 * posted back to the main looper to be sent.
 */
package com.Tortevan.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 分享: a web page to WeChat (friend or moments) through the WeChat SDK, or its title and link to
 * QQ or Weibo through the apps' own share screens.
 */
public class ShareUtils {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    /** Side of the WeChat thumbnail, px; WeChat takes at most 32 KB. */
    private static final int THUMB_SIZE = 120;
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    private Activity context;
    private IWXAPI api;

    private ShareUtils() {
    }

    public static ShareUtils Initialize() {
        return new ShareUtils();
    }

    public ShareUtils setContext(Activity activity) {
        context = activity;
        // The WeChat API object is bound to this activity and registered here; Alldelete()
        // detaches it.
        api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        return this;
    }

    /** Shares the page to WeChat: scene 0 a friend, 1 moments. The picture becomes the thumbnail. */
    public void ShareSave(final int scene, String url, String title, String description, final String imageUrl) {
        // Without setContext(), or after Alldelete(), there is nothing to share from, so the call
        // does nothing.
        if (context == null || api == null) {
            return;
        }
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        // Copied into finals so the background thread keeps these objects even if Alldelete()
        // clears the fields while it runs.
        final Activity activity = context;
        final IWXAPI wxapi = api;
        // Glide's submit().get() blocks until the image arrives, so the thumbnail is fetched off
        // the calling thread.
        new Thread(() -> {
            msg.thumbData = thumbnail(activity, imageUrl);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in ms makes the transaction tag differ from one share to the next.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // Any scene other than 1, including unexpected values, goes to a single chat.
            req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            send(wxapi, req);
        }).start();
    }

    public void shareQQ(String url, String title, String description, String imageUrl) {
        shareTo(QQ_PACKAGE, "您还没有安装QQ", url, title, description);
    }

    public void shareWB(String url, String title, String description, String imageUrl) {
        shareTo(WEIBO_PACKAGE, "您还没有安装微博", url, title, description);
    }

    /** Lets go of the activity and the WeChat connection. */
    public void Alldelete() {
        if (api != null) {
            api.detach();
            api = null;
        }
        context = null;
    }

    private void shareTo(String packageName, String notInstalled, String url, String title, String description) {
        if (context == null) {
            return;
        }
        if (!Toas.isAppAvilible(context, packageName)) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty parts are left out together with their line break, e.g. title "A", empty
        // description and url "u" give the text "A\nu".
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(description)) {
            text.append(description).append('\n');
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static void send(final IWXAPI wxapi, final BaseReq req) {
        // Hands the request back to the main thread, because send() is called from the worker
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> wxapi.sendReq(req));
    }

    /** The picture as a small JPEG for WeChat, or null when there is none. */
    private static byte[] thumbnail(Activity activity, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        try {
            Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(imageUrl)
                    .centerCrop().submit(THUMB_SIZE, THUMB_SIZE).get();
            // Tries qualities 90, 70, 50 and 30 in turn and returns the first JPEG within
            // THUMB_MAX_BYTES; if even 30 is too large, the loop ends and the method returns null.
            for (int quality = 90; quality > 10; quality -= 20) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= THUMB_MAX_BYTES) {
                    return out.toByteArray();
                }
            }
        } catch (Exception e) {
            // A failed load or an interrupted wait gives null, so the message is still sent, only
            // without a thumbnail.
            return null;
        }
        return null;
    }
}
