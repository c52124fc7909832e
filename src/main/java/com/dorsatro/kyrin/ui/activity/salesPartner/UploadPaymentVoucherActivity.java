package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.PhotoGridActivity;

import unnamed.ActivityUploadPayVoucherBinding;
import unnamed.UploadPaymentVoucherViewModel;

/**
 * Voucher upload screen on activity_upload_pay_voucher; the view model reads the "receiptType" and
 * "orderNo" extras and takes the photos through getAllFile.
 */
public class UploadPaymentVoucherActivity extends PhotoGridActivity<ActivityUploadPayVoucherBinding, UploadPaymentVoucherViewModel> {

    @Override
    public UploadPaymentVoucherViewModel initViewModel() {
        return new UploadPaymentVoucherViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_pay_voucher;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected RecyclerView photoList() {
        return binding.recyclerView;
    }
}
