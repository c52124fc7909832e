/*
 * Robolectric tests of the other-goods form, opened as an H5 page's releaseGoods call would open
 * it with type "4". The first test fills a cat-food product through Steps. It then changes a
 * property and replaces the spec answer, and checks the title, category, configuration and product
 * count that the backend shelf received. The second test checks the order in which missing fields
 * are refused. It also shows that picking a second category replaces the first category's
 * properties, both on screen and in the sent configuration.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.content.Intent;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishProductsActivityTest extends AppTest {

    @Test
    public void publishesPetSuppliesWithTheirProperties() throws Exception {
        Accounts.User user = loggedIn("13800000621");
        PublishProductsActivity form = Steps.productsForm("4");
        View screen = form.getWindow().getDecorView();
        // The form loads its two top-level categories asynchronously; the type picker needs them.
        waitFor("categories", () -> form.viewModel.commodityCategories.size() == 2);
        // The screen's texts come back newline-joined, so their order on screen can be asserted.
        assertTrue(texts(screen).startsWith("发布宠物用品\n预览\n"));
        Steps.fillCatFood(form);
        // After the category is picked, its properties load with their first values already
        // chosen.
        waitFor("properties", () -> texts(screen).contains("适用年龄\n幼猫\n产地\n国产\n"));
        press(screen, "适用年龄");
        // The property screen returns 成猫, which replaces 幼猫 in the row.
        Steps.pick(form, SelectPropertyActivity.class, "成猫");
        assertTrue(texts(screen).contains("猫粮\n商品属性\n适用年龄\n成猫\n产地\n国产\n"));
        // a product with one spec value
        press(screen, "商品规格");
        // A second spec answer replaces the one fillCatFood gave, leaving one product at price 99
        // with 5 in stock.
        Steps.spec(form, "{\"specList\":[],\"productList\":[{\"prodPrice\":99,\"prodStock\":5,\"specPropValues\":["
                + "{\"propId\":3,\"propName\":\"重量\",\"propValue\":\"2kg\",\"propValueId\":31}]}]}");
        // The spec summary now shows the new value, stock and price.
        assertNotNull(find(screen, "外观/内饰：2kg  库存：5  价格：99"));

        press(screen, "发布");
        waitForToast("商品发布成功！");
        JsonObject body = backend.shelf.of(user).get(0).body;
        assertEquals("进口猫粮 2kg", body.get("commoName").getAsString());
        assertEquals(411, body.get("categoryId").getAsInt());
        // Parsed JSON elements compare by structure; this checks one entry per property, in
        // property order.
        assertEquals(JsonParser.parseString("[{configId:5,configValueId:52},{configId:6,configValueId:61}]"), body.get("configuration"));
        assertEquals(1, body.getAsJsonArray("productList").size());
        // After publishing, the form opens the seller's goods list and closes itself.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MyGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void refusesMissingChoicesInOrderAndAnotherCategoryReplacesTheProperties() throws Exception {
        Accounts.User user = loggedIn("13800000622");
        PublishProductsActivity form = Steps.productsForm("4");
        View screen = form.getWindow().getDecorView();
        waitFor("categories", () -> form.viewModel.commodityCategories.size() == 2);
        // Refusals come in order: the title first, then the type, and the type is also required
        // before the spec can be opened.
        Steps.refused(screen, "发布", "请输入商品标题");
        type(screen, "请输入商品标题", "狗粮 10kg");
        Steps.refused(screen, "发布", "请先选择类型");
        Steps.refused(screen, "商品规格", "请先选择类型");
        Steps.category(form, "猫咪用品", "猫粮");
        waitFor("properties", () -> form.viewModel.propertyItems.size() == 2);
        Steps.category(form, "狗狗用品", "狗粮");
        // The count drops from 2 to 1, so the dog-food properties replace the cat-food ones rather
        // than adding to them.
        waitFor("properties", () -> form.viewModel.propertyItems.size() == 1);
        // The checks from the spec onward are shared with the vehicle form.
        Steps.refusedFromTheSpecOn(form, form.binding.photoRecycler, form.binding.introRecycler);
        press(screen, "发布");
        waitForToast("商品发布成功！");
        JsonObject body = backend.shelf.of(user).get(0).body;
        assertEquals(421, body.get("categoryId").getAsInt());
        // Only the last category's single property is sent.
        assertEquals(JsonParser.parseString("[{configId:7,configValueId:71}]"), body.get("configuration"));
    }
}
