package com.dorsatro.kyrin.stub.backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for the app's backend (see BackendServer).
 *
 * The users of the stand-in and the login tokens it has given out.
 */
public class Accounts {

    /**
     * A user as the server keeps it; the areas read and change these fields.
     */
    public static class User {
        public final String phone;
        public volatile String password;
        public volatile String nickName;
        public volatile String realName = "";
        public volatile int cityId;
        public volatile String cityName = "";
        public volatile String picUrl = "";
        public volatile String personalProfile = "";
        public volatile int saleRole;
        public volatile int sellerRole;
        /**
         * 0 not authenticated, 1 waiting for review, 2 authenticated
         */
        public volatile int personalAuditStatus;

        User(String phone, String password) {
            this.phone = phone;
            this.password = password;
            this.nickName = phone;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    /**
     * Adds a user (or replaces one with the same phone).
     */
    public User add(String phone, String password) {
        User user = new User(phone, password);
        users.put(phone, user);
        return user;
    }

    public User find(String phone) {
        return phone == null ? null : users.get(phone);
    }

    public String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.phone);
        return token;
    }

    public void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /**
     * Ends every session of the user (after a password change).
     */
    public void dropTokens(User user) {
        tokens.values().removeIf(phone -> phone.equals(user.phone));
    }

    public User userForToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }
}
