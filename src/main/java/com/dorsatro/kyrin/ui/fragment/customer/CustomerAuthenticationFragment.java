/*
 * Tab for customers listed as authenticated. It reloads its customer list on every resume through
 * a CustomerListPresenter. The presenter gets this fragment, an ObservableBoolean edit flag from
 * whoever builds the fragment, and the fragment's arguments. Android recreates fragments through
 * the no-argument constructor. After such a recreation the flag is a fresh one, no longer shared
 * with the creator.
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

import unnamed.FragmentMyCustomerAuthenticationBinding;
import unnamed.CustomerListPresenter;

/**
 * 我的客户-已认证
 */
@SuppressLint("ValidFragment")
public class CustomerAuthenticationFragment extends BaseBindingFragment<FragmentMyCustomerAuthenticationBinding,
        CustomerListPresenter> {

    /**
     * Shared with the creator when passed in, so edit mode set outside reaches the presenter; on
     * recreation it is a new, unshared flag.
     */
    private ObservableBoolean editBooleanObservable;

    @SuppressLint("ValidFragment")
    public CustomerAuthenticationFragment(ObservableBoolean editBooleanObservable) {
        this.editBooleanObservable = editBooleanObservable;
    }

    public CustomerAuthenticationFragment() {
        this(new ObservableBoolean());
    }

    @Override
    public CustomerListPresenter initViewModel() {
        // getArguments returns null when no arguments were set, and that null is passed on.
        return new CustomerListPresenter(this, editBooleanObservable, getArguments());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Customers are reloaded on each resume, so changes made on other screens appear on
        // return.
        viewModel.getCustomerInfo();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return R.layout.fragment_my_customerauthentication;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
