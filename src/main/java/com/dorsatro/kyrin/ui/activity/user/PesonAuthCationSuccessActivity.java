/*
 * Result screen that binds activity_personal_authentication_sucess to an AuthResultViewModel. The
 * view model is built from this activity and the launching intent's extras, and this class adds no
 * behaviour of its own.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.PersonalAuthSuccessBinding;
import unnamed.AuthResultViewModel;

/**
 * 个人认证
 */
public class PesonAuthCationSuccessActivity extends BaseActivity<PersonalAuthSuccessBinding, AuthResultViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AuthResultViewModel initViewModel() {
        // Extras are passed through unchanged and are null when the intent carries none.
        return new AuthResultViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_authentication_sucess;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
