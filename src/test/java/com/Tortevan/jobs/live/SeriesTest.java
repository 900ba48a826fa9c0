/*
 * Opens series 601 and checks its texts, its collect button, its lessons and its audio intro.
 * Before each opening, openSeries registers a one-second media entry for the intro's address with
 * Robolectric's player shadow, so the page's player gets a known length. openSeries returns once
 * the lesson list has loaded. Collecting needs a login: while logged out, the button opens the
 * login screen.
 */
package com.Tortevan.jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.Tortevan.R;
import com.Tortevan.activity.homepage.BannerdicsActivity;
import com.Tortevan.activity.homepage.Course_videoActivity;
import com.Tortevan.activity.loginpage.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** J33: a series course, its collect button and its lessons (a tall screen shows them all). */
@Config(qualifiers = "w360dp-h1600dp")
public class SeriesTest extends LiveScreensTest {

    private BannerdicsActivity series;

    private BannerdicsActivity openSeries() {
        // the host's player (Robolectric's) is told the intro's length: a second
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "files/series601.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        series = open(BannerdicsActivity.class, "uid", "601");
        waitForText(series, "第3节 基金定投实操");
        return series;
    }

    private int collectIcon() {
        // The resource the icon was created from tells no_collect from in_collect.
        return shadowOf(((ImageView) series.findViewById(R.id.disc_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void seriesShowsItsLessonsAndIsCollected() {
        openSeries();
        List<String> texts = visibleTexts(series.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("理财入门课", "共3节，随时回看。", "第1节 认识你的现金流")));
        assertEquals("3", ((TextView) series.findViewById(R.id.time_line)).getText().toString());
        press(series.findViewById(R.id.disc_collect));
        started(series, LoginActivity.class);

        logIn("13800000001");
        openSeries();
        assertEquals(R.mipmap.no_collect, collectIcon());
        press(series.findViewById(R.id.disc_collect));
        waitUntil(() -> collectIcon() == R.mipmap.in_collect);
        // The duration field reads 1, which matches the 1000 ms length registered for the intro.
        assertEquals("1", ((TextView) series.findViewById(R.id.time_duration)).getText().toString());
        // A freshly opened page still shows the collected icon.
        openSeries();
        assertEquals(R.mipmap.in_collect, collectIcon());

        touchRow(series, "第2节 应急资金怎么留", R.id.schedule_item);
        waitForStart(series);
        assertEquals("6012", started(series, Course_videoActivity.class).getStringExtra("uid"));
    }

    @Test
    public void introPlaysAndPausesAndAWrongAddressIsSaid() {
        openSeries();
        // The time reads position over length: zero elapsed out of the one-second intro.
        waitForText(series, "00:00:00/00:00:01");
        // Each press toggles the play icon: back_on while playing, back once paused.
        press(series.findViewById(R.id.banner_transmit));
        assertEquals(R.mipmap.back_on, shadowOf(((ImageView) series.findViewById(R.id.transmit_img)).getDrawable()).getCreatedFromResId());
        press(series.findViewById(R.id.banner_transmit));
        assertEquals(R.mipmap.back, shadowOf(((ImageView) series.findViewById(R.id.transmit_img)).getDrawable()).getCreatedFromResId());

        synchronized (server.store()) {
            // Media info is registered only for the mp3 address, so opening with the wav address
            // is expected to end in the wrong-address toast.
            server.store().series(601).audio_url = "files/series601.wav";
        }
        openSeries();
        assertEquals("播放地址错误", lastToast());
    }
}
