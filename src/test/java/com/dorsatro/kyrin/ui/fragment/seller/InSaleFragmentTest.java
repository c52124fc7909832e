/*
 * Covers the shelf's on-sale page, tab 0 of MyGoodsActivity. It tests batch take-off of the
 * selected goods and the single-row take-off behind a confirm dialog. It also checks that a row
 * tap opens the goods' detail page in WebViewActivity. Each take-off is checked in the backend's
 * publishStatus, where 1 means on the shelf and 2 off it.
 */
package com.dorsatro.kyrin.ui.fragment.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InSaleFragmentTest extends ShelfTestBase {

    @Test
    public void batchTakesTheSelectedGoodsOffTheShelf() throws Exception {
        Accounts.User user = loggedIn("13800000211");
        // Both goods are approved (audit 2) and on the shelf (publish 1).
        ApiShelf.Goods first = goods(user, "甲车", 2, 1);
        ApiShelf.Goods second = goods(user, "乙车", 2, 1);
        MyGoodsActivity shelf = openShelf(0);
        View onSale = page(shelf, InSaleFragment.class);
        RecyclerView list = waitForRows(onSale, 2);
        press(shelf.getWindow().getDecorView(), "批量");
        View batchBar = onSale.findViewById(R.id.batch_bar);

        press(batchBar, "下架");
        waitForToast("请选择需要下架的商品");
        // Row 1 is 甲车, the older goods, so only first goes off the shelf and 乙车 stays as the
        // single row.
        find(row(list, 1), ImageView.class).performClick();
        press(batchBar, "下架");
        waitForToast("下架成功！");
        assertEquals(2, first.publishStatus);
        assertEquals(1, second.publishStatus);
        waitForRows(onSale, 1);
        assertTrue(texts(list).startsWith("乙车\n"));
    }

    @Test
    public void rowTakeOffIsConfirmedFirstAndTheRowOpensTheDetailPage() throws Exception {
        ApiShelf.Goods item = goods(loggedIn("13800000212"), "甲车", 2, 1);
        MyGoodsActivity shelf = openShelf(0);
        RecyclerView list = waitForRows(page(shelf, InSaleFragment.class), 1);

        row(list, 0).performClick();
        WebViewActivity page = next(shelf, WebViewActivity.class);
        // The detail page is the H5 card-detail page under the backend's h5/ root, keyed by the
        // goods' commoNo.
        assertEquals(backend.url() + "h5/views/cardetail/index.html?commoNo=" + item.commoNo,
                shadowOf(page.binding.webView).getLastLoadedUrl());

        press(row(list, 0), "下架");
        assertTrue(texts(dialog()).contains("确认要下架该商品吗"));
        // Cancel leaves publishStatus at 1; the take-off happens only after 确定.
        press(dialog(), "取消");
        assertEquals(1, item.publishStatus);
        press(row(list, 0), "下架");
        press(dialog(), "确定");
        waitForToast("下架成功！");
        assertEquals(2, item.publishStatus);
    }
}
