package com.dorsatro.kyrin.entity.PublishGoods;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品分类. children is an ArrayList because it is put into bundles as is.
 */
public class CommodityCategory implements Serializable {

    private int id;
    private String cateName;
    private String cateNo;
    private int catePid;
    private ArrayList<CommodityCategory> children; //子分类

    public int getId() {
        return id;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateNo() {
        return cateNo;
    }

    public int getCatePid() {
        return catePid;
    }

    public ArrayList<CommodityCategory> getChildren() {
        return children;
    }
}
