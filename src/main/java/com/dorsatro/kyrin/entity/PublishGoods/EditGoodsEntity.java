/*
 * Holds one existing goods item as loaded for editing: its numbers and name, its category, the
 * vehicle brand, train, type and version ids, the source location and a list of SKU rows. Each SKU
 * row has a price, a stock value and the spec property values that set it apart from the other
 * rows. Every field except productList has only a getter, so after loading only the SKU list can
 * be replaced. The nested beans use the same field names as those in AddCommodityBody and are all
 * Serializable.
 */
package com.dorsatro.kyrin.entity.PublishGoods;

import java.io.Serializable;
import java.util.List;

/**
 * 编辑商品详情
 */
public class EditGoodsEntity implements Serializable {

    private int id;
    private String commoNo;
    private String commoName;
    private int categoryId;
    private String categoryNo;
    private String secondaryCategoryName; //二级分类
    private String thirdlyCategoryName; //三级分类
    private int brandId;
    private int vehicleTrainId;
    private int vehicleTypeId;
    private int vehicleVersionId;
    private String vehicleVersionName;
    private String sourceGoods;
    private List<ProductListBean> productList;

    public int getId() {
        return id;
    }

    public String getCommoNo() {
        return commoNo;
    }

    public String getCommoName() {
        return commoName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public String getSecondaryCategoryName() {
        return secondaryCategoryName;
    }

    public String getThirdlyCategoryName() {
        return thirdlyCategoryName;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getVehicleTrainId() {
        return vehicleTrainId;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public int getVehicleVersionId() {
        return vehicleVersionId;
    }

    public String getVehicleVersionName() {
        return vehicleVersionName;
    }

    public String getSourceGoods() {
        return sourceGoods;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * This is the only mutator in the class. It stores the list reference itself, so later changes
     * made through the caller's list are also seen here.
     */
    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * prodStock arrives as text here (callers Integer.parseInt it), unlike AddCommodityBody.ProductListBean.
     */
    public static class ProductListBean implements Serializable {

        /**
         * Held as an int, so the price has no fractional part.
         */
        private int prodPrice;
        private String prodStock;
        private List<SpecPropValuesBean> specPropValues;

        public int getProdPrice() {
            return prodPrice;
        }

        public String getProdStock() {
            return prodStock;
        }

        public List<SpecPropValuesBean> getSpecPropValues() {
            return specPropValues;
        }

        /**
         * This is one spec value of a SKU row. propId and propName identify the property, and
         * propValueId and propValue identify the chosen value. All four fields are read-only.
         */
        public static class SpecPropValuesBean implements Serializable {

            private int propId;
            private String propName;
            private String propValue;
            private int propValueId;

            public int getPropId() {
                return propId;
            }

            public String getPropName() {
                return propName;
            }

            public String getPropValue() {
                return propValue;
            }

            public int getPropValueId() {
                return propValueId;
            }
        }
    }
}
