package com.dorsatro.kyrin.ui.activity;

import android.widget.ListView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.citylist.CityModel;

/**
 * What the inquiry and publishing tests do on the brand list.
 */
public final class InquiryViews {

    private InquiryViews() {
    }

    /**
     * Presses the brand in SelectBrandActivity's list.
     */
    public static void pickBrand(SelectBrandActivity screen, String brand) {
        ListView list = screen.findViewById(R.id.public_allcity_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (brand.equals(((CityModel) list.getAdapter().getItem(i)).getCityName())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no brand " + brand);
    }
}
