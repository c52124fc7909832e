/*
 * Screen for the city-partner layout, backed by an ApplicantCertificationViewModel built from this
 * activity alone, with no intent extras. The onCreate override only delegates to the base class.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ApplicantCertificationViewModel;
import unnamed.CityPartnerBinding;

public class CitiPartnerActivity extends BaseActivity<CityPartnerBinding, ApplicantCertificationViewModel> {
    @Override
    public ApplicantCertificationViewModel initViewModel() {
        return new ApplicantCertificationViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_citypartner;
    }

    @Override
    public int initVariableId() {
        // Fixed variable id handed to the base class; every screen in these files returns the same
        // 1.
        return 1;
    }
}
