/*
 * Middle level of the vehicle tree: a train's id, its name and its VehicleType children, listed
 * below a VehicleBrands entry. All three fields are read-only.
 */
package com.dorsatro.kyrin.entity.VehicleInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车系; children are its vehicle types.
 */
public class VehicleTrain implements Serializable {

    private int id;
    private String name;
    private ArrayList<VehicleType> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<VehicleType> getChildren() {
        return children;
    }
}
