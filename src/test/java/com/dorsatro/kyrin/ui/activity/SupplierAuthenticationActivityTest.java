/*
 * Robolectric tests that drive the supplier certification form from three entry points: the Mine
 * tab, a direct start, and an H5 page's companyAuth call. They then check what the stub backend
 * recorded. fill() types the company fields, takes the four photos and ticks the agreement, and it
 * keeps the licence photo in a field so its bytes can be compared with the upload later. Each test
 * logs in with its own phone number, because supplierOf looks the record up by that number. A
 * second submission is refused unless the H5 page sends isReauth with the existing supplierId,
 * which updates that same record.
 */
package com.dorsatro.kyrin.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiAuth;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationSuccessActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static com.dorsatro.kyrin.ui.activity.AuthSteps.takePhoto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupplierAuthenticationActivityTest extends AppTest {

    /**
     * Reassigned on every fill() call, so after a fill it holds the licence photo of that fill.
     */
    private File licence;

    /** Fills the form: company, legal representative, ID number, the four photos, the protocol. */
    private SupplierAuthenticationActivity fill(SupplierAuthenticationActivity form, String idCard) throws Exception {
        type(form, "请输入公司名称", "顺达汽配有限公司");
        type(form, "请输入联系电话", "02088886666");
        type(form, "请输入公司地址", "广州市天河区车城路1号");
        type(form, "请输入法人代表姓名", "赵六");
        type(form, "请输入身份证号码", idCard);
        takePhoto(form, "身份证正面（人像面）", photo("s_front"));
        // The front photo produces a failed-recognition toast, and it must appear before the back
        // photo is taken.
        waitForToast("识别失败,立即重试...");
        takePhoto(form, "身份证反面（国徽面）", photo("s_back"));
        licence = photo("s_licence");
        takePhoto(form, "营业执照", licence);
        // Before the last photo and the agreement checkbox, the submit button must still be
        // disabled.
        assertFalse(view(form, "完成").isClickable());
        takePhoto(form, "其他证件", photo("s_other"));
        ((CheckBox) view(form, "我已阅读并同意")).setChecked(true);
        // Runs pending main-looper work so the checkbox change has taken effect before the form is
        // returned.
        idle();
        return form;
    }

    @Test
    public void mineTabSupplierIsSubmittedWithItsTypeAndTheResultLeadsBackToMine() throws Exception {
        loggedIn("13700120011");
        SupplierAuthenticationActivity form = open(mineTab(), "供应商认证", SupplierAuthenticationActivity.class);
        // Opens the category chooser and picks 汽车配件; the view lookup then fails unless the label
        // now shows that choice.
        press(form, "汽车");
        choose("汽车配件");
        view(form, "汽车配件");
        fill(form, "44010619800101123X");
        assertTrue(view(form, "完成").isClickable());
        press(form, "完成");
        waitFor("submitted", form::isFinishing);

        ApiAuth.Supplier supplier = backend.auth.supplierOf("13700120011");
        // The fields are joined with spaces. The trailing "3 2" are type and roleType as stored
        // after the 汽车配件 category was chosen from the Mine tab.
        assertEquals("顺达汽配有限公司 02088886666 广州市天河区车城路1号 赵六 44010619800101123X 3 2",
                supplier.companyName + " " + supplier.companyPhone + " " + supplier.companyAddress + " "
                        + supplier.legalRepresentative + " " + supplier.identityCard + " " + supplier.type + " " + supplier.roleType);
        // Slot 6 of pics holds the licence upload, and its bytes must equal the photo taken.
        assertArrayEquals(Files.readAllBytes(licence.toPath()), backend.fileAt(supplier.pics.get(6)));

        PesonAuthCationSuccessActivity result = next(form, PesonAuthCationSuccessActivity.class);
        assertEquals("供应商认证\n认证资料已提交，请等待审核\n返回我的\n", texts(result.findViewById(android.R.id.content)));
        ((ViewGroup) view(result, "供应商认证").getParent()).getChildAt(0).performClick();
        Intent mine = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(3, mine.getIntExtra(MainActivity.EXTRA_PAGE, 0));
    }

    @Test
    public void wrongIdNumberAndASecondSupplierAreRefused() throws Exception {
        loggedIn("13700120012");
        // A 16-digit number fails the ID check with a toast, and the form stays open until an
        // 18-digit number is entered.
        SupplierAuthenticationActivity form = fill(start(SupplierAuthenticationActivity.class, null), "4401061980010112");
        press(form, "完成");
        waitForToast("请输入正确的身份证号码");
        type(form, "请输入身份证号码", "440106198001011234");
        press(form, "完成");
        waitFor("submitted", form::isFinishing);

        // A second form for a user who already has a supplier record is refused by the backend,
        // and the form is left open.
        SupplierAuthenticationActivity again = fill(start(SupplierAuthenticationActivity.class, null), "440106198001011234");
        press(again, "完成");
        waitForToast("您已提交过供应商认证");
        assertFalse(again.isFinishing());
    }

    /** The H5 page opens the form as companyAuth with the data given. */
    private static SupplierAuthenticationActivity fromH5(String data) {
        WebViewActivity page = h5Page("/views/supplier/auth.html", "供应商认证");
        // Simulates the page's bridge call with the action name and its JSON data.
        fromPage(page, "companyAuth", data);
        return next(page, SupplierAuthenticationActivity.class);
    }

    @Test
    public void h5TypeIsSubmittedAndReauthenticationChangesTheSameSupplier() throws Exception {
        loggedIn("13700120013");
        SupplierAuthenticationActivity form = fromH5("{\"type\":\"2\"}");
        // A type of "2" in the page data makes the form open with 电动车 preselected.
        assertEquals("电动车", ((TextView) view(form, "电动车")).getText().toString());
        press(fill(form, "440106198001011250"), "完成");
        waitFor("submitted", form::isFinishing);
        ApiAuth.Supplier first = backend.auth.supplierOf("13700120013");
        assertEquals(2, first.type);

        SupplierAuthenticationActivity again = fromH5("{\"isReauth\":\"1\",\"supplierId\":\"" + first.id + "\"}");
        // A reauth form loads the existing supplier asynchronously, so this polls until the
        // company name is prefilled.
        waitFor("prefill", () -> "顺达汽配有限公司".contentEquals(((TextView) view(again, "请输入公司名称")).getText()));
        assertEquals("440106198001011250", ((TextView) view(again, "请输入身份证号码")).getText().toString());
        fill(again, "440106198001011250");
        type(again, "请输入法人代表姓名", "钱七");
        press(again, "完成");
        waitFor("submitted again", again::isFinishing);
        ApiAuth.Supplier changed = backend.auth.supplierOf("13700120013");
        // An unchanged id shows that the reauth updated the existing supplier rather than adding a
        // new one.
        assertEquals(first.id, changed.id);
        assertEquals("钱七", changed.legalRepresentative);
    }
}
