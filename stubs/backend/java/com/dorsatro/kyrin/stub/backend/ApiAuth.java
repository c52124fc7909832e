package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the stand-in for the app's backend (see BackendServer).
 *
 * Authentication: a user's personal (real-name) authentication and the suppliers (companies) the
 * user has submitted. A submission waits for review (status 1); review() is the platform's
 * reviewer of personal authentications: approved 2, refused 3 with a reason. The personal status
 * is kept in Accounts.User.personalAuditStatus, which the profile answers carry. A supplier is
 * submitted once and then only changed (addSeller with its id).
 */
public class ApiAuth {

    /** 0 not submitted, 1 waiting for review, 2 approved, 3 refused (Accounts.User uses 0-2 alike). */
    public static final int WAITING = 1;
    public static final int APPROVED = 2;
    public static final int REFUSED = 3;

    /**
     * A personal authentication as submitted (DentityAuthBody).
     */
    public static class Identity {
        public String realName;
        public String identityCard;
        public String frontPic;
        public String behindPic;
        public String fullPic;
        public volatile String reason = "";
    }

    /**
     * A supplier as submitted with addSeller (AddSellerBody / AddEditSellerBody).
     */
    public static class Supplier {
        public int id;
        public String owner;
        public String companyName;
        public String companyAddress;
        public String companyPhone;
        public String legalRepresentative;
        public String identityCard;
        public int type;
        public int roleType;
        /** picUrl by certificatesType (4 ID front, 5 ID back, 6 licence, 7 other) */
        public final Map<Integer, String> pics = new LinkedHashMap<>();
        public int auditStatus = WAITING;
    }

    private static final String ID_CARD = "^(\\d{15}|\\d{17}[0-9Xx])$";

