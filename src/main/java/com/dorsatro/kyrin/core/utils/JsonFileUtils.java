/*
 * Parses JSON text into the given class with one Gson instance shared by all calls.
 */
package com.dorsatro.kyrin.core.utils;

import com.google.gson.Gson;

public class JsonFileUtils {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
