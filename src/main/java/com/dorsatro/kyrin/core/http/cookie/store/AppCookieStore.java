/*
 * Persists OkHttp cookies in a private SharedPreferences file, one entry per request host and
 * cookie name. Each stored value is the request URL, with query and fragment stripped, then a '|'
 * and the cookie's header text, so loading can reparse the cookie against that origin. Both
 * methods are synchronized on the store.
 */
package com.dorsatro.kyrin.core.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in SharedPreferences, one entry per host and cookie name, so they survive a
 * restart. Expired cookies are dropped when read.
 */
public class AppCookieStore {

    private final SharedPreferences preferences;

    public AppCookieStore(Context context) {
        preferences = context.getSharedPreferences("app_cookies", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookies(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // The path and domain are not part of the key, so two cookies with the same name for
            // one host overwrite each other.
            String key = url.host() + "|" + cookie.name();
            // A cookie that has already expired, such as a server deletion with a past expiry,
            // removes the stored entry instead of being saved.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                editor.putString(key, url.newBuilder().query(null).fragment(null).build() + "|" + cookie.toString());
            }
        }
        editor.apply();
    }

    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Only entries saved under exactly this host are considered.
            if (!entry.getKey().startsWith(url.host() + "|")) {
                continue;
            }
            String value = (String) entry.getValue();
            // Split at the first '|': before it is the origin URL, after it the cookie text.
            int split = value.indexOf('|');
            HttpUrl origin = HttpUrl.parse(value.substring(0, split));
            Cookie cookie = origin == null ? null : Cookie.parse(origin, value.substring(split + 1));
            // Expired entries are skipped but stay in preferences. matches applies the cookie's
            // own domain, path and secure rules to this URL.
            if (cookie != null && cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
