/*
 * Hosts the part-time sales application form, building a PartTimeSalesApplyViewModel from this
 * activity and the launching intent's extras.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityParttimesalesApplicaitionBinding;
import unnamed.PartTimeSalesApplyViewModel;

public class PartTimeSalesAppliacationActivity extends BaseActivity<ActivityParttimesalesApplicaitionBinding, PartTimeSalesApplyViewModel> {
    @Override
    public PartTimeSalesApplyViewModel initViewModel() {
        // The extras bundle, or null if the intent has none, is the only launch data given to the
        // view model.
        return new PartTimeSalesApplyViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_parttimesales_applicaition;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
