package com.dorsatro.kyrin.ui.activity.supplier;

import android.content.Intent;

import com.dorsatro.kyrin.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.dorsatro.kyrin.ui.activity.seller.Screen.click;
import static com.dorsatro.kyrin.ui.activity.seller.Screen.mineTab;
import static com.dorsatro.kyrin.ui.activity.seller.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TeamManagementActivityTest extends AppTest {

    @Test
    public void newEmployeeShowsInTeamListAndLongPressUnbinds() throws Exception {
        loggedIn("13600080001");
        backend.team.addStaff("13600080001", "张三", "13600080101");
        ActivityController<TeamManagementActivity> teamController = Robolectric.buildActivity(TeamManagementActivity.class,
                click(mineTab(), "团队管理")).setup();
        TeamManagementActivity team = teamController.get();
        waitFor("list", () -> texts(team.binding.recyclerView).contains("张三"));

        NewEmployeesActivity add = Robolectric.buildActivity(NewEmployeesActivity.class, click(team, "新增")).setup().get();
        teamController.pause();
        type(add, "请输入手机号", "13600080102");
        click(add, "发送验证码");
        waitForToast("验证码已发送");
        idle();
        assertTrue(texts(add.getWindow().getDecorView()).contains("已发送(59s)"));
        type(add, "请输入验证码", backend.team.lastCode("13600080001", "13600080102"));
        click(add, "保存");
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        teamController.resume();
        waitFor("new member", () -> texts(team.binding.recyclerView).contains("13600080102"));
        assertEquals("Z\n张三\n13600080101\n#\n13600080102\n13600080102\n", texts(team.binding.recyclerView));
        team.binding.recyclerView.getChildAt(0).performLongClick();
        click(ShadowDialog.getLatestDialog(), "删除");
        waitForToast("删除成功");
        waitFor("reload", () -> !texts(team.binding.recyclerView).contains("张三"));
        assertEquals(1, backend.team.staffOf("13600080001").size());
    }

    @Test
    public void unbindOfAMemberAlreadyGoneFails() throws Exception {
        loggedIn("13600080003");
        backend.team.addStaff("13600080003", "赵六", "13600080103");
        TeamManagementActivity team = Robolectric.buildActivity(TeamManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamManagementActivity.class)).setup().get();
        waitFor("list", () -> texts(team.binding.recyclerView).contains("赵六"));
        team.binding.recyclerView.getChildAt(0).performLongClick();
        backend.team.staffOf("13600080003").clear();
        click(ShadowDialog.getLatestDialog(), "删除");
        waitForToast("删除失败，请重试");
    }
}
