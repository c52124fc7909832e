package com.dorsatro.kyrin.core.http;

/**
 * A failed request as the screens show it: a code and a message for the user.
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
