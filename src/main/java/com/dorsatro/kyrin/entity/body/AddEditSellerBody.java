/*
 * A subclass whose single extra field, id, is set through setId and stays 0 until then.
 */
package com.dorsatro.kyrin.entity.body;

/**
 * 编辑供应商认证：新增的内容加上供应商id
 */
public class AddEditSellerBody extends AddSellerBody {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
