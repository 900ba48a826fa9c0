/*
 * Drives the profile form reached by tapping the avatar on the Me tab. One test changes every
 * field through its own dialog, confirms the save and checks the server's user record. The dialogs
 * cover a gallery avatar upload, a gender choice, a three-wheel date picker, a one-wheel list
 * picker and two text-entry dialogs. Another test checks the empty-entry and blank-name refusals,
 * and a third opens the avatar full screen. Every dialog is reached through
 * ShadowDialog.getLatestDialog, so each must be handled before the next opens; helpers walk a
 * dialog's views for its wheels and its 确定 text.
 */
package com.Tortevan.jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Tortevan.AppConfig.Constants;
import com.Tortevan.R;
import com.Tortevan.activity.HomeActivity;
import com.Tortevan.activity.me.MeActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import appserver.User;

/** J15: the profile screen, opened from the avatar on the Me tab. */
public class ProfileTest extends MeScreensTest {

    /**
     * Waits for the header to show the user's name before tapping the avatar, so the profile opens
     * with the user's data already loaded.
     */
    private MeActivity open() {
        logIn("13800000001");
        HomeActivity home = openMeTab();
        waitUntil(() -> "张三".equals(text(home, R.id.user_name)));
        press(home, R.id.user_hand);
        return startMe(home);
    }

    /**
     * Reads the seven shown values in one fixed order; every assertion compares a whole list in
     * this order.
     */
    private static List<String> shown(MeActivity form) {
        List<String> values = new ArrayList<>();
        for (int id : new int[]{R.id.name_iof_text, R.id.name_set_text, R.id.name_year, R.id.name_identity_text,
                R.id.name_xli, R.id.name_hye, R.id.name_zye}) {
            values.add(text(form, id));
        }
        return values;
    }

    @Test
    public void editsEveryFieldAndSaves() throws Exception {
        MeActivity form = open();
        assertEquals("个人信息", text(form, R.id.hone_title));
        // The three unset fields start as 无, and the date shows only a year.
        assertEquals(Arrays.asList("张三", "男", "1990", "VIP身份", "无", "无", "无"), shown(form));

        // avatar: the gallery (PictureSelector) returns one cropped picture, which is uploaded
        press(form, R.id.name_head_img_layout);
        // Snapshot of the stored files before the upload, so the new file can later be told apart
        // by set difference.
        Set<String> seeded = new HashSet<>(server.store().files.keySet());
        // A real 8x8 PNG is written into the app's cache directory to back the picked entry.
        File png = new File(Constants.PATH_CACHE, "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia cropped = new LocalMedia();
        cropped.setPath(png.getPath());
        // Path and cut path point at the same file, as a cropped picker result carries both.
        cropped.setCutPath(png.getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(cropped)));
        // Exactly one new file is expected once the upload finishes.
        waitUntil(() -> server.store().files.size() == seeded.size() + 1);

        ((EditText) form.findViewById(R.id.name_iof_text)).setText("张小三");
        press(form, R.id.name_set_text_layout);
        // The set_nv choice makes the gender row show 女.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.set_nv));
        press(form, R.id.name_year_text_layout);
        // The date dialog's wheels come out in tree order: year, month, day.
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog());
        // spin is used rather than setValue because NumberPicker.setValue does not notify the
        // change listener the dialog relies on.
        spin(wheels.get(0), 1995);
        spin(wheels.get(1), 6);
        spin(wheels.get(2), 15);
        press(confirm(ShadowDialog.getLatestDialog()));
        press(form, R.id.name_xli_text_layout);
        // A plain setValue is enough here; value 3 ends up shown as 本科 once confirmed.
        wheels(ShadowDialog.getLatestDialog()).get(0).setValue(3);
        press(confirm(ShadowDialog.getLatestDialog()));
        enter(form, R.id.name_hye_text_layout, "金融");
        enter(form, R.id.name_zye_text_layout, "分析师");
        // The date now shows the full year-month-day chosen on the wheels.
        assertEquals(Arrays.asList("张小三", "女", "1995-06-15", "VIP身份", "本科", "金融", "分析师"), shown(form));

        press(form, R.id.text_submit);
        // Submitting first asks for confirmation.
        assertEquals("保存修改吗？", dialogText(R.id.txt_msg));
        // In this dialog btn_neg is the button that goes on with the save; the screen then
        // finishes.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        waitUntil(form::isFinishing);
        // the stand-in reads only the plain field (the avatar); the rest travels RSA-encrypted in 'data'
        User zhang = server.store().userByPhone("13800000001");
        Set<String> uploaded = new HashSet<>(server.store().files.keySet());
        uploaded.removeAll(seeded);
        // The avatar URL must end with files/ plus the one key added by the upload.
        assertTrue(zhang.user_picture, zhang.user_picture.endsWith("files/" + uploaded.iterator().next()));
        // A successful save sets is_first_update to 1.
        assertEquals(1, zhang.is_first_update);
    }

    @Test
    public void refusesAnEmptyNameOrEntry() {
        MeActivity form = open();
        press(form, R.id.name_hye_text_layout);
        // Confirms the industry dialog with nothing typed.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos_etid));
        assertEquals("内容不能为空！", lastToast());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) form.findViewById(R.id.name_iof_text)).setText(" ");
        press(form, R.id.text_submit);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        assertEquals("名字不能为空", lastToast());
        // The refusal happens before anything is sent, so is_first_update stays 0.
        assertEquals(0, server.store().userByPhone("13800000001").is_first_update);
    }

    /** J70: the avatar, tapped, opens full screen; a tap on the picture closes it. */
    @Test
    public void avatarOpensFullScreen() {
        MeActivity form = open();
        press(form, R.id.head_msg_img);
        // The tap on the avatar opens a full-screen viewer dialog.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        List<ViewPager> pagers = new ArrayList<>();
        // The pager sits somewhere inside the dialog's decor view, so it is searched for by type.
        collect(viewer.getWindow().getDecorView(), ViewPager.class, pagers);
        ViewPager pages = pagers.get(0);
        // One page, holding the single avatar.
        assertEquals(1, pages.getAdapter().getCount());
        press(pages.getChildAt(0));
        // Extra idle time lets the dismissal finish before the dialog is checked.
        idleFor(500);
        assertTrue(!viewer.isShowing());
    }

    /** Types into the industry / job input dialog and confirms. */
    private static void enter(MeActivity form, int row, String value) {
        press(form, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_msg_edit)).setText(value);
        press(dialog.findViewById(R.id.btn_pos_etid));
    }

    private static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> found = new ArrayList<>();
        // Depth-first search, so the wheels come back in layout order.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, found);
        return found;
    }

    /**
     * Returns the first TextView showing 确定; fails the test if the picker has none.
     */
    private static View confirm(Dialog dialog) {
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) {
                return t;
            }
        }
        throw new AssertionError("no 确定 in the picker");
    }

    /**
     * Pre-order walk that does not descend into a view that already matches, so nested views of
     * the same type inside a match are not added.
     */
    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Turns a wheel to a value as a finger would (the wheel tells its listener). */
    private static void spin(NumberPicker wheel, int value) throws Exception {
        // Reflection reaches the private setter; passing true for the notify flag calls the
        // value-change listener as a user's scroll would.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }
}
