package com.Tortevan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a user does, under Robolectric (its host here): the server stand-in on loopback,
 * SplashActivity and its animation, then HomeActivity. Prints the texts on the screen and saves a screenshot.
 * Run it with `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1100 ms of idle time lets the splash animation run out, so HomeActivity has been started
        // when next looks for it.
        idleFor(1100);
        HomeActivity home = next(splash, HomeActivity.class);
        // About three seconds of wall time, with real sleeps, so replies from the loopback server
        // on other threads can post back to the main looper.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idleFor(50);
            Thread.sleep(20);
        }
        View screen = home.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at 1080×1920, since draw needs a size;
        // the ARGB_8888 bitmap is 1080 × 1920 × 4 = 8,294,400 bytes.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        System.out.println("the screen shows:");
        for (String text : visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        // The path is relative to the working directory; FileOutputStream throws if target does
        // not exist.
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
