/*
 * Holds one typed list; getList returns it as stored, or null if it was never set.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list wrapper.
 */
public class CommonListEntity<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
