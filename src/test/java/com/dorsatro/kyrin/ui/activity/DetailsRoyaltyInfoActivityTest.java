/*
 * Covers the invoice upload screen reached two ways. From the royalty H5 page the screen gets a
 * royalty record as JSON; from the mine tab it gets no record. The first path checks the shown
 * figures, the three-photo cap and the pictures the backend stores. The second checks that an
 * empty submit does nothing and that the server's refusal keeps the screen open.
 */
package com.dorsatro.kyrin.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DetailsRoyaltyInfoActivityTest extends AppTest {

    @Test
    public void monthFromTheRoyaltyPageShowsItsFiguresAndUpToThreeInvoicePhotosAreSubmitted() throws Exception {
        String phone = "13900000045";
        loggedIn(phone);
        // The royalty month "2019-08" also appears as the heading "201908提成", without the dash.
        ApiOrder.Royalty royalty = backend.order.addRoyalty(phone, "2019-08", "3", "750000.00", "2%", "15000.00");
        WebViewActivity page = h5Page("/views/partimePartner/royalty.html", "提成明细");
        // The royalty object, serialized by Gson, is the data the page passes to the invoiceUpload
        // handler.
        fromPage(page, "invoiceUpload", new Gson().toJson(royalty));
        DetailsRoyaltyInfoActivity invoice = next(page, DetailsRoyaltyInfoActivity.class);
        View root = invoice.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("201908提成\n"));
        assertTrue(texts(root), texts(root).contains("结算月份\n2019-08\n订单编号\n交易量\n3\n销售总额\n750000.00\n分成比例\n2%\n个人提成\n15000.00\n"));

        RecyclerView photos = invoice.findViewById(R.id.recyclerView_photo);
        // Four media are offered, but the adapter keeps only three.
        addMedia(invoice, photos, media("invoice", 4));
        assertEquals(3, photos.getAdapter().getItemCount());
        press(invoice, "提交发票");
        waitForToast("已提交");
        assertTrue(invoice.isFinishing());
        // royalty is the same object the stub backend updates, so its invoicePics show what the
        // submit sent.
        assertEquals(3, royalty.invoicePics.size());
    }

    @Test
    public void mineTabEntryOpensTheScreenWithoutAMonthAndTheServerRefusesItsInvoice() throws Exception {
        loggedIn("13900000145");
        DetailsRoyaltyInfoActivity invoice = open(mineTab(), "提成明细", DetailsRoyaltyInfoActivity.class);

        // Submitting with no photos shows no toast and sends nothing.
        press(invoice, "提交发票");
        assertNull(ShadowToast.getTextOfLatestToast());
        addMedia(invoice, invoice.findViewById(R.id.recyclerView_photo), media("invoice", 1));
        press(invoice, "提交发票");
        // Without a royalty month the server refuses, its message is toasted, and the screen does
        // not finish.
        waitForToast("提成记录不存在");
        assertFalse(invoice.isFinishing());
    }
}
