/*
 * Drives the feedback screen reached from the settings row after logging in. One test sends text,
 * two gallery pictures and a contact, then checks the form is reset and the server store holds the
 * record. Another walks the refusals for empty content, a bad phone and a bad email. A third
 * checks that an eleven-character email is accepted. Pictures reach the screen through the picker
 * library's static result listener, which the grid's add cell sets up when tapped.
 */
package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.Tortevan.R;
import com.Tortevan.activity.me.MeActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import appserver.Store;

/** J61: feedback with pictures, opened from the settings screen. */
public class FeedbackTest extends MeScreensTest {

    /**
     * Logs in first so the settings screen and the feedback row are reached as a signed-in user;
     * openFromSettings also leaves this screen's controller in the inherited screen field.
     */
    private MeActivity open() {
        logIn("13800000002");
        return openFromSettings(R.id.feedback);
    }

    @Test
    public void sendsTextPicturesAndContact() {
        MeActivity feedback = open();
        assertEquals("意见反馈", text(feedback, R.id.hone_title));
        RecyclerView grid = feedback.findViewById(R.id.feedback_recycler);
        // the "add" cell opens the gallery; the user picks two pictures there
        grid.getChildAt(0).findViewById(R.id.grid_image).performClick();
        // Hands the picked entries to the listener the click just registered, as the gallery would
        // after the user chose; each entry is built by picture with only a path and a JPEG type.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(picture("/sdcard/DCIM/a.jpg"), picture("/sdcard/DCIM/b.jpg"))));
        idleFor(100);
        // Three cells: the two chosen pictures plus the add cell.
        assertEquals(3, grid.getAdapter().getItemCount());

        ((EditText) feedback.findViewById(R.id.fedback_edittext_content)).setText("视频课加载很慢");
        ((EditText) feedback.findViewById(R.id.feedback_phone_postbox)).setText("li@example.com");
        // press first idles for the fast-click delay, so this tap is not dropped as too quick
        // after the grid tap.
        press(feedback, R.id.feedback_button_put_in);
        // Sending is asynchronous; the success toast is the signal that the reply has arrived and
        // the form has been reset.
        waitUntil(() -> "提交成功，感谢您的反馈！".equals(lastToast()));
        assertEquals("", text(feedback, R.id.fedback_edittext_content));
        // Back to one cell, so the chosen pictures are cleared on success and only the add cell is
        // left.
        assertEquals(1, grid.getAdapter().getItemCount());
        Store.Feedback sent = server.store().feedback.get(0);
        assertEquals("视频课加载很慢", sent.content);
        // The pictures arrive as their local paths, in the order they were picked.
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), sent.pictures);
        assertEquals("li@example.com", sent.contact_way);
    }

    @Test
    public void checksContentAndContact() {
        MeActivity feedback = open();
        press(feedback, R.id.feedback_button_put_in);
        // With both fields blank, the empty content is the fault that gets reported.
        assertEquals("内容是必填项哦！", lastToast());
        ((EditText) feedback.findViewById(R.id.fedback_edittext_content)).setText("建议");
        ((EditText) feedback.findViewById(R.id.feedback_phone_postbox)).setText("12345678901");
        press(feedback, R.id.feedback_button_put_in);
        // An all-digit contact is judged as a phone number, and this one is refused.
        assertEquals("请输入正确格式的手机号", lastToast());
        ((EditText) feedback.findViewById(R.id.feedback_phone_postbox)).setText("li@example");
        press(feedback, R.id.feedback_button_put_in);
        // A contact with an @ is judged as an email, and this one is refused.
        assertEquals("请输入正确格式的邮箱", lastToast());
        // None of the three refused presses reached the server.
        assertEquals(0, server.store().feedback.size());
    }

    @Test
    public void takesAnElevenCharacterEmail() {
        MeActivity feedback = open();
        ((EditText) feedback.findViewById(R.id.fedback_edittext_content)).setText("建议");
        ((EditText) feedback.findViewById(R.id.feedback_phone_postbox)).setText("abc@163.com");
        press(feedback, R.id.feedback_button_put_in);
        // The upload runs off the main thread, so the test polls the store until the single record
        // appears.
        waitUntil(() -> server.store().feedback.size() == 1);
        assertEquals("abc@163.com", server.store().feedback.get(0).contact_way);
    }

    /**
     * Builds a picker result with just a path and a MIME type; the test later expects exactly this
     * path in the stored feedback.
     */
    private static LocalMedia picture(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType("image/jpeg");
        return media;
    }
}
