/*
 * Quality option fixed at construction: id and name have no setters. Only select can change, and
 * it starts false, so a new option stays unselected until setSelect(true) is called.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 配件品质选项
 */
public class PartsQualityEntity implements Serializable {

    private int id;
    private String name;
    private boolean select;

    public PartsQualityEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
