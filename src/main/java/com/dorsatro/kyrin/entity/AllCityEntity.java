package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 省市区 (queryAreaByFullIdAndLevel)
 */
public class AllCityEntity implements Serializable {
}
