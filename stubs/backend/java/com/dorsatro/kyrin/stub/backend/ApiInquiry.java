package com.dorsatro.kyrin.stub.backend;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer).
 */
public class ApiInquiry {

    ApiInquiry(BackendServer backend) {
    }
}
