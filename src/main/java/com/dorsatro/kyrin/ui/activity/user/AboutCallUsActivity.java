/*
 * Contact screen that supplies an AboutCallUsViewModel, the call-us layout and the fixed variable
 * id to BaseActivity, passing no intent extras.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.AboutCallUsViewModel;
import unnamed.CallUsBinding;

public class AboutCallUsActivity extends BaseActivity<CallUsBinding, AboutCallUsViewModel> {
    @Override
    public AboutCallUsViewModel initViewModel() {
        return new AboutCallUsViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_call_us;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
