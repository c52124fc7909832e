/*
 * Request body for a vehicle inquiry. It holds brand and version ids, the vehicle name, a spec
 * attribute string, the contact's name and mobile number, and a nested VehicleInfo with a city id,
 * a remark and picture urls. Every member is a setter, and neither class is Serializable.
 * VehicleInfo is a separate object that must be built and passed to setVehicleInfo; until then the
 * field stays null.
 */
package com.dorsatro.kyrin.entity.body;

import java.util.List;

/**
 * 汽车询价
 */
public class InquiryVehicleBody {

    private int brandId;
    private int versionId;
    private String seekName;
    private String specAttr;
    private String realName;
    private String mobile;
    private VehicleInfo vehicleInfo;

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setSeekName(String seekName) {
        this.seekName = seekName;
    }

    public void setSpecAttr(String specAttr) {
        this.specAttr = specAttr;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public static class VehicleInfo {

        private int cityId;
        private String message;
        private List<String> picList;

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }
    }
}
