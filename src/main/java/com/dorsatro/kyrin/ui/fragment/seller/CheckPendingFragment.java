/*
 * Drives a commodity list with MyCommodityViewModel and keeps the pull-to-refresh layout in step
 * with it. The view model asks for list redraws through a listener set in initViewModel.
 * initViewObservable stops the load-more and refresh animations whenever the matching view-state
 * flag changes.
 */
package com.dorsatro.kyrin.ui.fragment.seller;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.FragmentCheckPendingBinding;
import unnamed.MyCommodityViewModel;
import unnamed.RefreshRecyclerViewListener;

public class CheckPendingFragment extends BaseBindingFragment<FragmentCheckPendingBinding, MyCommodityViewModel> {

    public MyCommodityViewModel viewModel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_check_pending;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MyCommodityViewModel initViewModel() {
        viewModel = new MyCommodityViewModel(getContext());
        // postInvalidate only schedules a redraw, so the view model may call this from a non-UI
        // thread; binding must already be set when it fires.
        viewModel.setRefreshRecyclerViewListener(new RefreshRecyclerViewListener() {
            @Override
            public void refreshRecyclerView() {
                binding.recyclerView.postInvalidate();
            }
        });
        return viewModel;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible starts no query here, unlike the in-sale and off-shelf tabs.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViewObservable() {

        // Any change of loading ends the load-more animation, whatever its new value; viewModel is
        // used without a null check, so initViewModel must have run first.
        viewModel.viewState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.viewState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
