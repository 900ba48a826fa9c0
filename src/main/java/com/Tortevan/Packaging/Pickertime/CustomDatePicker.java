/*
 * Builds, in code, a dialog anchored to the bottom of the screen, with a bar (cancel, title,
 * confirm) above five NumberPicker wheels. One Calendar, selected, holds the choice. Any wheel
 * change writes all five wheel values into it, and refresh() then clamps it into start..end and
 * narrows each wheel to what the bounds allow for the fields above it. show() seeds selected from
 * text before the dialog appears, and confirm formats selected for the ResultHandler.
 */
package com.Tortevan.Packaging.Pickertime;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择器: a bottom dialog with year, month and day wheels (and hour and minute with
 * showSpecificTime(true)) kept between the start and end times; "确定" hands the chosen time,
 * "yyyy-MM-dd HH:mm", to the ResultHandler.
 */
public class CustomDatePicker {

    /**
     * One pattern serves for the start, the end, the time given to show and the result. parse
     * rejects text in any other layout.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final ResultHandler handler;
    /**
     * start and end are fixed at construction. selected is the only Calendar that changes
     * afterwards.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final Dialog dialog;
    private final NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        handler = resultHandler;
        // Bad start or end text makes parse throw IllegalArgumentException, so the constructor
        // fails before any view is built.
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = label(context, "取消");
        TextView titleView = label(context, title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = label(context, "确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        // Wheels are added left to right in this order, and each takes an equal share of the width
        // (weight 1).
        year = wheel(context, wheels);
        month = wheel(context, wheels);
        day = wheel(context, wheels);
        hour = wheel(context, wheels);
        minute = wheel(context, wheels);
        root.addView(wheels);

        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            // The day is set to 1 first so that a change of month or year cannot roll the date
            // into the next month. The day is then capped at the new month's last day. For
            // example, with day 31 on the wheel and February of a non-leap year chosen, the day
            // becomes min(31, 28) = 28.
            selected.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            // The wheel ranges are redone after every change, because the allowed months, days,
            // hours and minutes depend on the fields above them.
            refresh();
        };
        for (NumberPicker p : new NumberPicker[]{year, month, day, hour, minute}) {
            p.setOnValueChangedListener(changed);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            // Locale.CHINA fixes the locale used for formatting. The result has the same
            // yyyy-MM-dd HH:mm layout as the inputs.
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
            dialog.dismiss();
        });
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Hour and minute wheels start visible. Hidden wheels still feed their values into
        // selected, since the change listener reads all five wheels.
        showSpecificTime(true);
    }

    /** Whether the hour and minute wheels show. */
    public void showSpecificTime(boolean show) {
        hour.setVisibility(show ? NumberPicker.VISIBLE : NumberPicker.GONE);
        minute.setVisibility(show ? NumberPicker.VISIBLE : NumberPicker.GONE);
    }

    /** Whether all wheels wrap round from their last value to their first. */
    public void setIsLoop(boolean loop) {
        for (NumberPicker p : new NumberPicker[]{year, month, day, hour, minute}) {
            p.setWrapSelectorWheel(loop);
        }
    }

    /**
     * Only the day wheel is changed here. refresh keeps each wheel's wrap flag when it resets the
     * ranges.
     */
    public void setDayIsLoop(boolean loop) {
        day.setWrapSelectorWheel(loop);
    }

    public void setMonIsLoop(boolean loop) {
        month.setWrapSelectorWheel(loop);
    }

    /** Opens the picker at the given time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"). */
    public void show(String time) {
        // Trimmed text of ten characters or fewer is taken as a date alone and gets " 00:00"
        // appended. Longer text is parsed as passed in, and text outside the pattern throws
        // IllegalArgumentException.
        selected.setTime(parse(time.trim().length() <= 10 ? time.trim() + " 00:00" : time));
        // refresh clamps the seeded time into start..end before setting the wheels, so a time
        // outside the span opens at the nearer bound.
        refresh();
        dialog.show();
    }

    public interface ResultHandler {
        void handle(String time);
    }

    /** Keeps the chosen time between start and end and sets every wheel's range and value. */
    private void refresh() {
        // Clamping first keeps every wheel value inside the min and max set below.
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        int y = selected.get(Calendar.YEAR), m = selected.get(Calendar.MONTH) + 1, d = selected.get(Calendar.DAY_OF_MONTH);
        int h = selected.get(Calendar.HOUR_OF_DAY);
        // Each at* flag is true only when selected matches the bound in that field and in every
        // field above it, so a bound limits a wheel only inside the bound's own year, month, day
        // or hour. Take a start of 15 March, 10:20. While March of the start year is chosen, days
        // run 15 to 31. On 15 March, hours run 10 to 23, and at 10 o'clock minutes run 20 to 59.
        // In any other month, every wheel shows its full range.
        boolean atStartY = y == start.get(Calendar.YEAR), atEndY = y == end.get(Calendar.YEAR);
        boolean atStartM = atStartY && m == start.get(Calendar.MONTH) + 1, atEndM = atEndY && m == end.get(Calendar.MONTH) + 1;
        boolean atStartD = atStartM && d == start.get(Calendar.DAY_OF_MONTH), atEndD = atEndM && d == end.get(Calendar.DAY_OF_MONTH);
        boolean atStartH = atStartD && h == start.get(Calendar.HOUR_OF_DAY), atEndH = atEndD && h == end.get(Calendar.HOUR_OF_DAY);
        range(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), y);
        range(month, atStartY ? start.get(Calendar.MONTH) + 1 : 1, atEndY ? end.get(Calendar.MONTH) + 1 : 12, m);
        range(day, atStartM ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEndM ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), d);
        range(hour, atStartD ? start.get(Calendar.HOUR_OF_DAY) : 0, atEndD ? end.get(Calendar.HOUR_OF_DAY) : 23, h);
        range(minute, atStartH ? start.get(Calendar.MINUTE) : 0, atEndH ? end.get(Calendar.MINUTE) : 59,
                selected.get(Calendar.MINUTE));
    }

    private static void range(NumberPicker p, int min, int max, int value) {
        // The wrap flag is saved and put back because changing the min or max can reset
        // NumberPicker's wrap setting, which would lose the choices made through setIsLoop.
        boolean wrap = p.getWrapSelectorWheel();
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(wrap);
    }

    private static java.util.Date parse(String text) {
        try {
            // A fixed locale keeps parsing the same whatever the device locale is. A failure is
            // rethrown as IllegalArgumentException naming the pattern and the text.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not " + FORMAT + ": " + text, e);
        }
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker p = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // raising the keyboard, so values change by scrolling the wheel.
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    private static TextView label(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        // 12 dp of padding is converted to pixels with the screen density, for example 36 px at
        // density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
