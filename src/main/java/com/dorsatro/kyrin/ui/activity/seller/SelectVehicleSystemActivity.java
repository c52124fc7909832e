/*
 * Screen for choosing a vehicle system. It forwards the launching intent's extras to a
 * VehicleSelectViewModel, which receives all of the screen's input.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivitySelectVehicleSystemBinding;
import unnamed.VehicleSelectViewModel;

public class SelectVehicleSystemActivity extends BaseActivity<ActivitySelectVehicleSystemBinding, VehicleSelectViewModel> {
    @Override
    public VehicleSelectViewModel initViewModel() {
        // getExtras may be null when the intent has no extras; it is passed on as is.
        return new VehicleSelectViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_vehicle_system;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
