/*
 * Checks that RxUtils.exceptionTransformer turns upstream errors into a ResponseThrowable carrying
 * a code and a user message. mapped composes the transformer onto an erroring source, subscribes a
 * TestObserver, asserts a ResponseThrowable arrived and returns it.
 */
package com.dorsatro.kyrin.core.utils;

import com.dorsatro.kyrin.core.http.ResponseThrowable;

import org.junit.Test;

import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

public class RxUtilsTest {

    @SuppressWarnings("unchecked")
    private static ResponseThrowable mapped(Observable<?> source) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Observable<Object>) source.compose(RxUtils.exceptionTransformer())).subscribe(observer);
        observer.assertError(ResponseThrowable.class);
        return (ResponseThrowable) observer.errors().get(0);
    }

    @Test
    public void errorsBecomeResponseThrowables() {
        ResponseThrowable http = mapped(Observable.error(new HttpException(Response.error(404,
                ResponseBody.create(MediaType.parse("text/plain"), "")))));
        assertEquals(404, http.code);
        assertEquals("请求的地址不存在", http.message);

        // A socket timeout has no HTTP status, so it maps to the RxUtils.ERROR_TIMEOUT code
        // instead.
        ResponseThrowable timeout = mapped(Observable.error(new SocketTimeoutException()));
        assertEquals(RxUtils.ERROR_TIMEOUT, timeout.code);
        assertEquals("连接超时，请稍后再试", timeout.message);
    }
}
