/*
 * Robolectric tests of the vehicle publishing form, with results checked against what the backend
 * shelf stores. They cover publishing from the Mine tab and editing stored goods from the seller's
 * list. They also check the order in which each missing choice is refused, publishing again after
 * a timed-out session, and the video size limit. The last test shows that a series with no types
 * completes the model. chooseModel walks from the brand screen through each following
 * SelectVehicleSystemActivity. Steps supplies the shared category picks, spec answer and refusal
 * checks.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.dorsatro.kyrin.ui.activity.seller.SelectVehicleSystemActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static com.dorsatro.kyrin.ui.activity.InquiryViews.pickBrand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishVehicleInfoActivityTest extends AppTest {

    @Test
    public void publishesAVehicleFromTheMineTab() throws Exception {
        Accounts.User user = loggedIn("13800000611");
        MainActivity main = mineTab();
        // The Mine tab entry is found by the string resource's text.
        PublishVehicleInfoActivity form = open(main, main.getString(R.string.mine_publish_vehicle), PublishVehicleInfoActivity.class);
        // The car categories load asynchronously, and the type and source pickers depend on them.
        waitFor("categories", () -> form.viewModel.categoryList.size() == 3);

        View screen = form.getWindow().getDecorView();
        type(screen, "请输入商品标题", "宝马3系 320Li");
        press(screen, "汽车类型");
        Steps.pick(form, CommodityCategoryActivity.class, "轿车");
        press(screen, "车源类型");
        Steps.pick(form, CommodityCategoryActivity.class, "进口现车");
        // chooseModel returns the brand screen so that its list can still be inspected after the
        // walk.
        SelectBrandActivity brands = chooseModel(form, "宝马", "3系", "320Li", "2020款 M运动套装");
        // The brand list built from this data holds a single row.
        assertEquals(1, ((ListView) brands.findViewById(R.id.public_allcity_list)).getCount());
        press(screen, "商品规格");
        Steps.spec(form, Steps.SPEC);
        type(screen, "请输入商品所在地", "上海");
        // Two display images are sent together as one photoList entry, whose picUrl joins their
        // URLs with commas.
        addMedia(form, form.binding.recyclerViewPhoto, media("display", 2));
        addMedia(form, form.binding.recyclerViewIntro, media("detail", 1));
        // The chosen model appears as its four names joined with "/".
        assertTrue(texts(screen).contains("汽车型号\n宝马/3系/320Li/2020款 M运动套装\n商品规格\n已编辑\n"
                + "外观/内饰：白色/黑色  库存：2  价格：189000"));

        press(screen, "发布");
        waitForToast("商品发布成功！");
        List<ApiShelf.Goods> goods = backend.shelf.of(user);
        assertEquals(1, goods.size());
        JsonObject body = goods.get(0).body;
        assertEquals("宝马3系 320Li", body.get("commoName").getAsString());
        assertEquals(112, body.get("categoryId").getAsInt());
        // The version id sent is the one belonging to the last name chosen in chooseModel.
        assertEquals(30001, body.get("vehicleVersionId").getAsInt());
        assertEquals(189000, body.getAsJsonArray("productList").get(0).getAsJsonObject().get("prodPrice").getAsInt());
        // Two display images split into two URLs; the second must resolve to a file the backend
        // stored.
        String[] display = body.getAsJsonArray("photoList").get(0).getAsJsonObject().get("picUrl").getAsString().split(",");
        assertEquals(2, display.length);
        assertNotNull(backend.fileAt(display[1]));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MyGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The goods list is opened with the item extra 2; the edit test below opens it with 1.
        assertEquals(2, next.getIntExtra("item", 0));
        assertTrue(form.isFinishing());
    }

    @Test
    public void editFromMyGoodsPublishesOverTheGoodsAndSendsThemBackToReview() throws Exception {
        Accounts.User user = loggedIn("13800000612");
        // The stored goods reuse the productList from Steps.SPEC, so the form shows the same spec
        // summary as the first test.
        ApiShelf.Goods stored = backend.shelf.add(user, JsonParser.parseString("{commoName:'大众朗逸',type:1,categoryId:111,"
                + "categoryNo:'010101',brandId:1,vehicleTrainId:101,vehicleTypeId:1001,vehicleVersionId:10001,sourceGoods:'杭州',"
                + "productList:" + JsonParser.parseString(Steps.SPEC).getAsJsonObject().get("productList") + ",photoList:[]}")
                .getAsJsonObject());
        // The goods are approved so that they appear in the 待上架 list opened with item 1.
        backend.shelf.review(stored, true);
        MyGoodsActivity shelf = start(MyGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGoodsActivity.class).putExtra("item", 1));
        waitFor("the 待上架 row", () -> find(shelf.getWindow().getDecorView(), "大众朗逸") != null);
        // Pressing 编辑 on that row opens the form filled from the stored goods.
        PublishVehicleInfoActivity form = open(shelf, "编辑", PublishVehicleInfoActivity.class);
        View screen = form.getWindow().getDecorView();
        waitFor("goods", () -> texts(screen).contains("大众朗逸"));
        // Category, source and model are shown by name, looked up from the stored ids.
        assertTrue(texts(screen).contains("轿车\n车源类型\n国产现车\n汽车型号\n2023款 舒适版\n商品规格\n已编辑\n"
                + "外观/内饰：白色/黑色  库存：2  价格：189000"));

        // The title field is found by the text it already holds.
        type(screen, "大众朗逸", "大众朗逸 舒适版");
        addMedia(form, form.binding.recyclerViewPhoto, media("display", 1));
        addMedia(form, form.binding.recyclerViewIntro, media("detail", 1));
        press(screen, "发布");
        waitForToast("商品发布成功！");
        // Still one item on the shelf: publishing an edit updates the stored goods instead of
        // adding new ones.
        assertEquals(1, backend.shelf.of(user).size());
        JsonObject body = stored.body;
        assertEquals("大众朗逸 舒适版", body.get("commoName").getAsString());
        assertEquals(111, body.get("categoryId").getAsInt());
        assertEquals(10001, body.get("vehicleVersionId").getAsInt());
        assertEquals(1, body.getAsJsonArray("productList").size());
        // The stored photoList was empty; after the edit it holds two entries, from the one
        // display and one detail image added here.
        assertEquals(2, body.getAsJsonArray("photoList").size());
        // Publishing the edit changes the stored audit status to 1, in line with this test's claim
        // that edited goods go back to review.
        assertEquals(1, stored.auditStatus);
        // The form then opens the goods list, where the edited title is awaited under 待审核.
        MyGoodsActivity pending = next(form, MyGoodsActivity.class);
        waitFor("the 待审核 row", () -> find(pending.getWindow().getDecorView(), "大众朗逸 舒适版") != null);
    }

    @Test
    public void refusesEachMissingChoiceInOrderAndPublishesAgainAfterATimedOutSession() throws Exception {
        Accounts.User user = loggedIn("13800000613");
        // Started directly with type 1.
        PublishVehicleInfoActivity form = start(PublishVehicleInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishVehicleInfoActivity.class).putExtra("type", 1));
        waitFor("categories", () -> form.viewModel.categoryList.size() == 3);
        View screen = form.getWindow().getDecorView();
        // The title is checked first.
        Steps.refused(screen, "发布", "请输入商品标题");
        type(screen, "请输入商品标题", "宝马X5");
        // Publish and the source picker both need a car type first, while the model button asks
        // for the vehicle type.
        Steps.refused(screen, "发布", "请先选择汽车类型");
        Steps.refused(screen, "车源类型", "请先选择汽车类型");
        Steps.refused(screen, "汽车型号", "请先选择车辆类型");
        // The spec button needs a source type.
        Steps.refused(screen, "商品规格", "请先选择车源类型");
        press(screen, "汽车类型");
        Steps.pick(form, CommodityCategoryActivity.class, "房车");
        // A car type without sources is refused when its sources are opened, and publish keeps
        // asking for a source.
        Steps.refused(screen, "车源类型", "该汽车类型暂无车源");
        Steps.refused(screen, "发布", "请先选择车源类型");
        press(screen, "汽车类型");
        // Picking another type lets a source be chosen.
        Steps.pick(form, CommodityCategoryActivity.class, "SUV");
        press(screen, "车源类型");
        Steps.pick(form, CommodityCategoryActivity.class, "平行进口");
        // The model is the last choice required before the shared checks.
        Steps.refused(screen, "发布", "请先选择汽车型号");
        chooseModel(form, "宝马", "3系", "320Li", "2020款 M运动套装");
        Steps.refusedFromTheSpecOn(form, form.binding.recyclerViewPhoto, form.binding.recyclerViewIntro);

        // Drops the cached login token at the backend, so the next request fails as a timed-out
        // session.
        backend.accounts.dropToken(Reservoir.get("SP_TOKEN", String.class));
        press(screen, "发布");
        waitForToast("会话超时，请重新登录！");
        // The refused publish stored nothing.
        assertEquals(0, backend.shelf.of(user).size());
        loggedIn("13800000613");
        // After logging in again, the form still holds every value, and publishing succeeds
        // without filling it again.
        press(screen, "发布");
        waitForToast("商品发布成功！");
        JsonObject body = backend.shelf.of(user).get(0).body;
        assertEquals(122, body.get("categoryId").getAsInt());
        assertEquals(1, body.getAsJsonArray("productList").size());
        // A single display image gives a picUrl with no comma.
        assertEquals(1, body.getAsJsonArray("photoList").get(0).getAsJsonObject().get("picUrl").getAsString().split(",").length);
    }

    @Test
    public void aVideoOf100MbIsRefusedAndAnotherCanBeChosen() throws Exception {
        // Runs without logging in.
        PublishVehicleInfoActivity form = start(PublishVehicleInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishVehicleInfoActivity.class).putExtra("type", 1));
        File big = new File(RuntimeEnvironment.getApplication().getFilesDir(), "big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // The file is set to exactly 100 × 1024 × 1024 = 104,857,600 bytes, and that size is
            // already refused.
            file.setLength(100L * 1024 * 1024);
        }
        File small = new File(RuntimeEnvironment.getApplication().getFilesDir(), "small.mp4");
        // A 2048-byte video is accepted.
        Files.write(small.toPath(), new byte[2048]);
        addMedia(form, form.binding.recyclerViewVideo, Arrays.asList(new LocalMedia(big.getPath(), PictureMimeType.ofVideo())));
        // Runs the posted work so that the toast is shown before it is read.
        idle();
        assertEquals("视频大小不能超过100M，请重新选择！", ShadowToast.getTextOfLatestToast());
        addMedia(form, form.binding.recyclerViewVideo, Arrays.asList(new LocalMedia(small.getPath(), PictureMimeType.ofVideo())));
        assertEquals(1, form.selectList.size());
        // Only the accepted video is kept in selectList; the refused one was not added.
        assertEquals(small.getPath(), form.selectList.get(0).getPath());
    }

    @Test
    public void aSeriesWithoutTypesIsTheChosenModel() throws Exception {
        loggedIn("13800000614");
        PublishVehicleInfoActivity form = start(PublishVehicleInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishVehicleInfoActivity.class).putExtra("type", 1));
        waitFor("categories", () -> form.viewModel.categoryList.size() == 3);
        View screen = form.getWindow().getDecorView();
        press(screen, "汽车类型");
        Steps.pick(form, CommodityCategoryActivity.class, "轿车");
        press(screen, "车源类型");
        Steps.pick(form, CommodityCategoryActivity.class, "进口现车");
        chooseModel(form, "宝马", "i3");
        // The screen's texts are the failure message; the model shows only brand and series, each
        // followed by "/".
        assertTrue(texts(screen), texts(screen).contains("汽车型号\n宝马/i3/"));
    }

    /**
     * Presses 汽车型号 and walks the screens it opens: brand, then series, type and version.
     */
    private static SelectBrandActivity chooseModel(PublishVehicleInfoActivity form, String brand, String... rest) throws Exception {
        // Opens the brand screen through the model row; chooseModel needs car type and source to
        // be chosen already.
        press(form, "汽车型号");
        // Waits until the next started activity is the brand screen, since it opens after the
        // brands load; peeking leaves it to be taken next.
        waitFor("brands", () -> shadowOf(form).peekNextStartedActivity() != null && shadowOf(form).peekNextStartedActivity()
                .getComponent().getClassName().equals(SelectBrandActivity.class.getName()));
        SelectBrandActivity brands = next(form, SelectBrandActivity.class);
        pickBrand(brands, brand);
        // Each name is pressed on the screen that the previous choice opened, so the names must be
        // given in order: series, then type, then version.
        Activity screen = brands;
        for (String name : rest) {
            screen = next(screen, SelectVehicleSystemActivity.class);
            press(screen, name);
        }
        // The brand screen is returned, not the last selection screen.
        return brands;
    }
}
