/*
 * Opens a full-screen dialog holding a ViewPager of the pictures, with an optional "n/total"
 * label. Each page loads its small URL as a Glide thumbnail before the full-size one. After the
 * dialog shows, the pager grows from the tapped thumbnail's screen rectangle to full size. Tapping
 * a page works out where that page's thumbnail sits in the grid relative to the tapped one,
 * shrinks the page into it and then dismisses the dialog. zoom() handles both directions and
 * changes only the view's scale and translation.
 */
package com.Tortevan.viewlargerimage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Tortevan.viewlargerimage.bean.PicUrlBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 查看大图: a full-screen pager of the pictures, opened at one of them; it grows out of the tapped
 * thumbnail and, on a tap, shrinks back into the thumbnail of the picture then shown. The thumbnails
 * are taken to lie in a grid of {@code columnCount} columns with the given gaps (dp).
 */
public class ViewLargerImageUtil {

    private static final long ANIM = 250;

    public static void lookBigPic(final Context context, View thumbnail, final ArrayList<PicUrlBean> pics, int position,
                                  final int horizontalSpacing, final int verticalSpacing, final int columnCount,
                                  boolean showIndex) {
        // With no pictures nothing opens.
        if (pics == null || pics.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        final TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        // The label shows only when requested and when there is more than one picture.
        index.setVisibility(showIndex && pics.size() > 1 ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indexLp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexLp.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.addView(index, indexLp);

        final float density = context.getResources().getDisplayMetrics().density;
        final Rect origin = new Rect();
        // The tapped thumbnail's screen rectangle, taken once at opening; every closing target is
        // an offset from it.
        thumbnail.getGlobalVisibleRect(origin);
        // Clamps the start index into range, e.g. -1 becomes 0, and 9 with 5 pictures becomes 4.
        final int first = Math.max(0, Math.min(position, pics.size() - 1));

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int i) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                PicUrlBean pic = pics.get(i);
                Glide.with(context).load(pic.imageBigUrl)
                        .thumbnail(Glide.with(context).load(pic.smallImageUrl)).into(image);
                image.setOnClickListener(v -> {
                    // At least one column, so the modulo and division below never divide by zero.
                    int cols = Math.max(1, columnCount);
                    Rect target = new Rect(origin);
                    // Shifts by whole grid cells from the tapped thumbnail. With 3 columns, first
                    // 1 and page 5, the column differs by 5%3 - 1%3 = 1 and the row by 5/3 - 1/3 =
                    // 1, so the rectangle moves one thumbnail width plus the horizontal gap right
                    // and one height plus the vertical gap down. Gaps are dp times density.
                    target.offset((i % cols - first % cols) * (origin.width() + (int) (horizontalSpacing * density)),
                            (i / cols - first / cols) * (origin.height() + (int) (verticalSpacing * density)));
                    // The page shrinks into the target, and the dialog closes in the end action.
                    zoom(v, target, false, dialog::dismiss);
                });
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                // Pages are plain views added in instantiateItem, so removing that same object
                // frees the page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The label is 1-based, e.g. page 0 of 4 shows "1/4".
                index.setText(String.format(Locale.US, "%d/%d", i + 1, pics.size()));
            }
        });
        // Jumps without animation. Starting at page 0 is no change of page, so the label is also
        // set directly below.
        pager.setCurrentItem(first, false);
        index.setText(String.format(Locale.US, "%d/%d", first + 1, pics.size()));

        dialog.setContentView(root);
        Window w = dialog.getWindow();
        // Fills the whole screen, so the pager's rectangle is the full size that zoom() scales
        // from.
        w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // Posted so the pager has been laid out and has a visible rectangle before zoom() measures
        // it.
        pager.post(() -> zoom(pager, origin, true, null));
    }

    /** Scales the view between the screen rectangle {@code thumb} and its own full size. */
    private static void zoom(View view, Rect thumb, boolean open, Runnable end) {
        Rect self = new Rect();
        view.getGlobalVisibleRect(self);
        // Without a measurable view or thumbnail there is nothing to animate between, so it
        // finishes at once and still runs the end action, e.g. dismissing the dialog.
        if (self.isEmpty() || thumb.isEmpty()) {
            if (end != null) {
                end.run();
            }
            return;
        }
        // The scale factors and centre offsets map the view onto the thumbnail, e.g. a 1080-wide
        // view and a 270-wide thumbnail give sx 0.25. Scaling is about the view's pivot, its
        // centre by default, so translating centre to centre lines them up.
        float sx = thumb.width() / (float) self.width();
        float sy = thumb.height() / (float) self.height();
        float tx = thumb.centerX() - self.centerX();
        float ty = thumb.centerY() - self.centerY();
        // Opening places the view at the thumbnail's size and position and animates back to
        // identity; closing animates the other way and then runs end.
        if (open) {
            view.setScaleX(sx);
            view.setScaleY(sy);
            view.setTranslationX(tx);
            view.setTranslationY(ty);
            view.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(ANIM).start();
        } else {
            view.animate().scaleX(sx).scaleY(sy).translationX(tx).translationY(ty).setDuration(ANIM)
                    .withEndAction(end).start();
        }
    }
}
