/*
 * Drives the profile screen opened from the settings row. The backend user's nickname, city,
 * profile text and avatar are edited and saved. They then show on the mine tab of a MainActivity
 * that was paused while the profile screen was open. A second test checks that an empty nickname
 * is refused and that the real-name row tells an unverified user so. The pickers helper collects
 * the city dialog's NumberPicker columns in layout order.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentMineBinding;
import unnamed.PersonalInfoViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MyinfoActivityTest extends AppTest {

    private static MyinfoActivity openFromSettings() {
        return open(start(SettingActivity.class, null), "个人信息", MyinfoActivity.class);
    }

    /**
     * Walks the view tree depth first and adds each NumberPicker before descending, so the list
     * keeps the pickers' layout order. For a view that is not a ViewGroup, the loop condition
     * fails at once.
     */
    private static void pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            pickers(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMineTab() throws Exception {
        // The user is edited directly on the stub backend before any screen loads it.
        Accounts.User user = loggedIn("13800000051");
        user.nickName = "老王";
        user.cityId = 310100;
        user.cityName = "上海市";
        ActivityController<MainActivity> main = mainOn(3);
        View tab = page(main.get(), MineFragment.class);
        waitFor("mine tab", () -> texts(tab).contains("老王\n上海市\n"));
        // Pausing main stands for the profile screen covering it. After the later resume, the tab
        // must show the saved values.
        main.pause();

        MyinfoActivity info = openFromSettings();
        // The view model is taken before the avatar upload so its avatarUrl can be polled.
        PersonalInfoViewModel viewModel = info.binding.getViewModel();
        View view = info.getWindow().getDecorView();
        waitFor("profile", () -> texts(view).contains("老王\n所在城市\n上海市\n"));
        type(view, "请输入昵称", "小王");
        type(view, "介绍一下自己吧", "卖车十年");
        press(view, "更换头像");
        // Clicks the take-photo button of the avatar chooser by id, then answers the image picker
        // with a prepared photo file.
        info.findViewById(R.id.takePhotoBtn).performClick();
        answerImagePicker(info, photo("avatar"));
        // The upload is done once the avatar URL points at the stub backend.
        waitFor("avatar upload", () -> viewModel.avatarUrl.get().startsWith(backend.url()));
        press(view, "所在城市");
        View picker = dialog();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(picker, columns);
        // Sets the third picker column to value 3. The city row then reads 北京市, and the save
        // stores city id 110100.
        columns.get(2).setValue(3);
        press(picker, "确定");
        assertTrue(texts(view).contains("所在城市\n北京市\n"));
        press(view, "保存");
        waitForToast("保存成功");
        assertTrue(info.isFinishing());
        // The backend user now holds the new nickname, city id, city name and profile text.
        assertEquals("小王 110100 北京市 卖车十年", user.nickName + " " + user.cityId + " " + user.cityName + " " + user.personalProfile);
        assertEquals(viewModel.avatarUrl.get(), user.picUrl);
        // The avatar URL saved on the user resolves to a file the stub backend stored.
        assertNotNull(backend.fileAt(user.picUrl));

        main.resume();
        waitFor("mine tab shows the change", () -> texts(tab).contains("小王\n北京市\n"));
        // The mine tab's view model gets the same avatar URL as the saved user.
        assertEquals(user.picUrl, ((FragmentMineBinding) DataBindingUtil.getBinding(tab)).getViewModel().avatarUrl.get());
    }

    @Test
    public void emptyNicknameIsRefusedAndAnUnverifiedUserIsTold() throws Exception {
        loggedIn("13800000151");
        MyinfoActivity info = openFromSettings();
        waitFor("profile", () -> texts(info.getWindow().getDecorView()).contains("13800000151"));
        press(info, "实名认证");
        // With no verification on the user, the real-name row answers with a dialog saying so.
        assertTrue(texts(dialog()).contains("您还未实名验证"));
        type(info, "请输入昵称", "");
        press(info, "保存");
        waitForToast("昵称不能为空");
        // The refused save leaves the screen open.
        assertFalse(info.isFinishing());
    }
}
