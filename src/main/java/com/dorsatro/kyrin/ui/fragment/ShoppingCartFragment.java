/*
 * Cart screen built from a refresh layout, a marquee and a RecyclerView. The view model is handed
 * the marquee view when it is created, so binding has to exist before initViewModel runs. Each
 * resume reloads the marquee and then the cart. The refresh layout's spinners are stopped by
 * watching the view model's viewState refreshing and loading fields. refreshDate lets another
 * class reload through the view model's initData.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.ShoppingCartFragmentBinding;
import unnamed.ShoppingCartViewModel;

public class ShoppingCartFragment extends BaseBindingFragment<ShoppingCartFragmentBinding, ShoppingCartViewModel> {

    /**
     * Goes through initData; viewModel must already be created, or this throws
     * NullPointerException.
     */
    public void refreshDate() {
        viewModel.initData();
    }

    @Override
    public ShoppingCartViewModel initViewModel() {
        // Reads binding.marqueeView, so the base class must have set binding before it calls this.
        return new ShoppingCartViewModel(this, binding.marqueeView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marquee content and cart contents are both fetched again on every resume.
        viewModel.queryMarquee();
        if (viewModel != null) {
            viewModel.getShopping();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The callback runs on every change notification from refreshing, so finishRefresh is
        // called whenever the value changes, not only when it turns off.
        viewModel.viewState.refreshing.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        //结束刷新
                        binding.refreshLayout.finishRefresh();
                    }
                });
        // Likewise, every change notification from loading calls finishLoadMore.
        viewModel.viewState.loading.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        //结束加载
                        binding.refreshLayout.finishLoadMore();
                    }
                });

        //关闭RecyclerView的动画效果
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
