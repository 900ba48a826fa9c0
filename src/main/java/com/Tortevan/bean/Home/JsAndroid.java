package com.Tortevan.bean.Home;

/**
 * Message a web page sends through the JS bridge.
 */
public class JsAndroid {
    /**
     * Plain text, not an enum; compare it with equals, not ==.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
