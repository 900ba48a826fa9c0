package com.Tortevan.Packaging.Sensitive;

import android.util.Log;

import com.Tortevan.AppConfig.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 敏感词过滤: init() reads the word list (assets/sensitive_words.txt, one word a line) into a
 * character tree; getFilterString replaces every character of each listed word found in a text
 * with the mask, the longest word winning where words overlap.
 */
public class MmochatFilterService {

    private static final String TAG = "MmochatFilterService";
    private static final String WORD_FILE = "sensitive_words.txt";
    /**
     * Until the first init() finishes, this tree is empty and nothing is masked.
     */
    private static Node root = new Node();

    /** Loads the word list. */
    public void init() {
        Node tree = new Node();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getAppContext().getAssets().open(WORD_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                addWord(tree, line.trim());
            }
        } catch (IOException e) {
            // If reading fails partway, the words read so far still become the list.
            Log.e(TAG, "word list not read", e);
        }
        // The new tree is built apart and swapped in whole at the end.
        root = tree;
    }

    /** The text with each character of every listed word replaced by the mask. */
    public static String getFilterString(String text, String mask) {
        // null and "" are returned unchanged.
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            // Longest match from i: with the words "ab" and "abc", the text "abcd" has three
            // characters masked and keeps "d".
            int end = longestWordAt(text, i);
            if (end > i) {
                for (int k = i; k < end; k++) {
                    // The mask is appended once per masked character, so a two-character mask
                    // doubles the length of each masked span.
                    out.append(mask);
                }
                i = end;
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        return out.toString();
    }

    private static int longestWordAt(String text, int start) {
        Node node = root;
        int end = start;
        for (int i = start; i < text.length(); i++) {
            // Characters match exactly, with case kept and no normalising; a character outside the
            // BMP counts as two chars.
            node = node.next.get(text.charAt(i));
            if (node == null) {
                break;
            }
            if (node.wordEnd) {
                end = i + 1;
            }
        }
        return end;
    }

    private static void addWord(Node tree, String word) {
        // Lines arrive trimmed; blank ones and those starting with "#" are skipped.
        if (word.isEmpty() || word.startsWith("#")) {
            return;
        }
        Node node = tree;
        for (int i = 0; i < word.length(); i++) {
            Node child = node.next.get(word.charAt(i));
            if (child == null) {
                child = new Node();
                node.next.put(word.charAt(i), child);
            }
            node = child;
        }
        node.wordEnd = true;
    }

    private static class Node {
        final Map<Character, Node> next = new HashMap<>();
        boolean wordEnd;
    }
}
