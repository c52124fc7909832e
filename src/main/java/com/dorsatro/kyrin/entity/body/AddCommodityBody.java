/*
 * Request body for creating or editing goods, filled through setters. It carries the ids and
 * title, the type, the category, the vehicle chain from brand down to version (each level as an id
 * plus a name), the source location, the SKU rows, the photo groups and the chosen configuration
 * values. The vehicle fields, commoName and productList have getters as well as setters, so code
 * that fills the body in stages can read back earlier choices. The other top-level fields can only
 * be set. ConfigurationBean is the exception to the setter style: its two ids are fixed in its
 * constructor.
 */
package com.dorsatro.kyrin.entity.body;

import java.io.Serializable;
import java.util.List;

/**
 * 添加/编辑商品请求体。Passed between the vehicle pickers in bundles and through the Messenger
 * ("AddCommodityBody"), so it and all its nested beans are Serializable.
 */
public class AddCommodityBody implements Serializable {

    /**
     * Stays 0 unless setId is called.
     */
    private int id;
    private String commoNo;
    private String commoName; //商品标题
    private int type; //商品类型，汽车为1
    private int categoryId;
    private String categoryNo;
    /**
     * Each vehicle level is stored twice, as an id and as a display name, and the two are set
     * separately. Nothing here keeps an id and its name in step.
     */
    private int brandId;
    private String brandName;
    private int vehicleTrainId; //车系
    private String vehicleTrainName;
    private int vehicleTypeId; //车型
    private String vehicleTypeName;
    private int vehicleVersionId; //型号
    private String vehicleVersionName;
    private String sourceGoods; //商品所在地
    private List<ProductListBean> productList; //规格
    /**
     * Has a setter only. See PhotoListBean for how one entry packs several urls.
     */
    private List<PhotoListBean> photoList;
    private List<ConfigurationBean> configuration; //属性配置

    public void setId(int id) {
        this.id = id;
    }

    public void setCommoNo(String commoNo) {
        this.commoNo = commoNo;
    }

    public String getCommoName() {
        return commoName;
    }

    public void setCommoName(String commoName) {
        this.commoName = commoName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getVehicleTrainId() {
        return vehicleTrainId;
    }

    public void setVehicleTrainId(int vehicleTrainId) {
        this.vehicleTrainId = vehicleTrainId;
    }

    public String getVehicleTrainName() {
        return vehicleTrainName;
    }

    public void setVehicleTrainName(String vehicleTrainName) {
        this.vehicleTrainName = vehicleTrainName;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public int getVehicleVersionId() {
        return vehicleVersionId;
    }

    public void setVehicleVersionId(int vehicleVersionId) {
        this.vehicleVersionId = vehicleVersionId;
    }

    public String getVehicleVersionName() {
        return vehicleVersionName;
    }

    public void setVehicleVersionName(String vehicleVersionName) {
        this.vehicleVersionName = vehicleVersionName;
    }

    public void setSourceGoods(String sourceGoods) {
        this.sourceGoods = sourceGoods;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    public void setConfiguration(List<ConfigurationBean> configuration) {
        this.configuration = configuration;
    }

    /**
     * This is one SKU row: a price, a stock count and the spec values that identify the row. Every
     * field has both a getter and a setter.
     */
    public static class ProductListBean implements Serializable {

        /**
         * Held as an int, so the price cannot carry a decimal part.
         */
        private int prodPrice;
        /**
         * Held as an int here, so a stock value that arrives as text has to be converted before
         * setProdStock is called.
         */
        private int prodStock;
        private List<SpecPropValuesBean> specPropValues;

        public int getProdPrice() {
            return prodPrice;
        }

        public void setProdPrice(int prodPrice) {
            this.prodPrice = prodPrice;
        }

        public int getProdStock() {
            return prodStock;
        }

        public void setProdStock(int prodStock) {
            this.prodStock = prodStock;
        }

        public List<SpecPropValuesBean> getSpecPropValues() {
            return specPropValues;
        }

        public void setSpecPropValues(List<SpecPropValuesBean> specPropValues) {
            this.specPropValues = specPropValues;
        }

        /**
         * This is one chosen spec value. propValue is the only field with a getter, and the other
         * three can only be written.
         */
        public static class SpecPropValuesBean implements Serializable {

            private int propId;
            private String propName;
            private String propValue;
            private int propValueId;

            public void setPropId(int propId) {
                this.propId = propId;
            }

            public void setPropName(String propName) {
                this.propName = propName;
            }

            public String getPropValue() {
                return propValue;
            }

            public void setPropValue(String propValue) {
                this.propValue = propValue;
            }

            public void setPropValueId(int propValueId) {
                this.propValueId = propValueId;
            }
        }
    }

    /**
     * picUrl is a comma-joined url list; type 2 = preview pictures, 1 = introduction pictures.
     */
    public static class PhotoListBean implements Serializable {

        private String picUrl;
        private int type;

        /**
         * Expects the urls already joined with commas, for example "a.jpg,b.jpg" for two pictures.
         * No joining or splitting is done here.
         */
        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * This is a fixed pair made of a configuration id and the chosen value id. It has no setters
     * and no getters, so nothing in this class reads or changes the pair after construction.
     */
    public static class ConfigurationBean implements Serializable {

        private int configId;
        private int configValueId;

        public ConfigurationBean(int configId, int configValueId) {
            this.configId = configId;
            this.configValueId = configValueId;
        }
    }
}
