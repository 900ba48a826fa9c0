package com.Tortevan.Packaging;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框监听: the button is enabled only while every added field holds text. With alpha on, a
 * disabled button is drawn half transparent. The screen lets go of the fields with removeViews().
 */
public class InputTextHelper extends AfterTextWatcher {

    private final View mView;
    private final boolean isAlpha;
    private final List<TextView> mViewSet = new ArrayList<>();

    /** @param activity the screen the button is on */
    public InputTextHelper(View view, boolean alpha, Activity activity) {
        mView = view;
        isAlpha = alpha;
    }

    /** Adds the fields to watch and updates the button at once. */
    public void addViews(TextView... views) {
        for (TextView view : views) {
            // A field added twice is watched only once.
            if (!mViewSet.contains(view)) {
                view.addTextChangedListener(this);
                mViewSet.add(view);
            }
        }
        // The argument is ignored; the check reads the fields, so null is enough here.
        afterTextChanged(null);
    }

    /** Stops watching all fields. */
    public void removeViews() {
        // The button keeps its last state after the fields are released.
        for (TextView view : mViewSet) {
            view.removeTextChangedListener(this);
        }
        mViewSet.clear();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no fields the button stays disabled.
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
            // A disabled button is drawn at alpha 0.5, an enabled one at 1.
            mView.setAlpha(enabled ? 1f : 0.5f);
        }
    }
}
