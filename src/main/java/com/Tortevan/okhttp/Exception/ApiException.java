/*
 * A runtime exception that carries a numeric code and a display message. getInstance hands out one
 * shared instance, and the network layer overwrites its fields through the setters to record the
 * latest error.
 */
package com.Tortevan.okhttp.Exception;

public class ApiException extends RuntimeException {
    private long code;
    private String displayMessage;
    private String message;

    /**
     * This shared instance is separate from objects made by the public constructors, and each
     * recorded error overwrites its fields.
     */
    private static ApiException singleton;

    private ApiException() {
    }

    public static ApiException getInstance() {
        if (singleton == null) {
            synchronized (CustomException.class) {
                if (singleton == null) {
                    singleton = new ApiException();
                }
            }
        }
        return singleton;
    }


    public ApiException(long code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(long code, String message, String displayMessage) {
        super(message);
        this.code = code;
        this.displayMessage = displayMessage;
        this.message = message;

    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * Returns this class's own message field, not Throwable's. The two-argument constructor leaves
     * that field null.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the message and the code together. The int code widens to long.
     */
    public void setMessage(int code, String Message) {
        this.message = Message;
        this.code = code;
    }

}
