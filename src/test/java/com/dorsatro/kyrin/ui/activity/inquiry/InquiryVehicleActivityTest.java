/*
 * Tests for publishing a vehicle inquiry. The model is chosen by walking brand, series, type and
 * version screens, each started by the one before. The last choice returns to the form with
 * FLAG_ACTIVITY_CLEAR_TOP and the joined model name. pressAndGo waits until a row is shown,
 * presses it, waits for the next start and returns that activity. The second test shows that a
 * level without children ends the walk early, and that form checks run in a fixed order, each
 * naming the first missing field, before the server's own refusal.
 */
package com.dorsatro.kyrin.ui.activity.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;
import com.dorsatro.kyrin.ui.activity.seller.SelectVehicleSystemActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.Messenger;

import static com.dorsatro.kyrin.ui.activity.InquiryViews.pickBrand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InquiryVehicleActivityTest extends AppTest {

    private static void waitForScreen(Activity from) throws Exception {
        // peek does not consume the recorded start, so next() can still take it afterwards.
        waitFor("next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
    }

    private static <T extends Activity> T pressAndGo(Activity screen, String row, Class<T> cls) throws Exception {
        // Rows load asynchronously, so the row text is polled for before it is pressed.
        waitFor(row, () -> find(screen.getWindow().getDecorView(), row) != null);
        press(screen, row);
        waitForScreen(screen);
        return next(screen, cls);
    }

    @Test
    public void inquiryFromTheMineTabIsPublishedWithModelAreaAndPhoto() throws Exception {
        Accounts.User user = loggedIn("13800000016");
        InquiryVehicleActivity inquiry = open(mineTab(), "询车", InquiryVehicleActivity.class);

        // brand → series → type → version, each level fetched (way 1)
        SelectBrandActivity brands = pressAndGo(inquiry, "车型", SelectBrandActivity.class);
        pickBrand(brands, "宝马");
        Activity series = next(brands, SelectVehicleSystemActivity.class);
        Activity types = pressAndGo(series, "3系", SelectVehicleSystemActivity.class);
        Activity versions = pressAndGo(types, "320Li", SelectVehicleSystemActivity.class);
        Intent back = pressAndGo(versions, "2020款 时尚型", InquiryVehicleActivity.class).getIntent();
        // CLEAR_TOP closes the selection screens stacked above the existing form, so that form
        // receives the model.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNotNull(find(inquiry.getWindow().getDecorView(), "宝马 3系 320Li 2020款 时尚型"));

        press(inquiry, "提车地区");
        // Accepting the area dialog's default is what produces cityId 110100 in the request.
        press(dialog(), "确定");
        type(inquiry, "请输入内饰要求", "黑色真皮");
        type(inquiry, "请输入联系人姓名", "王先生");
        type(inquiry, "请输入联系方式", "13800000016");
        type(inquiry, "请输入详细说明", "全款，月底提车");
        RecyclerView photoList = inquiry.binding.photoList;
        // Pressing the first cell opens the photo chooser; after one gallery image is picked, the
        // adapter holds 2 items.
        press(photoList.getChildAt(0));
        choose("相册");
        answerImageGrid(inquiry, "inquiry", 1);
        assertEquals(2, photoList.getAdapter().getItemCount());

        press(inquiry, "发布询价");
        waitForToast("汽车询价发布成功！");
        assertTrue(inquiry.isFinishing());
        JsonObject sent = backend.inquiry.inquiriesOf(user, "vehicle").get(0).body;
        assertEquals("宝马 3系 320Li 2020款 时尚型", sent.get("seekName").getAsString());
        assertEquals("黑色真皮", sent.get("specAttr").getAsString());
        assertEquals("王先生", sent.get("realName").getAsString());
        JsonObject info = sent.getAsJsonObject("vehicleInfo");
        assertEquals(110100, info.get("cityId").getAsInt());
        assertEquals("全款，月底提车", info.get("message").getAsString());
        // Each picList entry must resolve to a file uploaded to the stub backend.
        assertNotNull(backend.fileAt(info.getAsJsonArray("picList").get(0).getAsString()));
    }

    @Test
    public void checksInOrderThenTheServersRefusal() throws Exception {
        Accounts.User user = loggedIn("13800000017");
        InquiryVehicleActivity inquiry = start(InquiryVehicleActivity.class, null);

        press(inquiry, "发布询价");
        // With no model chosen, the model check fires first.
        assertEquals("请先选择对应车型", ShadowToast.getTextOfLatestToast());
        // a series without types, and a type without versions, is the chosen model
        SelectBrandActivity brands = pressAndGo(inquiry, "车型", SelectBrandActivity.class);
        pickBrand(brands, "特斯拉");
        // Model 3 has no types, so picking it returns straight to the form, and the label ends in
        // a space where the missing level would go.
        pressAndGo(next(brands, SelectVehicleSystemActivity.class), "Model 3", InquiryVehicleActivity.class);
        assertTrue(texts(inquiry.getWindow().getDecorView()).contains("特斯拉 Model 3 "));
        brands = pressAndGo(inquiry, "车型", SelectBrandActivity.class);
        pickBrand(brands, "奥迪");
        Activity types = pressAndGo(next(brands, SelectVehicleSystemActivity.class), "Q5L", SelectVehicleSystemActivity.class);
        pressAndGo(types, "40 TFSI", InquiryVehicleActivity.class);
        assertTrue(texts(inquiry.getWindow().getDecorView()).contains("奥迪 Q5L 40 TFSI "));

        AddCommodityBody model = new AddCommodityBody();
        model.setBrandId(999);
        model.setVehicleVersionId(998);
        // Sends a model with IDs 999 and 998 under the AddCommodityBody tag, so the form passes
        // its model check and only the server's check can refuse it.
        Messenger.getDefault().send(model, "AddCommodityBody");
        // Each pair is the field to fill and the toast expected while it is still empty. Each
        // press reports only the first missing field, so the order must match the form's.
        String[][] steps = {{"提车地区", "请先选择提取地区"}, {"请输入内饰要求", "请输入内饰要求"},
                {"请输入联系人姓名", "请输入联系人姓名"}, {"请输入联系方式", "请输入联系方式"}, {"请输入详细说明", "请输入详细说明"}};
        for (String[] step : steps) {
            press(inquiry, "发布询价");
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            // The area is set through its dialog; the other fields are typed.
            if (step[0].equals("提车地区")) {
                press(inquiry, step[0]);
                press(dialog(), "确定");
            } else {
                type(inquiry, step[0], "x");
            }
        }
        press(inquiry, "发布询价");
        waitForToast("请选择车型");
        assertFalse(inquiry.isFinishing());
        // The refused inquiry left nothing stored for this user.
        assertTrue(backend.inquiry.inquiriesOf(user, "vehicle").isEmpty());
    }
}
