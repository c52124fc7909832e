/*
 * Profile tab that binds fragment_mine to a UserCenterViewModel built from this fragment. Its only
 * behaviour of its own is reloading the profile when the fragment resumes.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.FragmentMineBinding;
import unnamed.UserCenterViewModel;

/**
 * onViewCreated only calls super; onResume queries the profile again, so the tab shows what was
 * changed on other screens (my info).
 */
public class MineFragment extends BaseBindingFragment<FragmentMineBinding, UserCenterViewModel> {

    @Override
    public UserCenterViewModel initViewModel() {
        return new UserCenterViewModel(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first showing included, so the query is repeated on each
        // return to the tab. viewModel must already exist by then.
        viewModel.postQueryPersonalData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
