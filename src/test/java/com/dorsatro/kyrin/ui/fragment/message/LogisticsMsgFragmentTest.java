/*
 * Drives the messages tab's logistics sub-tab against the backend. Two logistics messages are
 * seeded for one phone, and the test checks each row's text and status label. It then checks that
 * tapping a row opens WebViewActivity on that order's logistics page. MessageScreens opens the tab
 * and sub-tab, and the backend's message store holds the seeded records.
 */
package com.dorsatro.kyrin.ui.fragment.message;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiMessage;

import org.junit.Test;

import unnamed.ItemRecycleMsgLogisticsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogisticsMsgFragmentTest extends MessageScreens {

    @Test
    public void rowsShowStatusByCodeAndTapOpensTheOrdersLogisticsPage() throws Exception {
        String phone = "13900001011";
        // Code 9 gets no status text, so this row's state label stays empty, while code 17 shows
        // 到达目的地.
        backend.message.addLogistics(phone, "NO1002", 9, "奔驰C200", "");
        ApiMessage.Logistics arrived = backend.message.addLogistics(phone, "NO1003", 17, "奥迪A6", "");
        openMessagesTab(phone);
        RecyclerView rows = openSubTab("交易物流信息");
        waitForRows(rows, 2);

        // Rows show createTime cut to its first 16 characters, so the expected text is built the
        // same way rather than from the full value.
        String time = arrived.createTime.substring(0, 16);
        // The newer message comes first: row 0 is NO1003, added second.
        assertEquals("到达目的地\n" + time + "\n奥迪A6\n订单号：NO1003\n", texts(rows.getChildAt(0)));
        ItemRecycleMsgLogisticsBinding unknownCode = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("", unknownCode.tvOrderState.getText().toString());
        assertTrue(texts(rows.getChildAt(1)).startsWith(time + "\n奔驰C200\n"));
        ItemRecycleMsgLogisticsBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals(View.VISIBLE, row.ivIcon.getVisibility());

        rows.getChildAt(0).performClick();
        WebViewActivity page = next(main, WebViewActivity.class);
        // The intent carries only the relative path with order number and message id; the web view
        // then loads it under the backend's h5/ root.
        assertEquals("/views/logistics/showLogistics.html?orderNo=NO1003&messageId=" + arrived.id,
                page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals(backend.url() + "h5/views/logistics/showLogistics.html?orderNo=NO1003&messageId=" + arrived.id,
                shadowOf(page.binding.webView).getLastLoadedUrl());
        assertTrue(texts(page.getWindow().getDecorView()).startsWith("物流详情\n"));
    }
}
