/*
 * Lays six bordered TextView boxes in a row and puts a full-size EditText over them with
 * transparent text, no cursor and no background. Taps and typing therefore reach the hidden field,
 * while only the boxes show characters. The field takes numbers, up to six characters. After each
 * change the text is spread one character per box, and the listener, if set, is told whether six
 * are present.
 */
package com.Tortevan.Packaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: six boxes over one hidden number field. Each change shows the digits in the boxes;
 * the listener hears inputComplete() when all six are there and invalidContent() otherwise.
 */
public class VerifyCodeView extends FrameLayout {

    /**
     * Sets both the number of boxes and the field's length limit.
     */
    private static final int COUNT = 6;
    private final EditText editText;
    private final TextView[] boxes = new TextView[COUNT];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            // Sizes are in dp scaled by density: a 1 dp border, 4 dp corners, 44 dp high boxes and
            // 4 dp side margins. At density 2, for example, each box is 88 px high.
            border.setStroke((int) density, Color.GRAY);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 gives the six boxes equal shares of the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1f);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps typed, pasted and set text at six characters, so showCode never
        // gets more than COUNT.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        // Added after the row so it sits on top and gets the touches. Its transparent text lets
        // the boxes show through.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** Puts a code into the boxes (e.g. one pasted from the clipboard). */
    public void setTextString(String code) {
        // Goes through the same watcher as typing, so the boxes and the listener update. A longer
        // code is cut to six characters by the filter.
        editText.setText(code);
        // The cursor is moved to the end so that further typing appends.
        editText.setSelection(editText.getText().length());
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    private void showCode(String code) {
        for (int i = 0; i < COUNT; i++) {
            // Boxes past the end of the text are emptied, so deleting a digit clears its box.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (inputCompleteListener == null) {
            return;
        }
        // Every change fires one of the two callbacks. Deleting from a full code fires
        // invalidContent, and reaching six characters fires inputComplete.
        if (code.length() == COUNT) {
            inputCompleteListener.inputComplete();
        } else {
            inputCompleteListener.invalidContent();
        }
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
