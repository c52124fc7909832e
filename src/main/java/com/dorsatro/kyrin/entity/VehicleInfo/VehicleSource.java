package com.dorsatro.kyrin.entity.VehicleInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车源: the brands under one supply category (cateId).
 */
public class VehicleSource implements Serializable {

    private int cateId;
    private ArrayList<VehicleBrands> brands;

    public int getCateId() {
        return cateId;
    }

    public ArrayList<VehicleBrands> getBrands() {
        return brands;
    }
}
