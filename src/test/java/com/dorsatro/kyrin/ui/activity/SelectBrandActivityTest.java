/*
 * Robolectric tests of the brand screen, fed a brand list in the intent extra "VehicleBrandsList".
 * Walking brand, series, type and version sends an AddCommodityBody on Messenger under
 * "AddCommodityBody" and opens the vehicle form. A series with no types ends the walk at the
 * series. The second test touches the letter bar and checks which brand scrolls to the top.
 */
package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.citylist.CityModel;
import com.dorsatro.kyrin.city.citylist.MyLetterListView;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleBrands;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.seller.SelectVehicleSystemActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Messenger;

import static com.dorsatro.kyrin.ui.activity.InquiryViews.pickBrand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SelectBrandActivityTest extends AppTest {

    /**
     * The brands as the publish flow hands them over (VehicleSource.brands, nested to versions),
     * in the server's order, not the alphabet's.
     */
    private static Intent publishFlowIntent() {
        // Only the first brand is nested down to a version; its second series has no types.
        StringBuilder json = new StringBuilder("[{id:1,brandName:'丰田',children:["
                + "{id:11,name:'凯美瑞',children:[{id:111,name:'2.5G',children:[{id:1111,name:'2021款 豪华版'}]}]},"
                + "{id:12,name:'汉兰达',children:[]}]}");
        // The other brands get ids 2, 3 and so on, and none of them has children.
        int id = 2;
        // The list is deliberately not alphabetical, so the letter test relies on the screen's own
        // ordering.
        for (String name : Arrays.asList("中华", "雪佛兰", "奥迪", "宝马", "本田", "别克", "大众", "东风", "福特", "广汽", "哈弗", "吉利",
                "Jeep", "凯迪拉克", "雷克萨斯", "马自达", "讴歌", "起亚", "日产", "荣威", "斯柯达", "特斯拉", "沃尔沃",
                "现代", "英菲尼迪")) {
            json.append(",{id:").append(id++).append(",brandName:'").append(name).append("',children:[]}");
        }
        // Gson accepts the single-quoted and unquoted JSON used here.
        ArrayList<VehicleBrands> brands = new Gson().fromJson(json.append("]").toString(),
                new TypeToken<ArrayList<VehicleBrands>>() { }.getType());
        return new Intent(RuntimeEnvironment.getApplication(), SelectBrandActivity.class)
                .putExtra("VehicleBrandsList", brands);
    }

    @Test
    public void publishFlowWalksTheBrandsOwnSeriesTypesAndVersions() throws Exception {
        // A one-element array lets the listener lambda store the body it receives.
        AddCommodityBody[] sent = new AddCommodityBody[1];
        // Registers this test for the body sent when a version is chosen.
        Messenger.getDefault().register(this, "AddCommodityBody", AddCommodityBody.class, body -> sent[0] = body);
        SelectBrandActivity brands = start(SelectBrandActivity.class, publishFlowIntent());

        pickBrand(brands, "丰田");
        Activity series = next(brands, SelectVehicleSystemActivity.class);
        press(series, "凯美瑞");
        Activity types = next(series, SelectVehicleSystemActivity.class);
        press(types, "2.5G");
        Activity versions = next(types, SelectVehicleSystemActivity.class);
        press(versions, "2021款 豪华版");
        // The version choice both sends the body and opens the vehicle form.
        assertEquals(PublishVehicleInfoActivity.class.getName(), shadowOf(versions).getNextStartedActivity().getComponent().getClassName());
        // The ids and names of all four levels are checked in one comparison.
        assertEquals(Arrays.asList(1, 11, 111, 1111, "丰田", "凯美瑞", "2.5G", "2021款 豪华版"),
                Arrays.<Object>asList(sent[0].getBrandId(), sent[0].getVehicleTrainId(), sent[0].getVehicleTypeId(),
                        sent[0].getVehicleVersionId(), sent[0].getBrandName(), sent[0].getVehicleTrainName(),
                        sent[0].getVehicleTypeName(), sent[0].getVehicleVersionName()));

        // a series without types ends the choice there
        pickBrand(brands, "丰田");
        // Reuses the same brand screen; the body sent this time overwrites the one stored earlier.
        Activity again = next(brands, SelectVehicleSystemActivity.class);
        press(again, "汉兰达");
        assertEquals(PublishVehicleInfoActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // No type name is sent, because the walk ended at the series.
        assertNull(sent[0].getVehicleTypeName());
    }

    @Test
    @Config(qualifiers = "small")
    public void letterBarScrollsToTheFirstBrandOfThatLetter() {
        SelectBrandActivity brands = start(SelectBrandActivity.class, publishFlowIntent());
        ListView list = brands.findViewById(R.id.public_allcity_list);
        MyLetterListView bar = brands.findViewById(R.id.cityLetterListView);
        // The position of "B" in the bar's letters.
        int letter = Arrays.asList(MyLetterListView.LETTERS).indexOf("B");
        // Aims at the middle of that letter's slot: top padding + (index + 0.5) × content height /
        // letter count. For example, with index 1, 20 px slots and no padding, y = 30.
        float y = bar.getPaddingTop() + (letter + 0.5f) * (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom())
                / MyLetterListView.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        // A touch-down at x = 5 is enough for the bar to jump.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Lets the list apply the jump before the first visible row is read.
        idle();
        // 宝马 is expected at the top, ahead of the other brands listed under B.
        assertEquals("宝马", ((CityModel) list.getItemAtPosition(list.getFirstVisiblePosition())).getCityName());
    }
}
