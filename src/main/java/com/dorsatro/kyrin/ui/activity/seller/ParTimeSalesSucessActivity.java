/*
 * Screen showing the part-time-sales success layout. It is backed by a PartTimeSalesAuthViewModel
 * that receives only this activity, not the intent extras.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityParttimesalesSuccessBinding;
import unnamed.PartTimeSalesAuthViewModel;

public class ParTimeSalesSucessActivity extends BaseActivity<ActivityParttimesalesSuccessBinding, PartTimeSalesAuthViewModel> {
    @Override
    public PartTimeSalesAuthViewModel initViewModel() {
        return new PartTimeSalesAuthViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_parttimesales_success;
    }

    @Override
    public int initVariableId() {
        // Fixed variable id for the base class, the same 1 the other screens return.
        return 1;
    }
}
