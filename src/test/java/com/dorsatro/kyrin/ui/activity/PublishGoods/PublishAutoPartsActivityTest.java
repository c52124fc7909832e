package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.ui.activity.InquiryViews;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dorsatro.kyrin.ui.activity.InquiryViews.chooseInDialog;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.find;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.forResult;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.next;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.photos;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.pickBrand;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.press;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.supply;
import static com.dorsatro.kyrin.ui.activity.InquiryViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishAutoPartsActivityTest extends AppTest {

    static final String VIN_HINT = "请输入17位车架号（VIN）";

    /**
     * Presses 添加配件 (the icon beside the label).
     */
    static void addPartRow(PublishAutoPartsActivity screen) {
        ViewGroup row = (ViewGroup) find(screen, "添加配件").getParent();
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    private static void waitForVehicle(PublishAutoPartsActivity screen, String vehicle) throws Exception {
        waitFor(vehicle, () -> find(screen.getWindow().getDecorView(), vehicle) != null);
    }

    @Test
    public void partsInquiryFromTheMineTabWithTypedVinAndOnePart() throws Exception {
        Accounts.User user = loggedIn("13800000018");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 3)).setup().get();
        idle();
        press(main, "发布配件");
        PublishAutoPartsActivity parts = next(main);

        type(parts, VIN_HINT, "LBV8V3103LMN12345");
        waitForVehicle(parts, "宝马:3系:320Li 2020款 时尚型");

        addPartRow(parts);
        press(parts, "请填写配件信息");
        InquiryViews.ForResult<PublishPartsInfoActivity> details = forResult(parts);
        type(details.screen, "请输入配件名称", "刹车片");
        supply(photos(1));
        details.screen.binding.photoList.getChildAt(0).performClick();
        chooseInDialog(0);
        forResult(details.screen).done();
        press(details.screen, "确定");
        waitFor("part details", details.screen::isFinishing);
        details.done();
        assertNotNull(find(parts, "刹车片"));

        press(parts, "原厂件");
        press(parts, "拆车件");
        press(parts, "不需要");
        type(parts, "请输入联系人", "李师傅");
        type(parts, "请输入电话", "13800000018");
        press(parts, "提交询价");
        waitForToast("汽车配件询价发布成功！");
        assertTrue(parts.isFinishing());
        JsonObject sent = backend.inquiry.inquiriesOf(user, "parts").get(0).body;
        assertEquals("宝马:3系:320Li 2020款 时尚型", sent.get("seekName").getAsString());
        assertEquals("1,4", sent.get("qualityType").getAsString());
        assertEquals(0, sent.get("needInvoice").getAsInt());
        assertEquals("李师傅", sent.get("realName").getAsString());
        JsonObject part = sent.getAsJsonArray("partsList").get(0).getAsJsonObject();
        assertEquals("刹车片", part.get("prodName").getAsString());
        assertNotNull(backend.fileAt(part.getAsJsonArray("picList").get(0).getAsString()));
    }

    @Test
    public void cameraVinUnknownVinAndBrandPickerFillTheVehicle() throws Exception {
        loggedIn("13800000019");
        PublishAutoPartsActivity parts = Robolectric.buildActivity(PublishAutoPartsActivity.class).setup().get();

        parts.findViewById(R.id.iv_vin_camera).performClick();
        InquiryViews.ForResult<CameraActivity> camera = forResult(parts);
        camera.screen.vinEdit.setText("LFV3A28W8L3012345");
        camera.screen.confirmButton.performClick();
        camera.done();
        waitForVehicle(parts, "奥迪:A4L:40 TFSI 2020款 时尚动感型");

        type(parts, VIN_HINT, "LSVAA4180E2123456");
        waitForToast("未查询到该VIN码对应的车辆信息");

        press(parts, "选择品牌");
        waitFor("brand list", () -> shadowOf(parts).peekNextStartedActivityForResult() != null);
        InquiryViews.ForResult<SelectBrandActivity> brands = forResult(parts);
        assertNotNull(find(brands.screen, "品牌"));
        pickBrand(brands.screen, "本田");
        brands.done();
        waitForVehicle(parts, "本田");
    }

    @Test
    public void checksInOrderThenTheServersRefusal() throws Exception {
        Accounts.User user = loggedIn("13800000020");
        PublishAutoPartsActivity parts = Robolectric.buildActivity(PublishAutoPartsActivity.class).setup().get();
        String[][] steps = {{"请输入联系人", "请输入联系人"}, {"请输入电话", "请输入电话"}, {"原厂件", "请选择配件品质"}};
        for (String[] step : steps) {
            press(parts, "提交询价");
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            if (step[0].equals("原厂件")) {
                press(parts, step[0]);
            } else {
                type(parts, step[0], "   ");
                press(parts, "提交询价");
                assertEquals(step[1], ShadowToast.getTextOfLatestToast());
                type(parts, step[0], "13800000020");
            }
        }
        press(parts, "提交询价");
        waitForToast("请添加配件");
        assertFalse(parts.isFinishing());
        assertTrue(backend.inquiry.inquiriesOf(user, "parts").isEmpty());
    }
}
