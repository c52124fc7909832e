/*
 * Covers the city-partner application opened from the mine tab. A filled form must start
 * SelectBrandActivity with way 1 and a serializable list of VehicleBrands, and the brand screen
 * must list as many items as that list holds. A filled form here means a phone, a city taken as
 * the dialog's default choice and the agreement checked. Missing fields are refused with a toast
 * each, the phone before the city.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleBrands;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CitiPartnerActivityTest extends AppTest {

    @Test
    public void applicationWithPhoneAndCityGoesOnToTheBrands() throws Exception {
        loggedIn("13700000321");
        final CitiPartnerActivity activity = open(mineTab(), "城市合伙人", CitiPartnerActivity.class);
        View screen = activity.findViewById(android.R.id.content);
        type(screen, "请输入手机号", "13700000321");
        press(screen, "所在城市");
        // Confirming the dialog unchanged accepts its preselected region, which the screen then
        // shows under the city label.
        press(dialog(), "确定");
        assertTrue(texts(screen), texts(screen).contains("所在城市\n北京市北京市东城区\n"));
        press(screen, "我已阅读并同意");
        press(screen, "下一步");

        waitFor("brands", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent toBrands = shadowOf(activity).peekNextStartedActivity();
        // The extra's default of 0 keeps a missing extra from passing as 1.
        assertEquals(1, toBrands.getIntExtra("Get_VehicleInfoList_Way", 0));
        List<?> brands = (List<?>) toBrands.getSerializableExtra("VehicleBrandsList");
        assertTrue(brands.get(0) instanceof VehicleBrands);
        SelectBrandActivity brandScreen = next(activity, SelectBrandActivity.class);
        ListView list = brandScreen.findViewById(com.dorsatro.kyrin.R.id.public_allcity_list);
        // The count matching the intent's list shows that the brand screen lists the brands passed
        // to it.
        assertEquals(brands.size(), list.getAdapter().getCount());
    }

    @Test
    public void phoneAndCityAreAskedFor() throws Exception {
        loggedIn("13700000322");
        CitiPartnerActivity activity = open(mineTab(), "城市合伙人", CitiPartnerActivity.class);
        // The agreement is checked first, so the toasts that follow come from the missing phone
        // and then the missing city.
        press(activity, "我已阅读并同意");
        press(activity, "下一步");
        assertTrue(ShadowToast.showedToast("请输入手机号"));
        type(activity, "请输入手机号", "13700000322");
        press(activity, "下一步");
        assertTrue(ShadowToast.showedToast("请选择所在城市"));
    }
}
