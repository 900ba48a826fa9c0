/*
 * Drives the column screen, Article_special_Activity, under Robolectric against the server. One
 * test logs in, opens column 204 and checks its texts. It then toggles the narration's play button
 * and the collect button, and opens one of the column's listed articles. The other test checks the
 * toast shown when play is pressed while the audio is still preparing. Each test first registers
 * the narration's URL with ShadowMediaPlayer, because the screen's player takes its length and
 * preparing delay from there.
 */
package com.Tortevan.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.Tortevan.AppTest;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.Article_special_Activity;
import com.Tortevan.activity.homepage.HomePageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import appserver.User;

/** J28: a deep article / column (Article_special_Activity): its text, audio, collect state and its articles. */
public class ColumnTest extends AppTest {

    /**
     * Returns the resource id the image's drawable was created from, so button states can be
     * compared against R.mipmap ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The host's media player (Robolectric plays no sound) is told the narration's length and preparing time. */
    private void narration(String column, int preparingMs) {
        // The URL must match the one the screen loads, built from the server's base URL and the
        // column id. 300000 ms is the five minutes later shown as 00:05:00, and preparingMs is how
        // long preparing takes in looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "files/column" + column + ".mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, preparingMs));
    }

    @Test
    public void columnShowsItsArticlesPlaysItsAudioAndIsCollected() {
        narration("204", 0);
        logIn("13800000002");
        User user = server.store().userByPhone("13800000002");
        // startArticle with explain_id "2" (a column) starts it with the column id only
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Article_special_Activity.class);
        intent.putExtra("uid", "204");
        Article_special_Activity column = Robolectric.buildActivity(Article_special_Activity.class, intent).setup().get();
        View screen = ChannelsTest.shown(column, "租房合同注意事项");
        ChannelsTest.assertShows(screen, "房产专栏", "房产专栏：由赵蕾老师持续更新。", "公积金提取全攻略", "房产专栏导读");

        // The time label appears only once the player is prepared; with a preparing time of 0 it
        // reads zero of five minutes.
        waitUntil(() -> findText(screen, "00:00:00/00:05:00") != null);
        column.findViewById(R.id.banner_transmit).performClick();
        assertEquals(R.mipmap.back_on, icon(column.findViewById(R.id.transmit_img)));
        // Lets a second of looper time pass before the second tap, as this test does before every
        // later tap.
        idleFor(1000);
        column.findViewById(R.id.banner_transmit).performClick();
        assertEquals(R.mipmap.back, icon(column.findViewById(R.id.transmit_img)));

        ImageView collect = column.findViewById(R.id.banner_disc_collect2);
        idleFor(1000);
        collect.performClick();
        // Collecting goes through the server, so the icon changes only after the answer arrives;
        // the store then holds the column id as the user's first collection.
        waitUntil(() -> icon(collect) == R.mipmap.in_collect);
        assertEquals("204", user.collections.get(0).id);
        idleFor(1000);
        collect.performClick();
        waitUntil(() -> icon(collect) == R.mipmap.black_collect);
        assertTrue(user.collections.isEmpty());

        idleFor(1000);
        View row = findText(screen, "公积金提取全攻略");
        // Climbs from the title text to the view held directly by the RecyclerView, which is the
        // row view to click.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent article = shadowOf(column).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), article.getComponent().getClassName());
        // The id comes from the clicked row, so 211 is the server's id for that listed article.
        assertEquals("211", article.getStringExtra("id"));
    }

    @Test
    public void playingBeforeTheAudioIsReadyAsksToWait() {
        // A 60000 ms preparing time keeps the player unprepared for the whole test, so the tap
        // lands before the audio is ready.
        narration("208", 60000);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Article_special_Activity.class);
        intent.putExtra("uid", "208");
        Article_special_Activity column = Robolectric.buildActivity(Article_special_Activity.class, intent).setup().get();
        column.findViewById(R.id.banner_transmit).performClick();
        assertEquals("初始化中请稍后...", lastToast());
    }
}
