/*
 * Collects the string constants shared by the web pages and the native screens: the JS-bridge
 * handler names the page calls, the title-bar type values, the method name behind the detail
 * page's bar button, and two route tables from names to activity classes. Everything is static,
 * and the route tables are filled once, when the class loads.
 */
package com.dorsatro.kyrin.app;

import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.ui.activity.DetailsRoyaltyInfoActivity;
import com.dorsatro.kyrin.ui.activity.PublishCommentActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.RePublishCommentActivity;
import com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * H5页面与原生的约定：JS桥的处理器名、标题栏类型、路由到原生页面的映射
 */
public final class H5ActionRegistry {

    /**
     * The constructor is private so the class is never instantiated; every member is accessed
     * statically.
     */
    private H5ActionRegistry() {
    }

    /*———————————————————————————————— JS桥处理器名（H5 调原生） ————————————————————————————————*/
    public static final String HANDLER_TO_URL = "toUrl";
    /**
     * Each handler name is a plain string shared with the web side, so renaming one here must be
     * matched by the page that sends it.
     */
    public static final String HANDLER_TO_HOME = "toHome";
    public static final String HANDLER_TO_LOGIN = "toLogin";
    public static final String HANDLER_COMPANY_AUTH = "companyAuth";
    public static final String HANDLER_PERSON_AUTH = "personAuth";
    public static final String HANDLER_TO_CART = "toCart";
    public static final String HANDLER_SETTLEMENT = "settlement";
    public static final String HANDLER_TO_PAY = "toPay";
    public static final String HANDLER_TO_PAY_FIRST = "toPayFirst";
    public static final String HANDLER_TO_PAY_END = "toPayEnd";
    public static final String HANDLER_SPEC_LIST = "specList";
    public static final String HANDLER_SELECTED_CITY = "selectedCity";
    public static final String HANDLER_TO_PLAY_VIDEO = "toPlayVideo";
    public static final String HANDLER_TO_PLAY = "toPlay";
    public static final String HANDLER_ORDERS = "orders";
    public static final String HANDLER_LOGOUT = "logout";
    public static final String HANDLER_TO_LEARN = "toLearn";

    /*———————————————————————————————— 标题栏类型（H5_ToUrlEntity.barType） ————————————————————————*/
    public static final String BAR_SEARCH = "search";
    public static final String BAR_MORE = "more";
    public static final String BAR_PK = "pk";
    public static final String BAR_CLEAR = "clear";
    public static final String BAR_ADD = "add";
    public static final String BAR_MINE = "mine";
    public static final String BAR_TEAM = "team";
    public static final String BAR_CITY = "city";
    public static final String BAR_DESCRIPTION = "description";

    /** 商品详情页标题栏按钮调用的H5方法（PK对比） */
    public static final String DETAIL_OPT_BAR = "pkComparison";

    /** 路由名 -> 原生页面；值为null时关闭当前页并打开data中的url */
    public static final Map<String, Class<?>> PAGE_ROUTES = new LinkedHashMap<>();
    /** WebViewFragment：处理器名 -> 原生页面（toLink 打开data中的url） */
    public static final Map<String, Class<?>> ACTIVITY_MAP = new LinkedHashMap<>();

    static {
        // LinkedHashMap iterates in the order of these put calls. Each of the five routes put here
        // has a non-null page, so none of them takes the null branch described on the field.
        PAGE_ROUTES.put("customer", MyCustomerActivity.class);
        PAGE_ROUTES.put("releaseGoods", PublishVehicleInfoActivity.class);
        PAGE_ROUTES.put("invoiceUpload", DetailsRoyaltyInfoActivity.class);
        PAGE_ROUTES.put("toComment", PublishCommentActivity.class);
        PAGE_ROUTES.put("toRecomment", RePublishCommentActivity.class);

        // Both maps are public and mutable, so any class can add or replace routes at run time;
        // toLink is the only entry put in ACTIVITY_MAP here.
        ACTIVITY_MAP.put("toLink", WebViewActivity.class);
    }
}
