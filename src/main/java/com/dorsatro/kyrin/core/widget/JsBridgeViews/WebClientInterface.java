package com.dorsatro.kyrin.core.widget.JsBridgeViews;

/**
 * 网页加载结果回调，由 ProgressWebChromeClient 调用。
 */
public interface WebClientInterface {
    /** 页面加载完成 */
    void onPageSuccess();

    /** 页面加载失败（无网络、404 等） */
    void onPageError();
}
