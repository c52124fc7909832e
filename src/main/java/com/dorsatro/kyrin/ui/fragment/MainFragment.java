/*
 * Adds a header to the home layout at runtime and binds it to state owned by the host activity.
 * The header binding is inflated straight into this fragment's root and given MainActivity's
 * VinQueryViewModel, not this fragment's own FragmentDataViewModel. Header state is therefore
 * shared with the activity. Only the header's title view gets a click command attached in code.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import unnamed.CommandBindingAdapter;
import unnamed.FragmentMainBinding;
import unnamed.FragmentDataViewModel;
import unnamed.MainHeadBinding;
import unnamed.VinQueryViewModel;

/**
 * The home tab: its header (main_head) shows MainActivity's VinQueryViewModel, the city entry
 * (its title) and the VIN scan entry (its search field).
 */
public class MainFragment extends BaseBindingFragment<FragmentMainBinding, FragmentDataViewModel> {

    @Override
    public FragmentDataViewModel initViewModel() {
        return new FragmentDataViewModel(this);
    }

    @Override
    public void onResume() {
        // Adds nothing to the base behaviour.
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        // The cast means this fragment may only be hosted by MainActivity; any other host throws
        // ClassCastException here.
        VinQueryViewModel vinQuery = ((MainActivity) getActivity()).vinQueryViewModel;
        // With attachToParent true, the header is appended as the last child of the root, so the
        // root of fragment_main must be a ViewGroup.
        MainHeadBinding head = MainHeadBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true);
        head.setViewModel(vinQuery);
        // Attached in code because the header is not part of this fragment's own bound layout.
        CommandBindingAdapter.onClickCommand(head.titleView, vinQuery.cityPickerCommand, false);
    }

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
