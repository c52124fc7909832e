package com.dorsatro.kyrin.core.widget.JsBridgeViews;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 显示网页加载进度，并把加载结果回调给页面。
 * The bar is shown while loading and hidden at 100, when onPageSuccess is called unless the page
 * title already reported an error page for this load (then only onPageError was called).
 */
public class ProgressWebChromeClient extends WebChromeClient {
    private NumberProgressBar progressBar;
    private WebClientInterface webClient;
    private boolean pageError = false;

    public ProgressWebChromeClient(NumberProgressBar progressBar, WebClientInterface webClient) {
        this.progressBar = progressBar;
        this.webClient = webClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 100) {
            if (progressBar != null) {
                progressBar.setProgress(100);
                progressBar.setVisibility(View.GONE);
            }
            if (!pageError && webClient != null) {
                webClient.onPageSuccess();
            }
            pageError = false;
        } else {
            if (progressBar != null) {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * WebView shows its own error page when loading fails; its title gives the failure away.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (isErrorTitle(title)) {
            pageError = true;
            if (webClient != null) {
                webClient.onPageError();
            }
        }
    }

    private static boolean isErrorTitle(String title) {
        if (title == null) {
            return false;
        }
        String lower = title.toLowerCase();
        return lower.contains("404") || lower.contains("500") || lower.contains("error")
                || lower.contains("webpage not available") || title.contains("网页无法打开") || title.contains("找不到网页");
    }
}
