package com.Tortevan.utils.Base64;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 聊天/评论文本的 Base64 编解码（UTF-8）。BigNum.isBase64 tells which texts this decodes.
 */
public class Base64Object {

    public static String stringToBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64ToString(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
