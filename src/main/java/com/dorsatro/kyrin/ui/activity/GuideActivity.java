/*
 * Shows four onboarding pages in a swipeable ViewPager. Each page is a fragment, and they are
 * created in fixed order and shown through a FragmentListPagerAdapter.
 */
package com.dorsatro.kyrin.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.ui.fragment.GuidePage1Fragment;
import com.dorsatro.kyrin.ui.fragment.GuidePage2Fragment;
import com.dorsatro.kyrin.ui.fragment.GuidePage3Fragment;
import com.dorsatro.kyrin.ui.fragment.GuidePage4Fragment;

import java.util.ArrayList;

import unnamed.FragmentListPagerAdapter;

/**
 * @ClassName: GuideActivity
 * @Description: 引导页
 */
public class GuideActivity extends FragmentActivity {

    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    private FragmentListPagerAdapter pagerAdapter;

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The list order is the swipe order: page 1 appears first and page 4 last.
        fragments = new ArrayList<>();
        fragments.add(new GuidePage1Fragment());
        fragments.add(new GuidePage2Fragment());
        fragments.add(new GuidePage3Fragment());
        fragments.add(new GuidePage4Fragment());

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter uses the support fragment manager because the activity extends
        // FragmentActivity.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }
}
