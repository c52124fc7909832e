package com.dorsatro.kyrin.ui.fragment.seller;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.ApiShelf;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

/**
 * What the shelf tests share: goods in the stand-in's store, the shelf screen and its rows.
 */
public abstract class ShelfTestBase extends AppTest {

    /**
     * Goods as the publishing screen sends them: two specifications (900000 and 150000, stock 2
     * and 1) and one preview picture; audit 1 待审核 / 2 通过 / 3 不通过, publish 1 上架 / 2 下架.
     */
    protected static ApiShelf.Goods goods(Accounts.User owner, String name, int audit, int publish) {
        ApiShelf.Goods item = backend.shelf.add(owner, JsonParser.parseString("{commoName:'" + name + "',categoryNo:'010101',"
                + "productList:[{prodPrice:90000,prodStock:2},{prodPrice:150000,prodStock:1}],"
                + "photoList:[{picUrl:'',type:2}]}").getAsJsonObject());
        if (audit != 1) {
            backend.shelf.review(item, audit == 2);
        }
        item.publishStatus = publish;
        item.publishTime = publish == 1 ? "2024-05-01 10:00:00" : "";
        return item;
    }

    /**
     * The shelf on tab item, as publishing opens it.
     */
    protected static MyGoodsActivity openShelf(int item) {
        return start(MyGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyGoodsActivity.class).putExtra("item", item));
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }
}
