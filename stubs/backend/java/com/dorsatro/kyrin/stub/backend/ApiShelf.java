package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): the seller's
 * shelf. It also keeps the goods the publishing area stores (add, find, of).
 *
 * The shelf's three tabs (shelvesFlag of queryGoodsShelf): 0 on sale (passed review, 上架),
 * 1 waiting to be put on the shelf (passed review, 下架), 2 waiting for review or refused. The
 * platform reviews goods (review); the seller then puts them on the shelf or takes them off
 * (offSaleCommodity) and deletes those not on sale (deleteCommodity).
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
        public volatile String publishTime = "";

        Goods(int id, String owner, JsonObject body) {
            this.id = id;
            this.commoNo = "C" + id;
            this.owner = owner;
            this.body = body;
            this.createTime = now();
        }
    }

    /**
     * A row of the shelf, with the fields of the app's SellerGoodsEntity.
     */
    static class Row {
        int id;
        String commoNo;
        String commoName;
        int auditStatus;
        String createTime;
        String publishTime;
        String defaultPic;
        String loginName;
        double maxPrice;
        double minPrice;
        int num;
        /**
         * the kind of goods, the root of its category: 1 vehicles, 2 electric vehicles, 3 parts,
         * 4 pet supplies
         */
        int vehicleTypeId;
    }

    private final Map<Integer, Goods> goods = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    ApiShelf(BackendServer backend) {
        backend.user("app/goodsShelf/queryGoodsShelf", this::queryGoodsShelf);
        backend.user("app/goodsShelf/offSaleCommodity", this::offSaleCommodity);
        backend.user("app/goodsShelf/deleteCommodity", this::deleteCommodity);
    }

    /**
     * The platform's review: passed goods wait to be put on the shelf, refused ones stay in the
     * pending-review tab.
     */
    public void review(Goods item, boolean passed) {
        item.auditStatus = passed ? 2 : 3;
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

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static boolean inTab(Goods item, int shelvesFlag) {
        switch (shelvesFlag) {
            case 0:
                return item.auditStatus == 2 && item.publishStatus == 1;
            case 1:
                return item.auditStatus == 2 && item.publishStatus == 2;
            default:
                return item.auditStatus != 2;
        }
    }

    private Object queryGoodsShelf(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 10;
        int tab = body.has("shelvesFlag") ? body.get("shelvesFlag").getAsInt() : -1;
        if (tab < 0 || tab > 2 || page < 1 || limit < 1) {
            throw new ApiError("400", "查询参数错误");
        }
        List<Row> rows = new ArrayList<>();
        List<Goods> mine = of(request.user);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Goods item = mine.get(i);
            if (inTab(item, tab)
                    && (!body.has("auditStatus") || body.get("auditStatus").getAsInt() == item.auditStatus)
                    && (!body.has("publishStatus") || body.get("publishStatus").getAsInt() == item.publishStatus)) {
                rows.add(row(item));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit)));
        return data;
    }

    private static Row row(Goods item) {
        JsonObject body = item.body;
        Row row = new Row();
        row.id = item.id;
        row.commoNo = item.commoNo;
        row.commoName = body.has("commoName") ? body.get("commoName").getAsString() : "";
        row.auditStatus = item.auditStatus;
        row.createTime = item.createTime;
        row.publishTime = item.publishTime;
        row.loginName = item.owner;
        row.vehicleTypeId = body.has("categoryNo") ? Integer.parseInt(body.get("categoryNo").getAsString().substring(0, 2)) : 0;
        JsonArray products = body.has("productList") ? body.getAsJsonArray("productList") : new JsonArray();
        for (int i = 0; i < products.size(); i++) {
            JsonObject product = products.get(i).getAsJsonObject();
            double price = product.get("prodPrice").getAsDouble();
            row.minPrice = i == 0 ? price : Math.min(row.minPrice, price);
            row.maxPrice = Math.max(row.maxPrice, price);
            row.num += product.get("prodStock").getAsInt();
        }
        if (body.has("photoList")) {
            for (JsonElement photo : body.getAsJsonArray("photoList")) {
                // the preview pictures (type 2); the first is the goods' picture
                if (row.defaultPic == null && photo.getAsJsonObject().get("type").getAsInt() == 2) {
                    row.defaultPic = photo.getAsJsonObject().get("picUrl").getAsString().split(",")[0];
                }
            }
        }
        return row;
    }

    /**
     * The caller's goods named by the comma-separated ids parameter.
     */
    private List<Goods> named(ApiRequest request) throws ApiError {
        List<Goods> result = new ArrayList<>();
        for (String id : request.param("ids").split(",")) {
            Goods item;
            try {
                item = goods.get(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError("400", "商品编号错误");
            }
            if (item == null || !item.owner.equals(request.user.phone)) {
                throw new ApiError("500", "商品不存在");
            }
            result.add(item);
        }
        return result;
    }

    private Object offSaleCommodity(ApiRequest request) throws ApiError {
        List<Goods> items = named(request);
        String status = request.param("publishStatus");
        if (!status.equals("1") && !status.equals("2")) {
            throw new ApiError("400", "上下架状态错误");
        }
        for (Goods item : items) {
            if (item.auditStatus != 2) {
                throw new ApiError("500", "商品未通过审核，不能上下架");
            }
        }
        for (Goods item : items) {
            if (status.equals("1") && item.publishStatus != 1) {
                item.publishTime = now();
            }
            item.publishStatus = Integer.parseInt(status);
        }
        return null;
    }

    private Object deleteCommodity(ApiRequest request) throws ApiError {
        List<Goods> items = named(request);
        for (Goods item : items) {
            if (item.auditStatus == 2 && item.publishStatus == 1) {
                throw new ApiError("500", "出售中的商品请先下架");
            }
        }
        for (Goods item : items) {
            goods.remove(item.id);
        }
        return null;
    }
}
