package com.dorsatro.kyrin.core.base;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * H5 pages in the tests: what a WebView loaded and which page handlers the app called (the
 * JsBridge stand-in sends each call as one evaluated script; tests that read them use
 * @Config(shadows = Pages.Recording.class)).
 */
public final class Pages {

    private Pages() {
    }

    public static String loaded(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * The page handlers the app has called so far, each as "name(data)" (name null for send).
     */
    public static List<String> pageCalls(WebView webView) {
        List<String> calls = new ArrayList<>();
        for (String script : ((Recording) Shadow.extract(webView)).scripts) {
            int start = script.lastIndexOf("_fromNative(");
            if (start < 0) {
                continue;
            }
            try {
                JSONObject message = new JSONObject(script.substring(start + 12, script.lastIndexOf(");")));
                calls.add(message.optString("handlerName", null) + "(" + message.optString("data") + ")");
            } catch (JSONException e) {
                throw new AssertionError(script, e);
            }
        }
        return calls;
    }

    /** Robolectric's WebView keeping every script evaluated, not only the last. */
    @Implements(WebView.class)
    public static class Recording extends ShadowWebView {
        final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }
}
