package com.dorsatro.kyrin.entity.VehicleInfo;

import java.io.Serializable;

/**
 * 配件 entry of VehicleVersion.commoCategoryVersionVo.
 */
public class CategoryVersion implements Serializable {
}
