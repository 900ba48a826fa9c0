/*
 * Static helpers for user messages: Snackbars on an activity or fragment window, one reused custom
 * Toast, and a routine that hides the soft keyboard and opens the login screen. The Toast and the
 * Fragment Snackbar are held in static fields so showdismis can close whichever is still on
 * screen.
 */
package com.Tortevan.utils.SnackMsg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.Tortevan.AppConfig.App;
import com.Tortevan.R;
import com.Tortevan.activity.loginpage.LoginActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class Show {
    /**
     * Created once with the application context and then reused, so repeated calls replace the
     * text instead of stacking new toasts.
     */
    private static Toast toast = null;
    /**
     * Text view inside the cached toast layout; it is set together with toast and is only valid
     * once toast is non-null.
     */
    private static TextView textView = null;

    public static void showSnackMsg(String msg, Fragment context) {
        // The fragment must be attached, since getActivity() is dereferenced; the Snackbar is kept
        // in make so showdismis can dismiss it.
        make = Snackbar.make(context.getActivity().getWindow().getDecorView(), msg, Snackbar.LENGTH_SHORT);
        TextView viewmake = make.getView().findViewById(R.id.snackbar_text);
        viewmake.setTextColor(ContextCompat.getColor(context.getActivity(), R.color.white));
        make.show();
    }

    public static void showSnackMessage(Activity activity, String msg) {
        Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView(), msg, Snackbar.LENGTH_SHORT);
        TextView viewById = snackbar.getView().findViewById(R.id.snackbar_text);
        viewById.setTextColor(ContextCompat.getColor(activity, R.color.white));
        // Tapping the action dismisses the bar and resets the system UI visibility flags; the
        // callback below does the same on any other dismissal, such as a timeout or a swipe.
        snackbar.setAction("知道了", view -> {
            snackbar.dismiss();
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }).show();
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
    }


    public static void showToast(String contents, Context context) {
        if (toast == null) {
            toast = new Toast(App.getAppContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            // The layout is inflated with the application context rather than the caller's
            // context.
            View view = View.inflate(App.getAppContext(), R.layout.toast_custom, null);
            textView = view.findViewById(R.id.tv_prompt);
            textView.setText(contents);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // Reuse path: only the text changes, while duration, gravity and layout stay as set on
            // the first call.
            textView.setText(contents);
        }
        toast.show();
    }
    public static void showToast(String contents, Fragment context) {
    }

    /**
     * Holds the last Snackbar from the Fragment overload; the Activity Snackbar is not kept here.
     */
    private static Snackbar make;

    public static void showdismis() {
        if (toast != null) {
            // The toast is cancelled but kept, so the next showToast reuses it, while the Snackbar
            // reference is cleared after dismissal.
            toast.cancel();
        }
        if (make != null) {
            make.dismiss();
            make = null;
        }
    }

    public static void showSnackMsg(String msg, Activity context) {
        View v = context.getWindow().peekDecorView();
        // Hides the keyboard only when the decor view already exists and is attached to a window.
        if (v != null && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
        // 隐藏软键盘
        InputMethodManager imm1 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A second attempt, guarded by whether an input method is active rather than by the window
        // state.
        if (imm1.isActive()) {
            imm1.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // The calling activity gets request code 501 in onActivityResult when LoginActivity
        // finishes.
        context.startActivityForResult(intent, 501);
    }


}
