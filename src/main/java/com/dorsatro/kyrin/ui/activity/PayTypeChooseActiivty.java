package com.dorsatro.kyrin.ui.activity;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.PayTypeViewModel;
import unnamed.PaytypeChooseBinding;

/**
 * Pay type screen on activity_paytype_choose, opened for a result by WebViewActivity's toPay
 * handler; PayTypeViewModel reads the "h5_toUrlEntity" extra from the intent.
 */
public class PayTypeChooseActiivty extends BaseActivity<PaytypeChooseBinding, PayTypeViewModel> {
    @Override
    public PayTypeViewModel initViewModel() {
        return new PayTypeViewModel(this, getIntent());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paytype_choose;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
