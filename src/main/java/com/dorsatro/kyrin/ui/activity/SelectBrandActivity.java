/*
 * Shows the vehicle brands passed in the VehicleBrandsList extra as a sorted list with a letter
 * bar for jumping, then acts on a tapped brand according to Get_VehicleInfoList_Way. getCityNames
 * fills brandIdMap and brandNames from the brands, has CityListBuilder turn the names into
 * CityModel rows, sorts them, and records in positionIndex where each index letter first appears.
 * For way 2 a tap returns the brand as a result and closes the screen. For any other way it opens
 * SelectVehicleSystemActivity with the brand, and way 0 also passes that brand's children.
 */
package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.adapter.CityHotAdapter;
import com.dorsatro.kyrin.city.citylist.CityModel;
import com.dorsatro.kyrin.city.citylist.MyLetterListView;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleBrands;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.seller.SelectVehicleSystemActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CityDataManager;
import unnamed.CityListBuilder;
import unnamed.CityModelComparator;

/**
 * 选择品牌.
 */

public class SelectBrandActivity extends Activity {
    private ListView brandListView;
    private MyLetterListView letterListView;
    /**
     * Maps an index letter (nameSort) to the list position of its first brand, for the letter bar.
     */
    private HashMap<String, Integer> positionIndex;
    private TextView titleView;
    public ImmersionBar immersionBar;
    private List<CityModel> cityList;
    private CityHotAdapter cityAdapter;
    private ImageView backButton;
    private CityDataManager cityDataManager;

    private CityModelComparator pinyinComparator;
    /**
     * Maps brand name to id; brands sharing a name keep the id of the last one put.
     */
    private Map<String, Integer> brandIdMap = new HashMap<>();
    private ArrayList<VehicleBrands> vehicleBrands = new ArrayList<>();//车品牌
    private List<String> brandNames = new ArrayList<>();
    // 为 2 时选取品牌后直接返回结果
    private int vehicleInfoWay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarColor();
        setContentView(R.layout.activity_more_brand);
        initView();
        initData();
    }

    private void initView() {
        // Both extras are read here, before getCityNames uses vehicleBrands; a missing way extra
        // counts as 0.
        vehicleBrands = (ArrayList<VehicleBrands>) getIntent().getSerializableExtra("VehicleBrandsList");
        vehicleInfoWay = getIntent().getIntExtra("Get_VehicleInfoList_Way", 0);
        brandListView = (ListView) findViewById(R.id.public_allcity_list);
        letterListView = (MyLetterListView) findViewById(R.id.cityLetterListView);
        backButton = findViewById(R.id.title_left_btn);
        titleView = findViewById(R.id.tv_title);

        // Way 2 gets a shorter title.
        titleView.setText(vehicleInfoWay == 2 ? "品牌" : "选择品牌");

        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());
        positionIndex = new HashMap<>();
        brandListView.setOnItemClickListener(new BrandItemClickListener());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBrandActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any RESULT_OK that comes back, whatever the request code, closes this screen too.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    private void initData() {
        cityDataManager = CityDataManager.getInstance();
        pinyinComparator = new CityModelComparator();
        getCityNames();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs before setContentView and sets dark status bar icons through ImmersionBar.
     */
    private void setBarColor() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    // 根据品牌列表生成列表数据并设置给列表
    private void getCityNames() {
        CityListBuilder cityListBuilder = new CityListBuilder(cityDataManager);

        // Builds the name-to-id map and the name list in the order the brands arrived.
        for (int i = 0; i < vehicleBrands.size(); i++) {
            brandIdMap.put(vehicleBrands.get(i).getBrandName(), vehicleBrands.get(i).getId());
            brandNames.add(vehicleBrands.get(i).getBrandName());
        }

        // The rows are built from brand names only, so ids are recovered later by looking up the
        // row's name in brandIdMap.
        cityList = cityListBuilder.filledData(brandNames);
        Collections.sort(cityList, pinyinComparator);

        // The first position of each nameSort is kept for the letter bar.
        for (int i = cityList.size() - 1; i >= 0; i--) {
            // Walking from the end means the lowest index is written last: with B rows at 3, 4 and
            // 5, the map ends with B -> 3.
            positionIndex.put(cityList.get(i).getNameSort(), i);
        }
        cityAdapter = new CityHotAdapter(this, cityList);
        brandListView.setAdapter(cityAdapter);

    }

    private class LetterTouchListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Letters with no brand have no entry, so touching them does nothing.
            if (positionIndex.get(s) != null) {
                int position = positionIndex.get(s);
                brandListView.setSelection(position);
            }

        }
    }

    class BrandItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Way 2 only picks a brand; any other value continues to SelectVehicleSystemActivity.
            if (vehicleInfoWay != 2) {
                CityModel curCity = (CityModel) brandListView.getAdapter().getItem(position);
                if (curCity != null) {
                    String brandName = curCity.getCityName();
                    // Unboxes the id mapped to the row's name, so that name has to be one of the
                    // brand names put into brandIdMap.
                    int brandId = brandIdMap.get(brandName);
                    AddCommodityBody addCommodityBody = new AddCommodityBody();
                    addCommodityBody.setBrandName(brandName);
                    addCommodityBody.setBrandId(brandId);
                    Bundle bundle = new Bundle();
                    // The next screen gets type 1, the brand in an AddCommodityBody, and the way
                    // value passed on unchanged.
                    bundle.putInt("type", 1);
                    bundle.putSerializable("AddCommodityBody", addCommodityBody);
                    bundle.putInt("Get_VehicleInfoList_Way", vehicleInfoWay);
                    // Only way 0 adds VehicleTrainList: the children of the first brand whose id
                    // equals brandId.
                    if (vehicleInfoWay == 0) {
                        for (VehicleBrands vehicleBrands : vehicleBrands) {
                            if (vehicleBrands.getId() == brandId) {
                                bundle.putSerializable("VehicleTrainList", vehicleBrands.getChildren());
                                break;
                            }
                        }
                    }
                    Intent startIntent = new Intent(SelectBrandActivity.this, SelectVehicleSystemActivity.class);
                    startIntent.putExtras(bundle);
                    startActivity(startIntent);
                }
            } else {
                CityModel curCity = (CityModel) brandListView.getAdapter().getItem(position);
                if (curCity != null) {
                    String brandName = curCity.getCityName();
                    int brandId = brandIdMap.get(brandName);
                    AddCommodityBody addCommodityBody = new AddCommodityBody();
                    addCommodityBody.setBrandName(brandName);
                    addCommodityBody.setBrandId(brandId);

                    // The brand goes back in the "brand" extra of this screen's own starting
                    // Intent, which becomes the result.
                    setResult(RESULT_OK, getIntent().putExtra("brand", addCommodityBody));
                    finish();
                }
            }
        }

    }

}
