/*
 * Shows a list of CityModel rows as names under letter headers, building each row's views in code
 * and reusing them through a holder kept in the row's tag. getView compares each row's nameSort
 * with the row before it to decide whether the header shows. The result therefore depends on the
 * list order and on reading neighbouring rows.
 */
package com.dorsatro.kyrin.city.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.city.citylist.CityModel;

import java.util.List;

/**
 * 带字母分组标题的名称列表（选择品牌 / 城市）。
 * Expects the list sorted by nameSort, so each letter's rows are contiguous and only the first
 * row of a group shows the letter header.
 */
public class CityHotAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list appear once
     * notifyDataSetChanged is called.
     */
    private List<CityModel> list;

    public CityHotAdapter(Context context, List<CityModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and the list.get calls below are
        // not reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a fresh holder stored as its tag. Each row comes from createItemView, so
        // a recycled row's tag is always a ViewHolder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createItemView(holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CityModel model = list.get(position);
        holder.nameView.setText(model.getCityName());
        String section = model.getNameSort();
        // Example: for nameSort values A, A, B, row 0 has previous null and shows "A", row 1 has
        // previous A and hides its header, and row 2 has previous A and shows "B". A null section
        // never shows a header.
        String previous = position > 0 ? list.get(position - 1).getNameSort() : null;
        // 分组的第一行显示字母标题
        if (section != null && !section.equals(previous)) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(section);
        } else {
            // Hiding matters for recycled rows, whose header may still be visible from the
            // position they showed before.
            holder.letterView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private View createItemView(ViewHolder holder) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        holder.letterView = new TextView(context);
        holder.letterView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        holder.letterView.setTextColor(Color.parseColor("#999999"));
        holder.letterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        holder.letterView.setGravity(Gravity.CENTER_VERTICAL);
        holder.letterView.setPadding(dp(15), dp(4), dp(15), dp(4));
        root.addView(holder.letterView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        holder.nameView = new TextView(context);
        holder.nameView.setTextColor(Color.parseColor("#333333"));
        holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        holder.nameView.setGravity(Gravity.CENTER_VERTICAL);
        holder.nameView.setPadding(dp(15), 0, dp(15), 0);
        root.addView(holder.nameView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));
        return root;
    }

    /**
     * Converts dp to pixels and truncates toward zero: 45 dp at density 1.5 is 67.5 px and gives
     * 67.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static class ViewHolder {
        TextView letterView;
        TextView nameView;
    }
}
