/*
 * Tests the mine tab of MainActivity in both login states. Logged in, the tab shows the backend
 * user's nickname, city and avatar. Each of its entries starts its screen, some with an int extra
 * the table checks. Logged out, the tab shows the not-logged-in answer and offers 登录/注册, and an
 * entry leads to LoginActivity. Once a token is stored, the same press opens the entry's own
 * screen.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.ui.activity.DetailsRoyaltyInfoActivity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishAutoPartsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.SupplierAuthenticationActivity;
import com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivity;
import com.dorsatro.kyrin.ui.activity.inquiry.InquiryVehicleActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.PaymentVoucherActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.UploadPaymentVoucherActivity;
import com.dorsatro.kyrin.ui.activity.seller.CitiPartnerActivity;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.dorsatro.kyrin.ui.activity.seller.PartTimeSalesActivity;
import com.dorsatro.kyrin.ui.activity.seller.TeamInvitationActivity;
import com.dorsatro.kyrin.ui.activity.supplier.TeamManagementActivity;
import com.dorsatro.kyrin.ui.activity.user.AboutUsActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.FragmentMineBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends AppTest {

    @Test
    public void loggedInTabShowsProfileAndEachEntryOpensItsScreen() throws Exception {
        Accounts.User user = loggedIn("13800000010");
        user.nickName = "小明";
        user.cityId = 440100;
        user.cityName = "广州市";
        // The avatar is a small stored file, and the tab's view model must end up with its URL.
        user.picUrl = backend.keepFile("me.jpg", new byte[]{1, 2, 3});
        MainActivity main = mineTab();
        View tab = page(main, MineFragment.class);
        waitFor("profile", () -> texts(tab).contains("小明\n广州市\n"));
        // A logged-in tab does not offer 登录/注册.
        assertFalse(texts(tab).contains("登录/注册"));
        FragmentMineBinding binding = DataBindingUtil.getBinding(tab);
        assertEquals(user.picUrl, binding.getViewModel().avatarUrl.get());

        // Each row holds the entry label, the activity it must start, the int extra's key (null
        // when none is checked), and that extra's expected value. One activity can appear under
        // two labels that differ only in the extra.
        Object[][] entries = {
                {"关于我们", AboutUsActivity.class, null, 0},
                {"实名认证", PesonAuthCationActivity.class, null, 0},
                {"供应商认证", SupplierAuthenticationActivity.class, null, 0},
                {"发布车源", PublishVehicleInfoActivity.class, "type", 1},
                {"团队管理", TeamManagementActivity.class, null, 0},
                {"询车", InquiryVehicleActivity.class, null, 0},
                {"兼职销售", PartTimeSalesActivity.class, null, 0},
                {"团队邀请", TeamInvitationActivity.class, null, 0},
                {"城市合伙人", CitiPartnerActivity.class, null, 0},
                {"提成明细", DetailsRoyaltyInfoActivity.class, null, 0},
                {"发布配件", PublishAutoPartsActivity.class, null, 0},
                {"上传付款凭证", UploadPaymentVoucherActivity.class, "receiptType", 4},
                {"付款凭证", PaymentVoucherActivity.class, "receiptType", 4},
                {"提成凭证", PaymentVoucherActivity.class, "receiptType", 9},
                {"我的客户", MyCustomerActivity.class, "type", 1},
                {"合伙人客户", MyCustomerActivity.class, "type", 2},
                {"我的商品", MyGoodsActivity.class, null, 0},
        };
        for (Object[] entry : entries) {
            press(tab, (String) entry[0]);
            Intent started = shadowOf(main).getNextStartedActivity();
            // The label is passed as the assertion message, so a mismatch names its entry.
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            if (entry[2] != null) {
                // A missing extra reads as -1, which differs from every expected value in the
                // table (1, 2, 4, 9), so it fails.
                assertEquals((String) entry[0], entry[3], started.getIntExtra((String) entry[2], -1));
            }
        }
    }

    @Test
    public void loggedOutTabOffersLoginUntilATokenIsStored() throws Exception {
        MainActivity main = mineTab();
        View tab = page(main, MineFragment.class);
        // The not-logged-in answer arrives as a toast and is awaited before the buttons are
        // checked.
        waitFor("the not-logged-in answer", () -> ShadowToast.showedToast("未登录，请先登录！"));
        assertTrue(texts(tab).contains("登录/注册"));
        press(tab, "登录/注册");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        press(tab, "关于我们");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the same tab asks again on each press
        loggedIn("13800000005");
        press(tab, "关于我们");
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
