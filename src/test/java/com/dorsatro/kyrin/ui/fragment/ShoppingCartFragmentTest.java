/*
 * Tests the cart tab of MainActivity against cart lines placed on the stub backend. It covers the
 * marquee and totals text, pull-to-refresh, edit mode, checking lines, quantity steps and deleting
 * after a confirmation dialog. It also covers opening a line's detail page, refusals for off-shelf
 * and out-of-stock lines, and settlement. cartTab opens the tab and waits for a given line. row
 * climbs from a text to its list row so presses stay within one line. line reads a line back from
 * the backend, so each UI action is checked against what the server recorded.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.content.Intent;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.app.AppApplication;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingCartFragmentTest extends AppTest {

    /**
     * Set by cartTab, then read when checking activities started from the tab.
     */
    private MainActivity main;

    /** MainActivity opened on the cart tab (as the H5 toCart handler opens it), its lines shown. */
    private View cartTab(String firstLine) throws Exception {
        main = mainOn(2).get();
        View root = page(main, ShoppingCartFragment.class);
        // The lines arrive from the backend after the tab is shown, so the named line is awaited.
        waitFor("cart line " + firstLine, () -> find(root, firstLine) != null);
        return root;
    }

    /** The row that shows the product name. */
    private static View row(View root, String prodName) {
        View view = view(root, prodName);
        // Climbs parents up to the RecyclerView's direct child. The text must lie inside the list
        // for the climb to end at a row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static CheckBox checkBox(View row) {
        return find(row, CheckBox.class);
    }

    private static ApiOrder.CartLine line(String phone, String prodNo) {
        // Returns null when the phone's cart has no line with that product number.
        for (ApiOrder.CartLine line : backend.order.cartLines(phone)) {
            if (line.prodNo.equals(prodNo)) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void cartTabShowsMarqueeLinesAndTotalsRefreshesAndTogglesEditing() throws Exception {
        loggedIn("13900000037");
        backend.order.addDelivery("王小明", "宝马X5");
        // After the colour come price 500000, deposit 20000, quantity 1 and stock 3, then an
        // on-shelf flag. The later tests exercise these: stock 1 refuses a second unit, while
        // stock 0 and a false flag are refused outright.
        backend.order.addToCart("13900000037", "C37", "P37", "宝马X5 2019款", "曜石黑", 500000, 20000, 1, 3, true);
        View root = cartTab("宝马X5 2019款");
        SmartRefreshLayout refresh = find(root, SmartRefreshLayout.class);
        // The delivery shows in the marquee with the buyer's name masked as 王**.
        assertTrue(texts(root), texts(root).contains("恭喜王**喜提爱车宝马X5一台\n"));
        // The line price has thousands separators and two decimals, while the totals below have no
        // separators.
        assertTrue(texts(root), texts(root).contains("宝马X5 2019款\n曜石黑\n500,000.00\n定金：\n20000.00\n－\n1\n＋\n"));
        assertTrue(texts(root), texts(root).contains("合计：\n500000.00\n定金：\n20000.00\n结算\n"));

        // a line added elsewhere (the H5 detail page) shows after pulling the list down
        backend.order.addToCart("13900000037", "C37b", "P37b", "奥迪Q5L", "白色", 300000, 10000, 2, 5, true);
        pull(find(refresh, RecyclerView.class), 1);
        waitFor("refreshed", () -> find(root, "奥迪Q5L") != null);
        // Totals after the refresh are 500000×1 + 300000×2 = 1,100,000, with deposits 20000×1 +
        // 10000×2 = 40000. Both lines count because both were added checked.
        assertTrue(texts(root), texts(root).contains("合计：\n1100000.00\n定金：\n40000.00\n"));
        // The refresh indicator must be closed once the list has reloaded.
        assertFalse(refresh.isRefreshing());

        press(root, "编辑");
        // Edit mode lives in the static AppApplication.cartEditMode flag, not in the tab's view.
        assertTrue(AppApplication.cartEditMode);
        // In edit mode the header button reads 取消, and the footer offers 全选 and 删除 in place of
        // settlement.
        assertTrue(texts(root), texts(root).startsWith("购物车\n取消\n"));
        assertTrue(texts(root), texts(root).endsWith("全选\n删除\n"));
        press(root, "取消");
        assertFalse(AppApplication.cartEditMode);
        assertTrue(texts(root), texts(root).contains("结算\n"));
    }

    @Test
    public void linesAreCheckedCountedDeletedAfterConfirmingAndOpenTheirDetail() throws Exception {
        String phone = "13900000038";
        loggedIn(phone);
        backend.order.addToCart(phone, "C38", "P38", "大众途观L", "灰色", 200000, 10000, 1, 5, true);
        backend.order.addToCart(phone, "C38b", "P38b", "丰田汉兰达", "黑色", 250000, 10000, 1, 5, true);
        View root = cartTab("大众途观L");

        // Unchecking a line is saved on the backend as buyState false and drops it from the
        // totals, leaving only 200000 and 10000.
        press(checkBox(row(root, "丰田汉兰达")));
        waitFor("unchecked", () -> !line(phone, "P38b").buyState
                && texts(root).contains("合计：\n200000.00\n定金：\n10000.00\n"));
        press(row(root, "大众途观L"), "＋");
        // Quantity 2 doubles the one checked line, giving 400000 and 20000.
        waitFor("totals of 2", () -> texts(root).contains("合计：\n400000.00\n定金：\n20000.00\n"));
        assertEquals(2, line(phone, "P38").quantity);
        assertTrue(texts(row(root, "大众途观L")).contains("－\n2\n＋\n"));
        press(row(root, "大众途观L"), "－");
        waitFor("quantity 1", () -> line(phone, "P38").quantity == 1
                && texts(row(root, "大众途观L")).contains("－\n1\n＋\n"));

        // Pressing the colour text opens the detail H5 page for the line's commodity number. The
        // URL travels inside an H5_ToUrlEntity extra.
        press(row(root, "大众途观L"), "灰色");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("/views/cardetail/index.html?commoNo=C38",
                ((H5_ToUrlEntity) detail.getSerializableExtra(WebViewActivity.EXTRA_H5_ENTITY)).getUrl());

        // while editing a tap only marks a line; the marked lines are deleted after confirming
        press(root, "编辑");
        // In edit mode the checkbox marks the line. The dialog then counts both lines: the marked
        // one plus the one still checked.
        press(checkBox(row(root, "丰田汉兰达")));
        press(root, "删除");
        // The dialog is held before confirming so its closing can be awaited.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog()).contains("确认要将这2件商品删除"));
        press(dialog(), "确定");
        waitFor("deleted", () -> !confirm.isShowing());
        // Both lines are gone from the backend, and the empty list shows 暂无数据.
        assertTrue(backend.order.cartLines(phone).isEmpty());
        assertNull(find(root, "大众途观L"));
        assertTrue(texts(root), texts(root).contains("暂无数据"));
    }

    @Test
    public void offShelfAndOutOfStockLinesAreRefusedAndQuantityStaysWithinOneAndStock() throws Exception {
        String phone = "13900000138";
        loggedIn(phone);
        backend.order.addToCart(phone, "C138", "P138", "本田CR-V", "红色", 180000, 5000, 1, 1, true);
        backend.order.addToCart(phone, "C138b", "P138b", "日产奇骏", "白色", 170000, 5000, 1, 5, false);
        backend.order.addToCart(phone, "C138c", "P138c", "马自达CX-5", "蓝色", 160000, 5000, 1, 0, true);
        View root = cartTab("本田CR-V");

        press(checkBox(row(root, "日产奇骏")));
        // The off-shelf line refuses checking with 已下架! and stays unchecked.
        assertEquals("已下架!", ShadowToast.getTextOfLatestToast());
        assertFalse(checkBox(row(root, "日产奇骏")).isChecked());
        press(checkBox(row(root, "马自达CX-5")));
        assertEquals("暂无库存!", ShadowToast.getTextOfLatestToast());
        press(row(root, "日产奇骏"), "白色");
        // Opening the off-shelf line's detail is refused with a full-width exclamation mark,
        // unlike the checkbox toast, and starts nothing.
        assertEquals("已下架！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // At quantity 1 the minus step leaves the quantity unchanged. With stock 1 the plus step
        // is refused with 库存不足. The quantity therefore stays 1 on the backend and on screen.
        press(row(root, "本田CR-V"), "－");
        press(row(root, "本田CR-V"), "＋");
        waitForToast("库存不足");
        assertEquals(1, line(phone, "P138").quantity);
        assertTrue(texts(row(root, "本田CR-V")).contains("－\n1\n＋\n"));
    }

    @Test
    public void settlingTheSelectedLinesOpensTheOrderPageAndNothingSelectedDoesNothing() throws Exception {
        String phone = "13900000039";
        loggedIn(phone);
        backend.order.addToCart(phone, "C39", "P39", "特斯拉Model 3", "白色", 290000, 5000, 1, 2, true);
        View root = cartTab("特斯拉Model 3");

        // Settling the one checked line opens the submit-order H5 page, and the backend's checkout
        // list holds that line's product.
        press(root, "结算");
        waitFor("order page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("/my/order/sendOrder.html", page.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("提交订单", page.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertEquals("P39", backend.order.checkout(phone).get(0).prodNo);

        press(checkBox(row(root, "特斯拉Model 3")));
        // With nothing checked the total reads 0.00, and 结算 starts no activity.
        waitFor("unchecked", () -> texts(root).contains("合计：\n0.00\n"));
        press(root, "结算");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
