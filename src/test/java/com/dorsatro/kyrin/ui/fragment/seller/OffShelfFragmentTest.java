/*
 * Covers the shelf's off-shelf page, tab 1 of MyGoodsActivity. Select-all puts every goods on the
 * shelf, and a row delete after loading a second page brings the list back to its first page. A
 * row tap is refused with a toast, and a refusal from the backend leaves the list as it was. Goods
 * are seeded through ShelfTestBase.goods with publish 2 and checked again in the backend's
 * records.
 */
package com.dorsatro.kyrin.ui.fragment.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OffShelfFragmentTest extends ShelfTestBase {

    @Test
    public void selectAllPutsTheGoodsOnTheShelf() throws Exception {
        Accounts.User user = loggedIn("13800000213");
        ApiShelf.Goods first = goods(user, "甲车", 2, 2);
        ApiShelf.Goods second = goods(user, "乙车", 2, 2);
        MyGoodsActivity shelf = openShelf(1);
        View offShelf = page(shelf, OffShelfFragment.class);
        waitForRows(offShelf, 2);
        press(shelf.getWindow().getDecorView(), "批量");
        View batchBar = offShelf.findViewById(R.id.batch_bar);

        press(batchBar, "上架");
        waitForToast("请选择需要上架的商品");
        press(batchBar, "全选");
        press(batchBar, "上架");
        waitForToast("上架成功！");
        assertEquals(1, first.publishStatus);
        assertEquals(1, second.publishStatus);
        // Going on the shelf sets a publish time, which ShelfTestBase.goods leaves empty for
        // publish 2.
        assertFalse(first.publishTime.isEmpty());
        // Once on the shelf, both rows leave this page.
        waitForRows(offShelf, 0);
    }

    @Test
    public void rowDeleteAfterLoadingMoreShowsTheFirstPageAgain() throws Exception {
        Accounts.User user = loggedIn("13800000214");
        ApiShelf.Goods oldest = goods(user, "待上架1", 2, 2);
        // Twelve goods against a first page of ten rows, so the last two appear only after loading
        // more.
        for (int i = 2; i <= 12; i++) {
            goods(user, "待上架" + i, 2, 2);
        }
        MyGoodsActivity shelf = openShelf(1);
        View offShelf = page(shelf, OffShelfFragment.class);
        RecyclerView list = waitForRows(offShelf, 10);
        // Scrolls to the last loaded row so that the pull which follows acts at the list's end.
        row(list, 9);
        pull(list, -1);
        waitForRows(offShelf, 12);

        // Row 11 is the oldest goods. After the delete the list is loaded from page one again: ten
        // rows, led by 待上架12.
        press(row(list, 11), "删除");
        assertTrue(texts(dialog()).contains("确认要删除该商品吗"));
        press(dialog(), "确定");
        waitForToast("删除成功！");
        assertNull(backend.shelf.find(oldest.commoNo));
        waitForRows(offShelf, 10);
        assertTrue(texts(row(list, 0)).startsWith("待上架12\n"));
    }

    /**
     * The row's 编辑 is driven through the publish screen by PublishVehicleInfoActivityTest.
     */
    @Test
    public void detailIsRefusedOffTheShelf() throws Exception {
        goods(loggedIn("13800000215"), "甲车", 2, 2);
        MyGoodsActivity shelf = openShelf(1);
        RecyclerView list = waitForRows(page(shelf, OffShelfFragment.class), 1);

        row(list, 0).performClick();
        // Off-shelf goods cannot be viewed: the tap only shows a toast and starts no activity.
        waitForToast("商品当前状态不支持查看!");
        assertNull(shadowOf(shelf).getNextStartedActivity());
    }

    @Test
    public void theServersRefusalIsShownAndTheListStays() throws Exception {
        ApiShelf.Goods item = goods(loggedIn("13800000216"), "甲车", 2, 2);
        MyGoodsActivity shelf = openShelf(1);
        RecyclerView list = waitForRows(page(shelf, OffShelfFragment.class), 1);
        // The backend now marks the goods as refused in review, so the put-on-shelf request fails
        // with the server's message.
        backend.shelf.review(item, false);

        press(row(list, 0), "上架");
        press(dialog(), "确定");
        waitForToast("商品未通过审核，不能上下架");
        // The failed request leaves both the stored status and the row in place.
        assertEquals(2, item.publishStatus);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
