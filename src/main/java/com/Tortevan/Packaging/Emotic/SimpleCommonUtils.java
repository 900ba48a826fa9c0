package com.Tortevan.Packaging.Emotic;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.Tortevan.Packaging.AfterTextWatcher;
import com.Tortevan.hurongsoftyun.EmojiManager;

import github.ll.emotionboard.widget.EmoticonsEditText;

/** 表情文字工具: shows the chat's emoji a little larger than the text, and deletes before the cursor. */
public class SimpleCommonUtils {

    /**
     * Emoji are drawn at 1.3 times the text size.
     */
    private static final float EMOJI_SCALE = 1.3f;

    /** Sets the text into the TextView with its emoji enlarged. */
    public static void spannableEmoticonFilter(TextView textView, String content) {
        // Null content empties the view.
        if (content == null) {
            textView.setText(null);
            return;
        }
        SpannableString text = new SpannableString(content);
        markEmoji(text);
        textView.setText(text);
    }

    /** Deletes the selection, or the one character (an emoji counts as one) before the cursor. */
    public static void delClick(EditText editText) {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative start means there is no cursor, so nothing is deleted.
        if (start < 0) {
            return;
        }
        if (start != end) {
            // A selection may run backwards, so min and max order its ends.
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            // For a surrogate pair charCount is 2, so such an emoji is deleted whole rather than
            // half.
            text.delete(start - Character.charCount(Character.codePointBefore(text, start)), start);
        }
    }

    /** Enlarges the emoji of whatever is typed or inserted into the field. */
    public static void initEmoticonsEditText(EmoticonsEditText editText) {
        editText.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Old size spans are removed first; otherwise each edit would stack another span
                // on the same emoji.
                for (RelativeSizeSpan span : s.getSpans(0, s.length(), RelativeSizeSpan.class)) {
                    s.removeSpan(span);
                }
                markEmoji(s);
            }
        });
    }

    private static void markEmoji(Spannable text) {
        for (String emoji : EmojiManager.getEmojiList()) {
            // Marks every occurrence. The search resumes after each match, so matches never
            // overlap.
            int at = text.toString().indexOf(emoji);
            while (at >= 0) {
                text.setSpan(new RelativeSizeSpan(EMOJI_SCALE), at, at + emoji.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                at = text.toString().indexOf(emoji, at + emoji.length());
            }
        }
    }
}
