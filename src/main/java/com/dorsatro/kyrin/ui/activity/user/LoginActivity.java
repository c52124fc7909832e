/*
 * Login screen that supplies a LoginViewModel, its layout and the fixed variable id to
 * BaseActivity; all login behaviour lives in the view model.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityLoginBinding;
import unnamed.LoginViewModel;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
