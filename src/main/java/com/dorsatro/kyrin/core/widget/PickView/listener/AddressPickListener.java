package com.dorsatro.kyrin.core.widget.PickView.listener;

/**
 * 省市区选择结果回调。cityId is the numeric code of the picked city, e.g. 110100 for 北京市.
 */
public interface AddressPickListener {
    void getPickAddress(String province, String city, String area, int cityId);
}
