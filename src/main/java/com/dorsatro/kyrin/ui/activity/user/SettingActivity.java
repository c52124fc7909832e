/*
 * Settings screen whose rows and actions live in SettingViewModel; the activity supplies the
 * layout and a view model built from itself, with no intent data.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.MySettingBinding;
import unnamed.SettingViewModel;

/**
 * Settings screen on activity_mysetting: rows for change password and my info.
 */
public class SettingActivity extends BaseActivity<MySettingBinding, SettingViewModel> {
    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mysetting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
