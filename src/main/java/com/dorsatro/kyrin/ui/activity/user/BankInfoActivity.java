/*
 * Shows bank cards as a swipeable carousel and mirrors the selected card into the view model.
 * onCreate fills a list with two hard-coded BankInfo entries and gives the same list to a
 * BankCardPagerAdapter. It styles the pager so neighbouring cards overlap and scale.
 * onPageSelected then looks up the card at the new position and passes it to the view model.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.widget.ScaleTransformer;
import com.dorsatro.kyrin.entity.BankInfo;

import java.util.ArrayList;

import unnamed.BankCardPagerAdapter;
import unnamed.BankInfoBinding;
import unnamed.BankInfoViewModel;

public class BankInfoActivity extends BaseActivity<BankInfoBinding, BankInfoViewModel> implements ViewPager.OnPageChangeListener {
    /**
     * Shared by the adapter and onPageSelected, so a page position indexes this list directly.
     */
    private ArrayList<BankInfo> bankInfos = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BankInfo bankInfo = new BankInfo();
        bankInfo.setBankaccount("6623123456781234");
        bankInfo.setBankCardName("储蓄卡");
        bankInfo.setBankName("建设银行");
        bankInfo.setAccountName("星河示范商贸集团");
        bankInfo.setBankOpeningName("建设银行广州支行");
        bankInfos.add(bankInfo);

        BankInfo bankInfo1 = new BankInfo();
        bankInfo1.setBankaccount("5463123456781234");
        bankInfo1.setBankCardName("储蓄卡");
        bankInfo1.setBankName("中国银行");
        bankInfo1.setAccountName("星河示范商贸集团");
        bankInfo1.setBankOpeningName("中国银行广州支行");
        bankInfos.add(bankInfo1);

        ViewPager viewPager = (ViewPager) binding.getRoot().findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);
        BankCardPagerAdapter bankCardPagerAdapter = new BankCardPagerAdapter(this, bankInfos);
        viewPager.setAdapter(bankCardPagerAdapter);
        // A negative margin of 120 pixels pulls adjacent pages into view, so the cards overlap.
        viewPager.setPageMargin(-120);
        viewPager.setPageTransformer(false, new ScaleTransformer());
        // Keeps up to three pages on each side alive; with two cards, both stay created.
        viewPager.setOffscreenPageLimit(3);
        // The first card is pushed explicitly because ViewPager fires no selection event for the
        // page shown at start.
        viewModel.setBankInfo(bankInfos.get(0));
    }

    @Override
    public BankInfoViewModel initViewModel() {
        return new BankInfoViewModel(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // position always fits the list, since the adapter was built from the same list.
        viewModel.setBankInfo(bankInfos.get(position));
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bankinfo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
