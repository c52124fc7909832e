/*
 * Screen for adding a bank card. It supplies an AddBankCardViewModel built from this activity,
 * plus its layout and variable id, to BaseActivity.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.AddBankCardActivityBinding;
import unnamed.AddBankCardViewModel;

public class AddBankCardActivity extends BaseActivity<AddBankCardActivityBinding, AddBankCardViewModel> {

    @Override
    public AddBankCardViewModel initViewModel() {
        return new AddBankCardViewModel(this);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
