/*
 * Receives JPush callbacks. Most of them only log, while the tag, alias, tag-check and
 * mobile-number results go to TagAliasOperatorHelper before the base class. The real work is in
 * onNotifyMessageOpened. It reads the top activity, parses the notification extras into a
 * NotifyBean, and routes by type_id. Depending on the type, it refreshes a fragment of the
 * matching on-screen activity, starts an activity with a bundle, posts a sticky EventBus event, or
 * sends a signed-out user to login. SettingUtil.getEnter() decides whether a user counts as signed
 * in. It gates types 1, 3, 6 and 7 and the extra event posted before routing.
 */
package com.Tortevan.PushReceiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.Tortevan.Packaging.RegisterActivity.MyActivityManager;
import com.Tortevan.R;
import com.Tortevan.activity.answer.AnswerActivity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.activity.homepage.HomePageActivity;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.Tortevan.activity.messageactivity.MessageActivity;
import com.Tortevan.bean.EventBusBan.EventBan;
import com.Tortevan.bean.NotifyMessageBean.NotifyBean;
import com.Tortevan.utils.GsonUtils;
import com.Tortevan.utils.SettingUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    /**
     * Custom (pass-through) messages are only logged here; nothing is shown or routed.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns only the caller's own tasks on newer Android and may be empty;
        // cn is the top screen used for every routing decision below.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // When the list is empty, cn falls back to this receiver's own component. Its class name
        // matches none of the screen names checked below, so every branch then takes its "screen
        // not on top" path. Example: an empty list with type 6 starts MessageActivity instead of
        // refreshing it.
        ComponentName cn = tasks.isEmpty() ? new ComponentName(context, PushMessageReceiver.class) : tasks.get(0).topActivity;

        //message 代表收到的通知 ，设置EventBus
        String notificationExtras = message.notificationExtras;
        // notificationExtras must be JSON matching NotifyBean; a null result or a null type_id
        // is not routed.
        NotifyBean notifyBean = GsonUtils.fromJson(notificationExtras, NotifyBean.class);
        if (notifyBean == null || notifyBean.getType_id() == null) {
            return;
        }

        // The big text replaces the parsed content before anything else reads the bean, so the
        // sticky events and the "dic" bundle entries carry the big text.
        notifyBean.setContent(message.notificationBigText);

        // For signed-in users, a sticky event with code 555 holding the bean is posted before
        // routing, whatever the type. Being sticky, it also reaches subscribers that register
        // later.
        if (SettingUtil.getEnter()) {
            EventBan<Object> ban = new EventBan<>(555L);
            ban.setResult(notifyBean);
            EventBus.getDefault().postSticky(ban);
        }


        // Types are matched as exact strings. A type outside 1 to 7 falls through every branch, so
        // only the 555 event above is posted.
        String type_id = notifyBean.getType_id();
        // Type 1 refreshes the quiz in place when AnswerActivity is on top and its tab fragment
        // exists; otherwise it starts AnswerActivity in a new task.
        if (type_id.equals("1")) {//1=做题
            if (!SettingUtil.getEnter()) {
                startLogin(context, cn.getClassName());
            } else {
                if (cn.getClassName().equals("com.Tortevan.activity.answer.AnswerActivity")) {
                    // The cast takes MyActivityManager's current activity to be the same
                    // AnswerActivity that cn reported on top.
                    AnswerActivity answer_activity = (AnswerActivity) MyActivityManager.getInstance().getCurrentActivity();
                    if (answer_activity != null) {
                        if (answer_activity.answerTabfragment != null) {
                            answer_activity.answerTabfragment.quizinstance.refresh();
                        } else {
                            Intent intent = new Intent(context, AnswerActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(context, AnswerActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, AnswerActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }


        } else if (type_id.equals("2") || type_id.equals("5")) {//2=资讯 5=公告
            // Types 2 and 5 need no login check. The bundle passes page 7, the url, the skip id,
            // the title, the content and a one-element image list.
            Bundle bund = new Bundle();
            //标题资讯
            ArrayList<String> simglist = new ArrayList<>();
            simglist.clear();
            simglist.add(notifyBean.getImg());
            bund.putInt("page", 7);
            bund.putString("webview", notifyBean.getUrl());
            bund.putString("id", notifyBean.getSkip_id());
            bund.putString("title", notifyBean.getSms_title());
            bund.putString("dic", notifyBean.getContent());
            bund.putStringArrayList("img", simglist);
            // When the home screen is on top and already holds its title web fragment, the
            // fragment gets the new arguments and initData reloads it in place. Otherwise
            // HomePageActivity is started with the bundle.
            if (cn.getClassName().equals("com.Tortevan.activity.homepage.HomePageActivity")) {
                HomePageActivity home_activity = (HomePageActivity) MyActivityManager.getInstance().getCurrentActivity();
                if (home_activity.webView_title_fragment == null) {
                    startH(context, HomePageActivity.class, bund);
                } else {
                    home_activity.webView_title_fragment.setArguments(bund);
                    home_activity.webView_title_fragment.initData();
                }
            } else {
                startH(context, HomePageActivity.class, bund);
            }
        } else if (type_id.equals("3")) {//3=直播
            // Type 3 branches on skip_id_type "1", "2" or "3"; any other value does nothing. The
            // "uid" bundle is only used when starting Course_videoActivity.
            String skip_id_type = notifyBean.getSkip_id_type();
            Bundle bund = new Bundle();
            bund.putString("uid", notifyBean.getSkip_id());
            if (!SettingUtil.getEnter()) {
                startLogin(context, cn.getClassName());
            } else {
                if (skip_id_type.equals("1")) {//1=看盘直播
                    // If that room screen is already on top, it posts code 612; otherwise it posts
                    // 511.
                    if (cn.getClassName().equals("com.Tortevan.activity.homepage.Im_room_Activity")) {
                        EventBan<Object> ban = new EventBan<>(612L);
                        ban.setResult(notifyBean);
                        EventBus.getDefault().postSticky(ban);
                    } else {
                        EventBan<Object> ban = new EventBan<>(511L);
                        ban.setResult(notifyBean);
                        EventBus.getDefault().postSticky(ban);
                    }

                } else if (skip_id_type.equals("2")) {//直播间
                    // Code 613 goes to an on-screen Live_Activity and 522 otherwise; type 7 below
                    // reuses the same pair.
                    if (cn.getClassName().equals("com.Tortevan.activity.homepage.Live_Activity")) {
                        EventBan<Object> ban = new EventBan<>(613L);
                        ban.setResult(notifyBean);
                        EventBus.getDefault().postSticky(ban);
                    } else {
                        EventBan<Object> ban = new EventBan<>(522L);
                        ban.setResult(notifyBean);
                        EventBus.getDefault().postSticky(ban);
                    }
                } else if (skip_id_type.equals("3")) {//课程
                    // An on-screen course player gets sticky code 623; otherwise the player is
                    // started with "uid" set to the skip id.
                    if (cn.getClassName().equals("com.Tortevan.activity.homepage.Course_videoActivity")) {
                        EventBan<Object> ban = new EventBan<>(623L);
                        ban.setResult(notifyBean);
                        EventBus.getDefault().postSticky(ban);
                    } else {
                        startH(context, Course_videoActivity.class, bund);
                    }

                }
            }

        } else if (type_id.equals("4")) {//4=H5跳转
            // Type 4 needs no login check. Unlike types 2 and 5, it passes page 17 and the image
            // as a single string under "imgs", and it targets the share web fragment.
            Bundle bund = new Bundle();
            bund.putInt("page", 17);
            bund.putString("webview", notifyBean.getUrl());
            bund.putString("title", notifyBean.getSms_title());
            bund.putString("dic", notifyBean.getContent());
            bund.putString("imgs", notifyBean.getImg());
            if (cn.getClassName().equals("com.Tortevan.activity.homepage.HomePageActivity")) {
                HomePageActivity home_activity = (HomePageActivity) MyActivityManager.getInstance().getCurrentActivity();
                if (home_activity.web_view_share_fragment == null) {
                    startH(context, HomePageActivity.class, bund);
                } else {
                    home_activity.web_view_share_fragment.setArguments(bund);
                    home_activity.web_view_share_fragment.initData();
                }
            } else {
                startH(context, HomePageActivity.class, bund);
            }
        } else if (type_id.equals("6")) {//6=及时信息
            // Type 6 starts MessageActivity with page 2 unless that screen is on top and its
            // timely-message fragment exists, in which case that fragment refreshes.
            Bundle bund = new Bundle();
            bund.putInt("page", 2);
            if (!SettingUtil.getEnter()) {
                startLogin(context, cn.getClassName());
            } else {
                if (cn.getClassName().equals("com.Tortevan.activity.messageactivity.MessageActivity")) {
                    MessageActivity mActivity = (MessageActivity) MyActivityManager.getInstance().getCurrentActivity();
                    if (mActivity != null) {
                        if (mActivity.timelymessagefragment != null) {
                            mActivity.timelymessagefragment.refresh();//刷新数据
                        } else {
                            startH(context, MessageActivity.class, bund);
                        }
                    } else {
                        startH(context, MessageActivity.class, bund);
                    }
                } else {
                    startH(context, MessageActivity.class, bund);
                }
            }

        } else if (type_id.equals("7")) {//7=跳转直播间
            // Same event codes as skip_id_type 2 under type 3, but chosen without checking
            // skip_id_type.
            if (!SettingUtil.getEnter()) {
                startLogin(context, cn.getClassName());
            } else {
                if (cn.getClassName().equals("com.Tortevan.activity.homepage.Live_Activity")) {
                    EventBan<Object> ban = new EventBan<>(613L);
                    ban.setResult(notifyBean);
                    EventBus.getDefault().postSticky(ban);
                } else {
                    EventBan<Object> ban = new EventBan<>(522L);
                    ban.setResult(notifyBean);
                    EventBus.getDefault().postSticky(ban);
                }
            }

        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();

        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");


        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        String notificationExtras = message.notificationExtras;


        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        Log.e(TAG, "[onNotifyMessageArrived2] " + notificationExtras);//内容

        if (TextUtils.isEmpty(notificationExtras)) {
            return;
        }


    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);

    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * The helper sees the result before the base class handles it; the three sibling callbacks
     * below keep the same order.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onTagOperatorResult] ");
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onCheckTagOperatorResult] ");
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onAliasOperatorResult] ");
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        Log.e(TAG, "[onMobileNumberOperatorResult] ");

        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Logs the custom message's body and extra, joined by "===".
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[processCustomMessage] " + customMessage.message + "===" + customMessage.extra);
    }

    /**
     * True only when the top activity of the first running task belongs to this app's package; an
     * empty task list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return topActivity.getPackageName().equals(context.getPackageName());

        }
        return false;
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Unlike MyReceiver's version, this one always adds FLAG_ACTIVITY_NEW_TASK, since the context
     * handed to a receiver is not an activity.
     */
    public void startH(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same rule as MyReceiver's startLogin. It skips when the top screen is already login, and
     * otherwise launches through the current activity with request code 501 when there is one.
     * Failing that, it launches from the context in a new task.
     */
    public void startLogin(Context context, String className) {
        if (!className.equals("com.Tortevan.activity.loginpage.LoginActivity")) {
            Intent intent = new Intent(context, LoginActivity.class);
            Activity current = MyActivityManager.getInstance().getCurrentActivity();
            if (current != null) {
                current.startActivityForResult(intent, 501);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    private void receivingNotification(Context context, String title, String content) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = "示例应用";
            String channelName = "示例应用";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{2000L});
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        RemoteViews customView = new RemoteViews(context.getPackageName(), R.layout.notifycation_layout);
        customView.setTextViewText(R.id.notify_title, title);
        customView.setTextViewText(R.id.notify_conten, content);

        int id = (int) System.currentTimeMillis();
        Notification.Builder mBuilder = null;
        mBuilder.setSmallIcon(R.mipmap.logo)
                .setContent(customView)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(0)
                .setOngoing(false);
        Notification notify = mBuilder.build();

        mNotificationManager.notify(id, notify);


    }
}
