/*
 * A side letter index that draws and handles touch exactly as SideBar does; it adds only the
 * constructor used for layout inflation.
 */
package com.dorsatro.kyrin.city.citylist;

import android.content.Context;
import android.util.AttributeSet;

import com.dorsatro.kyrin.city.customerlist.SideBar;

/**
 * 品牌 / 城市列表右侧的字母索引条：与客户列表的 SideBar 相同。
 */
public class MyLetterListView extends SideBar {

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
