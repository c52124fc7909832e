package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): inquiries. The
 * brand tree (brand → series → type → version) for the inquiry forms, the VIN service the forms ask
 * for a vehicle (answered as the service does, without the envelope), the spec properties of a
 * category for the spec editor, and the vehicle and parts inquiries users publish.
 */
public class ApiInquiry {

    /**
     * One node of the brand tree: a brand, a series (车系), a type (车型) or a version (款型).
     */
    static class Node {
        final int id;
        final String name;
        final boolean popular;
        final List<Node> children = new ArrayList<>();

        Node(int id, String name, boolean popular) {
            this.id = id;
            this.name = name;
            this.popular = popular;
        }
    }

    /**
     * A published inquiry: the body as the app sent it, its owner (phone) and kind.
     */
    public static class Inquiry {
        public final int id;
        public final String owner;
        public final String kind;
        public final JsonObject body;

        Inquiry(int id, String owner, String kind, JsonObject body) {
            this.id = id;
            this.owner = owner;
            this.kind = kind;
            this.body = body;
        }
    }

    private static final List<String> QUALITIES = Arrays.asList("1", "2", "3", "4", "5");

    private final BackendServer backend;
    private final List<Node> brands = new ArrayList<>();
    /**
     * every node of the tree by id (ids are unique across levels)
     */
    private final Map<Integer, Node> nodes = new LinkedHashMap<>();
    private final AtomicInteger nodeIds = new AtomicInteger(100);
    /**
     * VIN → brand, series, model name, as the VIN service knows them
     */
    private final Map<String, String[]> vins = new LinkedHashMap<>();
    /**
     * spec properties by category id: propId → [propName, values...]
     */
    private final Map<Integer, Map<Integer, String[]>> specProps = new LinkedHashMap<>();
    private final List<Inquiry> inquiries = new CopyOnWriteArrayList<>();
    private final AtomicInteger inquiryIds = new AtomicInteger(500);

    ApiInquiry(BackendServer backend) {
        this.backend = backend;
        seed();
        backend.open("app/commodity/queryBrand", this::queryBrand);
        backend.open("app/seller/queryVehicleTrain/access", request -> childrenOf(request, "brandId", "品牌不存在"));
        backend.open("app/seller/queryVehicleType/access", request -> childrenOf(request, "vehicleTrainId", "车系不存在"));
        backend.open("app/seller/queryVehicleVersion/access", request -> childrenOf(request, "vehicleTypeId", "车型不存在"));
        backend.open("verapi/verVin.do", this::verVin);
        backend.user("app/prodProp/querySpecPropByCategoryId", this::querySpecProp);
        backend.user("app/consultPrice/publishVehicleConsult", this::publishVehicleConsult);
        backend.user("app/consultPrice/publishPartsConsult", this::publishPartsConsult);
    }

    private void seed() {
        brand("宝马", true, "3系", "320Li", "2020款 时尚型", "2021款 M运动套装");
        brand("宝马", true, "3系", "325Li", "2020款 豪华套装");
        brand("宝马", true, "X5", "xDrive30i", "2021款 M运动套装");
        brand("奥迪", true, "A4L", "40 TFSI", "2020款 时尚动感型", "2020款 豪华动感型");
        brand("奥迪", true, "Q5L", "45 TFSI", "2021款 尊享时尚型");
        brand("奥迪", true, "Q5L", "40 TFSI");
        brand("本田", true, "雅阁", "260TURBO", "2020款 精英版");
        brand("别克", false, "君威", "552T", "2020款 精英型");
        brand("长安", false, "CS75", "1.5T", "2021款 豪华型");
        brand("大众", true, "帕萨特", "330TSI", "2020款 精英版");
        brand("丰田", true, "凯美瑞", "2.5G", "2021款 豪华版");
        brand("Jeep", false, "牧马人", "2.0T", "2021款 撒哈拉");
        brand("特斯拉", false, "Model 3");
        vins.put("LBV8V3103LMN12345", new String[]{"宝马", "3系", "320Li 2020款 时尚型"});
        vins.put("LFV3A28W8L3012345", new String[]{"奥迪", "A4L", "40 TFSI 2020款 时尚动感型"});
        Map<Integer, String[]> vehicle = new LinkedHashMap<>();
        vehicle.put(1, new String[]{"外观颜色", "珍珠白", "曜石黑", "宝石蓝"});
        vehicle.put(2, new String[]{"内饰颜色", "米色", "黑色"});
        specProps.put(1, vehicle);
    }

