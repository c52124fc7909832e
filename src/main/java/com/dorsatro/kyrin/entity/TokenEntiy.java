/*
 * Wraps a single token string. It has no setter.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

public class TokenEntiy implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
