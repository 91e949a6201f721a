/*
 * Unchecked, so JsonConverters can throw it from a converter lambda; it keeps the portal's code
 * apart from the message text.
 */
package com.rentarex.converterFactory.bean;

/**
 * A portal reply whose returnCode is not "0": the server answered, but refused.
 */
public final class ResultException extends RuntimeException {
    private String returnCode;

    public ResultException(String returnCode, String message) {
        super(message);
        this.returnCode = returnCode;
    }

    public final String getReturnCode() {
        return returnCode;
    }
}
