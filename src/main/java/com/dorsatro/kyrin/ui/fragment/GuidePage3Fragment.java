/*
 * Static page that only supplies the guide_page3 layout. Every BaseFragment hook is left empty, so
 * the page wires no views, loads no data and has nothing to release.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseFragment;

public class GuidePage3Fragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.guide_page3;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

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
