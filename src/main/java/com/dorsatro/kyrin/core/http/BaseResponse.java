/*
 * Holds the backend's standard reply, read only through getters; RxUtils.exceptionTransformer
 * compares errcode with the two string constants below and turns those replies into errors.
 */
package com.dorsatro.kyrin.core.http;

/**
 * 服务器返回的统一格式：errcode "0" 表示成功，errmsg 为提示，data 为数据
 */
public class BaseResponse<T> {

    /**
     * 未登录
     */
    public static final String CODE_NOT_LOGIN = "401";
    /**
     * 会话超时
     */
    public static final String CODE_SESSION_TIMEOUT = "402";

    private String errcode;
    private String errmsg;
    private T data;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
