/*
 * Holds the package-prefixed JPush message permission name as a string constant.
 */
package com.Tortevan;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.Tortevan.permission.JPUSH_MESSAGE";
    }
}
