package com.Tortevan.Packaging;

import android.text.TextWatcher;

/** A TextWatcher for code that only needs afterTextChanged. */
public abstract class AfterTextWatcher implements TextWatcher {

    /**
     * Both callbacks do nothing, so a subclass writes only afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
