package com.Tortevan.Packaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框监听: the button is enabled only while every added field holds text. With alpha on, a
 * disabled button is drawn half transparent. The fields are let go when the activity is destroyed.
 */
public class InputTextHelper implements TextWatcher {

    private final View mView;
    private final boolean isAlpha;
    private final List<TextView> mViewSet = new ArrayList<>();

    public InputTextHelper(View view, boolean alpha, Activity activity) {
        mView = view;
        isAlpha = alpha;
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(new LifecycleRelease(activity));
        }
    }

    /** Adds the fields to watch and updates the button at once. */
    public void addViews(TextView... views) {
        for (TextView view : views) {
            if (!mViewSet.contains(view)) {
                view.addTextChangedListener(this);
                mViewSet.add(view);
            }
        }
        afterTextChanged(null);
    }

    /** Stops watching all fields. */
    public void removeViews() {
        for (TextView view : mViewSet) {
            view.removeTextChangedListener(this);
        }
        mViewSet.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = !mViewSet.isEmpty();
        for (TextView view : mViewSet) {
            if (view.getText().length() == 0) {
                filled = false;
                break;
            }
        }
        setEnabled(filled);
    }

    private void setEnabled(boolean enabled) {
        mView.setEnabled(enabled);
        if (isAlpha) {
            mView.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    private class LifecycleRelease implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;

        LifecycleRelease(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                removeViews();
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }
    }
}
