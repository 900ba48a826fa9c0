package com.Tortevan.Fragment.homepage;

import android.os.Bundle;

/**
 * A plain web page (agreements, privacy, credentials) opened by HomePageActivity page 6: the same
 * titled page as WebView_all_title_Fragment.
 */
public class WebView_video_Fragment extends WebView_all_title_Fragment {

    /**
     * Stores both strings under param1 and param2 and returns this subclass rather than
     * WebView_all_title_Fragment.
     */
    public static WebView_video_Fragment getInstance(String param1, String param2) {
        WebView_video_Fragment fragment = new WebView_video_Fragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
