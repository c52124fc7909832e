package com.dorsatro.kyrin.app;

import android.app.Application;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.core.utils.AppUtils;

import java.io.IOException;

/**
 * The application: keeps the app context for the utilities and opens the key-value store before
 * any screen reads it.
 */
public class AppApplication extends Application {

    /**
     * 购物车是否处于编辑状态
     */
    public static boolean cartEditMode;
    /**
     * 当前定位城市编码和地址，随每个H5页面的getLocal传给页面
     */
    public static String cityCode = "";
    public static String address = "";

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        try {
            Reservoir.init(this, 2048);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
