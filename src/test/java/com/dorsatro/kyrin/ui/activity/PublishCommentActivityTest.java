/*
 * Covers writing a review and then a follow-up for an order. fromOrdersPage opens either screen
 * from the H5 orders page with the order serialized as the backend lists it. The first test checks
 * the star score, the text and a photo cap of three on the stored item. It then checks that the
 * follow-up shows the earlier review and is stored as added content. The second test checks that
 * text is required and that nothing is saved without a photo.
 */
package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.widget.StarLinearLayout;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PublishCommentActivityTest extends AppTest {

    /** The H5 orders page opens a route with the order as the server lists it. */
    private static <T extends Activity> T fromOrdersPage(String route, ApiOrder.Order order, Class<T> screen) {
        WebViewActivity orders = h5Page("/my/order/index.html", "我的订单");
        // Gson serializes the order exactly as the backend holds it, and that JSON is what the
        // route's handler receives.
        fromPage(orders, route, new Gson().toJson(order));
        return next(orders, screen);
    }

    @Test
    public void reviewWithStarsTextAndPhotosIsKeptAndTheFollowUpShowsItAndAddsToIt() throws Exception {
        String phone = "13900000044";
        loggedIn(phone);
        ApiOrder.Order order = backend.order.buyNow(phone, "C44", "P44", "吉利星越L", "星耀黑", 150000);
        PublishCommentActivity review = fromOrdersPage("toComment", order, PublishCommentActivity.class);
        View root = review.getWindow().getDecorView();
        // The price 150000 is shown in units of ten thousand: 150000 / 10000 = 15.00, shown as
        // "15.00万", followed by the quantity "x1".
        assertTrue(texts(root), texts(root).contains("吉利星越L\n星耀黑\n15.00万\nx1\n"));

        ((ViewGroup) find(root, StarLinearLayout.class)).getChildAt(3).performClick();
        type(root, "请输入评价内容", "动力好，油耗低");
        RecyclerView photos = review.findViewById(R.id.recyclerView_photo);
        // Four media are offered, but only three are kept.
        addMedia(review, photos, media("c", 4));
        assertEquals(3, photos.getAdapter().getItemCount());
        press(review, "提交");
        waitForToast("已提交！");
        assertTrue(review.isFinishing());
        // item is the backend's own object, so after the follow-up it also shows the added
        // content.
        ApiOrder.OrderItem item = backend.order.order(phone, order.orderNo).items.get(0);
        assertEquals("动力好，油耗低", item.commentContent);
        assertEquals(4, item.commentScore);
        assertEquals(3, item.commentPics.size());

        // The order is read again from the backend so the follow-up screen receives the stored
        // review and its commentTime.
        RePublishCommentActivity again = fromOrdersPage("toRecomment", backend.order.order(phone, order.orderNo),
                RePublishCommentActivity.class);
        root = again.getWindow().getDecorView();
        // The earlier review text and its time are shown above the new input.
        assertTrue(texts(root), texts(root).contains("动力好，油耗低\n" + item.commentTime + "\n"));
        type(root, "请输入评价内容", "开了三个月，依然满意");
        addMedia(again, again.findViewById(R.id.recyclerView_photo), media("c5", 1));
        press(again, "提交");
        waitForToast("已提交！");
        // The follow-up is stored as addContent, and the original commentContent is left as it
        // was.
        assertEquals("开了三个月，依然满意", item.addContent);
        assertEquals("动力好，油耗低", item.commentContent);
    }

    @Test
    public void reviewNeedsTextAndAPhotoBeforeItIsKept() throws Exception {
        String phone = "13900000144";
        loggedIn(phone);
        ApiOrder.Order order = backend.order.buyNow(phone, "C144", "P144", "长安CS75", "银色", 120000);
        PublishCommentActivity review = fromOrdersPage("toComment", order, PublishCommentActivity.class);
        press(review, "提交");
        // An empty review is refused locally with the 请输入反馈内容 message.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        type(review, "请输入评价内容", "不错");
        // without a photo there is nothing to upload: the request is not made and the review is not saved
        press(review, "提交");
        // Any toast will do here. The point is that the review stays unsaved and the screen stays
        // open.
        waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(review.isFinishing());
        assertNull(backend.order.order(phone, order.orderNo).items.get(0).commentContent);
    }
}
