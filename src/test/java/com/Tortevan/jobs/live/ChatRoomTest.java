/*
 * Tests a teacher's chat room through io.rong.imlib.InProcessCloud. A logged-in user opens the
 * room from the teacher screen and sees its history. The user sends text that the sensitive-word
 * filter masks, receives another user's message, and sees that message vanish once recalled.
 * Messages travel as TextMessage content holding Base64 of UTF-8 JSON, which base64 and decoded
 * convert to and from. LiveScreensTest supplies opening, waiting and pressing, and fails the test
 * if RxJava reported an error.
 */
package com.Tortevan.jobs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.Tortevan.Packaging.Sensitive.MmochatFilterService;
import com.Tortevan.R;
import com.Tortevan.activity.homepage.Lv_roomActivity;
import com.Tortevan.activity.teacherdetails.TeacherActivity;

import org.junit.Test;

import github.ll.emotionboard.EmoticonsBoard;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import io.rong.imlib.InProcessCloud;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** J34: a live chat room (the teacher's), through the RongCloud stand-in. */
public class ChatRoomTest extends LiveScreensTest {

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Expects TextMessage content, and turns its Base64 text back into the JSON string.
     */
    private static String decoded(Message message) {
        String content = ((TextMessage) message.getContent()).getContent();
        return new String(Base64.getDecoder().decode(content), StandardCharsets.UTF_8);
    }

    @Test
    public void chatRoomShowsHistorySendsFilteredTextAndReceivesOthers() {
        // The filter is set up before the room opens, so the text sent below is masked.
        new MmochatFilterService().init(); // as SplashActivity does at the app's start
        logIn("13800000001");
        TeacherActivity teacher = open(TeacherActivity.class, "uid", "101");
        waitForText(teacher, "王明");
        press(teacher.findViewById(R.id.teacher_chat));
        waitForStart(teacher);
        Lv_roomActivity room = next(teacher, Lv_roomActivity.class);
        waitForText(room, "今天聊聊保障方面的常见问题。");
        assertTrue(visibleTexts(room.getWindow().getDecorView()).contains("理财早知道（聊天室）"));

        EmoticonsBoard board = room.findViewById(R.id.room_lv_ekbar);
        EditText input = board.getEtChat();
        input.setText("   ");
        press(board.getBtnSend());
        // Counting after the blank send makes the check below measure only the next message.
        int sent = InProcessCloud.chatRoomMessages("room301").size();

        input.setText("这个骗子产品能买吗");
        press(board.getBtnSend());
        // The flagged word is replaced by asterisks both on the screen and in the sent JSON, and
        // the input is then cleared.
        waitForText(room, "这个**产品能买吗");
        assertEquals("", input.getText().toString());
        List<Message> inRoom = InProcessCloud.chatRoomMessages("room301");
        assertEquals(sent + 1, inRoom.size());
        String json = decoded(inRoom.get(inRoom.size() - 1));
        assertTrue(json, json.contains("\"content\":\"这个**产品能买吗\"") && json.contains("tortevan#13800000001"));

        // Another user's message in the JSON shape the room shows, with type, time in
        // milliseconds, sender and content.
        String other = "{\"info_type\":1,\"info_time\":\"1700000000000\",\"user\":{\"user_id\":\"tortevan#13800000002\","
                + "\"user_name\":\"李四\",\"user_photo\":\"\"},\"info\":{\"content\":\"有人在吗\"}}";
        Message message = InProcessCloud.sendChatRoomMessage("tortevan#13800000002", "room301", TextMessage.obtain(base64(other)));
        waitForText(room, "有人在吗");
        // Recalling by the message's UId removes it from the screen after a short idle.
        InProcessCloud.recallMessage("tortevan#13800000002", message.getUId());
        idleFor(100);
        assertFalse(visibleTexts(room.getWindow().getDecorView()).contains("有人在吗"));
    }
}
