/*
 * Shows the notification list in a vertical RecyclerView and reloads it through
 * NotificationListViewModel on three paths: every onResume, each time the tab becomes visible
 * while the user is logged in, and on demand through refreashData, which the message screen calls.
 * The view model is kept in a public field.
 */
package com.dorsatro.kyrin.ui.fragment.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;
import com.dorsatro.kyrin.core.widget.WrapContentLinearLayoutManager;

import unnamed.FragmentMsgNotificationBinding;
import unnamed.NotificationListViewModel;

public class NotificationMsgFragment extends BaseBindingFragment<FragmentMsgNotificationBinding, NotificationListViewModel> {
    public NotificationListViewModel viewModel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg_notification;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public NotificationListViewModel initViewModel() {

        viewModel = new NotificationListViewModel(getActivity());
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A RecyclerView lays out no items without a layout manager; this one is vertical and not
        // reversed.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreashData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser)
        {
            // Unlike onResume and refreashData, this path also requires isLogin() to be true.
            if(viewModel != null && viewModel.isLogin())
                viewModel.queryAllNotifyInformation();
        }
    }

    public void refreashData() {
        if (viewModel != null)
            viewModel.queryAllNotifyInformation();

    }
}
