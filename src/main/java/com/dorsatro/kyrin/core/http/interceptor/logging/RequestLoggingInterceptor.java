/*
 * An OkHttp interceptor configured through its nested Builder. Each request is rebuilt with every
 * header held by the builder. When logging is on, the method and URL are logged before the call,
 * and the status, URL and elapsed time after it. Every level other than BASIC also logs headers;
 * BODY logs nothing more than HEADERS.
 */
package com.dorsatro.kyrin.core.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers given to the builder (the login token among them) to every request and logs
 * requests and responses at the chosen level.
 */
public class RequestLoggingInterceptor implements Interceptor {

    /**
     * The builder instance itself is kept, so changes made to it after build(), such as a new
     * header, apply to later requests.
     */
    private final Builder builder;

    private RequestLoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any value the request already had under that name, so builder headers
        // win over headers set per call.
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // loggable defaults to false, so nothing is logged unless loggable(true) was called and
        // the level is not NONE.
        boolean log = builder.loggable && builder.level != Level.NONE;
        if (log) {
            Log.println(builder.priority, builder.requestTag, request.method() + " " + request.url()
                    + (builder.level == Level.BASIC ? "" : "\n" + request.headers()));
        }
        // Timing covers chain.proceed only. Dividing nanoseconds by 1,000,000 truncates to whole
        // milliseconds, e.g. 2,700,000 ns logs 2ms.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (log) {
            Log.println(builder.priority, builder.responseTag, response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1000000 + "ms)"
                    + (builder.level == Level.BASIC ? "" : "\n" + response.headers()));
        }
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        /**
         * Headers keep the order in which they were added; adding the same name again overwrites
         * the earlier value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * android.util.Log priority, e.g. 4 = INFO
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public RequestLoggingInterceptor build() {
            return new RequestLoggingInterceptor(this);
        }
    }
}
