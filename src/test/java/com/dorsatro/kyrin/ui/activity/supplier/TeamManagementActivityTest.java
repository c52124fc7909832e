/*
 * Exercises the team list against the stub backend. The first test starts the team screen through
 * a controller so it can be paused while the add-employee screen adds a member by code, then
 * resumed. After resuming, the list must show the new member in its index group, and a long press
 * then deletes the first member. The second test clears the member from the backend between the
 * long press and the confirm, so deletion fails with a toast.
 */
package com.dorsatro.kyrin.ui.activity.supplier;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamManagementActivityTest extends AppTest {

    @Test
    public void newEmployeeShowsInTeamListAndLongPressUnbinds() throws Exception {
        loggedIn("13600080001");
        backend.team.addStaff("13600080001", "张三", "13600080101");
        MainActivity main = mineTab();
        press(main, "团队管理");
        // Built through ActivityController instead of open(), so the test can call pause() and
        // resume() on it.
        ActivityController<TeamManagementActivity> teamController = Robolectric.buildActivity(TeamManagementActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        TeamManagementActivity team = teamController.get();
        waitFor("list", () -> texts(team.binding.recyclerView).contains("张三"));

        NewEmployeesActivity add = open(team, "新增", NewEmployeesActivity.class);
        // Paused while the add screen is in front, as when a real screen goes to the background;
        // the list is checked only after resume().
        teamController.pause();
        type(add, "请输入手机号", "13600080102");
        press(add, "发送验证码");
        waitForToast("验证码已发送");
        idle();
        // After one idle the send button shows the countdown at 59 seconds.
        assertTrue(texts(add.getWindow().getDecorView()).contains("已发送(59s)"));
        type(add, "请输入验证码", backend.team.lastCode("13600080001", "13600080102"));
        press(add, "保存");
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        teamController.resume();
        waitFor("new member", () -> texts(team.binding.recyclerView).contains("13600080102"));
        // Rows are grouped under index letters: the named member under Z, and the new member, who
        // has no name and shows its phone on both lines, under #.
        assertEquals("Z\n张三\n13600080101\n#\n13600080102\n13600080102\n", texts(team.binding.recyclerView));
        team.binding.recyclerView.getChildAt(0).performLongClick();
        press(dialog(), "删除");
        waitForToast("删除成功");
        waitFor("reload", () -> !texts(team.binding.recyclerView).contains("张三"));
        assertEquals(1, backend.team.staffOf("13600080001").size());
    }

    @Test
    public void unbindOfAMemberAlreadyGoneFails() throws Exception {
        loggedIn("13600080003");
        backend.team.addStaff("13600080003", "赵六", "13600080103");
        TeamManagementActivity team = start(TeamManagementActivity.class, null);
        waitFor("list", () -> texts(team.binding.recyclerView).contains("赵六"));
        team.binding.recyclerView.getChildAt(0).performLongClick();
        // Clearing the backend staff after the dialog opens makes the delete request fail.
        backend.team.staffOf("13600080003").clear();
        press(dialog(), "删除");
        waitForToast("删除失败，请重试");
    }
}
