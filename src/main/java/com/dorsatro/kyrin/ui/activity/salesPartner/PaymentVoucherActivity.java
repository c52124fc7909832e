/*
 * Shows an uploaded payment voucher; the activity picks activity_payment_voucher and passes the
 * launching extras, null if there are none, to PaymentVoucherDetailViewModel.
 */
package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.PaymentVoucherBinding;
import unnamed.PaymentVoucherDetailViewModel;

/**
 * Uploaded voucher screen on activity_payment_voucher; the view model reads the "receiptType" and
 * "orderNo" extras.
 */
public class PaymentVoucherActivity extends BaseActivity<PaymentVoucherBinding, PaymentVoucherDetailViewModel> {
    @Override
    public PaymentVoucherDetailViewModel initViewModel() {
        // The extras bundle goes over whole; nothing is read from it in the activity itself.
        return new PaymentVoucherDetailViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_payment_voucher;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
