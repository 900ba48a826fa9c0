package com.Tortevan.Packaging.Emotic;

import github.ll.emotionboard.data.Emoticon;

/** 空位: fills an empty cell of an emoticon page; tapping it does nothing. */
public class PlaceHoldEmoticon extends Emoticon {

    /**
     * AdapterUtils uses these, with code "", to fill a short last page.
     */
    public PlaceHoldEmoticon(String code, String uri) {
        super(code, uri);
    }
}
