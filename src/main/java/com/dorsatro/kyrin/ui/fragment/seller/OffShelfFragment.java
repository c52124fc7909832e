/*
 * Drives the off-shelf goods list with MyGoodsListViewModel, following the in-sale tab's pattern.
 * A redraw listener is set when the view model is created, queryMyCommidity reloads the list on
 * each visible hint, and loadState callbacks end the refresh layout's animations.
 */
package com.dorsatro.kyrin.ui.fragment.seller;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.FragmentOffShelfBinding;
import unnamed.MyGoodsListViewModel;
import unnamed.RefreshRecyclerViewListener;

public class OffShelfFragment extends BaseBindingFragment<FragmentOffShelfBinding, MyGoodsListViewModel> {

    /**
     * Only initViewModel assigns it; a visible hint before then skips the reload.
     */
    private MyGoodsListViewModel viewModel;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_off_shelf;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MyGoodsListViewModel initViewModel() {
        viewModel = new MyGoodsListViewModel(getContext());
        viewModel.setRefreshRecyclerViewListener(new RefreshRecyclerViewListener() {
            @Override
            public void refreshRecyclerView() {
                // postInvalidate can be called from any thread and only schedules a redraw;
                // binding is read when the listener fires, not when it is registered.
                binding.recyclerView.postInvalidate();
            }
        });
        return viewModel;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser)
        {
            if(viewModel != null)
                viewModel.queryMyCommidity();
        }
    }

    @Override
    public void initViewObservable() {
        // The callback ignores the new value, so both setting and clearing loadingMore end the
        // load-more animation.
        viewModel.loadState.loadingMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // The same holds for refreshing and the refresh header.
        viewModel.loadState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });

    }
}
