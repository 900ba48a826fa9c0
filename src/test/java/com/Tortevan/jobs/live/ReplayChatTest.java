package com.Tortevan.jobs.live;

import static org.junit.Assert.assertTrue;

import com.Tortevan.activity.homepage.Chat_room_Activity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J37: the replay of a past chat room, as the replay lists open it (a tall screen shows the whole page). */
@Config(qualifiers = "w360dp-h1600dp")
public class ReplayChatTest extends LiveScreensTest {

    @Test
    public void replayShowsTheRoomsMessages() {
        logIn("13800000001");
        // The replay is opened by the room's uid, as the replay lists pass it.
        Chat_room_Activity replay = open(Chat_room_Activity.class, "uid", "307");
        // The heading carries the message count, so it shows only once the replay has loaded.
        waitForText(replay, "聊天室回放（4条）");
        assertTrue(visibleTexts(replay.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "大家好，欢迎来到保险答疑（聊天室）。", "老师好！", "今天讲什么内容？")));
    }
}
