package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): publishing goods.
 * It serves the commodity categories (one tree per kind of goods: the root's cateNo is "01"
 * vehicles, "02" electric vehicles, "03" parts, "04" pet supplies), the brands with their series,
 * types and versions offered under each vehicle supply source, the properties of a category, and
 * stores published goods in the shelf's goods store (ApiShelf.add), where an edit replaces them
 * and sends them back to review.
 */
public class ApiGoods {

    /**
     * A commodity category, with the fields of the app's CommodityCategory.
     */
    public static class Category {
        public final int id;
        public final String cateName;
        public final String cateNo;
        public final int catePid;
        public final List<Category> children = new ArrayList<>();

        Category(int id, String cateName, String cateNo, int catePid) {
            this.id = id;
            this.cateName = cateName;
            this.cateNo = cateNo;
            this.catePid = catePid;
        }
    }

    /**
     * A brand, series, type or version of a vehicle, with the fields of the app's VehicleBrands
     * (brandName), VehicleTrain, VehicleType and VehicleVersion (name).
     */
    public static class Model {
        public final int id;
        public final String brandName;
        public final String name;
        public final List<Model> children;

        Model(int id, String brandName, String name, Model... children) {
            this.id = id;
            this.brandName = brandName;
            this.name = name;
            this.children = children.length == 0 ? null : Arrays.asList(children);
        }
    }

    /**
     * A property of a category with its values, as the app's ProPertyEntity.
     */
    public static class Property {
        public final int id;
        public final String configName;
        public final List<Map<String, Object>> configValueList = new ArrayList<>();

        Property(int id, String configName, Object... values) {
            this.id = id;
            this.configName = configName;
            for (int i = 0; i < values.length; i += 2) {
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("configValueId", values[i]);
                value.put("configValue", values[i + 1]);
                configValueList.add(value);
            }
        }
    }

    private final BackendServer backend;
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final List<Category> roots = new ArrayList<>();
    private final List<Model> brands = new ArrayList<>();
    /**
     * brand ids offered under a vehicle supply source, by its category id
     */
    private final Map<Integer, List<Integer>> sourceBrands = new LinkedHashMap<>();
    /**
     * properties, by the id of the category that has them
     */
    private final Map<Integer, List<Property>> properties = new LinkedHashMap<>();

    ApiGoods(BackendServer backend) {
        this.backend = backend;
        seed();
        backend.open("app/commoCategory/queryCommodityCategory", this::queryCommodityCategory);
        backend.open("app/commodity/queryCommodityAttribute", this::queryCommodityAttribute);
        backend.open("app/configuration/queryConfigCategory", this::queryConfigCategory);
        backend.user("app/commodity/addCommodity", this::addCommodity);
        backend.user("app/goodsShelf/editGoodsShelfCommodity", this::editGoodsShelfCommodity);
    }

