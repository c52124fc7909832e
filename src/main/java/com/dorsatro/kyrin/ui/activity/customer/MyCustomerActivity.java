/*
 * Shows the customer list split into certified and pending tabs. Both fragments are created once
 * in initViewObservable, stacked in frame_tab and afterwards only shown or hidden, so each keeps
 * its state while the other is out of sight. The view model's certifiedTab flag picks the visible
 * one, and its editing flag is handed to both.
 */
package com.dorsatro.kyrin.ui.activity.customer;

import android.databinding.Observable;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.ui.fragment.customer.CustomerAuthenticationFragment;
import com.dorsatro.kyrin.ui.fragment.customer.CustomerNotAuthenticationFragment;

import unnamed.CustomerTabViewModel;
import unnamed.MyCustomerBinding;

/**
 * 我的客户：已认证 / 待认证两个标签，都放在 frame_tab 里，按 certifiedTab 显示其一。
 * The launch extras ("type" 1 sales partner, 2 part-time sales) go to both fragments as their
 * arguments; both share the view model's edit flag.
 */
public class MyCustomerActivity extends BaseActivity<MyCustomerBinding, CustomerTabViewModel> {
    private CustomerAuthenticationFragment authenticationFragment;
    private CustomerNotAuthenticationFragment notAuthenticationFragment;

    @Override
    public CustomerTabViewModel initViewModel() {
        return new CustomerTabViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_customer;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        // Both fragments receive the same editing object, so a change made through the view model
        // reaches both lists.
        authenticationFragment = new CustomerAuthenticationFragment(viewModel.editing);
        authenticationFragment.setArguments(getIntent().getExtras());
        notAuthenticationFragment = new CustomerNotAuthenticationFragment(viewModel.editing);
        notAuthenticationFragment.setArguments(getIntent().getExtras());
        // The certified tab starts visible whatever certifiedTab holds at this point, because the
        // pending fragment is hidden in the same transaction that adds both.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_tab, authenticationFragment)
                .add(R.id.frame_tab, notAuthenticationFragment)
                .hide(notAuthenticationFragment)
                .commit();
        // Every change reported by certifiedTab commits a new show/hide transaction: true shows
        // the certified list, false the pending one.
        viewModel.certifiedTab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.certifiedTab.get()) {
                    getSupportFragmentManager().beginTransaction().show(authenticationFragment).hide(notAuthenticationFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(notAuthenticationFragment).hide(authenticationFragment).commit();
                }
            }
        });
    }
}
