/*
 * Car inquiry form on activity_inquiry_vehicle; the photo grid handling sits in PhotoGridActivity,
 * and this subclass supplies only the layout, the view model and the list that hosts the photos.
 */
package com.dorsatro.kyrin.ui.activity.inquiry;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.PhotoGridActivity;

import unnamed.ActivityInquiryVehicleBinding;
import unnamed.PublishVehicleViewModel;

/**
 * 汽车询价: the form on activity_inquiry_vehicle, driven by PublishVehicleViewModel, with optional
 * photos.
 */
public class InquiryVehicleActivity extends PhotoGridActivity<ActivityInquiryVehicleBinding, PublishVehicleViewModel> {

    @Override
    public PublishVehicleViewModel initViewModel() {
        return new PublishVehicleViewModel(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_inquiry_vehicle;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected RecyclerView photoList() {
        // binding.photoList is the RecyclerView handed to PhotoGridActivity for the photo grid.
        return binding.photoList;
    }
}
