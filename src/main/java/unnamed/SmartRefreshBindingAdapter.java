/*
 * Binding adapters that run a BindingCommand when a SmartRefreshLayout is pulled to refresh or
 * pushed to load more. Both use the no-argument execute, so only a command built with an Action
 * reacts. A null command still installs the listener, which then does nothing.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshBindingAdapter {
    @BindingAdapter(value = {"onRefreshCommand"}, requireAll = false)
    public static void onRefreshCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand loadMoreCommand) {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreCommand != null)
                    loadMoreCommand.execute();
            }
        });
    }

    @BindingAdapter(value = {"onLoadMoreCommand"}, requireAll = false)
    public static void onLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand loadMoreCommand) {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same null check as the refresh listener, applied to the load-more gesture.
                if (loadMoreCommand != null)
                    loadMoreCommand.execute();
            }

        });
    }
}
