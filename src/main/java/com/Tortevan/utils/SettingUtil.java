/*
 * Static helpers over the default SharedPreferences. They provide typed getters and setters for
 * login state, tokens, profile fields, share data and a theme color, plus a comma-joined search
 * history capped at ten entries. The access token is also cached in NetConfig.access_token. A
 * second group tints the status bar: through the window on API 21 and later, and on API 19 and 20
 * by placing a colored view under a translucent bar and making the content fit system windows.
 * Writes use apply(), so they reach disk asynchronously but are visible to reads at once.
 */
package com.Tortevan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.Tortevan.AppConfig.App;
import com.Tortevan.R;
import com.Tortevan.okhttp.NetConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingUtil {
    /**
     * This is created when the class loads, so App.getAppContext() must already return a context
     * before any method here is first used.
     */
    static SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());

    public static Boolean getIsNoPhotoMode(){
        return setting.getBoolean("switch_noPhotoMode",false);
    }

    public static void setIsNoPhotoMode(Boolean isPhot) {
        setting.edit().putBoolean("switch_noPhotoMode", isPhot).apply();
    }

    //搜索看历史纪录
    public static List<String> getSearchList() {
        // Returns null, not an empty list, when nothing is stored. split drops trailing empty
        // strings, so a stored "a,b," yields [a, b].
        List<String> historyList = null;

        String listString = getListString();
        if (!TextUtils.isEmpty(listString)) {
            String[] tmpHistory = listString.split(",");
            historyList = new ArrayList<>(Arrays.asList(tmpHistory));
            if (historyList.size() == 1 && historyList.get(0).equals("")) {
                historyList.clear();
            }
        }
        return historyList;
    }

    public static String getListString() {
        return setting.getString("Search", "");
    }

    public static void setListString(String list) {
        setting.edit().putString("Search", list).apply();
    }

    /**
     * Moves inputText to the front of the history, removing an existing equal entry first so there
     * are no duplicates. For example, stored "b,a," with input a becomes "a,b,". Entries are
     * comma-joined, so text that contains a comma is read back later as several entries.
     */
    public static void setSearchList(@Nullable String inputText) {
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        String longHistory = getListString();
        if (!TextUtils.isEmpty(longHistory)) {
            String[] tmpHistory = longHistory.split(",");
            List<String> historyList = new ArrayList<>(Arrays.asList(tmpHistory));

            // A stored value made only of commas splits into an empty array, and in that case
            // nothing is written.
            if (historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); i++) {
                    if (inputText.equals(historyList.get(i))) {
                        historyList.remove(i);
                        break;
                    }
                }
                historyList.add(0, inputText);
                // Each call adds one entry, so removing one keeps a ten-item list at ten by
                // dropping the oldest.
                if (historyList.size() > 10) {
                    historyList.remove(historyList.size() - 1);
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < historyList.size(); i++) {
                    stringBuilder.append(historyList.get(i) + ",");
                }
                setListString(stringBuilder.toString());
            }
        } else {
            // The trailing comma matches the format written above, so every entry ends with a
            // comma.
            setListString(inputText + ",");
        }
    }

    /**
     * 表示是否提示用户登陆
     * @return
     */
    public static Boolean getEnters(){
        // Stored under the key Entersone, while getifnot and setifnot use the key Enters. Go by
        // the keys, not the method names, when changing these.
        return setting.getBoolean("Entersone",false);
    }

    public static void setEnters(Boolean Enters) {
        setting.edit().putBoolean("Entersone", Enters).apply();
    }

    /**
     * 表示是否进入过登陆界面
     * @return
     */
    public static Boolean getifnot(){
        return setting.getBoolean("Enters",false);
    }

    public static void setifnot(Boolean Enters) {
        setting.edit().putBoolean("Enters", Enters).apply();
    }

    /**
     * 是否是登陆状态
     * @return
     */
    public static Boolean getEnter(){
        // NetManager reads this login flag before clearing the session on codes 10004 and 10006.
        return setting.getBoolean("Enter",false);
    }

    public static void setEnter(Boolean Enter) {
        setting.edit().putBoolean("Enter", Enter).apply();
    }

    public static String getAccess_token() {
        // Prefers the in-memory token in NetConfig and falls back to the stored one, whose default
        // is empty. This lookup does not fill the in-memory cache.
        if (StringUtils.isEmpty(NetConfig.access_token)){
            return setting.getString("access_token", "");
        }
        return NetConfig.access_token;
    }

    public static void setAccess_token(String name) {
        // Updates memory and storage together so that both sources agree.
        NetConfig.access_token = name;
        setting.edit().putString("access_token", name).apply();
    }

    public static String getRefresh_token() {
        // Defaults to "0" rather than empty when no refresh token is stored.
        return setting.getString("refresh_token", "0");
    }

    public static void setRefresh_token(String name) {
        setting.edit().putString("refresh_token", name).apply();
    }

    public static String getPhone() {
        return setting.getString("phone", "");
    }

    public static void setPhone(String name) {
        setting.edit().putString("phone", name).apply();
    }
    public static String getName() {
        return setting.getString("name", "");
    }

    public static void setName(String name) {
        setting.edit().putString("name", name).apply();
    }

    public static String getPicture() {
        return setting.getString("picture", "");
    }

    public static void setPicture(String picture) {
        setting.edit().putString("picture", picture).apply();
    }

    public static int getLoginVip() {
        // Defaults to -1 when unset. NetManager writes 1 on a forced logout.
        return setting.getInt("Login_id_vip", -1);
    }

    public static void setLoginVip(int vip) {
        setting.edit().putInt("Login_id_vip", vip).apply();
    }

    public static String getLogin() {
        return setting.getString("Login_id", "");
    }

    public static void setLogin(String login_id) {
        setting.edit().putString("Login_id", login_id).apply();
    }

    public static int getSign_status() {
        // Defaults to -1 when unset, which is the same value NetManager writes on a forced logout.
        return setting.getInt("sign_status", -1);
    }

    public static void setSign_status(int login_id) {
        setting.edit().putInt("sign_status", login_id).apply();
    }

    /**
     * 登陆用户的分享url包含用户信息
     * @return
     */
    public static String getShare() {
        return setting.getString("sharelocation", "");
    }

    public static void setShare(String share) {
        setting.edit().putString("sharelocation", share).apply();
    }
    /**
     * 图片路径
     *
     * @return
     */
    public static String getBitmapimgshare() {
        return setting.getString("share_img", "");
    }

    public static void setBitmapimgshare(String img) {
        setting.edit().putString("share_img", img).apply();
    }

    public static int getColor(){
        // The theme's colorPrimary is the fallback when no color is stored.
        int defaultColor = App.getAppContext().getResources().getColor(R.color.colorPrimary);
        int color = setting.getInt("color",defaultColor);
        // A stored color that is non-zero but not fully opaque is replaced by the default; for
        // example, 0x80FF0000 has alpha 0x80. A stored zero is returned as is.
        if (color != 0 && Color.alpha(color) != 0xFF) {
            color = defaultColor;
        }
        return color;
    }

    public static void setColor(int color){
        setting.edit().putInt("color",color).apply();
    }

    /**
     * On API 21 and later, the window draws the bar background with translucency removed and the
     * computed color set. On API 19 and 20 a colored view sits behind a translucent bar and the
     * content is padded. Below 19, nothing happens.
     */
    public static void setColor(Activity activity, @ColorInt int statusColor,
                                @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(calculateStatusColor(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup contentView = (ViewGroup)activity.getWindow().getDecorView();
            // Reuses the view added by an earlier call, made visible again if it was hidden, so
            // repeated calls do not stack extra bars.
            View fakeStatusBarView = contentView.findViewById(R.id.statusbarutil_fake_status_bar_view);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(calculateStatusColor(statusColor, statusBarAlpha));
            } else {
                contentView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }

            // Without this step the content would be drawn under the translucent bar and the fake
            // bar view.
            setRootView(activity);

        }
    }

    /**
     * Sets fitsSystemWindows and clipToPadding on each ViewGroup child of the content frame, so
     * content starts below the bar. Children that are not ViewGroups are left alone.
     */
    private static final void setRootView(Activity activity) {
        ViewGroup parent = (ViewGroup)activity.findViewById(android.R.id.content);
        if (parent != null) {
            int i = 0;

            for(int count = parent.getChildCount(); i < count; ++i) {
                View childView = parent.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    childView.setFitsSystemWindows(true);
                    ((ViewGroup)childView).setClipToPadding(true);
                }
            }
        }

    }

    private static final View createStatusBarView(Activity activity, @ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha) {
        View statusBarView = new View(activity);
        // -1 is MATCH_PARENT, so the view spans the full width and is exactly one status bar tall.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(-1, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(calculateStatusColor(color, alpha));
        // This id lets setColor find and reuse the view on later calls.
        statusBarView.setId(R.id.statusbarutil_fake_status_bar_view);
        return statusBarView;
    }

    private static final int getStatusBarHeight(Context context) {
        int result = 24;
        // Looks up the framework's status_bar_height dimension and returns it converted to pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Darkens the color as if a black layer of that alpha lay on top. Each channel is multiplied
     * by 1 - alpha/255 and rounded, and the result is forced opaque, since -16777216 is
     * 0xFF000000. For example, red 200 with alpha 51 gives a factor of 0.8 and red 160. Alpha 0
     * returns the input unchanged, including its own alpha.
     */
    private static int calculateStatusColor(@ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha) {
        if (alpha == 0) {
            return color;
        } else {
            float a = 1.0F - (float)alpha / 255.0F;
            int red = color >> 16 & 255;
            int green = color >> 8 & 255;
            int blue = color & 255;
            red = (int)((double)((float)red * a) + 0.5D);
            green = (int)((double)((float)green * a) + 0.5D);
            blue = (int)((double)((float)blue * a) + 0.5D);
            return -16777216 | red << 16 | green << 8 | blue;
        }
    }


}
