/*
 * Checks the specification screen, which makes one row for each pair of chosen exterior and
 * interior colours. 批量设置 sets the price and stock of every row through a dialog. 确定 returns the
 * rows as a serialized product list together with the category id. The second test checks the
 * refusals when no row exists, when only one side is chosen, or when price and stock are missing.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsSpecificationActivityTest extends AppTest {

    /**
     * Opens the screen with category 1, an empty commNo and action "add". The screen is ready once
     * the colour 米色 is shown.
     */
    private GoodsSpecificationActivity open() throws Exception {
        loggedIn("13800000022");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSpecificationActivity.class)
                .putExtra("cateId", 1).putExtra("commNo", "").putExtra("action", "add");
        GoodsSpecificationActivity spec = start(GoodsSpecificationActivity.class, intent);
        waitFor("colours", () -> find(spec.getWindow().getDecorView(), "米色") != null);
        return spec;
    }

    /**
     * Fills the batch dialog's price and stock fields and confirms it.
     */
    private static void batch(String price, String stock) {
        type(dialog(), "输入价格（元）", price);
        type(dialog(), "输入库存（个）", stock);
        press(dialog(), "确定");
    }

    @Test
    public void exteriorTimesInteriorRowsGetTheBatchPriceAndGoBack() throws Exception {
        GoodsSpecificationActivity spec = open();
        // Two exterior colours times one interior colour give 2 × 1 = 2 rows.
        press(spec, "珍珠白");
        press(spec, "曜石黑");
        press(spec, "米色");
        LinearLayout rows = spec.findViewById(R.id.ll_spec);
        assertEquals(2, rows.getChildCount());
        assertEquals("外观珍珠白+内观米色", ((TextView) view(rows.getChildAt(0), "外观珍珠白+内观米色")).getText().toString());

        press(spec, "批量设置");
        batch("189000", "3");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_number)).setText("1");
        press(spec, "确定");

        assertTrue(spec.isFinishing());
        Intent result = shadowOf(spec).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(spec).getResultCode());
        assertEquals(1, result.getIntExtra("cateId", 0));
        @SuppressWarnings("unchecked")
        List<AddCommodityBody.ProductListBean> products = (List<AddCommodityBody.ProductListBean>) result.getSerializableExtra("specList");
        // Rows follow the order in which the exterior colours were picked. Each lists the exterior
        // value (prop 1) before the interior value (prop 2).
        assertEquals("[{\"prodPrice\":189000,\"prodStock\":3,\"specPropValues\":["
                        + "{\"propId\":1,\"propName\":\"外观颜色\",\"propValue\":\"珍珠白\",\"propValueId\":101},"
                        + "{\"propId\":2,\"propName\":\"内饰颜色\",\"propValue\":\"米色\",\"propValueId\":201}]},"
                        + "{\"prodPrice\":189000,\"prodStock\":1,\"specPropValues\":["
                        + "{\"propId\":1,\"propName\":\"外观颜色\",\"propValue\":\"曜石黑\",\"propValueId\":102},"
                        + "{\"propId\":2,\"propName\":\"内饰颜色\",\"propValue\":\"米色\",\"propValueId\":201}]}]",
                new Gson().toJson(products));
    }

    @Test
    public void nothingChosenOrNoPriceIsRefused() throws Exception {
        GoodsSpecificationActivity spec = open();
        press(spec, "确定");
        assertEquals("请选择商品规格!", ShadowToast.getTextOfLatestToast());
        press(spec, "批量设置");
        // 批量设置 needs both an exterior and an interior colour to be chosen.
        assertEquals("请同时选择外观、内饰颜色", ShadowToast.getTextOfLatestToast());

        // An exterior colour alone makes no rows, so 确定 is still refused.
        press(spec, "宝石蓝");
        press(spec, "确定");
        assertEquals("请选择商品规格!", ShadowToast.getTextOfLatestToast());
        press(spec, "黑色");
        press(spec, "确定");
        // Rows now exist but have no price or stock.
        assertEquals("请同时输入价格、库存！", ShadowToast.getTextOfLatestToast());
        // Pressing 宝石蓝 again deselects it and removes its rows.
        press(spec, "宝石蓝");
        assertEquals(0, ((LinearLayout) spec.findViewById(R.id.ll_spec)).getChildCount());
        assertTrue(!spec.isFinishing());
    }
}
