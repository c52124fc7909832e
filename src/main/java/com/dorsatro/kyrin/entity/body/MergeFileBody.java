/*
 * Immutable two-string request whose values are fixed by the constructor and never changed
 * afterwards.
 */
package com.dorsatro.kyrin.entity.body;

public class MergeFileBody {

    private String name; //原文件名
    private String tsName; //合并后的文件名

    public MergeFileBody(String name, String tsName) {
        this.name = name;
        this.tsName = tsName;
    }
}
