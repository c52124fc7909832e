/*
 * Serializable record for one vehicle version: its own id, the ids of its type, brand and train, a
 * name, creation time, display and popularity flags, a picture URL and a list of CategoryVersion
 * entries. VehicleType holds these in its children list, giving a type-to-version-to-category
 * tree. All access is through plain getters and setters with no checks.
 */
package com.dorsatro.kyrin.entity.VehicleInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleVersion implements Serializable {

    private int id;
    /**
     * vehicleTypeId, brandId and vehicleTrainId are plain int ids rather than object references,
     * so a version object does not hold its parent VehicleType.
     */
    private int vehicleTypeId;
    private int brandId;
    private int vehicleTrainId;
    private String name;
    private String createTime;
    private int isDisplay;
    private int isPopular;
    private String picUrl;
    /**
     * Null until setCommoCategoryVersionVo runs, and the setter stores the given list object
     * itself; Java serialization of this object also writes this list, which fails unless each
     * CategoryVersion element is serializable.
     */
    private ArrayList<CategoryVersion> commoCategoryVersionVo; //配件

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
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

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getVehicleTrainId() {
        return vehicleTrainId;
    }

    public void setVehicleTrainId(int vehicleTrainId) {
        this.vehicleTrainId = vehicleTrainId;
    }

    public ArrayList<CategoryVersion> getCommoCategoryVersionVo() {
        return commoCategoryVersionVo;
    }

    public void setCommoCategoryVersionVo(ArrayList<CategoryVersion> commoCategoryVersionVo) {
        this.commoCategoryVersionVo = commoCategoryVersionVo;
    }
}
