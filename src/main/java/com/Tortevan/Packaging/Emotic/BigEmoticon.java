package com.Tortevan.Packaging.Emotic;

import github.ll.emotionboard.data.Emoticon;

/** 大表情 (a sticker sent as its own message). */
public class BigEmoticon extends Emoticon {

    /**
     * Adds nothing to Emoticon; only its type marks a sticker.
     */
    public BigEmoticon(String code, String uri) {
        super(code, uri);
    }
}
