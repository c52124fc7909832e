/*
 * Builds the message screen as a three-page ViewPager with a tab indicator above it.
 * initViewObservable fills two parallel lists, titles and fragments, whose positions must match,
 * and hands them to a MessagePagerAdapter on the child fragment manager. It then builds a
 * CommonNavigator whose titles and line indicator come from the same titles list. ViewPagerHelper
 * ties the indicator to the pager, so swipes and title taps stay in step. refreashNotificationMsg
 * reaches into the fragments list by position to reload the notification page from outside.
 */
package com.dorsatro.kyrin.ui.fragment.message;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.MessagePagerAdapter;
import unnamed.FragmentMessageBinding;
import unnamed.MessageTabViewModel;

public class MessageFragment extends BaseBindingFragment<FragmentMessageBinding, MessageTabViewModel> {
    /**
     * Tab labels; entry i is the title for fragments entry i, and the navigator adapter reads its
     * count and text from here.
     */
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessagePagerAdapter fragPagerAdapter;
    /**
     * Page selected when the adapter is set; nothing in this class changes it from 0, so the first
     * tab opens.
     */
    private int currentItem = 0;
    private CommonNavigator mCommonNavigator;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MessageTabViewModel initViewModel() {
        return new MessageTabViewModel(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Clearing first means a repeated call rebuilds exactly three tabs instead of appending up
        // to six, and fresh fragment instances replace the old ones.
        if (titles.size() > 0) {
            titles.clear();
        }
        if (fragments.size() > 0) {
            fragments.clear();
        }
        titles.add("交易物流信息");
        titles.add("通知消息");
        titles.add("在线交流");
        fragments.add(new LogisticsMsgFragment());
        fragments.add(new NotificationMsgFragment());
        fragments.add(new OnlineCommunicationFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        fragPagerAdapter = new MessagePagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(fragPagerAdapter);
        binding.viewPager.setCurrentItem(currentItem);
        mCommonNavigator = new CommonNavigator(getActivity());
        // Adjust mode makes the three titles share the navigator's width.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.color_4C87FF));
                pagerTitleView.setText(titles.get(position));
                // position is final, so each title's listener switches the pager to its own page;
                // tapping the third title selects page 2.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_4C87FF));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and title
        // colours follow swipes as well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Casts position 1 to NotificationMsgFragment, so the order of the fragments.add calls must
     * not change; if called before initViewObservable has filled the list, get(1) throws
     * IndexOutOfBoundsException.
     */
    public void refreashNotificationMsg()
    {
        // index 1 holds the NotificationMsgFragment tab
        if(fragments != null && fragments.get(1) != null)
            ((NotificationMsgFragment)fragments.get(1)).refreashData();
    }
}
