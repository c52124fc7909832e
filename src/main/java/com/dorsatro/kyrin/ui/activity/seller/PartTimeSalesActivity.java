/*
 * Hosts the part-time sales layout and passes the launching intent's extras straight into its view
 * model, so any input data for the screen arrives through those extras.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityParttimesalesBinding;
import unnamed.PartTimeSalesApplicationViewModel;

/**
 * 兼职销售页面
 */

public class PartTimeSalesActivity extends BaseActivity<ActivityParttimesalesBinding, PartTimeSalesApplicationViewModel> {
    @Override
    public PartTimeSalesApplicationViewModel initViewModel() {

        // getExtras returns null when the intent carries no extras, and that null is passed on
        // unchanged.
        return new PartTimeSalesApplicationViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_parttimesales;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
