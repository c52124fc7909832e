/*
 * Drives the in-sale goods list with MyGoodsViewModel. The view model is created with a redraw
 * listener and is reloaded through queryMyCommidity each time the tab becomes visible. Its
 * loadState flags close the refresh layout's animations.
 */
package com.dorsatro.kyrin.ui.fragment.seller;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.FragmentInSaleBinding;
import unnamed.MyGoodsViewModel;
import unnamed.RefreshRecyclerViewListener;

public class InSaleFragment extends BaseBindingFragment<FragmentInSaleBinding, MyGoodsViewModel> {

    /**
     * Set in initViewModel; until then, visibility hints do nothing.
     */
    private MyGoodsViewModel viewModel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_in_sale;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MyGoodsViewModel initViewModel() {
         viewModel = new MyGoodsViewModel(getContext());
        viewModel.setRefreshRecyclerViewListener(new RefreshRecyclerViewListener() {
            @Override
            public void refreshRecyclerView() {
                // postInvalidate only schedules the redraw, so the view model may call this off
                // the UI thread; binding must be set by then.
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
        // Any change of loadingMore ends the load-more animation, whatever its new value; the
        // field is used without a check, so initViewModel must come before this.
        viewModel.loadState.loadingMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Likewise, any change of refreshing closes the pull-to-refresh header.
        viewModel.loadState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });

    }
}