    private void seed() {
        Category vehicles = root(1, "汽车", "01");
        Category car = child(vehicles, 11, "轿车");
        child(car, 111, "国产现车");
        child(car, 112, "进口现车");
        Category suv = child(vehicles, 12, "SUV");
        child(suv, 121, "国产现车");
        child(suv, 122, "平行进口");
        child(vehicles, 13, "房车");
        Category electric = root(2, "电动车", "02");
        Category bicycle = child(electric, 21, "电动自行车");
        child(bicycle, 211, "折叠款");
        child(bicycle, 212, "通勤款");
        child(electric, 22, "电动摩托车");
        Category parts = root(3, "汽车配件", "03");
        child(parts, 31, "轮胎");
        child(parts, 32, "机油");
        Category pets = root(4, "宠物用品", "04");
        Category cat = child(pets, 41, "猫咪用品");
        child(cat, 411, "猫粮");
        child(cat, 412, "猫砂");
        Category dog = child(pets, 42, "狗狗用品");
        child(dog, 421, "狗粮");
        child(dog, 422, "牵引绳");

        brands.add(new Model(1, "大众", null,
                new Model(101, null, "朗逸",
                        new Model(1001, null, "1.5L 自动",
                                new Model(10001, null, "2023款 舒适版"),
                                new Model(10002, null, "2023款 豪华版"))),
                new Model(102, null, "帕萨特",
                        new Model(1002, null, "330TSI",
                                new Model(10003, null, "2022款 精英版")))));
        brands.add(new Model(2, "比亚迪", null,
                new Model(201, null, "汉",
                        new Model(2001, null, "EV",
                                new Model(20001, null, "2023款 冠军版")))));
        brands.add(new Model(3, "宝马", null,
                new Model(301, null, "3系",
                        new Model(3001, null, "320Li",
                                new Model(30001, null, "2020款 M运动套装"))),
                new Model(302, null, "X5",
                        new Model(3002, null, "xDrive40i",
                                new Model(30002, null, "2022款 尊享型"))),
                new Model(303, null, "i3")));
        brands.add(new Model(4, "丰田", null,
                new Model(401, null, "普拉多",
                        new Model(4001, null, "4.0L",
                                new Model(40001, null, "2021款 中东版")))));
        sourceBrands.put(111, Arrays.asList(1, 2));
        sourceBrands.put(112, Arrays.asList(3));
        sourceBrands.put(121, Arrays.asList(1, 2));
        sourceBrands.put(122, Arrays.asList(3, 4));

        properties.put(2, Arrays.asList(
                new Property(1, "电池类型", 11, "锂电池", 12, "铅酸电池"),
                new Property(2, "续航里程", 21, "50公里以内", 22, "50-100公里", 23, "100公里以上")));
        properties.put(21, Arrays.asList(
                new Property(3, "车架材质", 31, "铝合金", 32, "高碳钢")));
        properties.put(3, Arrays.asList(
                new Property(4, "配件品质", 41, "原厂件", 42, "品牌件")));
        properties.put(41, Arrays.asList(
                new Property(5, "适用年龄", 51, "幼猫", 52, "成猫", 53, "全阶段"),
                new Property(6, "产地", 61, "国产", 62, "进口")));
        properties.put(42, Arrays.asList(
                new Property(7, "适用体型", 71, "小型犬", 72, "中型犬", 73, "大型犬")));
    }

    private Category root(int id, String name, String cateNo) {
        Category category = new Category(id, name, cateNo, 0);
        categories.put(id, category);
        roots.add(category);
        return category;
    }

    private Category child(Category parent, int id, String name) {
        Category category = new Category(id, name, parent.cateNo + String.format("%02d", parent.children.size() + 1), parent.id);
        categories.put(id, category);
        parent.children.add(category);
        return category;
    }

    /**
     * The categories of level cateLevel (the root of cateNo is level 1) under the root whose cateNo
     * is given, each with its children.
     */
    private Object queryCommodityCategory(ApiRequest request) throws ApiError {
        String cateNo = request.param("cateNo");
        int level = number(request.param("cateLevel"));
        for (Category root : roots) {
            if (root.cateNo.equals(cateNo)) {
                List<Category> result = new ArrayList<>();
                result.add(root);
                for (int i = 1; i < level; i++) {
                    List<Category> next = new ArrayList<>();
                    for (Category category : result) {
                        next.addAll(category.children);
                    }
                    result = next;
                }
                return result;
            }
        }
        throw new ApiError("1", "商品分类不存在");
    }

    /**
     * The brands (with their series, types and versions) offered under a vehicle supply source, as
     * one VehicleSource {cateId, brands}.
     */
    private Object queryCommodityAttribute(ApiRequest request) throws ApiError {
        int cateId = number(request.param("cateId"));
        List<Integer> ids = sourceBrands.get(cateId);
        if (ids == null) {
            throw new ApiError("1", "该车源类型暂无车型");
        }
        List<Model> offered = new ArrayList<>();
        for (Model brand : brands) {
            if (ids.contains(brand.id)) {
                offered.add(brand);
            }
        }
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("cateId", cateId);
        source.put("brands", offered);
        List<Object> result = new ArrayList<>();
        result.add(source);
        return result;
    }

    /**
     * The properties a category has (none for most).
     */
    private Object queryConfigCategory(ApiRequest request) throws ApiError {
        int cateId = number(request.param("cateId"));
        if (!categories.containsKey(cateId)) {
            throw new ApiError("1", "商品分类不存在");
        }
        List<Property> result = properties.get(cateId);
        return result == null ? new ArrayList<Property>() : result;
    }

