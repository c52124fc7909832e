/*
 * Payment result screen; the activity supplies only the layout and the view model.
 */
package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityPaySuccessBinding;
import unnamed.PaySuccessViewModel;

/**
 * Payment result screen on activity_pay_success; PaySuccessViewModel gets only this activity.
 */
public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding, PaySuccessViewModel> {
    @Override
    public PaySuccessViewModel initViewModel() {
        // No intent data is passed to the view model here, only the activity.
        return new PaySuccessViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
