/*
 * Holds one text in a mutable content field, which stays null until set.
 */
package com.Tortevan.Fragment.me;

/**
 * Sign-in rules text.
 */
public class Rule {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
