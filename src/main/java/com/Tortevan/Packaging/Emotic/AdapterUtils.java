package com.Tortevan.Packaging.Emotic;

import android.content.Context;

import com.Tortevan.hurongsoftyun.EmojiManager;

import java.util.ArrayList;
import java.util.List;

import github.ll.emotionboard.adpater.EmoticonPacksAdapter;
import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.data.EmoticonPack;
import github.ll.emotionboard.interfaces.OnEmoticonClickListener;

/** 表情键盘的数据: builds the emoji pack the chat boards show. */
public final class AdapterUtils {

    public static final AdapterUtils INSTANCE = new AdapterUtils();

    /** Cells of one page (3 rows of 7): 20 emoji and the delete key. */
    private static final int PAGE_CELLS = 21;
    private static final String DELETE_KEY = "⌫";

    private AdapterUtils() {
    }

    /** The emoji pack, each page ending with the delete key; taps go to the listener. */
    public EmoticonPacksAdapter getCommonAdapter(Context context, OnEmoticonClickListener<Emoticon> listener) {
        List<Emoticon> cells = new ArrayList<>();
        List<String> emoji = EmojiManager.getEmojiList();
        // Each page holds 20 emoji and a delete key. With 45 emoji the pages hold 20, 20 and 5.
        // The last page gets 15 placeholders, giving 3×21 = 63 cells.
        int perPage = PAGE_CELLS - 1;
        for (int i = 0; i < emoji.size(); i += perPage) {
            int end = Math.min(emoji.size(), i + perPage);
            for (int k = i; k < end; k++) {
                cells.add(new Emoticon(emoji.get(k), null));
            }
            // Fills a short last page so that its delete key still lands in the final cell.
            for (int k = end - i; k < perPage; k++) {
                cells.add(new PlaceHoldEmoticon("", null));
            }
            cells.add(new DeleteEmoticon(DELETE_KEY, null));
        }
        List<EmoticonPack<? extends Emoticon>> packs = new ArrayList<>();
        // The pack is named after the first emoji in the list.
        packs.add(new EmoticonPack<>(emoji.get(0), cells));
        return new EmoticonPacksAdapter(packs, listener);
    }
}
