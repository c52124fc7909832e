/*
 * Holds a single brand name. It has no setter, so no code in this class ever writes the value.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

public class QueryBrandEntity implements Serializable {

    private String brandName;

    public String getBrandName() {
        return brandName;
    }
}
