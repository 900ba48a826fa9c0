package com.Tortevan.Packaging.Emotic;

import github.ll.emotionboard.data.Emoticon;

/** 删除键 of an emoticon page. */
public class DeleteEmoticon extends Emoticon {

    /**
     * Only its type sets it apart. AdapterUtils puts one in the last cell of each page.
     */
    public DeleteEmoticon(String code, String uri) {
        super(code, uri);
    }
}
