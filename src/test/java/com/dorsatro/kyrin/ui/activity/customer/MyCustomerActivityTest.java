/*
 * Tests for the customer list screen, reached from Mine as 我的客户 or 合伙人客户. Each test seeds the stub
 * backend with addCustomer(owner, type, name, phone, sex, status). The certified list shows
 * status-1 customers of the screen's type, sorted under initial-letter headers; the pending tab
 * shows status-0 ones. Edit mode reveals row checkboxes and select-all, and deletion goes through
 * a dialog that states the selected count before the backend changes.
 */
package com.dorsatro.kyrin.ui.activity.customer;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.ui.fragment.customer.CustomerNotAuthenticationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyCustomerActivityTest extends AppTest {

    @Test
    public void certifiedCustomersFromMineSortedAndCalled() throws Exception {
        String me = loggedIn("13700000291").phone;
        backend.customer.addCustomer(me, 1, "张三", "13900000001", 1, 1);
        backend.customer.addCustomer(me, 1, "王五", "13900000002", 0, 1);
        backend.customer.addCustomer(me, 1, "李四", "13900000003", 0, 0);
        backend.customer.addCustomer(me, 2, "赵六", "13900000004", 0, 1);

        MyCustomerActivity activity = open(mineTab(), "我的客户", MyCustomerActivity.class);
        // Two rows: 张三 and 王五 are type 1 with status 1, while 李四 (status 0) and 赵六 (type 2) are
        // left out.
        RecyclerView list = waitForRows(activity.findViewById(R.id.customerrecyclerview), 2);
        String shown = texts(list);
        // 王五 under W must come before 张三 under Z.
        assertTrue(shown, shown.indexOf("W\n王五\n13900000002") < shown.indexOf("Z\n张三\n13900000001"));

        // With CALL_PHONE granted, confirming starts ACTION_CALL directly for the first row's
        // number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        press(list.getChildAt(0));
        assertTrue(texts(dialog()).contains("呼叫 13900000002"));
        press(dialog(), "确定");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
    }

    @Test
    public void partnerCustomersEditSelectAllAndDelete() throws Exception {
        String me = loggedIn("13700000292").phone;
        backend.customer.addCustomer(me, 2, "张三", "13900000001", 1, 1);
        backend.customer.addCustomer(me, 2, "王五", "13900000002", 0, 1);
        backend.customer.addCustomer(me, 2, "李四", "13900000003", 0, 0);

        MyCustomerActivity activity = open(mineTab(), "合伙人客户", MyCustomerActivity.class);
        RecyclerView list = waitForRows(activity.findViewById(R.id.customerrecyclerview), 2);
        View screen = activity.findViewById(android.R.id.content);
        // Each row's checkbox is the first child of its second child; it stays hidden until edit
        // mode.
        View check = ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0);
        assertFalse(texts(screen).contains("全选"));
        assertEquals(View.GONE, check.getVisibility());
        press(screen, "编辑");
        assertTrue(texts(screen).contains("取消\n"));
        assertEquals(View.VISIBLE, check.getVisibility());

        press(screen, "删除");
        // With nothing selected the dialog counts 0, and confirming only shows a toast; the test
        // then closes the dialog with 取消.
        assertTrue(texts(dialog()).contains("确认删除这0位客户"));
        press(dialog(), "删除");
        assertTrue(ShadowToast.showedToast("请选择需要删除的客户"));
        press(dialog(), "取消");

        press(screen, "全选");
        press(screen, "删除");
        assertTrue(texts(dialog()).contains("确认删除这2位客户"));
        press(dialog(), "删除");
        waitFor("删除成功", () -> ShadowToast.showedToast("删除成功"));
        waitForRows(list, 0);
        // Select-all deletes the two certified rows; the pending 李四 is untouched and stays in the
        // backend.
        assertEquals(1, backend.customer.customersOf(me, 2).size());
        assertEquals("李四", backend.customer.customersOf(me, 2).get(0).realName);
    }

    @Test
    public void pendingTabListsAndDeletesPendingCustomers() throws Exception {
        String me = loggedIn("13700000293").phone;
        backend.customer.addCustomer(me, 1, "张三", "13900000001", 1, 1);
        backend.customer.addCustomer(me, 1, "李四", "13900000003", 0, 0);
        backend.customer.addCustomer(me, 1, "孙七", "13900000005", 1, 0);

        MyCustomerActivity activity = open(mineTab(), "我的客户", MyCustomerActivity.class);
        View screen = activity.findViewById(android.R.id.content);
        press(screen, "待认证客户");
        View pendingTab = page(activity, CustomerNotAuthenticationFragment.class);
        assertTrue(pendingTab.isShown());
        // The fragment's second child is its list, which holds 李四 and 孙七 (status 0) but not the
        // certified 张三.
        RecyclerView list = (RecyclerView) ((ViewGroup) pendingTab).getChildAt(1);
        waitForRows(list, 2);
        assertTrue(texts(screen).contains("李四\n13900000003\n孙七\n13900000005\n"));
        assertFalse(texts(screen).contains("张三"));
        // Tapping a pending row opens the verification page with that row's phone as the loginName
        // query.
        list.getChildAt(0).performClick();
        Intent toVerify = shadowOf(activity).getNextStartedActivity();
        assertEquals("/views/salesPartner/clientAuthentication.html?loginName=13900000003",
                toVerify.getStringExtra(WebViewActivity.EXTRA_URL));

        press(screen, "编辑");
        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        press(screen, "删除");
        assertTrue(texts(dialog()).contains("确认删除这1位客户"));
        press(dialog(), "删除");
        waitForRows(list, 1);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(2, backend.customer.customersOf(me, 1).size());
        // 张三 and 李四 remain for type 1, confirming that only 孙七 was deleted.
        assertEquals("13900000003", backend.customer.customersOf(me, 1).get(1).loginName);
    }
}
