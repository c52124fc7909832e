package com.dorsatro.kyrin.ui.activity.supplier;

import android.content.Intent;

import com.dorsatro.kyrin.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.dorsatro.kyrin.ui.activity.seller.Screen.click;
import static com.dorsatro.kyrin.ui.activity.seller.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewEmployeesActivityTest extends AppTest {

    private NewEmployeesActivity open() throws Exception {
        loggedIn("13600080002");
        return Robolectric.buildActivity(NewEmployeesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewEmployeesActivity.class)).setup().get();
    }

    @Test
    public void phoneIsCheckedBeforeCodeAndSave() throws Exception {
        NewEmployeesActivity add = open();
        click(add, "发送验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(add, "保存");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(add, "请输入手机号", "1390000");
        click(add, "发送验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.team.lastCode("13600080002", "1390000"));
    }

    @Test
    public void wrongCodeAndKnownEmployeeAreRefused() throws Exception {
        backend.team.addStaff("13600080002", "王五", "13600080105");
        NewEmployeesActivity add = open();
        type(add, "请输入手机号", "13600080105");
        click(add, "发送验证码");
        waitForToast("该员工已添加");
        assertTrue(texts(add.getWindow().getDecorView()).contains("发送验证码"));

        type(add, "请输入手机号", "13600080106");
        click(add, "发送验证码");
        waitForToast("验证码已发送");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(texts(add.getWindow().getDecorView()).contains("发送验证码"));
        type(add, "请输入验证码", backend.team.lastCode("13600080002", "13600080106") + "0");
        click(add, "保存");
        waitForToast("验证码错误");
        assertFalse(add.isFinishing());
        assertEquals(1, backend.team.staffOf("13600080002").size());
    }
}
