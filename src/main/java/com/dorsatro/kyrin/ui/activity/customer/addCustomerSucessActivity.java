/*
 * Shows the customer verification success page on activity_addcustomer_success, with
 * AddCustomerSuccessPresenter built from the activity alone.
 */
package com.dorsatro.kyrin.ui.activity.customer;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.AddCustomerSuccessBinding;
import unnamed.AddCustomerSuccessPresenter;

/**
 * 客户验证成功页，started by CustomerVerifyPresenter with no extras.
 */
public class addCustomerSucessActivity extends BaseActivity<AddCustomerSuccessBinding, AddCustomerSuccessPresenter> {
    @Override
    public AddCustomerSuccessPresenter initViewModel() {
        // No intent or extras are passed to the presenter here.
        return new AddCustomerSuccessPresenter(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_addcustomer_success;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
