/*
 * Checks the add-employee screen's input rules for a logged-in supplier. A missing phone stops
 * both send-code and save. A seven-digit phone is refused as malformed, and no code is issued for
 * it. A phone already on the staff is refused without starting the countdown. A code with a digit
 * appended is refused, so the screen stays open and the staff list keeps its one member.
 */
package com.dorsatro.kyrin.ui.activity.supplier;

import com.dorsatro.kyrin.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewEmployeesActivityTest extends AppTest {

    private NewEmployeesActivity open() throws Exception {
        loggedIn("13600080002");
        return start(NewEmployeesActivity.class, null);
    }

    @Test
    public void phoneIsCheckedBeforeCodeAndSave() throws Exception {
        NewEmployeesActivity add = open();
        press(add, "发送验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        press(add, "保存");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(add, "请输入手机号", "1390000");
        press(add, "发送验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A null lastCode shows that no code was generated for the malformed number.
        assertEquals(null, backend.team.lastCode("13600080002", "1390000"));
    }

    @Test
    public void wrongCodeAndKnownEmployeeAreRefused() throws Exception {
        backend.team.addStaff("13600080002", "王五", "13600080105");
        NewEmployeesActivity add = open();
        type(add, "请输入手机号", "13600080105");
        press(add, "发送验证码");
        waitForToast("该员工已添加");
        // The button still reads send code, so the refusal did not start the countdown.
        assertTrue(texts(add.getWindow().getDecorView()).contains("发送验证码"));

        type(add, "请输入手机号", "13600080106");
        press(add, "发送验证码");
        waitForToast("验证码已发送");
        // Advancing the main looper 60 seconds runs out the resend countdown, so the button text
        // returns to send code.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(texts(add.getWindow().getDecorView()).contains("发送验证码"));
        // Appending 0 to the issued code makes it wrong while keeping the field non-empty.
        type(add, "请输入验证码", backend.team.lastCode("13600080002", "13600080106") + "0");
        press(add, "保存");
        waitForToast("验证码错误");
        assertFalse(add.isFinishing());
        assertEquals(1, backend.team.staffOf("13600080002").size());
    }
}