    /**
     * Publishes a commodity (the app's AddCommodityBody), or, when it carries the commoNo of one of
     * the caller's goods, replaces that one and sends it back to review (the app then shows the
     * pending-review tab, as after a new publish).
     */
    private Object addCommodity(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        if (text(body, "commoName").trim().isEmpty()) {
            throw new ApiError("1", "商品标题不能为空");
        }
        if (!body.has("categoryId") || !categories.containsKey(body.get("categoryId").getAsInt())) {
            throw new ApiError("1", "商品分类不存在");
        }
        if (!body.has("productList") || !body.get("productList").isJsonArray() || body.getAsJsonArray("productList").size() == 0) {
            throw new ApiError("1", "请设置商品规格");
        }
        if (!body.has("photoList") || !body.get("photoList").isJsonArray()) {
            throw new ApiError("1", "请上传商品图片");
        }
        for (JsonElement photo : body.getAsJsonArray("photoList")) {
            for (String url : text(photo.getAsJsonObject(), "picUrl").split(",")) {
                try {
                    if (backend.fileAt(url) == null) {
                        throw new ApiError("1", "图片不存在，请重新上传");
                    }
                } catch (IOException e) {
                    throw new ApiError("500", "图片读取失败");
                }
            }
        }
        String commoNo = text(body, "commoNo");
        if (commoNo.isEmpty()) {
            return backend.shelf.add(request.user, body).commoNo;
        }
        ApiShelf.Goods item = owned(request, commoNo);
        body.addProperty("id", item.id);
        item.body = body;
        item.auditStatus = 1;
        return item.commoNo;
    }

    /**
     * One of the caller's goods as the edit form reads it (the app's EditGoodsEntity).
     */
    private Object editGoodsShelfCommodity(ApiRequest request) throws ApiError {
        ApiShelf.Goods item = owned(request, request.param("commNo"));
        JsonObject body = item.body;
        Category category = categories.get(body.get("categoryId").getAsInt());
        Category parent = categories.get(category.catePid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", item.id);
        data.put("commoNo", item.commoNo);
        data.put("commoName", text(body, "commoName"));
        data.put("categoryId", category.id);
        data.put("categoryNo", category.cateNo);
        data.put("secondaryCategoryName", parent == null || parent.catePid == 0 ? category.cateName : parent.cateName);
        data.put("thirdlyCategoryName", parent == null || parent.catePid == 0 ? null : category.cateName);
        for (String key : new String[]{"brandId", "vehicleTrainId", "vehicleTypeId", "vehicleVersionId"}) {
            data.put(key, body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : 0);
        }
        data.put("vehicleVersionName", modelName((Integer) data.get("vehicleVersionId")));
        data.put("sourceGoods", text(body, "sourceGoods"));
        List<Map<String, Object>> products = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("productList")) {
            JsonObject product = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("prodPrice", product.get("prodPrice").getAsInt());
            row.put("prodStock", product.get("prodStock").getAsString());
            row.put("specPropValues", product.has("specPropValues") ? product.get("specPropValues") : new JsonArray());
            products.add(row);
        }
        data.put("productList", products);
        return data;
    }

    private ApiShelf.Goods owned(ApiRequest request, String commoNo) throws ApiError {
        ApiShelf.Goods item = backend.shelf.find(commoNo);
        if (item == null || !item.owner.equals(request.user.phone)) {
            throw new ApiError("1", "商品不存在");
        }
        return item;
    }

    /**
     * The name of the vehicle version (or series, type) with this id, null if there is none.
     */
    private String modelName(int id) {
        List<Model> level = new ArrayList<>(brands);
        while (!level.isEmpty()) {
            List<Model> next = new ArrayList<>();
            for (Model model : level) {
                if (model.id == id && model.name != null) {
                    return model.name;
                }
                if (model.children != null) {
                    next.addAll(model.children);
                }
            }
            level = next;
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int number(String value) throws ApiError {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError("400", "参数格式错误");
        }
    }
}
