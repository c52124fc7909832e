/*
 * Tab for customers listed as not authenticated. It mirrors the authenticated tab but builds a
 * CustomerListViewModel from the host activity, not from this fragment. The view model also gets
 * the edit flag and the fragment's arguments, and the list reloads on every resume. A fragment
 * rebuilt through the no-argument constructor gets a new edit flag of its own.
 */
package com.dorsatro.kyrin.ui.fragment.customer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.FragmentMyCustomerNotAuthenticationBinding;
import unnamed.CustomerListViewModel;

/**
 * 我的客户-未认证
 */
@SuppressLint("ValidFragment")
public class CustomerNotAuthenticationFragment extends BaseBindingFragment<FragmentMyCustomerNotAuthenticationBinding,
        CustomerListViewModel> {

    /**
     * Shared with the creator when passed in; a fresh flag when the no-argument constructor is
     * used.
     */
    private ObservableBoolean editBooleanObservable;

    @SuppressLint("ValidFragment")
    public CustomerNotAuthenticationFragment(ObservableBoolean editBooleanObservable) {
        this.editBooleanObservable = editBooleanObservable;
    }

    public CustomerNotAuthenticationFragment() {
        this(new ObservableBoolean());
    }

    @Override
    public CustomerListViewModel initViewModel() {
        // getActivity ties the view model to the host activity; arguments may be null if none were
        // set.
        return new CustomerListViewModel(getActivity(), editBooleanObservable, getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the customer list on every resume, the first showing included.
        viewModel.getCustomerInfo();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return R.layout.fragment_my_customer_not_authentication;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
