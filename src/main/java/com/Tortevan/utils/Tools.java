package com.Tortevan.utils;

import java.util.regex.Pattern;

/** 格式校验. */
public class Tools {

    /** An e-mail address: name@domain.tld. */
    public static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
}
