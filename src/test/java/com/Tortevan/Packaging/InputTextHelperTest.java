/*
 * Checks that InputTextHelper keeps a button enabled only while every field it watches holds text.
 * Robolectric hosts real Android views inside a bare Activity for the test.
 */
package com.Tortevan.Packaging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputTextHelperTest {

    @Test
    public void buttonIsEnabledOnlyWhileEveryFieldIsFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button login = new Button(activity);
        EditText phone = new EditText(activity);
        EditText code = new EditText(activity);
        InputTextHelper helper = new InputTextHelper(login, true, activity);

        helper.addViews(phone, code);
        // A new Button starts enabled, so a false result here shows the helper has already
        // disabled it by the time addViews returns, even though no text has changed yet.
        assertFalse(login.isEnabled());
        phone.setText("13800000000");
        assertFalse(login.isEnabled());
        code.setText("123456");
        assertTrue(login.isEnabled());
        phone.setText("");
        assertFalse(login.isEnabled());

        helper.removeViews();
        // After removeViews only code is watched, and code still holds text, so the button turns
        // enabled again at once.
        helper.addViews(code);
        assertTrue(login.isEnabled());
    }
}
