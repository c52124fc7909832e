/*
 * Shows the commodity category screen by pairing the activity_commoditycategory layout with a
 * CommodityCategoryListViewModel built from this activity and the extras of the intent that
 * launched it.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;

import unnamed.CommodityCategoryBinding;
import unnamed.CommodityCategoryListViewModel;

public class CommodityCategoryActivity extends BaseActivity<CommodityCategoryBinding, CommodityCategoryListViewModel> {

    @Override
    public CommodityCategoryListViewModel initViewModel() {

        return new CommodityCategoryListViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_commoditycategory;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
