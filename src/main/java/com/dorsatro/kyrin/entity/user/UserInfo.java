/*
 * Read-only personal profile: the nick, real and login names, an avatar url, a city id and name, a
 * free-text profile and the personal audit status.
 */
package com.dorsatro.kyrin.entity.user;

import java.io.Serializable;

/**
 * 个人资料
 */
public class UserInfo implements Serializable {

    private String nickName;
    private String realName;
    private String loginName;
    private String picUrl;
    /**
     * Kept as a String, whereas InquiryVehicleBody.VehicleInfo takes an int city id, so moving the
     * value between them needs a conversion.
     */
    private String cityId;
    private String cityName;
    private String personalProfile;
    private int personalAuditStatus; //0 未认证

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public int getPersonalAuditStatus() {
        return personalAuditStatus;
    }
}
