/*
 * Change-password screen that supplies a ChangePasswordViewModel, its layout and the fixed
 * variable id to BaseActivity, passing no intent extras.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityChangePwdBinding;
import unnamed.ChangePasswordViewModel;

public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding, ChangePasswordViewModel> {
    @Override
    public ChangePasswordViewModel initViewModel() {
        return new ChangePasswordViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
