package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer).
 *
 * One call to the stand-in: query parameters (with the fields of a form body), the JSON body or
 * the multipart parts, and the caller's token and user.
 */
public class ApiRequest {

    /**
     * One part of a multipart body.
     */
    public static class Part {
        public final String name;
        public final String fileName;
        public final byte[] content;

        Part(String name, String fileName, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.content = content;
        }
    }

    public final String method;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final String token;
    public final byte[] body;
    public final List<Part> parts = new ArrayList<>();
    /**
     * The logged-in user, for endpoints registered with BackendServer.user.
     */
    public Accounts.User user;

    ApiRequest(HttpExchange exchange, byte[] body) {
        this.method = exchange.getRequestMethod();
        this.token = exchange.getRequestHeaders().getFirst("token");
        this.body = body;
        parsePairs(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8));
        }
    }

    /**
     * Adds the pairs of a URL query or of a form body to query.
     */
    private void parsePairs(String raw) {
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    /**
     * A query parameter; ApiError when it is missing.
     */
    public String param(String name) throws ApiError {
        String value = query.get(name);
        if (value == null) {
            throw new ApiError("400", "缺少参数" + name);
        }
        return value;
    }

    public JsonObject json() throws ApiError {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!element.isJsonObject()) {
                throw new ApiError("400", "请求格式错误");
            }
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("400", "请求格式错误");
        }
    }

    public <T> T json(Class<T> type) throws ApiError {
        return BackendServer.GSON.fromJson(json(), type);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0) {
                return;
            }
            int next = indexOf(body, delimiter, headerEnd);
            if (next < 0) {
                return;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            parts.add(new Part(headerValue(headers, "name"), headerValue(headers, "filename"), content));
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
