package com.dorsatro.kyrin.stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the app's backend (see BackendServer).
 *
 * Accounts: login (token, encryption of the credentials, login), logout, registration and the
 * forgotten password with SMS codes, password change, and file upload.
 *
 * Login: getToken hands out a one-time key; encrypt encrypts each of the comma-separated values
 * with AES-GCM under that key (the first value carries the key's id); doLogin decrypts both with
 * the key named by that id and checks phone and password.
 */
public class ApiAccount {

    private final BackendServer backend;
    private final SecureRandom random = new SecureRandom();
    /**
     * login keys given out, by id
     */
    private final Map<String, byte[]> loginKeys = new ConcurrentHashMap<>();
    /**
     * SMS codes sent, by purpose and phone
     */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    ApiAccount(BackendServer backend) {
        this.backend = backend;
        backend.open("sys/login/getToken", this::getToken);
        backend.open("sys/login/encrypt", this::encrypt);
        backend.open("sys/login/doLogin", this::doLogin);
        backend.user("sys/login/logout", request -> {
            backend.accounts.dropToken(request.token);
            return null;
        });
        backend.open("sys/register/getRegisterVerifyCode", request -> sendCode("register", request.param("mobileNumber")));
        backend.open("sys/register/doRegister", this::doRegister);
        backend.open("app/sys/register/getResetVerifyCode", request -> sendCode("reset", request.param("mobileNumber")));
        backend.open("app/sys/register/setPassWord", this::setPassWord);
        backend.user("app/personalData/updatePassword", this::updatePassword);
        backend.user("file/uploadFile", this::upload);
        backend.user("app/file/uploadFileForFullPath", this::upload);
    }

    /**
     * The last SMS code sent to phone for "register" or "reset" (what the user reads on the phone).
     */
    public String lastCode(String purpose, String phone) {
        return codes.get(purpose + ":" + phone);
    }

    private Object getToken(ApiRequest request) {
        byte[] key = new byte[16];
        random.nextBytes(key);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(key);
        loginKeys.put(keyId(token), key);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("token", token);
        return data;
    }

    private Object encrypt(ApiRequest request) throws ApiError {
        String token = request.param("token");
        byte[] key = loginKeys.get(keyId(token));
        if (key == null) {
            throw new ApiError("1", "登录已失效，请重试");
        }
        List<String> result = new ArrayList<>();
        for (String value : request.param("encrypts").split(",", -1)) {
            result.add(seal(key, value));
        }
        result.set(0, keyId(token) + "." + result.get(0));
        return result;
    }

    private Object doLogin(ApiRequest request) throws ApiError {
        String username = request.param("username");
        int dot = username.indexOf('.');
        byte[] key = dot < 0 ? null : loginKeys.get(username.substring(0, dot));
        if (key == null) {
            throw new ApiError("1", "登录已失效，请重试");
        }
        String phone = open(key, username.substring(dot + 1));
        String password = open(key, request.param("password"));
        Accounts.User user = backend.accounts.find(phone);
        if (user == null || !user.password.equals(password)) {
            throw new ApiError("1", "手机号或密码错误");
        }
        Map<String, Object> roles = new LinkedHashMap<>();
        roles.put("saleRole", user.saleRole);
        roles.put("sellerRole", user.sellerRole);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", backend.accounts.newToken(user));
        data.put("tag", user.phone);
        data.put("user", roles);
        return data;
    }

    private Object sendCode(String purpose, String phone) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("1", "手机号格式不正确");
        }
        if ("register".equals(purpose) && backend.accounts.find(phone) != null) {
            throw new ApiError("1", "该手机号已注册");
        }
        if ("reset".equals(purpose) && backend.accounts.find(phone) == null) {
            throw new ApiError("1", "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        System.out.println("[backend] SMS " + purpose + " code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(String purpose, String phone, String code) throws ApiError {
        if (code == null || !code.equals(codes.get(purpose + ":" + phone))) {
            throw new ApiError("1", "验证码错误");
        }
        codes.remove(purpose + ":" + phone);
    }

    private Object doRegister(ApiRequest request) throws ApiError {
        String phone = request.param("mobileNumber");
        checkCode("register", phone, request.param("code"));
        checkPassword(request.param("password"));
        if (backend.accounts.find(phone) != null) {
            throw new ApiError("1", "该手机号已注册");
        }
        backend.accounts.add(phone, request.param("password"));
        return null;
    }

    private Object setPassWord(ApiRequest request) throws ApiError {
        String phone = request.param("mobileNumber");
        checkCode("reset", phone, request.param("code"));
        checkPassword(request.param("password"));
        Accounts.User user = backend.accounts.find(phone);
        user.password = request.param("password");
        backend.accounts.dropTokens(user);
        return null;
    }

    private Object updatePassword(ApiRequest request) throws ApiError {
        JsonObject body = request.json();
        String oldPassword = body.has("oldPassword") ? body.get("oldPassword").getAsString() : "";
        String newPassword = body.has("newPassword") ? body.get("newPassword").getAsString() : "";
        if (!request.user.password.equals(oldPassword)) {
            throw new ApiError("1", "原密码错误");
        }
        checkPassword(newPassword);
        request.user.password = newPassword;
        backend.accounts.dropTokens(request.user);
        return null;
    }

    private static void checkPassword(String password) throws ApiError {
        if (password.length() < 6) {
            throw new ApiError("1", "密码不能少于6位");
        }
    }

    private Object upload(ApiRequest request) throws ApiError {
        List<String> urls = new ArrayList<>();
        for (ApiRequest.Part part : request.parts) {
            if (part.fileName != null) {
                try {
                    urls.add(backend.keepFile(part.fileName, part.content));
                } catch (java.io.IOException e) {
                    throw new ApiError("500", "文件保存失败");
                }
            }
        }
        if (urls.isEmpty()) {
            throw new ApiError("1", "没有上传文件");
        }
        return Collections.unmodifiableList(urls);
    }

    private static String keyId(String token) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOf(hash, 6));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String seal(byte[] key, String value) {
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String open(byte[] key, String sealed) throws ApiError {
        try {
            byte[] data = Base64.getUrlDecoder().decode(sealed);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError("1", "登录信息无效");
        }
    }
}
