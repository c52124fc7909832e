package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.core.base.WebViewActivity;

import org.robolectric.shadows.ShadowToast;

import static com.dorsatro.kyrin.AppTest.addMedia;
import static com.dorsatro.kyrin.AppTest.back;
import static com.dorsatro.kyrin.AppTest.fromPage;
import static com.dorsatro.kyrin.AppTest.h5Page;
import static com.dorsatro.kyrin.AppTest.media;
import static com.dorsatro.kyrin.AppTest.next;
import static com.dorsatro.kyrin.AppTest.nextForResult;
import static com.dorsatro.kyrin.AppTest.press;
import static com.dorsatro.kyrin.AppTest.type;
import static org.junit.Assert.assertEquals;

/**
 * What the user does on the publishing screens, as the publishing tests share it.
 */
final class Steps {

    /**
     * The H5 spec page's answer (its specList call): one white/black version at 189000, 2 in stock.
     */
    static final String SPEC = "{\"specList\":[],\"productList\":[{\"prodPrice\":189000,\"prodStock\":2,\"specPropValues\":["
            + "{\"propId\":1,\"propName\":\"外观\",\"propValue\":\"白色\",\"propValueId\":11},"
            + "{\"propId\":2,\"propName\":\"内饰\",\"propValue\":\"黑色\",\"propValueId\":21}]}]}";

    private Steps() {
    }

    /**
     * Presses control and expects the toast message (a check that refuses).
     */
    static void refused(View screen, String control, String message) {
        press(screen, control);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The publishing form's checks from the spec on (spec, location, display and detail images):
     * each refused while missing, then given.
     */
    static void refusedFromTheSpecOn(Activity form, RecyclerView display, RecyclerView detail) throws Exception {
        View screen = form.getWindow().getDecorView();
        refused(screen, "发布", "请先选择商品规格");
        press(screen, "商品规格");
        spec(form, SPEC);
        refused(screen, "发布", "请输入商品所在地");
        type(screen, "请输入商品所在地", "深圳");
        refused(screen, "发布", "请添加预览图片");
        addMedia(form, display, media("display", 1));
        refused(screen, "发布", "请添加商品介绍");
        addMedia(form, detail, media("detail", 1));
    }

    /**
     * Picks the row showing text on the category or property screen from opened.
     */
    static <T extends Activity> void pick(Activity from, Class<T> cls, String text) {
        T screen = nextForResult(from, cls);
        press(screen, text);
        back(from, screen);
    }

    /**
     * Answers the H5 spec page from opened with json, as the page's specList call does.
     */
    static void spec(Activity from, String json) {
        WebViewActivity page = nextForResult(from, WebViewActivity.class);
        fromPage(page, "specList", json);
        back(from, page);
    }

    /**
     * Opens the other-goods form for type (2 electric vehicles, 3 parts, 4 pet supplies) the way an
     * H5 page's releaseGoods call does.
     */
    static PublishProductsActivity productsForm(String type) {
        WebViewActivity page = h5Page("/views/supplier/goods.html", "商品管理");
        fromPage(page, "releaseGoods", "{\"type\":\"" + type + "\"}");
        return next(page, PublishProductsActivity.class);
    }

    /**
     * Fills the pet-supplies form: title, 猫咪用品 → 猫粮 (its properties keep their first values),
     * spec, location, one display and one detail image.
     */
    static void fillCatFood(PublishProductsActivity form) throws Exception {
        View screen = form.getWindow().getDecorView();
        type(screen, "请输入商品标题", "进口猫粮 2kg");
        category(form, "猫咪用品", "猫粮");
        press(screen, "商品规格");
        spec(form, SPEC);
        type(screen, "请输入商品所在地", "广州");
        addMedia(form, form.binding.photoRecycler, media("display", 1));
        addMedia(form, form.binding.introRecycler, media("detail", 1));
    }

    /**
     * Chooses a category and then one of its children on the other-goods form.
     */
    static void category(PublishProductsActivity form, String name, String child) {
        press(form, "类型");
        pick(form, CommodityCategoryActivity.class, name);
        pick(form, CommodityCategoryActivity.class, child);
    }
}
