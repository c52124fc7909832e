package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): the user's own
 * data (profile on Accounts.User, bank cards) and feedback.
 *
 * Avatars: app/file/uploadFileForFullPath answers the full URL of the kept file, which holds
 * "image"; the app sends back the part after the last "image" as picUrl, and the profile answers
 * the full URL again. Cities are those of the region data the app ships (assets/address.json).
 */
public class ApiMine {

    /**
     * A feedback as it was sent, with the phone of the user who sent it.
     */
    public static class Feedback {
        public final String userPhone;
        public final String content;
        public final String picUrl;
        public final String phone;

        Feedback(String userPhone, String content, String picUrl, String phone) {
            this.userPhone = userPhone;
            this.content = content;
            this.picUrl = picUrl;
            this.phone = phone;
        }
    }

    /**
     * A bank card of a user.
     */
    public static class BankCard {
        public final String accountName;
        public final String cardNumber;
        public final String bankName;

        BankCard(String accountName, String cardNumber, String bankName) {
            this.accountName = accountName;
            this.cardNumber = cardNumber;
            this.bankName = bankName;
        }
    }

    private final BackendServer backend;
    private final Map<Integer, String> cities = new LinkedHashMap<>();
    private final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    private final Map<String, List<BankCard>> bankCards = new ConcurrentHashMap<>();

    ApiMine(BackendServer backend) {
        this.backend = backend;
        loadCities();
        backend.user("app/personalData/queryPersonalData", request -> profile(request.user));
        backend.user("app/personalData/updatePersonalData", this::updatePersonalData);
        backend.user("app/feedback/addFeedBack", this::addFeedBack);
        backend.user("app/personalData/addBankCard", this::addBankCard);
    }

    public List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public List<BankCard> bankCardsOf(String phone) {
        return new ArrayList<>(bankCards.getOrDefault(phone, new ArrayList<>()));
    }

    private void loadCities() {
        File file = new File(System.getProperty("basedir", "."), "src/main/assets/address.json");
        try {
            JsonArray provinces = JsonParser.parseString(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement province : provinces) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                    cities.put(city.getAsJsonObject().get("cityId").getAsInt(), city.getAsJsonObject().get("name").getAsString());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("region data missing: " + file, e);
        }
    }

    private static Map<String, Object> profile(Accounts.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nickName", user.nickName);
        data.put("realName", user.realName);
        data.put("loginName", user.phone);
        data.put("picUrl", user.picUrl);
        data.put("cityId", user.cityId);
        data.put("cityName", user.cityName);
        data.put("personalProfile", user.personalProfile);
        data.put("personalAuditStatus", user.personalAuditStatus);
        return data;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }

    private Object updatePersonalData(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        Accounts.User user = request.user;
        String nickName = text(body, "nickName");
        if (nickName.isEmpty()) {
            throw new ApiError("1", "昵称不能为空");
        }
        String picUrl = text(body, "picUrl");
        String fullPicUrl = user.picUrl;
        if (!picUrl.isEmpty()) {
            fullPicUrl = backend.url() + "files/image" + picUrl;
            try {
                if (backend.fileAt(fullPicUrl) == null) {
                    throw new ApiError("1", "头像图片不存在，请重新上传");
                }
            } catch (IOException e) {
                throw new ApiError("500", "头像图片读取失败");
            }
        }
        String cityId = text(body, "cityId");
        int newCityId = cityId.isEmpty() ? user.cityId : cityId.matches("\\d{1,9}") ? Integer.parseInt(cityId) : -1;
        if (newCityId != user.cityId && !cities.containsKey(newCityId)) {
            throw new ApiError("1", "城市不存在");
        }
        user.nickName = nickName;
        user.picUrl = fullPicUrl;
        if (newCityId != user.cityId) {
            user.cityId = newCityId;
            user.cityName = cities.get(newCityId);
        }
        user.personalProfile = text(body, "personalProfile");
        return null;
    }

    private Object addFeedBack(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        String content = text(body, "content");
        String phone = text(body, "phone");
        if (content.isEmpty()) {
            throw new ApiError("1", "反馈内容不能为空");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("1", "手机号格式不正确");
        }
        feedbacks.add(new Feedback(request.user.phone, content, text(body, "picUrl"), phone));
        return null;
    }

    private Object addBankCard(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        String accountName = text(body, "accountName");
        String cardNumber = text(body, "cardNumber").replace(" ", "");
        String bankName = text(body, "bankName");
        if (accountName.isEmpty() || bankName.isEmpty()) {
            throw new ApiError("1", "请填写开户名和开户银行");
        }
        if (!cardNumber.matches("\\d{12,19}")) {
            throw new ApiError("1", "银行卡号格式不正确");
        }
        List<BankCard> cards = bankCards.computeIfAbsent(request.user.phone, k -> new CopyOnWriteArrayList<>());
        for (BankCard card : cards) {
            if (card.cardNumber.equals(cardNumber)) {
                throw new ApiError("1", "该银行卡已添加");
            }
        }
        cards.add(new BankCard(accountName, cardNumber, bankName));
        return null;
    }
}
