/*
 * About-us screen that supplies an AboutUsViewModel, its layout and the fixed variable id to
 * BaseActivity, passing no intent extras.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.AboutUsActivityBinding;
import unnamed.AboutUsViewModel;

public class AboutUsActivity extends BaseActivity<AboutUsActivityBinding, AboutUsViewModel> {
    @Override
    public AboutUsViewModel initViewModel() {
        return new AboutUsViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
