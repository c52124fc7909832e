/*
 * Part-details publishing screen: PhotoGridActivity supplies the photo grid, and this subclass
 * gives it the form layout, a PartsInfoViewModel built from the launching Intent's extras, and the
 * RecyclerView that holds the photos.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.PhotoGridActivity;

import unnamed.PartsInfoBinding;
import unnamed.PartsInfoViewModel;

/**
 * Part details: the form on activity_publish_partsinfo with up to three photos (PhotoGridActivity).
 */
public class PublishPartsInfoActivity extends PhotoGridActivity<PartsInfoBinding, PartsInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_partsinfo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PartsInfoViewModel initViewModel() {
        // The view model gets this activity and the Intent extras, which may be null if the screen
        // was started without extras.
        return new PartsInfoViewModel(PublishPartsInfoActivity.this, getIntent().getExtras());
    }


    @Override
    protected RecyclerView photoList() {
        return binding.photoList;
    }
}
