package com.lorlerex.gsonfactory;

/**
 * A failed answer of the server: its error code and message.
 */
public class ApiException extends RuntimeException {
    /**
     * Kept as an int, while BaseResult carries its code as a String.
     */
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
