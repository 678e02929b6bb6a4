package com.lorlerex.rx;

/**
 * Error handed to MvpView.showErrorInfo: an HTTP or server code and the text to show.
 */
public class ErrorModel {
    /**
     * code is 0 and message is null until they are set.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
