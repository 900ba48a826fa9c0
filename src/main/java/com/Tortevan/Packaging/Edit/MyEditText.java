/*
 * An EditText that keeps the cursor pinned at the end of its text. It reports cut, copy and paste
 * menu actions to its Context when that Context implements IClipCallback. It also swallows any
 * touch-down that comes less than 500 ms after the previous one.
 */
package com.Tortevan.Packaging.Edit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    private Context mContext;
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
        mContext = context;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Every selection change is collapsed back to a cursor after the last character, so the
        // user cannot place the cursor mid-text or keep a range selected.
        setSelection(getText().length());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.cut:
                // The callback fires before super performs the action and always receives null, so
                // the host learns which action was chosen but not the text involved.
                if (mContext instanceof IClipCallback) {
                    ((IClipCallback) mContext).onCut(null);
                }
                Log.e("监听","1");
                break;
            case android.R.id.copy:
                if (mContext instanceof IClipCallback) {
                    ((IClipCallback) mContext).onCopy(null);
                }
                Log.e("监听","2");
                break;
            case android.R.id.paste:
                if (mContext instanceof IClipCallback) {
                    ((IClipCallback) mContext).onPaste(null);
                }
                Log.e("监听","3");
                break;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            long currentTime = System.currentTimeMillis();
            // lastTime starts at 0, so the first tap passes. With downs at 1000, 1300 and 1700 ms,
            // the second and third are both swallowed, because lastTime also moves forward on each
            // swallowed tap.
            if (currentTime - lastTime < 500){
                lastTime = currentTime;
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

    public interface IClipCallback {
        void onCut(Object clipData);

        void onCopy(Object clipData);

        void onPaste(Object clipData);
    }

}
