/*
 * Builds one shared Retrofit setup for the main API. The first getInstance call loads
 * InstanceHolder, which runs the private constructor. That constructor builds an OkHttpClient with
 * a cookie jar, HTTP cache, header and app-info interceptors, SslConfig's socket factory and a
 * logging interceptor carrying the stored token, then wraps it in Retrofit with Gson and RxJava2
 * adapters. retrofit and okHttpClient are static, so every construction, resetInstance included,
 * replaces them for all callers. create returns services from the most recently built Retrofit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.core.http.cookie.store.AppCookieStore;
import com.dorsatro.kyrin.core.http.interceptor.logging.Level;
import com.dorsatro.kyrin.core.http.interceptor.logging.RequestLoggingInterceptor;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainApiClient {

    private File cacheDirectory;
    /**
     * Read once when the class loads, so AppUtils must have its context before the first
     * getInstance.
     */
    private static Context appContext = AppUtils.getContext();
    private Cache httpCache = null;
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private String placeholderText = "";
    private String placeholderNote = "";
    /**
     * Stays false here, so create never rebuilds this client.
     */
    private boolean resetOnCreate = false;

    /**
     * The JVM initializes the holder on its first use, so the client is built on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        public static MainApiClient instance = new MainApiClient();
    }

    public static MainApiClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The new instance overwrites the static client and Retrofit, which also changes what create
     * returns through older instances.
     */
    public static void resetInstance() {
        InstanceHolder.instance = new MainApiClient();
    }

    private MainApiClient() {
        // The base URL comes from the kyrin.api.url system property when set, else a built-in
        // default; no extra headers.
        this(System.getProperty("kyrin.api.url", "http://api.example:8090/"), null);
    }

    private MainApiClient(String baseUrl, Map<String, String> headers) {
        // This also replaces an empty property value with the default.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "http://api.example:8090/";
        }

        if (this.cacheDirectory == null) {
            this.cacheDirectory = new File(appContext.getCacheDir(), "app_cache");
        }

        try {
            // A rebuilt instance reuses the previous client's Cache object rather than opening
            // another on the same directory.
            if (this.httpCache == null && okHttpClient != null) {
                this.httpCache = okHttpClient.cache();
            }
            if (this.httpCache == null) {
                // The cache limit is 1024 * 1024 * 10 = 10,485,760 bytes.
                this.httpCache = new Cache(this.cacheDirectory, 1024 * 1024 * 10);
            }
        } catch (Exception e) {
            // The failure is only logged; httpCache may stay null, and the client is then built
            // with a null cache.
            LogUtils.e("Could not create http cache", e);
        }

        SslConfig.SslSocketPair sslSocketPair = SslConfig.getSslSocketFactory();
        String token = "";
        try {
            // The token is read once per build, so a later change to SP_TOKEN reaches the header
            // only after a rebuild. A read failure leaves "".
            token = Reservoir.contains("SP_TOKEN") ? Reservoir.get("SP_TOKEN", String.class) : "";
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Interceptors run in the order added: headers, app info, then logging. Connect and write
        // timeouts are 20 seconds, and the pool keeps up to 8 idle connections for 15 seconds.
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new AppCookieJar(new AppCookieStore(appContext)))
                .cache(this.httpCache)
                .addInterceptor(new HeaderInterceptor(headers))
                .addInterceptor(new AppInfoInterceptor(appContext))
                .sslSocketFactory(sslSocketPair.socketFactory, sslSocketPair.trustManager)
                .addInterceptor(new RequestLoggingInterceptor.Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)//设置请求过滤的水平
                        .log(4)
                        .request("Request")
                        .response("Response")
                        .addHeader("token", token)
                        .build())
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T create(Class<T> apiService) {
        if (apiService == null) {
            // A null interface fails fast here instead of inside Retrofit.
            throw new RuntimeException("Api service is null!");
        }
        if (resetOnCreate)
            resetInstance();
        return retrofit.create(apiService);
    }

    public static <T> T execute(io.reactivex.Observable<T> ob, io.reactivex.Observer<T> subscriber) {
        // The work runs on the IO scheduler and results reach the main thread. Output arrives only
        // through subscriber, since this always returns null.
        ob.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }
}
