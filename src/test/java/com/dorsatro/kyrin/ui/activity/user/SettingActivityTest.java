package com.dorsatro.kyrin.ui.activity.user;

import android.view.View;

import com.dorsatro.kyrin.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.dorsatro.kyrin.ui.MineSteps.press;
import static com.dorsatro.kyrin.ui.MineSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTest {

    @Test
    public void rowsOpenChangePasswordAndMyInfo() throws Exception {
        loggedIn("13800000050");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View view = screen(setting);
        assertEquals("设置\n修改密码\n个人信息\n", texts(view));
        press(view, "修改密码");
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        press(view, "个人信息");
        assertEquals(MyinfoActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
