/*
 * Profile update body with nickname, picture URL, city id and personal profile; cityId is a String
 * here, unlike the int cityId in applicateBeCitySassociateBody.
 */
package com.dorsatro.kyrin.entity.body;

public class UpdateUserInfobody {

    private String nickName;
    private String picUrl;
    private String cityId;
    private String personalProfile;

    public UpdateUserInfobody(String nickName, String picUrl, String cityId, String personalProfile) {
        this.nickName = nickName;
        this.picUrl = picUrl;
        this.cityId = cityId;
        this.personalProfile = personalProfile;
    }
}
