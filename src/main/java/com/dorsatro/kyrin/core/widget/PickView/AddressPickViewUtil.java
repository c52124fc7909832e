/*
 * Builds and shows a bottom dialog with three linked NumberPicker columns for province, city and
 * area, filled from a JSON asset parsed into Province and City objects. showPickerView loads the
 * data on first use and creates the dialog once. It then fills the columns in order, each from the
 * selection in the column before it, starting from the stored names. Changing a column refills the
 * columns after it from their first entry. Confirm maps the picker indexes back onto the data,
 * stores the names for the next showing and calls AddressPickListener. cityCode uses the same
 * loaded data.
 */
package com.dorsatro.kyrin.core.widget.PickView;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorsatro.kyrin.core.widget.PickView.listener.AddressPickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动选择器。
 * The address data is read once from assets/address.json: an array of provinces, each
 * {"name", "cities": [{"name", "cityId", "areas": ["..."]}]}. Confirm reports the three names and
 * the city's id to the listener and remembers them as the preselection for the next showing.
 */
public class AddressPickViewUtil {
    private static final String TAG = "AddressPickViewUtil";
    private static final String ADDRESS_FILE = "address.json";

    private Activity activity;
    private AddressPickListener listener;
    /**
     * Null until the first showPickerView or cityCode call loads it; a failed load leaves an empty
     * list that is never loaded again.
     */
    private List<Province> provinces;

    /**
     * Blank means no preselection; the index lookups then pick the first entry.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedArea = "";

    /**
     * Created together with the three pickers on the first showing and reused afterwards; the
     * pickers stay null until then.
     */
    private Dialog dialog;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker areaPicker;

    public AddressPickViewUtil(Activity activity, AddressPickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Names to preselect on the next showPickerView. Empty or unknown names fall back to the first
     * entry of their column.
     */
    public void setSelectedAddress(String province, String city, String area) {
        selectedProvince = province == null ? "" : province;
        selectedCity = city == null ? "" : city;
        selectedArea = area == null ? "" : area;
    }

    public void showPickerView() {
        // Without a live Activity there is no window or asset source to use, so nothing happens.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (provinces == null) {
            provinces = loadProvinces();
        }
        // Also makes sure that indexOfProvince's fallback of 0 is a valid index below.
        if (provinces.isEmpty()) {
            Log.e(TAG, "no address data in assets/" + ADDRESS_FILE);
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // The columns are filled strictly in order, because each column's list depends on the
        // entry chosen in the column before it.
        int provinceIndex = indexOfProvince(selectedProvince);
        fillPicker(provincePicker, provinceNames(), provinceIndex);
        Province province = provinces.get(provinceIndex);
        int cityIndex = indexOfCity(province, selectedCity);
        fillPicker(cityPicker, cityNames(province), cityIndex);
        // A province with no cities shows one blank city entry; city stays null, so the area
        // column also shows one blank entry.
        City city = province.cities.isEmpty() ? null : province.cities.get(cityIndex);
        fillPicker(areaPicker, areaNames(city), indexOfArea(city, selectedArea));
        dialog.show();
    }

    /**
     * The id of the city of that name in the address data, "" when it has none.
     */
    public String cityCode(String name) {
        // May run before any showing, so it loads the data itself; with no data it returns an
        // empty string.
        if (provinces == null) {
            provinces = loadProvinces();
        }
        for (Province province : provinces) {
            for (City city : province.cities) {
                // If a name repeats, the first match across all provinces wins; a city whose
                // cityId was missing from the JSON gives "0".
                if (city.name.equals(name)) {
                    return String.valueOf(city.cityId);
                }
            }
        }
        return "";
    }

    private Dialog createDialog() {
        // Built on the Activity context, which a Dialog needs for its window.
        Dialog pickerDialog = new Dialog(activity);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 顶部：取消 / 标题 / 确定
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = createHeaderText("取消", Color.parseColor("#999999"));
        TextView title = createHeaderText("选择地区", Color.parseColor("#333333"));
        TextView confirm = createHeaderText("确定", Color.parseColor("#4C87FF"));
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        // Zero width with weight 1 lets the title take all the space between the two buttons.
        header.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1));
        header.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(activity);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = createPicker();
        cityPicker = createPicker();
        areaPicker = createPicker();
        columns.addView(provincePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(cityPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(areaPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 省变化时刷新市和区，市变化时刷新区
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Province values run from 0 to size-1, so newVal indexes provinces directly; both
                // lower columns jump back to their first entry.
                Province province = provinces.get(newVal);
                fillPicker(cityPicker, cityNames(province), 0);
                fillPicker(areaPicker, areaNames(province.cities.isEmpty() ? null : province.cities.get(0)), 0);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The province is read from its picker, because this listener only knows the new
                // city index.
                Province province = provinces.get(provincePicker.getValue());
                // If the province has no cities, the area column falls back to one blank entry.
                fillPicker(areaPicker, areaNames(province.cities.isEmpty() ? null : province.cities.get(newVal)), 0);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field, which showPickerView has assigned by the time any click can
                // happen.
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });

        pickerDialog.setContentView(root);
        // Touching outside dismisses the same way cancel does: nothing is reported and the stored
        // names stay unchanged.
        pickerDialog.setCanceledOnTouchOutside(true);
        Window window = pickerDialog.getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and full width make the dialog sit
            // as a sheet along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return pickerDialog;
    }

