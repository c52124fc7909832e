/*
 * Drives the notification sub-tab of the messages screen against the stub backend. Two unread
 * notifications are added for one phone, and the one added second is expected in the first row
 * with its unread dot. Tapping that row must mark it read in the backend, hide its dot while the
 * other row keeps its dot, and start the detail activity showing the full send time.
 */
package com.dorsatro.kyrin.ui.activity.message;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.stub.backend.ApiMessage;
import com.dorsatro.kyrin.ui.fragment.message.MessageScreens;

import org.junit.Test;

import unnamed.ItemRecycleMsgNotifyBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationMsgDetailActivityTest extends MessageScreens {

    @Test
    public void tappingNotificationMarksItReadRefreshesListAndOpensDetail() throws Exception {
        String phone = "13900001031";
        backend.message.addNotification(phone, "审核通过", "您的实名认证已通过", 1, 0);
        ApiMessage.Notification latest = backend.message.addNotification(phone, "系统通知", "欢迎使用，祝您购车愉快", 2, 0);
        openMessagesTab(phone);
        RecyclerView rows = openSubTab("通知消息");
        waitForRows(rows, 2);
        // The list row shows the send time cut to its first 16 characters, while the detail screen
        // at the end expects the whole sendTime.
        String time = latest.sendTime.substring(0, 16);
        assertEquals("系统通知\n" + time + "\n欢迎使用，祝您购车愉快\n", texts(rows.getChildAt(0)));
        assertEquals(View.VISIBLE, dot(rows, 0));

        rows.getChildAt(0).performClick();
        waitFor("detail opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(1, latest.readStatus);
        waitFor("read dot gone", () -> dot(rows, 0) == View.GONE);
        idle();
        // Row 1 still showing its dot after idle() proves that only the tapped notification was
        // marked read.
        assertEquals(View.VISIBLE, dot(rows, 1));

        NotificationMsgDetailActivity screen = next(main, NotificationMsgDetailActivity.class);
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("通知详情\n") && shown.contains("系统通知\n" + latest.sendTime + "\n欢迎使用，祝您购车愉快\n"));
    }

    /**
     * Reads the row's icon visibility through its data binding. It returns -1 when the row is not
     * laid out or has no binding, so a wait for GONE keeps polling instead of throwing.
     */
    private static int dot(RecyclerView rows, int row) {
        View child = rows.getChildAt(row);
        ItemRecycleMsgNotifyBinding binding = child == null ? null : DataBindingUtil.getBinding(child);
        return binding == null ? -1 : binding.iconView.getVisibility();
    }
}
