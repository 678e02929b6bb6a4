/* Stand-in for uTakePhoto's failure (com.sl.utakephoto.exception.TakeException). */
package com.sl.utakephoto.exception;

public class TakeException extends Exception {
    public TakeException(String message) {
        super(message);
    }

    public TakeException(String message, Throwable cause) {
        super(message, cause);
    }
}
