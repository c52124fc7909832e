/*
 * Serializable holder for one vehicle type record: identifiers, name, display and popularity
 * flags, a picture URL and a list of VehicleVersion children, so a type carries its own versions
 * as a nested tree. Fields are set and read through plain accessors with no checks.
 */
package com.dorsatro.kyrin.entity.VehicleInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleType implements Serializable {

    private int id;
    private String name;
    private String createTime;
    private int vehicleTrainId;
    /**
     * children stays null until setChildren runs, so callers reading getChildren must handle null.
     */
    private ArrayList<VehicleVersion> children; //型号
    /**
     * isDisplay and isPopular are int flags rather than booleans, and no value range is checked
     * here.
     */
    private int isDisplay;
    private int isPopular;
    private String picUrl;

    public int getVehicleTrainId() {
        return vehicleTrainId;
    }

    public void setVehicleTrainId(int vehicleTrainId) {
        this.vehicleTrainId = vehicleTrainId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<VehicleVersion> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<VehicleVersion> children) {
        this.children = children;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public int getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(int isPopular) {
        this.isPopular = isPopular;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
