package unnamed;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshBindingAdapter {
    @BindingAdapter(value = {"onRefreshCommand"}, requireAll = false)
    public static void onRefreshCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand loadMoreCommand) {
        // Both adapters call the no-argument execute, so the bound command must be built with an
        // Action; one built with Action1 does nothing here. A null command is ignored.
        smartRefreshLayout.setOnRefreshListener(new yz() {
            @Override
            public void onRefresh(@NonNull yu refreshLayout) {
                if (loadMoreCommand != null)
                    loadMoreCommand.execute();
            }
        });
    }

    @BindingAdapter(value = {"onLoadMoreCommand"}, requireAll = false)
    public static void onLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand loadMoreCommand) {
        smartRefreshLayout.setOnLoadMoreListener(new yx() {
            @Override
            public void onLoadMore(@NonNull yu refreshLayout) {
                if (loadMoreCommand != null)
                    loadMoreCommand.execute();
            }

        });
    }
}
