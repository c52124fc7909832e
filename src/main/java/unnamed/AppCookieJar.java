/*
 * Adapts OkHttp's cookie jar onto an app cookie store: the cookies of each response go to the
 * store with their URL, and each request sends whatever the store returns for its URL.
 */
package unnamed;

import com.dorsatro.kyrin.core.http.cookie.store.AppCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class AppCookieJar implements CookieJar {

    private final AppCookieStore cookieStore;

    public AppCookieJar(AppCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookies(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookies(url);
    }
}
