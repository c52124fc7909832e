/*
 * Tracks the app's open activities and fragments in shared static stacks, and open web-view
 * activities in a map keyed by URL, so screens can look them up or close them from anywhere.
 * Activities and fragments are pushed by the add methods, which create each stack on first use;
 * the lookup and finish methods then work over the activity stack. Finishing an activity only
 * calls finish on it and leaves it in the stack; the stack is emptied only by finishAllActivity or
 * AppExit. The web-view map strips any query string from its keys, so several URLs that differ
 * only in parameters share one entry. Two static helpers read the installed package's version name
 * and code.
 */
package com.dorsatro.kyrin.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Stack;

/**
 * Activity管理类
 *
 */
public class AppManager {
    /**
     * Holds activities in the order they were added, so the last element is the newest; it stays
     * null until the first addActivity call.
     */
    private static Stack<Activity> activityStack;
    /**
     * Created lazily by getAppManager with no locking, so one instance holds only while callers
     * stay on a single thread.
     */
    private static AppManager instance;
    /* 保存Fragment */
    private static Stack<Fragment> fragmentStack;
    /**
     * Private so that instances come only from getAppManager.
     */
    private AppManager() {

    }
    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }
    /**
     * 获取Activity的后进先出堆栈
     *
     * @return activityStack
     */
    public static Stack<Activity> getActivityStack() {
        // Returns the live static stack, not a copy, or null before any activity has been added.
        return activityStack;
    }
    /**
     * 获取fragmentStack的后进先出堆栈
     *
     * @return fragmentStack
     */
    public static Stack<Fragment> getFragmentStack() {
        return fragmentStack;
    }
    /**
     * 在堆栈中添加Activity
     */
    public void addActivity(Activity activity) {
        // 初始化
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }
    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Requires addActivity to have run at least once, since the stack is created there.
            activityStack.remove(activity);
        }
    }
    /**
     * 是否存在Activity
     */
    public boolean isActivity() {
        if (activityStack != null) {
            // A stack that was created and later emptied also gives false here.
            return !activityStack.isEmpty();
        } else {
            return false;
        }
    }
    /**
     * 获取栈顶的Activity
     */
    public Activity currentActivity() {
        // Requires a non-empty stack: Stack.lastElement throws on an empty one.
        return activityStack.lastElement();
    }
    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        finishActivity(activityStack.lastElement());
    }
    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // Skipping activities already finishing avoids calling finish twice, for example when
        // finishAllActivity reaches one that was closed earlier.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Walks from the oldest activity to the newest and finishes only the first one whose exact
        // class matches; subclasses don't match, since getClass is compared with equals.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }
    /**
     * 结束所有的Activity
     */
    public void finishAllActivity() {
        // The size is read once because finishActivity doesn't change the stack, so indexing stays
        // valid; clear then drops every entry at once.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                finishActivity(activityStack.get(i));
            }
        }
        activityStack.clear();
    }

    /**
     * Returns the oldest tracked activity of exactly this class, or null when none is tracked or
     * the stack was never created.
     */
    public Activity getActivity(Class<?> cls) {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 添加fragment
     */
    public void addFragment(Fragment fragment) {
        // 初始化
        if (fragmentStack == null) {
            fragmentStack = new Stack<>();
        }
        fragmentStack.add(fragment);
    }

    /**
     * 移除Fragment
     */
    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentStack.remove(fragment);
        }
    }

    /**
     * 是否存在Fragment
     */
    public boolean isFragment() {
        if (fragmentStack != null) {
            return !fragmentStack.isEmpty();
        }
        return false;
    }

    /**
     * 获取栈顶的Fragment
     */
    public Fragment currentFragment() {
        if (fragmentStack != null) {
            // Requires a non-empty stack once it exists, since lastElement throws on an empty one.
            return fragmentStack.lastElement();
        }
        return null;
    }

    /**
     * Keys are URLs with any query string removed; a second activity added under the same key
     * replaces the first one in the map.
     */
    private HashMap<String,WebViewActivity> webViewActivities;

    public void addWebViewActivity(String url, WebViewActivity webViewActivity){
        if(webViewActivities == null){
            webViewActivities = new HashMap<>();
        }
        if(!TextUtils.isEmpty(url) && url.indexOf("?") != -1){
            url = url.substring(0, url.indexOf("?"));
        }
        webViewActivities.put(url, webViewActivity);
        Log.e("AppManager","addWebViewActivity:" + url);
    }

    public void finishWebViewActivity(String url){
        Log.e("AppManager","finishWebViewActivity:" + url);
        // Applies the same query-string cut as addWebViewActivity, so a URL with different
        // parameters still finds the stored activity.
        if(!TextUtils.isEmpty(url) && url.indexOf("?") != -1){
            url = url.substring(0, url.indexOf("?"));
        }
        if(webViewActivities != null && webViewActivities.get(url) != null){
            Log.e("AppManager","finishWebViewActivity finish:" + url);
            // The activity is finished before its entry is removed.
            webViewActivities.get(url).finish();
            webViewActivities.remove(url);
        }
    }

    public void removeWebViewActivity(String url){
        if(!TextUtils.isEmpty(url) && url.indexOf("?") != -1){
            url = url.substring(0, url.indexOf("?"));
        }
        if(webViewActivities != null && webViewActivities.get(url) != null){
            webViewActivities.remove(url);
        }
    }

    /**
     * 应用退出
     */
    public void AppExit() {
        try {
            finishAllActivity();
        } catch (Exception e) {
            // If finishing fails partway, the stack is still cleared, so no finished or
            // half-closed activity stays tracked.
            activityStack.clear();
            e.printStackTrace();
        }
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName(Context context) {
        // Starting from an empty string makes an exception return "" as well.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 获取应用程序版本号
     *
     * @return 当前应用的版本号
     */
    public static int getAppVersionCode(Context context) {
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);

            return pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        // Reached only when the lookup throws, so callers get 1 rather than an error.
        return 1;
    }
}
