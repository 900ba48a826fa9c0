/*
 * Only turns on inter-word justification when the view is created; everything else is
 * AppCompatTextView's own behavior.
 */
package com.Tortevan.Packaging.ExpText;

import android.content.Context;
import android.text.Layout;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** 两端对齐的 TextView: lines are stretched to both edges (Android 8.0 and later). */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setJustificationMode exists only from API 26, so on older versions the text keeps its
        // normal alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