    private final BackendServer backend;
    /** by user phone */
    private final Map<String, Identity> identities = new ConcurrentHashMap<>();
    /** by id */
    private final Map<Integer, Supplier> suppliers = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);

    ApiAuth(BackendServer backend) {
        this.backend = backend;
        backend.user("app/identity/submitIdentityAuth", this::submitIdentityAuth);
        backend.user("app/identity/queryMyIdentityAuth", this::queryMyIdentityAuth);
        backend.user("app/seller/addSeller", this::addSeller);
        backend.user("app/seller/querySupplierById", request -> supplierData(supplier(request.param("id"))));
    }

    public Identity identityOf(String phone) {
        return identities.get(phone);
    }

    /**
     * The supplier the user submitted last, null if none.
     */
    public Supplier supplierOf(String phone) {
        Supplier last = null;
        for (Supplier supplier : suppliers.values()) {
            if (supplier.owner.equals(phone) && (last == null || supplier.id > last.id)) {
                last = supplier;
            }
        }
        return last;
    }

    /**
     * The platform's review of the user's personal authentication: approved takes the name as the
     * user's real name; refused gives the reason the user reads.
     */
    public void review(String phone, boolean approved, String reason) {
        Accounts.User user = backend.accounts.find(phone);
        Identity identity = identities.get(phone);
        user.personalAuditStatus = approved ? APPROVED : REFUSED;
        identity.reason = approved ? "" : reason;
        if (approved) {
            user.realName = identity.realName;
        }
    }

    private Object submitIdentityAuth(ApiRequest request) throws ApiError {
        Identity identity = request.json(Identity.class);
        if (request.user.personalAuditStatus == WAITING) {
            throw new ApiError("1", "您的实名认证正在审核中，请勿重复提交");
        }
        if (isEmpty(identity.realName)) {
            throw new ApiError("1", "请输入真实姓名");
        }
        checkIdCard(identity.identityCard);
        if (!isKept(identity.frontPic) || !isKept(identity.behindPic) || !isKept(identity.fullPic)) {
            throw new ApiError("1", "请上传身份证照片");
        }
        identity.reason = "";
        identities.put(request.user.phone, identity);
        request.user.personalAuditStatus = WAITING;
        return null;
    }

    private Object queryMyIdentityAuth(ApiRequest request) {
        Accounts.User user = request.user;
        Identity identity = identities.get(user.phone);
        Supplier supplier = supplierOf(user.phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("loginName", user.phone);
        data.put("nickName", user.nickName);
        data.put("saleRole", user.saleRole);
        data.put("sellerRole", user.sellerRole);
        data.put("personalAuditStatus", user.personalAuditStatus);
        data.put("realName", identity == null ? "" : identity.realName);
        data.put("identityCard", identity == null ? "" : identity.identityCard);
        data.put("personalReason", identity == null ? "" : identity.reason);
        data.put("isIdentityPic", identity == null ? 0 : 1);
        List<Map<String, Object>> cardPics = new ArrayList<>();
        if (identity != null) {
            cardPics.add(pic(identity.frontPic, 1));
            cardPics.add(pic(identity.behindPic, 2));
            cardPics.add(pic(identity.fullPic, 3));
        }
        data.put("cardPics", cardPics);
        data.put("supplierId", supplier == null ? 0 : supplier.id);
        data.put("companyAuditStatus", supplier == null ? 0 : supplier.auditStatus);
        data.put("companyName", supplier == null ? "" : supplier.companyName);
        data.put("companyPhone", supplier == null ? "" : supplier.companyPhone);
        data.put("companyAddress", supplier == null ? "" : supplier.companyAddress);
        data.put("type", supplier == null ? 0 : supplier.type);
        return data;
    }

    /**
     * A new supplier, or with an id the user's supplier submitted again (back to review).
     */
    private Object addSeller(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        Supplier supplier = new Supplier();
        if (body.has("id")) {
            Supplier old = supplier(body.get("id").getAsString());
            if (!old.owner.equals(request.user.phone)) {
                throw new ApiError("1", "无权修改该供应商");
            }
            supplier.id = old.id;
        } else {
            if (supplierOf(request.user.phone) != null) {
                throw new ApiError("1", "您已提交过供应商认证");
            }
            supplier.id = ids.incrementAndGet();
        }
        supplier.owner = request.user.phone;
        supplier.companyName = text(body, "companyName");
        supplier.companyAddress = text(body, "companyAddress");
        supplier.companyPhone = text(body, "companyPhone");
        supplier.legalRepresentative = text(body, "legalRepresentative");
        supplier.identityCard = text(body, "identityCard");
        supplier.type = body.has("type") ? body.get("type").getAsInt() : 0;
        supplier.roleType = body.has("roleType") ? body.get("roleType").getAsInt() : 0;
        if (isEmpty(supplier.companyName) || isEmpty(supplier.companyAddress) || isEmpty(supplier.companyPhone)
                || isEmpty(supplier.legalRepresentative)) {
            throw new ApiError("1", "请填写完整的公司信息");
        }
        checkIdCard(supplier.identityCard);
        if (supplier.type < 1 || supplier.type > 4) {
            throw new ApiError("1", "供应商类型不正确");
        }
        JsonArray pics = body.has("picUrlList") ? body.getAsJsonArray("picUrlList") : new JsonArray();
        for (JsonElement pic : pics) {
            String url = text(pic.getAsJsonObject(), "picUrl");
            if (isKept(url)) {
                supplier.pics.put(pic.getAsJsonObject().get("certificatesType").getAsInt(), url);
            }
        }
        for (int type = 4; type <= 7; type++) {
            if (!supplier.pics.containsKey(type)) {
                throw new ApiError("1", "请上传完整的证件照片");
            }
        }
        suppliers.put(supplier.id, supplier);
        return null;
    }

    private Supplier supplier(String id) throws ApiError {
        Supplier supplier = id.matches("\\d+") ? suppliers.get(Integer.parseInt(id)) : null;
        if (supplier == null) {
            throw new ApiError("1", "供应商不存在");
        }
        return supplier;
    }

    private static Map<String, Object> supplierData(Supplier supplier) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", supplier.id);
        data.put("companyName", supplier.companyName);
        data.put("companyAddress", supplier.companyAddress);
        data.put("companyPhone", supplier.companyPhone);
        data.put("legalRepresentative", supplier.legalRepresentative);
        data.put("identityCard", supplier.identityCard);
        data.put("type", supplier.type);
        data.put("auditStatus", supplier.auditStatus);
        return data;
    }

    private static Map<String, Object> pic(String url, int certificatesType) {
        Map<String, Object> pic = new LinkedHashMap<>();
        pic.put("picUrl", url);
        pic.put("certificatesType", certificatesType);
        return pic;
    }

    private boolean isKept(String url) {
        try {
            return backend.fileAt(url) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static void checkIdCard(String identityCard) throws ApiError {
        if (identityCard == null || !identityCard.matches(ID_CARD)) {
            throw new ApiError("1", "身份证号码格式不正确");
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
