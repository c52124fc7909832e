/*
 * Hosts the four main tabs in a ViewPager linked to a TabLayout, and owns the VinQueryViewModel
 * used by the home tab's header. initViewObservable builds the view model and the fragment list,
 * attaches them to the pager, labels the tabs and then jumps to the requested tab. Results from
 * started screens arrive in onActivityResult, which either forwards a VIN to the view model or
 * stores a chosen city in the static address and cityCode fields of AppApplication.
 * showSalesDialog answers a team invitation over the network and, on success, reaches the message
 * tab through its list index to reload it.
 */
package com.dorsatro.kyrin.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.AppApplication;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.PickView.AddressPickViewUtil;
import com.dorsatro.kyrin.entity.body.isAgreeApplicationBody;
import com.dorsatro.kyrin.ui.fragment.MainFragment;
import com.dorsatro.kyrin.ui.fragment.MineFragment;
import com.dorsatro.kyrin.ui.fragment.ShoppingCartFragment;
import com.dorsatro.kyrin.ui.fragment.message.MessageFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import unnamed.ActivityMainBinding;
import unnamed.DialogSalesBottomBinding;
import unnamed.FragmentListPagerAdapter;
import unnamed.KyrinApiService;
import unnamed.UploadApiClient;
import unnamed.VinQueryViewModel;

/**
 * 主界面：首页、消息、购物车、我的四个标签页，EXTRA_PAGE 选择打开时的标签页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * int extra: index of the tab to open, 0 (home) when absent.
     */
    public static final String EXTRA_PAGE = "extra_page";

    /**
     * Kept as a field because showSalesDialog fetches the message tab from it at index 1.
     * Inserting or reordering tabs here must therefore also change that index.
     */
    private ArrayList<Fragment> fragments;
    /**
     * The home tab's city choice and VIN query (its header, main_head); the screens its commands
     * start answer in onActivityResult.
     */
    public VinQueryViewModel vinQueryViewModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        // Created before the fragment list is built, so it already exists when the pager attaches
        // the fragments.
        vinQueryViewModel = new VinQueryViewModel(this);
        vinQueryViewModel.setLockedViewCommand(vinQueryViewModel.cameraCommand);
        // Starts with an empty title. The city result (626) later sets the title to the chosen
        // city name.
        vinQueryViewModel.title.set("");
        // Tab order is list order, as EXTRA_PAGE counts it.
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new MessageFragment());
        fragments.add(new ShoppingCartFragment());
        fragments.add(new MineFragment());
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager rebuilds the tabs from the adapter and replaces any tabs already
        // present, so the tab texts must be set after this call, not before it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        int[] titles = {R.string.tab_home, R.string.tab_message, R.string.tab_cart, R.string.tab_mine};
        // titles and fragments both have four entries in the same order. getTabAt(i) relies on a
        // tab existing for every title index.
        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.getTabAt(i).setText(titles[i]);
        }
        // Passing false skips the smooth scroll. With EXTRA_PAGE = 2, the cart tab appears
        // directly instead of sliding past the home and message tabs.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, 0), false);
    }

    /**
     * Request 100: the VIN camera's "vin" is looked up. Request 626: the city page's "city" is shown
     * on the home tab and handed to the H5 pages (getLocal) with its code from the address data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first keeps the support library's forwarding of results to any fragments
        // that started activities themselves.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no Intent, is ignored, so the view model and the
        // global city stay unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 100) {
            vinQueryViewModel.queryBrandByVIN(data.getStringExtra("vin"));
        } else if (requestCode == 626) {
            String city = data.getStringExtra("city");
            vinQueryViewModel.title.set(city);
            // These are static fields, so the new city replaces the previous one for every reader
            // in the app.
            AppApplication.address = city;
            // A new AddressPickViewUtil is built here with null as its second argument, and it is
            // used only to turn the city name into its code.
            AppApplication.cityCode = new AddressPickViewUtil(this, null).cityCode(city);
        }
    }

    /**
     * Team invitation from a status-7 notification (dialog_sales_bottom): agree sends status 1,
     * refuse -1 to app/saleMate/isAgreeApplication, cancel only closes. On errcode "0" the
     * notification list of the message tab reloads.
     */
    public void showSalesDialog(final int messageId, final int inviteTeamId) {
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        final DialogSalesBottomBinding salesBinding = DialogSalesBottomBinding.inflate(getLayoutInflater());
        dialog.setContentView(salesBinding.getRoot());
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width panel docked at the bottom of the screen, as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One listener serves both answer buttons, and the clicked view decides the status. The
        // agreeButton gives 1, and any other view gives -1, which here can only be the
        // refuseButton.
        View.OnClickListener answerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog before the request means no second tap can fire while the
                // request runs. The error handler shows the same dialog again.
                dialog.dismiss();
                // The request passes through three RxUtils transformers in order before
                // subscribing, the first of them bound to this activity's lifecycle.
                UploadApiClient.getInstance().create(KyrinApiService.class)
                        .isAgreeApplication(new isAgreeApplicationBody(messageId, v == salesBinding.agreeButton ? 1 : -1, inviteTeamId))
                        .compose(RxUtils.<BaseResponse>bindToLifecycle(MainActivity.this))
                        .compose(RxUtils.<BaseResponse>schedulersTransformer())
                        .compose(RxUtils.<BaseResponse>exceptionTransformer())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {
                                // The server message is shown for every response, whether or not
                                // it succeeded.
                                ToastUtils.showShort(response.getErrmsg());
                                // getErrcode() returns a String, so the check uses equals("0")
                                // rather than a numeric comparison. Any other code leaves the
                                // message tab as it is.
                                if (response.getErrcode().equals("0")) {
                                    ((MessageFragment) fragments.get(1)).refreashNotificationMsg();
                                }
                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Logs the failure and reopens the same dialog, whose button
                                // listeners are still attached, so the invitation can be answered
                                // again.
                                throwable.printStackTrace();
                                dialog.show();
                            }
                        });
            }
        };
        salesBinding.agreeButton.setOnClickListener(answerListener);
        salesBinding.refuseButton.setOnClickListener(answerListener);
        // Cancel sends nothing, so the invitation is left unanswered.
        salesBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