    private void onConfirm() {
        // Picker values equal list indexes, because fillPicker always uses min 0 and one value per
        // entry.
        Province province = provinces.get(provincePicker.getValue());
        String cityName = "";
        String areaName = "";
        int cityId = 0;
        // No cities means empty city and area names and cityId 0; a city without areas gives an
        // empty area name.
        if (!province.cities.isEmpty()) {
            City city = province.cities.get(cityPicker.getValue());
            cityName = city.name;
            cityId = city.cityId;
            if (!city.areas.isEmpty()) {
                areaName = city.areas.get(areaPicker.getValue());
            }
        }
        // Stored before dismissing so the next showPickerView preselects this choice; the listener
        // is called last, after the dialog is closed.
        setSelectedAddress(province.name, cityName, areaName);
        dialog.dismiss();
        if (listener != null) {
            listener.getPickAddress(province.name, cityName, areaName, cityId);
        }
    }

    private TextView createHeaderText(String text, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    private NumberPicker createPicker() {
        NumberPicker picker = new NumberPicker(activity);
        // 禁止弹出输入法编辑
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /**
     * Clears the displayed values before changing the range, since NumberPicker checks the old
     * values array against a new maximum.
     */
    private static void fillPicker(NumberPicker picker, String[] values, int selection) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Clamps into range: selection 5 with three values shows index 2, and a negative selection
        // shows 0.
        picker.setValue(Math.max(0, Math.min(selection, values.length - 1)));
        // Applied after the range is set, so the wheel stops at the first and last entries instead
        // of cycling.
        picker.setWrapSelectorWheel(false);
    }

    private String[] provinceNames() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).name;
        }
        return names;
    }

    private static String[] cityNames(Province province) {
        if (province.cities.isEmpty()) {
            // One blank entry keeps the picker's max value at 0 instead of -1, so fillPicker never
            // gets an empty array.
            return new String[]{""};
        }
        String[] names = new String[province.cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = province.cities.get(i).name;
        }
        return names;
    }

    private static String[] areaNames(City city) {
        if (city == null || city.areas.isEmpty()) {
            return new String[]{""};
        }
        return city.areas.toArray(new String[city.areas.size()]);
    }

    private int indexOfProvince(String name) {
        for (int i = 0; i < provinces.size(); i++) {
            // An exact, case-sensitive name match; unknown or blank names fall back to index 0.
            if (provinces.get(i).name.equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static int indexOfCity(Province province, String name) {
        for (int i = 0; i < province.cities.size(); i++) {
            if (province.cities.get(i).name.equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static int indexOfArea(City city, String name) {
        // A null city comes from a province without cities; its area column holds one blank entry
        // at index 0.
        if (city == null) {
            return 0;
        }
        int index = city.areas.indexOf(name);
        return index < 0 ? 0 : index;
    }

    /**
     * Truncates the pixel value, e.g. 44dp at density 2.75 is 121.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /**
     * Returns an empty list when the file is missing or malformed; the error is only logged.
     */
    private List<Province> loadProvinces() {
        List<Province> result = new ArrayList<>();
        InputStream in = null;
        try {
            in = activity.getAssets().open(ADDRESS_FILE);
            // The whole asset is read into memory in 4 KB chunks before parsing, since JSONArray
            // needs the complete text.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded explicitly as UTF-8, so non-ASCII names do not depend on the platform's
            // default charset.
            JSONArray provinceArray = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceJson = provinceArray.getJSONObject(i);
                // optString and optInt turn a missing name into "" and a missing cityId into 0
                // instead of throwing.
                Province province = new Province(provinceJson.optString("name"));
                JSONArray cityArray = provinceJson.optJSONArray("cities");
                // A missing cities or areas array just leaves that list empty; an entry that is
                // not an object makes getJSONObject throw JSONException, which aborts the whole
                // load.
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject cityJson = cityArray.getJSONObject(j);
                    City city = new City(cityJson.optString("name"), cityJson.optInt("cityId"));
                    JSONArray areaArray = cityJson.optJSONArray("areas");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        city.areas.add(areaArray.getString(k));
                    }
                    province.cities.add(city);
                }
                result.add(province);
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "failed to read assets/" + ADDRESS_FILE, e);
            // Drops the provinces parsed before the failure, so callers only ever see complete
            // data or none.
            result.clear();
        } finally {
            if (in != null) {
                try {
                    // Errors while closing are ignored; the parsed data is still returned.
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Parsed data: a province's name and its cities, in file order.
     */
    private static class Province {
        final String name;
        final List<City> cities = new ArrayList<>();

        Province(String name) {
            this.name = name;
        }
    }

    /**
     * A city's name, its numeric id from the JSON, and its area names in file order.
     */
    private static class City {
        final String name;
        final int cityId;
        final List<String> areas = new ArrayList<>();

        City(String name, int cityId) {
            this.name = name;
            this.cityId = cityId;
        }
    }
}
