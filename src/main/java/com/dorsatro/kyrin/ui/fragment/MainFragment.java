package com.dorsatro.kyrin.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.FragmentMainBinding;
import unnamed.FragmentDataViewModel;

/**
 * Supplies only a layout and a view model. The overrides below add no behaviour of their own.
 */
public class MainFragment extends BaseBindingFragment<FragmentMainBinding, FragmentDataViewModel> {

    @Override
    public FragmentDataViewModel initViewModel() {
        return new FragmentDataViewModel(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty, so this fragment starts no loading of its own.
     */
    @Override
    public void initData() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
