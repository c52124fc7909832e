/*
 * Pairs a product list with a spec list, where each SpecListBean groups SpecPropValuesBean entries
 * from EditGoodsEntity under one property id and name.
 */
package com.dorsatro.kyrin.entity.PublishGoods;

import java.util.ArrayList;
import java.util.List;

public class EditSpectEntity {

    /**
     * The constructor overwrites this initializer, so productList is the caller's own list object,
     * or null if null is passed.
     */
    private List<EditGoodsEntity.ProductListBean> productList = new ArrayList<>();
    private List<SpecListBean> specList = new ArrayList<>();

    public EditSpectEntity(List<EditGoodsEntity.ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Each instance holds one property id, its name and the value list; the list stays null until
     * setProdPropValueList is called.
     */
    public static class SpecListBean {

        private int propId;
        private String propName;
        private List<EditGoodsEntity.ProductListBean.SpecPropValuesBean> prodPropValueList;

        public int getPropId() {
            return propId;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public String getPropName() {
            return propName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public List<EditGoodsEntity.ProductListBean.SpecPropValuesBean> getProdPropValueList() {
            return prodPropValueList;
        }

        public void setProdPropValueList(List<EditGoodsEntity.ProductListBean.SpecPropValuesBean> prodPropValueList) {
            this.prodPropValueList = prodPropValueList;
        }
    }
}
