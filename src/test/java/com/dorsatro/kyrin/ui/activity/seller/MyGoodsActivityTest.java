/*
 * Seeds twelve on-sale goods and one under review, opens the goods shelf from the mine tab and
 * works its on-sale page. The first load shows ten rows, last seeded first. A pull after reaching
 * row 9 loads the other two, and a pull back at the top reloads a first page of ten headed by a
 * newly added item. Batch mode shows the batch bar and the row check images. Switching to the
 * second tab hides the bar, and that page shows the reviewed item.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.fragment.seller.InSaleFragment;
import com.dorsatro.kyrin.ui.fragment.seller.OffShelfFragment;
import com.dorsatro.kyrin.ui.fragment.seller.ShelfTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyGoodsActivityTest extends ShelfTestBase {

    @Test
    public void mineTabOpensTheShelfThatPagesRefreshesAndTogglesBatchMode() throws Exception {
        Accounts.User user = loggedIn("13800000201");
        for (int i = 1; i <= 12; i++) {
            goods(user, "在售" + i, 2, 1);
        }
        ApiShelf.Goods reviewed = goods(user, "待审", 1, 2);
        MyGoodsActivity shelf = open(mineTab(), "我的商品", MyGoodsActivity.class);
        View screen = shelf.getWindow().getDecorView();
        View onSale = page(shelf, InSaleFragment.class);

        RecyclerView list = waitForRows(onSale, 10);
        // Row 0 is the twelfth item seeded, so the list is ordered newest first.
        assertEquals("在售12\n¥9万~15万\n总库存：3\n发布人：13800000201\n发布时间：2024-05-01 10:00:00\n下架\n", texts(row(list, 0)));
        // Row 9 is the last of the first page of ten; scrolling to it puts the list at its end
        // before the load-more pull.
        row(list, 9);
        pull(list, -1);
        waitForRows(onSale, 12);
        // Added before the refresh pull so the reloaded first page must start with it.
        goods(user, "新上架", 2, 1);
        row(list, 0);
        pull(list, 1);
        waitFor("first page again", () -> texts(list).startsWith("新上架") && list.getAdapter().getItemCount() == 10);

        press(screen, "批量");
        assertEquals(View.VISIBLE, onSale.findViewById(R.id.batch_bar).getVisibility());
        assertEquals(View.VISIBLE, find(row(list, 0), ImageView.class).getVisibility());
        // The pending item is approved before the tab switch, so the second page's load finds it.
        backend.shelf.review(reviewed, true);
        press(screen, "待上架");
        assertEquals(1, shelf.getCurrentItem());
        assertEquals(View.GONE, onSale.findViewById(R.id.batch_bar).getVisibility());
        // (the pager's scroll is not drawn here, so the title is read off screen)
        assertEquals("待审", find(row(waitForRows(page(shelf, OffShelfFragment.class), 1), 0), TextView.class).getText().toString());
    }
}
