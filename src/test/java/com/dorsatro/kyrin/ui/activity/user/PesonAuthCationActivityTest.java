/*
 * Tests the personal real-name form from three entries: the mine tab, the H5 auth page without
 * data, and that page with isReauth set after a refused review. Each run takes the three ID photos
 * through photos, fills the name and ID number, and accepts the agreement through agree so that 完成
 * takes clicks. Then it submits and checks the stub backend's identity record and audit status.
 * The front field keeps the latest front file so its bytes can be compared with what the backend
 * stored.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiAuth;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static com.dorsatro.kyrin.ui.activity.AuthSteps.takePhoto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PesonAuthCationActivityTest extends AppTest {

    /**
     * Set by photos to the front file of its latest call.
     */
    private File front;

    /** Takes the three photos (the front one goes to recognition, which cannot read it). */
    private PesonAuthCationActivity photos(PesonAuthCationActivity form) throws Exception {
        front = photo("id_front");
        takePhoto(form, "身份证正面（人像面）", front);
        // The failure toast is awaited here, so the remaining photos are taken only after
        // recognition has answered.
        waitForToast("识别失败,立即重试...");
        takePhoto(form, "身份证反面（国徽面）", photo("id_back"));
        takePhoto(form, "手持身份证照片", photo("id_handheld"));
        return form;
    }

    /** The H5 page opens the form as personAuth with the data given. */
    private static PesonAuthCationActivity fromH5(String data) {
        WebViewActivity page = h5Page("/views/user/auth.html", "实名认证");
        fromPage(page, "personAuth", data);
        // The form is the activity the page started next.
        return next(page, PesonAuthCationActivity.class);
    }

    private static View complete(PesonAuthCationActivity form) {
        // The 完成 button, looked up by its text on each call.
        return view(form, "完成");
    }

    private static void agree(PesonAuthCationActivity form) {
        ((CheckBox) view(form, "我已阅读并同意")).setChecked(true);
        // Idling lets the checkbox change reach the button's clickable state before the caller
        // reads it.
        idle();
    }

    @Test
    public void mineTabAuthenticationIsSubmittedForReviewAndTheResultLeadsBackToMine() throws Exception {
        Accounts.User user = loggedIn("13700120001");
        PesonAuthCationActivity form = photos(open(mineTab(), "实名认证", PesonAuthCationActivity.class));
        type(form, "请输入真实姓名", "张三");
        type(form, "请输入身份证号码", "11010519491231002X");
        // Before the agreement is accepted, the button takes no clicks even with every field
        // filled.
        assertFalse(complete(form).isClickable());
        agree(form);
        assertTrue(complete(form).isClickable());
        complete(form).performClick();
        waitFor("submitted", form::isFinishing);

        ApiAuth.Identity identity = backend.auth.identityOf("13700120001");
        assertEquals("张三", identity.realName);
        assertEquals("11010519491231002X", identity.identityCard);
        // The backend keeps the front picture byte for byte as photographed.
        assertArrayEquals(Files.readAllBytes(front.toPath()), backend.fileAt(identity.frontPic));
        // Submitting sets the user's personal audit status to WAITING.
        assertEquals(ApiAuth.WAITING, user.personalAuditStatus);

        PesonAuthCationSuccessActivity result = next(form, PesonAuthCationSuccessActivity.class);
        // The result screen shows only its title, the waiting message and the button.
        assertEquals("实名认证\n认证资料已提交，请等待审核\n返回首页\n", texts(result.findViewById(android.R.id.content)));
        press(result, "返回首页");
        Intent mine = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mine.getComponent().getClassName());
        // The button returns to MainActivity with page extra 3, the mine page this flow started
        // from.
        assertEquals(3, mine.getIntExtra(MainActivity.EXTRA_PAGE, 0));
    }

    @Test
    public void wrongIdNumberAndAPendingReviewAreRefused() throws Exception {
        Accounts.User user = loggedIn("13700120002");
        // Marking the user as already waiting makes a valid ID number hit the pending-review
        // refusal.
        user.personalAuditStatus = ApiAuth.WAITING;
        // an H5 page without data opens a first authentication
        PesonAuthCationActivity form = fromH5("");
        // Empty data gives a form with no extras at all.
        assertNull(form.getIntent().getExtras());
        photos(form);
        type(form, "请输入真实姓名", "李四");
        // A 16-character number is refused first, before the pending review is reported.
        type(form, "请输入身份证号码", "1101051949123100");
        agree(form);
        complete(form).performClick();
        waitForToast("请输入正确的身份证号码");
        // An 18-character number gets past the number check and reaches the pending-review
        // refusal.
        type(form, "请输入身份证号码", "110105194912310021");
        complete(form).performClick();
        waitForToast("您的实名认证正在审核中，请勿重复提交");
        assertFalse(form.isFinishing());
        // Neither refusal stores an identity.
        assertNull(backend.auth.identityOf("13700120002"));
    }

    @Test
    public void refusedAuthenticationIsRedoneFromTheH5PageWithTheFormPrefilled() throws Exception {
        Accounts.User user = loggedIn("13700120003");
        PesonAuthCationActivity first = photos(start(PesonAuthCationActivity.class, null));
        type(first, "请输入真实姓名", "王五");
        type(first, "请输入身份证号码", "110105194912310037");
        agree(first);
        complete(first).performClick();
        waitFor("submitted", first::isFinishing);
        // The stub backend rejects the first submission with a reason, which allows a redo.
        backend.auth.review("13700120003", false, "照片不清晰");

        // With isReauth set to the string "1", the form prefills the earlier name and number. The
        // prefill arrives later, so it is awaited.
        PesonAuthCationActivity form = fromH5("{\"isReauth\":\"1\"}");
        waitFor("prefill", () -> "王五".contentEquals(((TextView) view(form, "请输入真实姓名")).getText()));
        assertEquals("110105194912310037", ((TextView) view(form, "请输入身份证号码")).getText().toString());
        photos(form);
        type(form, "请输入真实姓名", "王小五");
        agree(form);
        complete(form).performClick();
        waitFor("submitted again", form::isFinishing);
        // The redo replaces the stored name and sets the status back to WAITING.
        assertEquals("王小五", backend.auth.identityOf("13700120003").realName);
        assertEquals(ApiAuth.WAITING, user.personalAuditStatus);
    }
}
