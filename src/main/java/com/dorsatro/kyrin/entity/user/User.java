/*
 * Login result holding an access token, a tag string and a user part with two int role values,
 * saleRole and sellerRole. Everything is read-only, and the snake_case field access_token is read
 * through getAccess_token.
 */
package com.dorsatro.kyrin.entity.user;

import java.io.Serializable;

/**
 * 登录结果
 */
public class User implements Serializable {

    private String access_token;
    private String tag;
    private UserBean user;

    public String getAccess_token() {
        return access_token;
    }

    public String getTag() {
        return tag;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Serializable {

        private int saleRole;
        private int sellerRole;

        public int getSaleRole() {
            return saleRole;
        }

        public int getSellerRole() {
            return sellerRole;
        }
    }
}
