package com.dorsatro.kyrin.core.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment基类：BaseActivity的Fragment版本
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    /**
     * The view model is created with the view, so it can read the attached activity.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        binding.setVariable(initVariableId(), viewModel = initViewModel());
        return binding.getRoot();
    }

    /**
     * Same order as BaseActivity: initViewObservable, then the view model's onCreate and its
     * Messenger registrations.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewObservable();
        viewModel.onCreate();
        viewModel.registerRxBus();
    }

    /**
     * Like BaseActivity, initData runs on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeRxBus();
        viewModel.onDestroy();
        viewModel = null;
        binding.unbind();
    }

    //初始化参数
    public void initParam() {
    }

    //初始化布局
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    //初始化ViewModel的id
    public abstract int initVariableId();

    //初始化ViewModel
    public abstract VM initViewModel();

    //注册RxSubscribe、Messenger等的时候使用
    public void initViewObservable() {
    }

    //初始化数据
    public void initData() {
    }

    /**
     * ContainerActivity asks the fragment first; true means the back press was handled.
     */
    public boolean onBackPressed() {
        return false;
    }
}
