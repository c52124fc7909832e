/*
 * Voucher upload result screen; the activity supplies activity_pay_voucher_success and passes the
 * launching extras whole to PaymentVoucherSuccessViewModel.
 */
package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityPayVoucherSuccessBinding;
import unnamed.PaymentVoucherSuccessViewModel;

/**
 * Voucher upload result screen on activity_pay_voucher_success; the view model reads the "type"
 * extra.
 */
public class PaymentVoucherSucessActivity extends BaseActivity<ActivityPayVoucherSuccessBinding, PaymentVoucherSuccessViewModel> {
    @Override
    public PaymentVoucherSuccessViewModel initViewModel() {
        // A null bundle reaches the view model when the intent carries no extras.
        return new PaymentVoucherSuccessViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_voucher_success;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
