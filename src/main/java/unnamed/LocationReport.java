/*
 * Data holder for one position report, carrying GPS coordinates and/or cell identifiers, with
 * optional network, terminal and Wi-Fi data. Coordinates are stored as strings. The double setters
 * check the range and round to five decimals, and the int setters first convert raw units to
 * degrees by dividing by coordinateScale. validate reports whether a full coordinate pair or a
 * full cell pair is present.
 */
package unnamed;

import com.dorsatro.kyrin.core.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class LocationReport {

    /**
     * 3600 * 4 = 14 400 raw units per degree, so an int value of 1 641 600 becomes 114.0 degrees.
     */
    private final int coordinateScale = 3600 * 4;               //经纬度单位转换为度的转换系数
    private final double maxLongitude = 180.0;                  //最大经度
    private final double minLongitude = -1.0 * maxLongitude;    //最小经度
    private final double maxLatitude = 90.0;                    //最大纬度
    private final double minLatitude = -1.0 * maxLatitude;      //最小纬度

    private String time;        //定位时间
    private String longitude;   //经度 1.西经，负数 2.格式XXX .XXXXX
    private String latitude;    //纬度 1.南半球，负数 2.格式XX.XXXXX
    private String cid;
    private String lac;

    private String phoneType;
    private String mcc;
    private String mnc;
    private List<String> tids;

    private List<WifiInfo> wifiList;

    public List<String> getTid() {
        return tids;
    }

    public void setTid(List<String> tid) {
        this.tids = tid;
    }

    public List<WifiInfo> getWifi() {
        return wifiList;
    }

    public void setWifi(List<WifiInfo> wifi) {
        this.wifiList = wifi;
    }

    public String getPhonetype() {
        return phoneType;
    }

    public void setPhonetype(String phonetype) {
        this.phoneType = phonetype;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public boolean validate() {
        // True when both coordinates are non-blank or both cid and lac are non-blank; a latitude
        // without a longitude, or a cid without a lac, does not count.
        return (!StringUtils.isTrimEmpty(latitude) && !StringUtils.isTrimEmpty(longitude)) || (!StringUtils.isTrimEmpty(cid) && !StringUtils.isTrimEmpty(lac));
    }

    private String toString(double d) {
        // Rounds half-up to five decimals from the exact value of the double, then rebuilds from
        // the rounded double's shortest string form, e.g. 116.397128 becomes 116.39713.
        BigDecimal rounded = BigDecimal.valueOf(new BigDecimal(d).setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue());
        // A scale of one is left as is, so a whole-degree value such as 114.0 prints as "114.0"
        // rather than "114".
        return rounded.scale() > 1 ? rounded.stripTrailingZeros().toPlainString() : rounded.toPlainString();
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLongitude(double longitude) {
        // The bounds are strict, so exactly 180 or -180 is ignored; an out-of-range value keeps
        // the previous longitude rather than clearing it.
        if (longitude < maxLongitude && longitude > minLongitude) {
            this.longitude = toString(longitude);
        }
    }

    public void setLongitude(int longitude) {
        // The cast to double before dividing keeps the fractional degrees that integer division
        // would drop.
        setLongitude(longitude / (double) coordinateScale);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        // The same strict check as for longitude applies, so ±90 is ignored and the old value
        // stays.
        if (latitude < maxLatitude && latitude > minLatitude) {
            this.latitude = toString(latitude);
        }
    }

    public void setLatitude(int latitude) {
        setLatitude(latitude / (double) coordinateScale);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

}
