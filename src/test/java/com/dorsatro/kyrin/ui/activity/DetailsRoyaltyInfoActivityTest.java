package com.dorsatro.kyrin.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DetailsRoyaltyInfoActivityTest extends OrderCase {

    private static void addPhotos(DetailsRoyaltyInfoActivity screen, int count) throws Exception {
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            media.add(new LocalMedia(photo("invoice" + i), 0));
        }
        PictureSelector.supply(media);
        RecyclerView grid = screen.findViewById(R.id.recyclerView_photo);
        press(clickableIn(grid.getChildAt(grid.getChildCount() - 1)));
        choose("相册");
        answer(screen);
    }

    @Test
    public void monthFromTheRoyaltyPageShowsItsFiguresAndUpToThreeInvoicePhotosAreSubmitted() throws Exception {
        String phone = "13900000045";
        loggedIn(phone);
        ApiOrder.Royalty royalty = backend.order.addRoyalty(phone, "2019-08", "3", "750000.00", "2%", "15000.00");
        WebViewActivity page = h5Page("/views/partimePartner/royalty.html", "提成明细");
        fromPage(page, "invoiceUpload", new Gson().toJson(royalty));
        DetailsRoyaltyInfoActivity invoice = next(page, DetailsRoyaltyInfoActivity.class);
        View root = invoice.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("201908提成\n"));
        assertTrue(texts(root), texts(root).contains("结算月份\n2019-08\n订单编号\n交易量\n3\n销售总额\n750000.00\n分成比例\n2%\n个人提成\n15000.00\n"));

        addPhotos(invoice, 4);
        assertEquals(3, ((RecyclerView) invoice.findViewById(R.id.recyclerView_photo)).getAdapter().getItemCount());
        press(invoice, "提交发票");
        waitForToast("已提交");
        assertTrue(invoice.isFinishing());
        assertEquals(3, royalty.invoicePics.size());
    }

    @Test
    public void mineTabEntryOpensTheScreenWithoutAMonthAndTheServerRefusesItsInvoice() throws Exception {
        loggedIn("13900000145");
        MainActivity main = tab(3);
        press(main, "提成明细");
        DetailsRoyaltyInfoActivity invoice = next(main, DetailsRoyaltyInfoActivity.class);

        press(invoice, "提交发票");
        assertNull(ShadowToast.getTextOfLatestToast());
        addPhotos(invoice, 1);
        press(invoice, "提交发票");
        waitForToast("提成记录不存在");
        assertFalse(invoice.isFinishing());
    }
}
