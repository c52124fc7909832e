package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): the seller's
 * shelf. It also keeps the goods the publishing area stores (add, find, of).
 */
public class ApiShelf {

    /**
     * A published commodity as the stand-in keeps it: the AddCommodityBody as the app sent it, and
     * its review and shelf state.
     */
    public static class Goods {
        public final int id;
        public final String commoNo;
        public final String owner;
        public final String createTime;
        public volatile JsonObject body;
        /**
         * 1 待审核 (new goods wait for the platform's review), 2 审核通过, 3 审核不通过
         */
        public volatile int auditStatus = 1;
        /**
         * 1 上架 (on sale), 2 下架 (off the shelf)
         */
        public volatile int publishStatus = 2;

        Goods(int id, String owner, JsonObject body) {
            this.id = id;
            this.commoNo = "C" + id;
            this.owner = owner;
            this.body = body;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }
    }

    private final Map<Integer, Goods> goods = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    ApiShelf(BackendServer backend) {
    }

    public Goods add(Accounts.User owner, JsonObject body) {
        Goods item = new Goods(ids.incrementAndGet(), owner.phone, body);
        goods.put(item.id, item);
        return item;
    }

    public Goods find(String commoNo) {
        for (Goods item : goods.values()) {
            if (item.commoNo.equals(commoNo)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The owner's goods, oldest first.
     */
    public List<Goods> of(Accounts.User owner) {
        List<Goods> result = new ArrayList<>();
        for (Goods item : goods.values()) {
            if (item.owner.equals(owner.phone)) {
                result.add(item);
            }
        }
        result.sort((a, b) -> Integer.compare(a.id, b.id));
        return result;
    }
}
