/*
 * A singleton that switches a view between immersive full-screen and a layout that extends under a
 * visible status bar.
 */
package com.Tortevan.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class AppStyleUtils {
    private static AppStyleUtils mAppStyleUtils=null;
    private AppStyleUtils(){

    }

    public static  AppStyleUtils getInstance(){
        if (mAppStyleUtils==null){
            synchronized (AppStyleUtils.class){
                if (mAppStyleUtils==null){
                    mAppStyleUtils = new AppStyleUtils();
                }
            }
        }
        return mAppStyleUtils;
    }
    /**
     * KitKat任务栏透明
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void hideSystemUI(View view) {
        // The content already lies under the bar, so hiding it does not move the layout. The
        // sticky flag shows the bars briefly on a swipe and then hides them again. The immersive
        // flag needs API 19.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 布局   位于   状态栏  下方
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 布局延伸到状态栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);// 粘性沉浸模式
    }
    // 显示     任务栏
    public void showSystemUI(View view) {
        // Keeps both layout flags used when hiding, so showing the bar does not resize or shift
        // the content.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE //布局 位于  状态栏  下方
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

}
