package com.dorsatro.kyrin.city.citylist;

import java.io.Serializable;

/**
 * One entry of a letter-indexed list (cities or brands); nameSort is its first letter or "#".
 */
public class CityModel implements Serializable {

    private String cityName;
    private String nameSort;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }
}
