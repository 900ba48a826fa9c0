package com.Tortevan.bean.EventBusBan;

import java.io.Serializable;

/**
 * EventBus event: code tells the subscribers what happened; the other fields carry what goes with
 * it. Serializable because it is also passed in a Bundle.
 */
public class EventBan<T> implements Serializable {
    /**
     * There is no serialVersionUID, so changing the fields changes the computed one.
     */
    private int code;
    private String codebase;
    private long errorCode;
    private int id;
    private boolean redact;
    /**
     * result must itself be Serializable when the event goes into a Bundle, or writing it fails.
     */
    private T result;

    public EventBan(long code) {
        // The long is narrowed to int, so large values wrap: 4294967297L becomes 1.
        this.code = (int) code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCodebase() {
        return codebase;
    }

    public void setCodebase(String codebase) {
        this.codebase = codebase;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isRedact() {
        return redact;
    }

    public void setRedact(boolean redact) {
        this.redact = redact;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
