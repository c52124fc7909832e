/*
 * Fills the product form, opens the preview, and checks the title, price, banner, photo list and
 * specification line. 发布 then sends the goods to the backend. The test checks the stored category,
 * configuration and photos, that MyGoodsActivity opens with item 2, and that the preview and the
 * form both finish.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PreviewDetailsActivityTest extends AppTest {

    @Test
    public void previewShowsTheGoodsAndPublishesThem() throws Exception {
        Accounts.User user = loggedIn("13800000631");
        // The form loads asynchronously, so each step waits until its data is loaded before going
        // on.
        PublishProductsActivity form = Steps.productsForm("4");
        waitFor("categories", () -> form.viewModel.commodityCategories.size() == 2);
        Steps.fillCatFood(form);
        waitFor("properties", () -> form.viewModel.propertyItems.size() == 2);
        PreviewDetailsActivity preview = open(form, "预览", PreviewDetailsActivity.class);
        View screen = preview.getWindow().getDecorView();
        String shown = texts(screen);
        // The preview's text starts with the goods title and then the 发布 button.
        assertTrue(shown, shown.startsWith("进口猫粮 2kg\n发布\n"));
        assertTrue(shown, shown.contains("¥189000"));
        assertEquals(1, ((ViewPager) preview.binding.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(1, preview.binding.recyclerView.getAdapter().getItemCount());
        TextView spec = preview.binding.llSpec.getChildAt(0).findViewById(R.id.tv_info);
        // The specification row reads exterior/interior, then stock, then price.
        assertEquals("外观/内饰：白色/黑色  库存：2  价格：189000", spec.getText().toString());

        press(screen, "发布");
        waitForToast("商品发布成功！");
        // backend.shelf records each published body for the user, and the first entry is this
        // product.
        JsonObject body = backend.shelf.of(user).get(0).body;
        assertEquals(411, body.get("categoryId").getAsInt());
        // The configuration holds one configId and configValueId pair for each property chosen on
        // the form.
        assertEquals(JsonParser.parseString("[{configId:5,configValueId:51},{configId:6,configValueId:61}]"), body.get("configuration"));
        assertEquals(2, body.getAsJsonArray("photoList").size());
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(MyGoodsActivity.class.getName(), next.getComponent().getClassName());
        // Publishing opens MyGoodsActivity with item 2 and finishes both the preview and the form
        // behind it.
        assertEquals(2, next.getIntExtra("item", 0));
        assertTrue(form.isFinishing());
        assertTrue(preview.isFinishing());
    }
}
