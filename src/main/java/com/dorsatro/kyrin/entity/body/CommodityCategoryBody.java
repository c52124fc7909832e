/*
 * Serializable request body naming a category by cateNo and cateLevel; both are set only by the
 * constructor.
 */
package com.dorsatro.kyrin.entity.body;

import java.io.Serializable;

public class CommodityCategoryBody implements Serializable {

    public CommodityCategoryBody(String cateNo, int cateLevel) {
        this.cateNo = cateNo;
        this.cateLevel = cateLevel;
    }

    private String cateNo;
    private int cateLevel;

}
