/*
 * Groups the selectable values of one goods property: propId identifies the property, and
 * prodPropValueList holds its values, each bean carrying its own propId and propValueId. Only
 * select can be changed from outside. It defaults to false and lives on each bean, so clearing a
 * choice means resetting the flag on every bean in the list.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格; propId 1 = 外观, 2 = 内饰.
 */
public class GoodsSpecEntity implements Serializable {

    private int propId;
    private List<ProdPropValueListBean> prodPropValueList;

    public int getPropId() {
        return propId;
    }

    public List<ProdPropValueListBean> getProdPropValueList() {
        return prodPropValueList;
    }

    public static class ProdPropValueListBean implements Serializable {

        private int propId;
        private String propName;
        private String propValue;
        private int propValueId;
        private boolean select; //本地选中状态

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
