/*
 * An image view that rotates its content once per second and redraws itself on each animation
 * frame while it is shown. With a drawable it spins the image. Without one it draws a 270-degree
 * stroked arc inset by the stroke width.
 */
package com.Tortevan.utils.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** 加载中转圈: spins its image while shown; with no image set it draws a turning arc. */
public class ProgressImageView extends AppCompatImageView {

    /** One turn, in ms. */
    private static final long TURN = 1000;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // A 3 dp stroke, converted to pixels by the screen density.
        arcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(0xFFE02E24);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The angle comes from the uptime clock, so the rotation needs no stored state; e.g. 250
        // ms into a turn gives 250 * 360 / 1000 = 90 degrees.
        float angle = (SystemClock.uptimeMillis() % TURN) * 360f / TURN;
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        if (getDrawable() != null) {
            super.onDraw(canvas);
        } else {
            // Insetting by the stroke width keeps the round-capped stroke inside the view's
            // bounds.
            float inset = arcPaint.getStrokeWidth();
            arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(arcBounds, 0, 270, false, arcPaint);
        }
        canvas.restore();
        // Each frame schedules the next one only while the view is shown; once hidden, the loop
        // stops until something else redraws the view.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
