/*
 * Shows the seller's goods in three swipeable tabs: each tab is a fragment in a ViewPager, with a
 * MagicIndicator title bar above it. initView builds parallel title and fragment lists, hands them
 * to a MessagePagerAdapter and binds the indicator to the pager. onCreate then jumps to the tab
 * named by the "item" extra. Every tab change, whether by tap or swipe, broadcasts
 * "token_mygoods_refresh" through Messenger.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.ui.fragment.seller.CheckPendingFragment;
import com.dorsatro.kyrin.ui.fragment.seller.InSaleFragment;
import com.dorsatro.kyrin.ui.fragment.seller.OffShelfFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.MessagePagerAdapter;
import unnamed.Messenger;
import unnamed.MyGoodsBinding;
import unnamed.MyGoodsTitleViewModel;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyGoodsActivity extends BaseActivity<MyGoodsBinding, MyGoodsTitleViewModel> {
    private CommonNavigator mCommonNavigator;
    //标题列表
    private List<String> titles = new ArrayList<>();
    //页面集合
    private ArrayList<Fragment> fragments = new ArrayList<>();
    //viewpager的适配器
    private MessagePagerAdapter fragPagerAdapter;
    /**
     * Tab to open at start. It is only read while the pager is set up and may be overwritten from
     * the intent; later page changes do not update it.
     */
    private int currentItem = 0;

    @Override
    public MyGoodsTitleViewModel initViewModel() {
        return new MyGoodsTitleViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run first, because it attaches the adapter and the page listener that the
        // jump below uses.
        initView();

        Bundle openPageBundle = getIntent().getExtras();
        if (openPageBundle != null) {
            // Bundle.getInt returns 0 when "item" is absent, so the first tab stays selected;
            // item=2 opens the third tab. ViewPager clamps out-of-range values to the nearest tab.
            // The page listener is already attached, so moving to any tab other than 0 also sends
            // the refresh message.
            currentItem = openPageBundle.getInt("item");
            binding.viewpager.setCurrentItem(currentItem);
        }
    }

    public void initView() {
        // Titles and fragments are parallel lists: titles.get(i) labels fragments.get(i), so both
        // must be added in the same order and kept the same length.
        titles.add("出售中");
        titles.add("待上架");
        titles.add("待审核");

        fragments.add(new InSaleFragment());
        fragments.add(new OffShelfFragment());
        fragments.add(new CheckPendingFragment());

        //关联
        binding.viewpager.setAdapter(fragPagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // currentItem is still 0 here; the intent's tab is applied afterwards in onCreate.
        binding.viewpager.setCurrentItem(currentItem);
        mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the bar instead of letting it scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_4C87FF));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page. If that changes the page,
                        // onPageSelected fires as well, so one tap can send the refresh message
                        // twice.
                        binding.viewpager.setCurrentItem(index);
                        Messenger.getDefault().sendNoMsg("token_mygoods_refresh");
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(MyGoodsActivity.this.getResources().getColor(R.color.color_4C87FF));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(mCommonNavigator);
        // Lets the indicator follow swipes made directly on the pager, not only title taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and programmatic changes alike, so every tab change produces a
                // refresh broadcast.
                Messenger.getDefault().sendNoMsg("token_mygoods_refresh");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads the live page from the pager rather than the currentItem field, which does not follow
     * page changes.
     */
    public int getCurrentItem() {
        return binding.viewpager.getCurrentItem();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_goods;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
