/*
 * Represents one team member with an id, a nick name, a login name and a sort initial.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 团队成员
 */
public class SupplierMemberEntity implements Serializable {

    private int id;
    private String nickName;
    private String loginName;
    /**
     * This is the only field with a setter, so a caller can assign or overwrite the initial after
     * the entity is built.
     */
    private String nameSort; //首字母

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }
}
