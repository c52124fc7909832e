package com.dorsatro.kyrin.ui.activity.customer;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.CustomerVerifyPresenter;
import unnamed.VerifyCustomerBinding;

/**
 * 客户短信验证（原生页）。Extras: "type" int (1 sales partner, 2 part-time sales), "id" int (the
 * customer's id, type 1), "phone" String, "name" String, "sex" int (0 男, other 女).
 */
public class VerifyCustomerActivity extends BaseActivity<VerifyCustomerBinding, CustomerVerifyPresenter> {
    @Override
    public CustomerVerifyPresenter initViewModel() {
        return new CustomerVerifyPresenter(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verify_customer;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
