/*
 * Checks the messages tab as a whole: its title and the three sub-tab titles in order, that it
 * opens on page 0, and that pressing a title moves the pager. It also checks the placeholder text
 * of the chat page and the empty-list text of both lists.
 */
package com.dorsatro.kyrin.ui.fragment.message;

import android.support.v4.view.ViewPager;

import com.dorsatro.kyrin.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageFragmentTest extends MessageScreens {

    @Test
    public void messagesTabOpensOnLogisticsAndSwitchesSubTabsByTitle() throws Exception {
        openMessagesTab("13900001001");
        String shown = texts(messages);
        assertTrue(shown, shown.startsWith("消息\n交易物流信息\n通知消息\n在线交流\n"));
        ViewPager pager = messages.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        openSubTab("通知消息");
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page().isShown());
    }

    @Test
    public void onlineChatSubTabShowsItsPlaceholder() throws Exception {
        openMessagesTab("13900001002");
        openSubTab("在线交流");
        assertEquals("在线交流功能即将开放，敬请期待\n", texts(page()));
    }

    @Test
    public void emptyListsShowNoData() throws Exception {
        openMessagesTab("13900001003");
        // The list fills after loading, so the test polls until the page text is exactly 暂无数据
        // instead of asserting once.
        waitFor("empty logistics", () -> texts(page()).equals("暂无数据\n"));
        openSubTab("通知消息");
        waitFor("empty notifications", () -> texts(page()).equals("暂无数据\n"));
    }
}
