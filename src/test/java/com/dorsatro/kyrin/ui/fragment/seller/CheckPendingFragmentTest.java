package com.dorsatro.kyrin.ui.fragment.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class CheckPendingFragmentTest extends ShelfTestBase {

    @Test
    public void pendingReviewShowsTheReviewStateAndBatchDeletes() throws Exception {
        Accounts.User user = loggedIn("13800000217");
        ApiShelf.Goods waiting = goods(user, "待审车", 1, 2);
        ApiShelf.Goods refused = goods(user, "驳回车", 3, 2);
        MyGoodsActivity shelf = openShelf(2);
        View pending = page(shelf, CheckPendingFragment.class);
        RecyclerView list = waitForRows(pending, 2);
        assertEquals("驳回车\n¥9万~15万\n总库存：3\n发布人：13800000217\n创建时间：" + refused.createTime + "\n审核不通过\n删除\n编辑\n",
                texts(row(list, 0)));
        assertEquals("待审核", texts(row(list, 1)).split("\n")[5]);
        press(shelf.getWindow().getDecorView(), "批量");
        View batchBar = pending.findViewById(R.id.batch_bar);

        press(batchBar, "删除");
        waitForToast("请选择需要删除的商品");
        find(row(list, 0), ImageView.class).performClick();
        press(batchBar, "删除");
        waitForToast("删除成功！");
        assertNull(backend.shelf.find(refused.commoNo));
        assertNotNull(backend.shelf.find(waiting.commoNo));
        waitForRows(pending, 1);
    }
}
