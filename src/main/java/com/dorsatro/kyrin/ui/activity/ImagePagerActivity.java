/*
 * Shows a set of images full screen in a pager with a "current of total" indicator. The launching
 * intent supplies the image URLs under "list_url" and the start index under "position". The page
 * index is saved across recreation and restored before the first page is chosen.
 */
package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.HackyViewPager;

import java.util.ArrayList;

import unnamed.ImagePagerAdapter;

/**
 * @ClassName: ImagePagerActivity
 * @Description: 查看大图界面
 */
public class ImagePagerActivity extends Activity {
    private TextView indicatorView;
    private HackyViewPager viewPager;

    private int position;
    private ArrayList<String> urls = new ArrayList<>();

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_pager);

        // The start index defaults to 0 when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        urls = getIntent().getStringArrayListExtra("list_url");

        initView(savedInstanceState);
    }

    /**
     * 设置点击图片index
     *
     * @param savedInstanceState
     */
    public void initView(Bundle savedInstanceState) {
        viewPager = (HackyViewPager) findViewById(R.id.vp_img);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(this, urls);
        viewPager.setAdapter(mAdapter);
        indicatorView = (TextView) findViewById(R.id.tv_indicator);
        // The indicator starts at 1 of count, whatever the start index.
        String text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicatorView.setText(text);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Index is 0-based, so the second page of five shows 2 of 5.
            @Override
            public void onPageSelected(int index) {
                String text = getString(R.string.viewpager_indicator, index + 1, viewPager.getAdapter().getCount());
                indicatorView.setText(text);
            }

        });
        // After recreation, the saved page under "state_positon" overrides the intent's index.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("state_positon");
        }
        // The listener is registered first, so jumping to, say, index 2 fires onPageSelected and
        // the indicator becomes 3 of N. At index 0 the page does not change, so the initial 1
        // stands.
        viewPager.setCurrentItem(position);
    }

    /**
     * 保存instance
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the page on screen under the key that initView reads back.
        outState.putInt("state_positon", viewPager.getCurrentItem());
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
