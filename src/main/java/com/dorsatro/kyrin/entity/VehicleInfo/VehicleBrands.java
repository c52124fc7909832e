/*
 * A brand node, the top of a brand, train and type tree. It holds its id, its brand name and its
 * trains. children is declared as ArrayList rather than List.
 */
package com.dorsatro.kyrin.entity.VehicleInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 汽车品牌; children are its trains (车系).
 */
public class VehicleBrands implements Serializable {

    private int id;
    private String brandName;
    private ArrayList<VehicleTrain> children;

    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public ArrayList<VehicleTrain> getChildren() {
        return children;
    }
}
