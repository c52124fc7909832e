/*
 * Checks the settings screen of a logged-in user. It shows only the title and two rows, and each
 * row starts its own screen.
 */
package com.dorsatro.kyrin.ui.activity.user;

import com.dorsatro.kyrin.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTest {

    @Test
    public void rowsOpenChangePasswordAndMyInfo() throws Exception {
        loggedIn("13800000050");
        SettingActivity setting = start(SettingActivity.class, null);
        // The whole window text is compared, so any added row fails this assertion.
        assertEquals("设置\n修改密码\n个人信息\n", texts(setting.getWindow().getDecorView()));
        press(setting, "修改密码");
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        press(setting, "个人信息");
        assertEquals(MyinfoActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
