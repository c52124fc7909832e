/*
 * Final page in the guide_page set, and the only one that responds to input: its btnGo button
 * leaves the pages and opens MainActivity. The click handler is set in initView rather than in
 * initListener, which is left empty along with the other hooks.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseFragment;
import com.dorsatro.kyrin.ui.activity.MainActivity;

public class GuidePage4Fragment extends BaseFragment {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // rootView is the inflated guide_page4 layout, so btnGo must exist in it or this lookup
        // returns null.
        rootView.findViewById(R.id.btnGo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);

                // Finishing the hosting activity after the start means Back from MainActivity does
                // not return to these pages.
                getActivity().finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_page4;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }
}
