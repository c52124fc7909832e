/*
 * Request body with cityId, proviceId and brief; it has no constructor arguments, so every field
 * starts at 0 or null until its setter runs.
 */
package com.dorsatro.kyrin.entity.body;

public class applicateBeCitySassociateBody {

    private int cityId;
    private int proviceId;
    private String brief;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProviceId() {
        return proviceId;
    }

    public void setProviceId(int proviceId) {
        this.proviceId = proviceId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

}
