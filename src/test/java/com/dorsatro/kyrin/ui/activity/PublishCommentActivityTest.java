package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.widget.StarLinearLayout;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PublishCommentActivityTest extends OrderCase {

    /** Adds photos through the grid's add cell and the gallery. */
    private static void addPhotos(Activity screen, String... names) throws Exception {
        LocalMedia[] media = new LocalMedia[names.length];
        for (int i = 0; i < names.length; i++) {
            media[i] = new LocalMedia(photo(names[i]), 0);
        }
        PictureSelector.supply(Arrays.asList(media));
        RecyclerView grid = screen.findViewById(R.id.recyclerView_photo);
        press(clickableIn(grid.getChildAt(grid.getChildCount() - 1)));
        choose("相册");
        answer(screen);
    }

    /** The H5 orders page opens a route with the order as the server lists it. */
    private static <T extends Activity> T fromOrdersPage(String route, ApiOrder.Order order, Class<T> screen) {
        WebViewActivity orders = h5Page("/my/order/index.html", "我的订单");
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
        assertTrue(texts(root), texts(root).contains("吉利星越L\n星耀黑\n15.00万\nx1\n"));

        ((ViewGroup) first(root, StarLinearLayout.class)).getChildAt(3).performClick();
        ((TextView) view(root, "请输入评价内容")).setText("动力好，油耗低");
        addPhotos(review, "c1", "c2", "c3", "c4");
        assertEquals(3, ((RecyclerView) review.findViewById(R.id.recyclerView_photo)).getAdapter().getItemCount());
        press(review, "提交");
        waitForToast("已提交！");
        assertTrue(review.isFinishing());
        ApiOrder.OrderItem item = backend.order.order(phone, order.orderNo).items.get(0);
        assertEquals("动力好，油耗低", item.commentContent);
        assertEquals(4, item.commentScore);
        assertEquals(3, item.commentPics.size());

        RePublishCommentActivity again = fromOrdersPage("toRecomment", backend.order.order(phone, order.orderNo),
                RePublishCommentActivity.class);
        root = again.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("动力好，油耗低\n" + item.commentTime + "\n"));
        ((TextView) view(root, "请输入评价内容")).setText("开了三个月，依然满意");
        addPhotos(again, "c5");
        press(again, "提交");
        waitForToast("已提交！");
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
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((TextView) view(review, "请输入评价内容")).setText("不错");
        // without a photo there is nothing to upload: the request is not made and the review is not saved
        press(review, "提交");
        waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(review.isFinishing());
        assertNull(backend.order.order(phone, order.orderNo).items.get(0).commentContent);
    }
}
