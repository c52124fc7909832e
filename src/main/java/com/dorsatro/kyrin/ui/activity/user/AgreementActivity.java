/*
 * Agreement screen whose view model receives the launching intent's extras, so the content to show
 * is chosen by the caller.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.AgreementBinding;
import unnamed.AgreementViewModel;

public class AgreementActivity extends BaseActivity<AgreementBinding, AgreementViewModel> {
    @Override
    public AgreementViewModel initViewModel() {
        // The extras may be null when the intent carries none; the view model gets that null as
        // is.
        return new AgreementViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
