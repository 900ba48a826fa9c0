package com.Tortevan.bean.wx;

import com.Tortevan.bean.Loin.Authbean;

/**
 * Result of a WeChat or QQ login: status 1 carries the tokens, status 0 asks to bind a phone first
 * and code is then the key for that binding.
 */
public class WxEnt extends Authbean {
    /**
     * Only status 1 carries tokens. With 0, keep code for the phone binding instead.
     */
    private int status;
    /**
     * Binding key, read only when status is 0. It is not ResponseData's code.
     */
    private String code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
