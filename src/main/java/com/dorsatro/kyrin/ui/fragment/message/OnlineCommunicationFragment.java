/*
 * Shows the online communication tab: it only gives the base binding fragment its layout and a
 * PlaceholderViewModel built from the context, adding no behaviour of its own.
 */
package com.dorsatro.kyrin.ui.fragment.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import unnamed.OlCommunicationFragmentBinding;
import unnamed.PlaceholderViewModel;

public class OnlineCommunicationFragment extends BaseBindingFragment<OlCommunicationFragmentBinding, PlaceholderViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_olcommunication;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PlaceholderViewModel initViewModel() {
        // A new view model is built on each call, and no reference to it is kept here.
        return new PlaceholderViewModel(getContext());
    }


}
