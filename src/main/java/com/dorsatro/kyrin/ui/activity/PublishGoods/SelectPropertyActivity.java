/*
 * Hosts the property selection screen, supplying only its layout and a PropertySelectViewModel
 * built from the launching intent's extras; the view model and BaseActivity carry its behavior.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivitySelectPropertyBinding;
import unnamed.PropertySelectViewModel;

public class SelectPropertyActivity extends BaseActivity<ActivitySelectPropertyBinding, PropertySelectViewModel> {


    @Override
    public PropertySelectViewModel initViewModel() {

        return new PropertySelectViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_property;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
