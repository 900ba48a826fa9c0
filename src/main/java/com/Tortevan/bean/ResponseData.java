package com.Tortevan.bean;

/**
 * Envelope of every server answer: code 0 means success and result carries the payload; any other
 * code comes with a message (some answers name it msg).
 */
public class ResponseData<T> {
    /**
     * 0 is success. A long holds any code the server sends.
     */
    private long code;
    private String message;
    /**
     * Read msg when message is null; an answer carries one or the other.
     */
    private String msg;
    private T result;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
