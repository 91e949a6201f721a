/*
 * Unchecked error carrying an app code and an optional sub-code. The two-argument constructor sets
 * the sub-code to 0, and MetaFetchTask passes the HTTP status as the sub-code.
 */
package app.exception;

/**
 * An error with an app code (7 = cancelled by the user) and, where the server or HTTP gave one, a sub-code.
 */
public class AppException extends RuntimeException {
    private final int code;
    private final int subCode;

    public AppException(int code, String message) {
        this(code, 0, message);
    }

    public AppException(int code, int subCode, String message) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }
}
