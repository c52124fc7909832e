/*
 * Screen for adding a supplier team member, backed by an AddSupplierMemberViewModel built from
 * this activity with no intent extras.
 */
package com.dorsatro.kyrin.ui.activity.supplier;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.ActivityNewEmployeesBinding;
import unnamed.AddSupplierMemberViewModel;

public class NewEmployeesActivity extends BaseActivity<ActivityNewEmployeesBinding, AddSupplierMemberViewModel> {
    @Override
    public AddSupplierMemberViewModel initViewModel() {
        return new AddSupplierMemberViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_employees;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
