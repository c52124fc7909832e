package com.dorsatro.kyrin.core.http.interceptor.logging;

/**
 * How much of each request and response is logged.
 */
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
