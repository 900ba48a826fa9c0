/*
 * Holds a title and a content string with plain accessors; both read null until set, and nothing
 * here checks them.
 */
package com.Tortevan.bean.Me;

/**
 * One paragraph of the points explanation.
 */
public class ExIntegral {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
