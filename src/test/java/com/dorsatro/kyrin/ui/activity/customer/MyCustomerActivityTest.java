package com.dorsatro.kyrin.ui.activity.customer;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.fragment.customer.CustomerNotAuthenticationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class MyCustomerActivityTest extends AppTest {

    /**
     * Taps the (first) view on screen under root whose text is text: the tap goes to it or to its
     * nearest clickable parent.
     */
    public static void press(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                idle();
                return;
            }
        }
        fail("no view shows " + text + " in\n" + texts(root));
    }

    /**
     * Types text into the EditText under root that shows the hint.
     */
    public static void enter(View root, String hint, String text) {
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) {
            ((EditText) root).setText(text);
            idle();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                enter(((ViewGroup) root).getChildAt(i), hint, text);
            }
        }
    }

    /**
     * Whether a dialog on screen shows the text.
     */
    public static boolean dialogSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /**
     * The content of the dialog on screen.
     */
    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * Opens My customers from the mine tab's entry with the given label.
     */
    static MyCustomerActivity openFromMine(String entry) {
        Intent toMine = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PAGE, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMine).setup().get();
        idle();
        press(main.findViewById(android.R.id.content), entry);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCustomerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyCustomerActivity.class, next).setup().get();
    }

    @Test
    public void certifiedCustomersFromMineSortedAndCalled() throws Exception {
        String me = loggedIn("13700000291").phone;
        backend.customer.addCustomer(me, 1, "张三", "13900000001", 1, 1);
        backend.customer.addCustomer(me, 1, "王五", "13900000002", 0, 1);
        backend.customer.addCustomer(me, 1, "李四", "13900000003", 0, 0);
        backend.customer.addCustomer(me, 2, "赵六", "13900000004", 0, 1);

        MyCustomerActivity activity = openFromMine("我的客户");
        final RecyclerView list = activity.findViewById(R.id.customerrecyclerview);
        waitFor("certified customers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String shown = texts(list);
        assertTrue(shown, shown.indexOf("W\n王五\n13900000002") < shown.indexOf("Z\n张三\n13900000001"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        list.getChildAt(0).performClick();
        idle();
        assertTrue(texts(dialogView()).contains("呼叫 13900000002"));
        press(dialogView(), "确定");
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

        MyCustomerActivity activity = openFromMine("合伙人客户");
        final RecyclerView list = activity.findViewById(R.id.customerrecyclerview);
        waitFor("certified customers", () -> list.getAdapter().getItemCount() == 2);
        View screen = activity.findViewById(android.R.id.content);
        View check = ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(0);
        assertFalse(texts(screen).contains("全选"));
        assertEquals(View.GONE, check.getVisibility());
        press(screen, "编辑");
        assertTrue(texts(screen).contains("取消\n"));
        assertEquals(View.VISIBLE, check.getVisibility());

        press(screen, "删除");
        assertTrue(texts(dialogView()).contains("确认删除这0位客户"));
        press(dialogView(), "删除");
        assertTrue(ShadowToast.showedToast("请选择需要删除的客户"));
        press(dialogView(), "取消");

        press(screen, "全选");
        press(screen, "删除");
        assertTrue(texts(dialogView()).contains("确认删除这2位客户"));
        press(dialogView(), "删除");
        waitFor("删除成功", () -> ShadowToast.showedToast("删除成功"));
        waitFor("emptied list", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(1, backend.customer.customersOf(me, 2).size());
        assertEquals("李四", backend.customer.customersOf(me, 2).get(0).realName);
    }

    @Test
    public void pendingTabListsAndDeletesPendingCustomers() throws Exception {
        String me = loggedIn("13700000293").phone;
        backend.customer.addCustomer(me, 1, "张三", "13900000001", 1, 1);
        backend.customer.addCustomer(me, 1, "李四", "13900000003", 0, 0);
        backend.customer.addCustomer(me, 1, "孙七", "13900000005", 1, 0);

        MyCustomerActivity activity = openFromMine("我的客户");
        View screen = activity.findViewById(android.R.id.content);
        press(screen, "待认证客户");
        final RecyclerView list = (RecyclerView) ((ViewGroup) pendingTab(activity)).getChildAt(1);
        waitFor("pending customers", () -> list.getChildCount() == 2);
        assertTrue(texts(screen).contains("李四\n13900000003\n孙七\n13900000005\n"));
        assertFalse(texts(screen).contains("张三"));
        list.getChildAt(0).performClick();
        Intent toVerify = shadowOf(activity).getNextStartedActivity();
        assertEquals("/views/salesPartner/clientAuthentication.html?loginName=13900000003",
                toVerify.getStringExtra(WebViewActivity.EXTRA_URL));

        press(screen, "编辑");
        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        press(screen, "删除");
        assertTrue(texts(dialogView()).contains("确认删除这1位客户"));
        press(dialogView(), "删除");
        waitFor("one pending customer", () -> list.getChildCount() == 1);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(2, backend.customer.customersOf(me, 1).size());
        assertEquals("13900000003", backend.customer.customersOf(me, 1).get(1).loginName);
    }

    static View pendingTab(MyCustomerActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomerNotAuthenticationFragment) {
                assertFalse(fragment.isHidden());
                return fragment.getView();
            }
        }
        throw new AssertionError("no pending tab");
    }
}
