/*
 * Pairs a shortened real name with a brand name. Both fields have getters only, so an entry is
 * read-only once it is built.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 购物车跑马灯
 */
public class QueryMarqueen implements Serializable {

    private String shortRealName;
    private String brandName;

    public String getShortRealName() {
        return shortRealName;
    }

    public String getBrandName() {
        return brandName;
    }
}
