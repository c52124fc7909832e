package com.dorsatro.kyrin.stub.backend;

/**
 * Part of the stand-in for the app's backend (see BackendServer).
 *
 * A refused request: the envelope carries errcode and errmsg, and no data.
 */
public class ApiError extends Exception {

    final String errcode;

    public ApiError(String errcode, String errmsg) {
        super(errmsg);
        this.errcode = errcode;
    }
}
