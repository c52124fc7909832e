/*
 * Looks up the installed package's version name once, in the constructor, then adds it, the fixed
 * value android and the device's SDK level as headers on every request that passes through this
 * OkHttp interceptor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server which app version and system makes the request.
 */
public class AppInfoInterceptor implements Interceptor {

    private final String appVersion;

    public AppInfoInterceptor(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionName may be null and a failed lookup leaves the empty default, so appVersion is
        // never null.
        appVersion = version == null ? "" : version;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("appVersion", appVersion)
                .header("platform", "android")
                .header("osVersion", String.valueOf(Build.VERSION.SDK_INT))
                .build());
    }
}
