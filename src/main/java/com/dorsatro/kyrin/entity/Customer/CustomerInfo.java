/*
 * Serializable customer record combining received fields with one local flag. id and picUrl have
 * only getters; the other fields can also be set. selected defaults to false and lives on the
 * object itself, so every list holding the same instance sees the same selection.
 */
package com.dorsatro.kyrin.entity.Customer;

import java.io.Serializable;

/**
 * 客户信息
 */
public class CustomerInfo implements Serializable {

    private int id;
    private String loginName; //手机号
    private String realName;
    private int sex; //0 男, 其他 女
    private String picUrl;
    /**
     * Stored exactly as given; nothing here derives it from realName.
     */
    private String nameSort; //首字母
    private boolean selected; //本地选中状态

    public int getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
