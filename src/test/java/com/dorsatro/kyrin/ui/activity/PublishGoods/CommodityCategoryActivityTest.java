/*
 * Checks two pickers opened for a result from the product form: the category list and a property's
 * value list. Each returns its choice in the result intent and finishes. back then delivers the
 * result to the form, and the test checks the form's updated texts.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.entity.PublishGoods.CommodityCategory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommodityCategoryActivityTest extends AppTest {

    @Test
    public void pickersReturnTheChosenCategoryAndPropertyValue() throws Exception {
        loggedIn("13800000641");
        // The categories load asynchronously, and this form shows two of them.
        PublishProductsActivity form = Steps.productsForm("3");
        View screen = form.getWindow().getDecorView();
        waitFor("categories", () -> form.viewModel.commodityCategories.size() == 2);
        press(screen, "类型");
        // nextForResult takes the activity the form started for a result.
        CommodityCategoryActivity categories = nextForResult(form, CommodityCategoryActivity.class);
        assertTrue(texts(categories.getWindow().getDecorView()).contains("类型\n轮胎\n机油\n"));
        press(categories, "机油");
        Intent category = shadowOf(categories).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(categories).getResultCode());
        // 机油 comes back with category id 32 and level 1.
        assertEquals(32, ((CommodityCategory) category.getSerializableExtra("CommodityCategory")).getId());
        assertEquals(1, category.getIntExtra("CommodityCategoryCateLevel", 0));
        assertTrue(categories.isFinishing());
        // Once the form gets the category, it loads that category's properties, which are shown
        // under 商品属性.
        back(form, categories);
        waitFor("properties", () -> texts(screen).contains("机油\n商品属性\n配件品质\n原厂件\n"));

        press(screen, "配件品质");
        SelectPropertyActivity values = nextForResult(form, SelectPropertyActivity.class);
        assertTrue(texts(values.getWindow().getDecorView()).contains("配件品质\n原厂件\n品牌件\n"));
        press(values, "品牌件");
        Intent value = shadowOf(values).getResultIntent();
        // 品牌件 comes back as property id 4 with value id 42.
        assertEquals(4, value.getIntExtra("CommodityPropertyId", -1));
        assertEquals(42, value.getIntExtra("CommodityPropertyConfigValueId", -1));
        back(form, values);
        assertTrue(texts(screen).contains("配件品质\n品牌件\n"));
    }
}
