/*
 * Covers the shelf's pending-review page, tab 2 of MyGoodsActivity. Rows show each goods' audit
 * state, and batch mode deletes the selected goods from the backend. A row's 编辑 opens
 * PublishProductsActivity filled from that goods, and publishing there updates the same goods.
 * Goods go into the backend through ShelfTestBase.goods or backend.shelf.add, and the screen reads
 * them back. The assertions check both the screen text and the backend's records.
 */
package com.dorsatro.kyrin.ui.fragment.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishProductsActivity;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CheckPendingFragmentTest extends ShelfTestBase {

    @Test
    public void pendingReviewShowsTheReviewStateAndBatchDeletes() throws Exception {
        Accounts.User user = loggedIn("13800000217");
        // Audit 1 is waiting and 3 refused; both are off the shelf, and both show on this page.
        ApiShelf.Goods waiting = goods(user, "待审车", 1, 2);
        ApiShelf.Goods refused = goods(user, "驳回车", 3, 2);
        MyGoodsActivity shelf = openShelf(2);
        View pending = page(shelf, CheckPendingFragment.class);
        RecyclerView list = waitForRows(pending, 2);
        // Newest first, so the refused goods, added second, is row 0. The range ¥9万~15万 comes from
        // the two specs at 90000 and 150000, and 总库存 3 is their stocks 2 + 1.
        assertEquals("驳回车\n¥9万~15万\n总库存：3\n发布人：13800000217\n创建时间：" + refused.createTime + "\n审核不通过\n删除\n编辑\n",
                texts(row(list, 0)));
        // Field 5 of the row text is the audit label: 0 name, 1 price, 2 stock, 3 publisher, 4
        // creation time.
        assertEquals("待审核", texts(row(list, 1)).split("\n")[5]);
        press(shelf.getWindow().getDecorView(), "批量");
        View batchBar = pending.findViewById(R.id.batch_bar);

        // With nothing selected, batch delete only shows a toast and deletes nothing.
        press(batchBar, "删除");
        waitForToast("请选择需要删除的商品");
        // The ImageView found in the row serves as its selection mark, and ticking row 0 selects
        // the refused goods.
        find(row(list, 0), ImageView.class).performClick();
        press(batchBar, "删除");
        waitForToast("删除成功！");
        assertNull(backend.shelf.find(refused.commoNo));
        assertNotNull(backend.shelf.find(waiting.commoNo));
        // Only the waiting goods remains, so the page reloads to one row.
        waitForRows(pending, 1);
    }

    @Test
    public void editOpensTheGoodsOwnFormFilledAndPublishesOverTheGoods() throws Exception {
        Accounts.User user = loggedIn("13800000218");
        // The two goods have different categories, 040202 for the leash and 020101 for the
        // electric vehicle. Each 编辑 must open the form of its own category, headed 发布宠物用品 or
        // 发布电动车.
        ApiShelf.Goods leash = backend.shelf.add(user, JsonParser.parseString("{commoName:'牵引绳 2米',type:1,categoryId:422,"
                + "categoryNo:'040202',sourceGoods:'广州',productList:[{prodPrice:59,prodStock:3,specPropValues:[{propId:3,"
                + "propName:'长度',propValue:'2米',propValueId:31}]}],photoList:[]}").getAsJsonObject());
        backend.shelf.add(user, JsonParser.parseString("{commoName:'折叠电动车',type:1,categoryId:211,categoryNo:'020101',"
                + "sourceGoods:'深圳',productList:[{prodPrice:2999,prodStock:1}],photoList:[]}").getAsJsonObject());
        MyGoodsActivity shelf = openShelf(2);
        RecyclerView list = waitForRows(page(shelf, CheckPendingFragment.class), 2);

        // Row 0 is the electric vehicle, the goods added last.
        press(row(list, 0), "编辑");
        View electric = next(shelf, PublishProductsActivity.class).getWindow().getDecorView();
        waitFor("the electric vehicle", () -> texts(electric).contains("折叠电动车"));
        assertTrue(texts(electric).startsWith("发布电动车\n预览\n"));
        assertTrue(texts(electric).contains("类型\n折叠款\n"));

        press(row(list, 1), "编辑");
        PublishProductsActivity form = next(shelf, PublishProductsActivity.class);
        View screen = form.getWindow().getDecorView();
        waitFor("the leash", () -> texts(screen).contains("牵引绳 2米"));
        assertTrue(texts(screen).startsWith("发布宠物用品\n预览\n"));
        assertTrue(texts(screen).contains("类型\n牵引绳\n"));
        // The spec line is built from the spec's propValue 2米, prodStock 3 and prodPrice 59.
        assertNotNull(find(screen, "外观/内饰：2米  库存：3  价格：59"));
        type(screen, "牵引绳 2米", "牵引绳 3米");
        addMedia(form, form.binding.photoRecycler, media("display", 1));
        addMedia(form, form.binding.introRecycler, media("detail", 1));
        press(screen, "发布");
        waitForToast("商品发布成功！");
        // There are still two goods, and the leash keeps its id. Publishing from 编辑 updates the
        // leash in place, and the category sent back matches the one loaded.
        assertEquals(2, backend.shelf.of(user).size());
        assertEquals("牵引绳 3米", leash.body.get("commoName").getAsString());
        assertEquals(422, leash.body.get("categoryId").getAsInt());
        assertEquals("040202", leash.body.get("categoryNo").getAsString());
        assertEquals(leash.id, backend.shelf.find(leash.commoNo).id);
        // After publishing, the form goes back to the shelf screen.
        next(form, MyGoodsActivity.class);
    }
}
