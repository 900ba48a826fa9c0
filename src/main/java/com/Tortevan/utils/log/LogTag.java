/*
 * Declares five one-letter constants, i, d, w, e and v, for logging.
 */
package com.Tortevan.utils.log;

public enum LogTag {
    i, d, w, e, v
}
