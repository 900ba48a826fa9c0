// Stands in for the app's server (the backend behind NetConfig.BaseUrl): an answer with a non-zero code.
package appserver;

/**
 * Thrown by a handler to answer {code, message} instead of a result. NetManager toasts the message
 * for any code but 10000 (not logged in, silent), 10004 (login expired) and 10006 (login revoked).
 */
public class ApiError extends Exception {

    public static final int NOT_LOGGED_IN = 10000;
    public static final int LOGIN_EXPIRED = 10004;
    public static final int LOGIN_REVOKED = 10006;
    /** Business errors (wrong code, wrong password, ...): the app shows the message. */
    public static final int FAILED = 1;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A business error whose message the app shows as a toast. */
    public ApiError(String message) {
        this(FAILED, message);
    }

    public int getCode() {
        return code;
    }
}