    /**
     * Adds the path brand → series → type → versions, reusing the nodes already there by name.
     */
    private void brand(String brandName, boolean popular, String... path) {
        Node node = child(brands, brandName, popular);
        for (int i = 0; i < path.length; i++) {
            node = child(node.children, path[i], false);
            if (i == 1) {
                for (int j = 2; j < path.length; j++) {
                    child(node.children, path[j], false);
                }
                return;
            }
        }
    }

    private Node child(List<Node> level, String name, boolean popular) {
        for (Node node : level) {
            if (node.name.equals(name)) {
                return node;
            }
        }
        Node node = new Node(nodeIds.incrementAndGet(), name, popular);
        level.add(node);
        nodes.put(node.id, node);
        return node;
    }

    /**
     * The inquiries the user published, oldest first; kind "vehicle" or "parts".
     */
    public List<Inquiry> inquiriesOf(Accounts.User user, String kind) {
        List<Inquiry> result = new ArrayList<>();
        for (Inquiry inquiry : inquiries) {
            if (inquiry.owner.equals(user.phone) && inquiry.kind.equals(kind)) {
                result.add(inquiry);
            }
        }
        return result;
    }

    /**
     * Body {"isPopular":1} lists the popular brands only, 0 all of them.
     */
    private Object queryBrand(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        boolean popularOnly = body.has("isPopular") && body.get("isPopular").getAsInt() == 1;
        List<Map<String, Object>> result = new ArrayList<>();
        for (Node brand : brands) {
            if (!popularOnly || brand.popular) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", brand.id);
                item.put("brandName", brand.name);
                result.add(item);
            }
        }
        return result;
    }

    private Object childrenOf(ApiRequest request, String param, String unknown) throws ApiError {
        Node parent;
        try {
            parent = nodes.get(Integer.parseInt(request.param(param)));
        } catch (NumberFormatException e) {
            parent = null;
        }
        if (parent == null) {
            throw new ApiError("1", unknown);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Node node : parent.children) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", node.id);
            item.put("name", node.name);
            result.add(item);
        }
        return result;
    }

    /**
     * The VIN service: {"message":{"status","value"},"infoList":[{"info":[{"veritem":[...]}]}]},
     * status 200 when the VIN is known.
     */
    private Object verVin(ApiRequest request) {
        Map<String, Object> message = new LinkedHashMap<>();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", message);
        String vin = request.query.get("vin");
        String[] vehicle = vin == null ? null : vins.get(vin.toUpperCase());
        if (request.query.get("key") == null || request.query.get("secret") == null) {
            message.put("status", 1);
            message.put("value", "key或secret不能为空");
        } else if (vin == null || !vin.toUpperCase().matches("[A-HJ-NPR-Z0-9]{17}")) {
            message.put("status", 2);
            message.put("value", "VIN码格式不正确");
        } else if (vehicle == null) {
            message.put("status", 3);
            message.put("value", "未查询到该VIN码对应的车辆信息");
        } else {
            message.put("status", 200);
            message.put("value", "查询成功");
            List<Map<String, String>> items = new ArrayList<>();
            String[] names = {"c_oem_brand", "c_series", "c_timer_model_name"};
            for (int i = 0; i < names.length; i++) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("name", names[i]);
                item.put("content", vehicle[i]);
                items.add(item);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("veritem", items);
            Map<String, Object> infoList = new LinkedHashMap<>();
            infoList.put("info", Arrays.asList(info));
            answer.put("infoList", Arrays.asList(infoList));
        }
        return new BackendServer.Raw(BackendServer.GSON.toJson(answer));
    }

    /**
     * The spec properties of a category (none for a category without specs). With the commNo of
     * the caller's goods, the values its products use come back with select true.
     */
    private Object querySpecProp(ApiRequest request) throws ApiError {
        Map<Integer, String[]> props;
        try {
            props = specProps.get(Integer.parseInt(request.param("cateId")));
        } catch (NumberFormatException e) {
            throw new ApiError("1", "分类不存在");
        }
        List<Integer> used = new ArrayList<>();
        ApiShelf.Goods goods = backend.shelf.find(request.query.get("commNo"));
        if (goods != null && goods.owner.equals(request.user.phone) && goods.body.has("productList")) {
            for (JsonElement product : goods.body.getAsJsonArray("productList")) {
                JsonObject item = product.getAsJsonObject();
                if (item.has("specPropValues")) {
                    for (JsonElement value : item.getAsJsonArray("specPropValues")) {
                        used.add(value.getAsJsonObject().get("propValueId").getAsInt());
                    }
                }
            }
        }
        List<Map<String, Object>> result = new ArrayList<>();
        if (props == null) {
            return result;
        }
        for (Map.Entry<Integer, String[]> prop : props.entrySet()) {
            List<Map<String, Object>> values = new ArrayList<>();
            String[] names = prop.getValue();
            for (int i = 1; i < names.length; i++) {
                Map<String, Object> value = new LinkedHashMap<>();
                int id = prop.getKey() * 100 + i;
                value.put("propId", prop.getKey());
                value.put("propName", names[0]);
                value.put("propValue", names[i]);
                value.put("propValueId", id);
                value.put("select", used.contains(id));
                values.add(value);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("propId", prop.getKey());
            item.put("prodPropValueList", values);
            result.add(item);
        }
        return result;
    }

    private Object publishVehicleConsult(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        Node brand = nodes.get(intOf(body, "brandId"));
        Node version = nodes.get(intOf(body, "versionId"));
        if (brand == null || !brands.contains(brand) || version == null || !under(brand, version)) {
            throw new ApiError("1", "请选择车型");
        }
        checkContact(body);
        JsonObject info = body.has("vehicleInfo") && body.get("vehicleInfo").isJsonObject()
                ? body.getAsJsonObject("vehicleInfo") : new JsonObject();
        if (intOf(info, "cityId") <= 0) {
            throw new ApiError("1", "请选择提车地区");
        }
        checkPictures(info);
        return store(request.user, "vehicle", body);
    }

    private Object publishPartsConsult(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        checkContact(body);
        String quality = stringOf(body, "qualityType");
        if (quality.isEmpty() || !QUALITIES.containsAll(Arrays.asList(quality.split(",")))) {
            throw new ApiError("1", "请选择配件品质");
        }
        JsonArray parts = body.has("partsList") && body.get("partsList").isJsonArray()
                ? body.getAsJsonArray("partsList") : new JsonArray();
        if (parts.size() == 0) {
            throw new ApiError("1", "请添加配件");
        }
        for (JsonElement part : parts) {
            if (stringOf(part.getAsJsonObject(), "prodName").trim().isEmpty()) {
                throw new ApiError("1", "请填写配件名称");
            }
            checkPictures(part.getAsJsonObject());
        }
        return store(request.user, "parts", body);
    }

    private Object store(Accounts.User user, String kind, JsonObject body) {
        inquiries.add(new Inquiry(inquiryIds.incrementAndGet(), user.phone, kind, body));
        return null;
    }

    private static boolean under(Node parent, Node node) {
        for (Node child : parent.children) {
            if (child == node || under(child, node)) {
                return true;
            }
        }
        return false;
    }

    private static void checkContact(JsonObject body) throws ApiError {
        if (stringOf(body, "realName").trim().isEmpty()) {
            throw new ApiError("1", "请填写联系人");
        }
        if (!stringOf(body, "mobile").matches("1\\d{10}")) {
            throw new ApiError("1", "联系电话格式不正确");
        }
    }

    /**
     * Pictures must be files uploaded to this server.
     */
    private void checkPictures(JsonObject holder) throws ApiError {
        if (holder.has("picList") && holder.get("picList").isJsonArray()) {
            for (JsonElement url : holder.getAsJsonArray("picList")) {
                try {
                    if (backend.fileAt(url.getAsString()) == null) {
                        throw new ApiError("1", "图片不存在，请重新上传");
                    }
                } catch (java.io.IOException e) {
                    throw new ApiError("500", "图片读取失败");
                }
            }
        }
    }

    private static int intOf(JsonObject body, String name) {
        try {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String stringOf(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
