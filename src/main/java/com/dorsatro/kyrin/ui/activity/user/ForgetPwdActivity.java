/*
 * Forgotten-password screen that supplies a ForgetPasswordViewModel, its layout and the fixed
 * variable id to BaseActivity, passing no intent extras.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityForgetPwdBinding;
import unnamed.ForgetPasswordViewModel;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ForgetPasswordViewModel> {
    @Override
    public ForgetPasswordViewModel initViewModel() {
        return new ForgetPasswordViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_foget_pwd;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
