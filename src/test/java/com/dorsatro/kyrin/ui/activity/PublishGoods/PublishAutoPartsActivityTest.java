/*
 * Robolectric tests that drive the auto-parts inquiry form end to end and then check the inquiry
 * the backend recorded. A VIN is typed or taken from the camera screen, or a brand is picked, to
 * fill the vehicle. Part rows are added, and each is filled through the part-details screen.
 * Quality, invoice and contact are then set before submitting. A row must exist before fillRow can
 * act on it: addPartRow, then idle, then fillRow. fillRow finds rows by view id, and the id equals
 * the row's position, so removing a row shifts the ids of the rows after it.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.dorsatro.kyrin.ui.activity.InquiryViews.pickBrand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublishAutoPartsActivityTest extends AppTest {

    /**
     * The VIN field is found by this hint text, so every test that types a VIN uses it.
     */
    static final String VIN_HINT = "请输入17位车架号（VIN）";

    /**
     * Presses 添加配件 (the icon beside the label).
     */
    static void addPartRow(PublishAutoPartsActivity screen) {
        // The add icon is the last child of the label's parent, so the click lands on whatever
        // view is last in that row.
        ViewGroup row = (ViewGroup) view(screen, "添加配件").getParent();
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    private static void waitForVehicle(PublishAutoPartsActivity screen, String vehicle) throws Exception {
        // Polls until some view in the window shows the vehicle text, because the VIN lookup
        // answers asynchronously.
        waitFor(vehicle, () -> find(screen.getWindow().getDecorView(), vehicle) != null);
    }

    @Test
    public void partsInquiryFromTheMineTabWithTypedVinAndOnePart() throws Exception {
        // The same number is typed again as the contact phone, which the submit check accepts.
        Accounts.User user = loggedIn("13800000018");
        PublishAutoPartsActivity parts = open(mineTab(), "发布配件", PublishAutoPartsActivity.class);

        // A full 17-character VIN, which starts the lookup whose vehicle name is awaited next and
        // later sent as seekName.
        type(parts, VIN_HINT, "LBV8V3103LMN12345");
        waitForVehicle(parts, "宝马:3系:320Li 2020款 时尚型");

        addPartRow(parts);
        // Row 0 is the row just added.
        fillRow(parts, 0, "刹车片");
        assertNotNull(find(parts.getWindow().getDecorView(), "刹车片"));

        // Both quality presses stay selected together; they are sent as the comma-joined
        // qualityType asserted below.
        press(parts, "原厂件");
        press(parts, "拆车件");
        // This choice is what makes needInvoice 0 in the sent body.
        press(parts, "不需要");
        type(parts, "请输入联系人", "李师傅");
        type(parts, "请输入电话", "13800000018");
        press(parts, "提交询价");
        // The screen finishes only after the success toast, so both are checked.
        waitForToast("汽车配件询价发布成功！");
        assertTrue(parts.isFinishing());
        // inquiriesOf lists what the backend received for this user under "parts"; the first entry
        // is this submission.
        JsonObject sent = backend.inquiry.inquiriesOf(user, "parts").get(0).body;
        assertEquals("宝马:3系:320Li 2020款 时尚型", sent.get("seekName").getAsString());
        assertEquals("1,4", sent.get("qualityType").getAsString());
        assertEquals(0, sent.get("needInvoice").getAsInt());
        assertEquals("李师傅", sent.get("realName").getAsString());
        JsonObject part = sent.getAsJsonArray("partsList").get(0).getAsJsonObject();
        assertEquals("刹车片", part.get("prodName").getAsString());
        // The photo URL must resolve to a file the backend stored, which proves the upload
        // happened before the inquiry was sent.
        assertNotNull(backend.fileAt(part.getAsJsonArray("picList").get(0).getAsString()));
    }

    /**
     * Presses 请填写配件信息 on the row with the given id and fills the part details: its name and
     * one photo.
     */
    private static void fillRow(PublishAutoPartsActivity parts, int row, String name) throws Exception {
        // Looks for the text only inside the row whose view id is the given number.
        press(parts.findViewById(row), "请填写配件信息");
        // The details screen is started for a result; the row gets its part only when that result
        // comes back.
        PublishPartsInfoActivity details = nextForResult(parts, PublishPartsInfoActivity.class);
        type(details, "请输入配件名称", name);
        // The first photo slot opens the chooser, and answerImageGrid then supplies one image
        // tagged "part".
        press(details.binding.photoList.getChildAt(0));
        choose("拍照");
        answerImageGrid(details, "part", 1);
        press(details, "确定");
        // The upload is asynchronous, so the test waits for the details screen to finish instead
        // of asserting straight away.
        waitFor("part details", details::isFinishing);
        // Hands the details screen's result back to the parts form, which writes it into the row.
        back(parts, details);
    }

    @Test
    public void aRowFilledTwiceOrOutOfOrderKeepsOnePartThroughARemoval() throws Exception {
        Accounts.User user = loggedIn("13800000122");
        // Started directly rather than from the Mine tab; the form needs no launching extras for
        // this flow.
        PublishAutoPartsActivity parts = start(PublishAutoPartsActivity.class, null);
        // Three rows get view ids 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            addPartRow(parts);
        }
        // Lets the added rows settle so that findViewById can reach them.
        idle();
        fillRow(parts, 2, "雨刮器");
        fillRow(parts, 0, "刹车片");
        // Refilling row 0 replaces its part instead of adding a second one, so only two parts are
        // sent below.
        fillRow(parts, 0, "刹车盘");
        // Removes the empty middle row; the row holding 雨刮器 moves from id 2 to id 1, as the next
        // asserts show.
        parts.findViewById(1).findViewById(R.id.iv_clear).performClick();
        assertEquals("刹车盘", ((TextView) parts.findViewById(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("雨刮器", ((TextView) parts.findViewById(1).findViewById(R.id.tv_title)).getText().toString());

        // One quality is enough, and no invoice choice is needed to submit.
        press(parts, "原厂件");
        type(parts, "请输入联系人", "李师傅");
        type(parts, "请输入电话", "13800000122");
        press(parts, "提交询价");
        waitForToast("汽车配件询价发布成功！");
        JsonArray sent = backend.inquiry.inquiriesOf(user, "parts").get(0).body.getAsJsonArray("partsList");
        // The parts follow the order the rows were first filled (row 2 before row 0), not their
        // order on screen.
        assertEquals(2, sent.size());
        assertEquals("雨刮器", sent.get(0).getAsJsonObject().get("prodName").getAsString());
        assertEquals("刹车盘", sent.get(1).getAsJsonObject().get("prodName").getAsString());
    }

    @Test
    public void cameraVinUnknownVinAndBrandPickerFillTheVehicle() throws Exception {
        loggedIn("13800000019");
        PublishAutoPartsActivity parts = start(PublishAutoPartsActivity.class, null);

        // The camera icon opens CameraActivity for a result; the VIN set there comes back to the
        // form.
        parts.findViewById(R.id.iv_vin_camera).performClick();
        CameraActivity camera = nextForResult(parts, CameraActivity.class);
        camera.vinEdit.setText("LFV3A28W8L3012345");
        camera.confirmButton.performClick();
        back(parts, camera);
        waitForVehicle(parts, "奥迪:A4L:40 TFSI 2020款 时尚动感型");

        // A VIN the backend does not know gives a toast instead of a vehicle.
        type(parts, VIN_HINT, "LSVAA4180E2123456");
        waitForToast("未查询到该VIN码对应的车辆信息");

        press(parts, "选择品牌");
        // The brand screen starts only after the brands load, so the test waits for it before
        // taking it.
        waitFor("brand list", () -> shadowOf(parts).peekNextStartedActivityForResult() != null);
        SelectBrandActivity brands = nextForResult(parts, SelectBrandActivity.class);
        assertNotNull(find(brands.getWindow().getDecorView(), "品牌"));
        pickBrand(brands, "本田");
        back(parts, brands);
        // With only a brand chosen, the vehicle text is the brand name alone.
        waitForVehicle(parts, "本田");
    }

    @Test
    public void checksInOrderThenTheServersRefusal() throws Exception {
        Accounts.User user = loggedIn("13800000020");
        PublishAutoPartsActivity parts = start(PublishAutoPartsActivity.class, null);
        // Each pair holds the field to supply and the toast expected while it is missing, in the
        // order the form checks them.
        String[][] steps = {{"请输入联系人", "请输入联系人"}, {"请输入电话", "请输入电话"}, {"原厂件", "请选择配件品质"}};
        for (String[] step : steps) {
            press(parts, "提交询价");
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            // Quality is a button to press, while contact and phone are text fields.
            if (step[0].equals("原厂件")) {
                press(parts, step[0]);
            } else {
                // Blanks alone are refused with the same toast as an empty field.
                type(parts, step[0], "   ");
                press(parts, "提交询价");
                assertEquals(step[1], ShadowToast.getTextOfLatestToast());
                // The same digits serve as the contact name and the phone, and both pass.
                type(parts, step[0], "13800000020");
            }
        }
        // With every field set but no part row, the form still refuses, stays open and sends
        // nothing.
        press(parts, "提交询价");
        waitForToast("请添加配件");
        assertFalse(parts.isFinishing());
        assertTrue(backend.inquiry.inquiriesOf(user, "parts").isEmpty());
    }
}
