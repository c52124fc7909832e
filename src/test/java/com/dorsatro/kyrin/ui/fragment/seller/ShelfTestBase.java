package com.dorsatro.kyrin.ui.fragment.seller;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the shelf tests share: goods in the stand-in's store, the shelf screen and its tabs, and
 * pressing things by their text.
 */
public abstract class ShelfTestBase extends AppTest {

    /**
     * Goods as the publishing screen sends them: two specifications (900000 and 150000, stock 2
     * and 1) and one preview picture; audit 1 待审核 / 2 通过 / 3 不通过, publish 1 上架 / 2 下架.
     */
    protected static ApiShelf.Goods goods(Accounts.User owner, String name, int audit, int publish) {
        ApiShelf.Goods item = backend.shelf.add(owner, JsonParser.parseString("{commoName:'" + name + "',vehicleTypeId:7,"
                + "productList:[{prodPrice:90000,prodStock:2},{prodPrice:150000,prodStock:1}],"
                + "photoList:[{picUrl:'',type:2}]}").getAsJsonObject());
        if (audit != 1) {
            backend.shelf.review(item, audit == 2);
        }
        item.publishStatus = publish;
        item.publishTime = publish == 1 ? "2024-05-01 10:00:00" : "";
        return item;
    }

    /**
     * The shelf on tab item, as publishing opens it.
     */
    protected static MyGoodsActivity openShelf(int item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyGoodsActivity.class).putExtra("item", item);
        return Robolectric.buildActivity(MyGoodsActivity.class, intent).setup().get();
    }

    protected static View page(MyGoodsActivity shelf, Class<? extends Fragment> tab) {
        for (Fragment fragment : shelf.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    protected static RecyclerView waitForRows(View page, int count) throws Exception {
        RecyclerView list = find(page, RecyclerView.class);
        waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count);
        idle();
        return list;
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * A drag on the list's refresh layout, down (1: refresh) or up (-1: load more), then the 2 s
     * the app waits before loading more.
     */
    protected static void pull(RecyclerView list, int direction) {
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + direction * i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + direction * 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    /**
     * The confirming dialog's button (取消 / 确定).
     */
    protected static void answerDialog(String button) {
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    protected static void press(View root, String text) {
        assertTrue("no " + text, click(root, text));
        idle();
    }

    private static boolean click(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T view = find(((ViewGroup) root).getChildAt(i), type);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
