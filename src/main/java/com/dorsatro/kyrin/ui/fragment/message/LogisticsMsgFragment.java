/*
 * Shows the logistics message tab: it gives the base binding fragment its layout and a
 * LogisticsViewModel, keeps its own reference to that view model, and asks it to query all
 * logistics information when the view is created and again each time the tab becomes visible to
 * the user.
 */
package com.dorsatro.kyrin.ui.fragment.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.FragmentMsgLogisticsBinding;
import unnamed.LogisticsViewModel;

public class LogisticsMsgFragment extends BaseBindingFragment<FragmentMsgLogisticsBinding, LogisticsViewModel> {

    /**
     * Assigned only in initViewModel; the null checks below cover calls that arrive before that.
     */
    private LogisticsViewModel viewModel;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg_logistics;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LogisticsViewModel initViewModel() {
        viewModel = new LogisticsViewModel(getContext());
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(viewModel != null)
            viewModel.queryAllLogisticsInformation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

       // Only a hint of true reloads, and if it arrives before initViewModel has set the field,
       // the query is skipped.
       if(isVisibleToUser)
        {
            if(viewModel != null)
                viewModel.queryAllLogisticsInformation();
        }
    }
}
