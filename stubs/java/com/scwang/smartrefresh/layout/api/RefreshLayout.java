/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves
 * for android.support: what the refresh/load-more listeners receive. Only what the app uses.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh that a pull-down started. */
    RefreshLayout finishRefresh();

    /** Ends the load that a pull-up started. */
    RefreshLayout finishLoadMore();
}
