/*
 * Turns a fixed table of code points into a list of emoji strings, built on first request and then
 * cached. The same list is returned on every later call.
 */
package com.Tortevan.hurongsoftyun;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 表情管理: the emoji the chat offers (Unicode characters, drawn by the system font). */
public class EmojiManager {

    /**
     * Each value above 0xFFFF becomes two chars (a surrogate pair), so 0x1F600 gives a String of
     * length 2. 0x2764 fits in one char and gives length 1.
     */
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F618, 0x1F61C, 0x1F61D, 0x1F621,
            0x1F622, 0x1F625, 0x1F628, 0x1F62D, 0x1F631, 0x1F633, 0x1F637, 0x1F44D, 0x1F44F, 0x1F64F,
            0x1F389, 0x1F339, 0x2764};

    private static List<String> emojiList;

    /** Builds the emoji list once. */
    public static void init(Context context) {
        getEmojiList();
    }

    /**
     * Synchronized, so two threads making the first call at once still build the list only once.
     */
    public static synchronized List<String> getEmojiList() {
        if (emojiList == null) {
            List<String> list = new ArrayList<>(CODE_POINTS.length);
            for (int cp : CODE_POINTS) {
                list.add(new String(Character.toChars(cp)));
            }
            // The list is read-only: calling add or remove on it throws
            // UnsupportedOperationException.
            emojiList = Collections.unmodifiableList(list);
        }
        return emojiList;
    }
}
