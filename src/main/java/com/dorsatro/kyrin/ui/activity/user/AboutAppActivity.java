/*
 * About-app screen that supplies only its view model, layout and fixed variable id to
 * BaseActivity, with an AboutAppViewModel built from this activity.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.AboutAppBinding;
import unnamed.AboutAppViewModel;

public class AboutAppActivity extends BaseActivity<AboutAppBinding, AboutAppViewModel> {
    @Override
    public AboutAppViewModel initViewModel() {
        return new AboutAppViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_app;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
