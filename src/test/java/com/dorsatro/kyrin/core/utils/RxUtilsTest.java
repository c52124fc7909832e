package com.dorsatro.kyrin.core.utils;

import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.google.gson.Gson;

import org.junit.Test;

import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import unnamed.Messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RxUtilsTest {

    @SuppressWarnings("unchecked")
    private static ResponseThrowable mapped(Observable<?> source) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Observable<Object>) source.compose(RxUtils.exceptionTransformer())).subscribe(observer);
        observer.assertError(ResponseThrowable.class);
        return (ResponseThrowable) observer.errors().get(0);
    }

    private static BaseResponse<?> answer(String errcode) {
        return new Gson().fromJson("{\"errcode\":\"" + errcode + "\",\"errmsg\":\"m\"}", BaseResponse.class);
    }

    @Test
    public void errorsBecomeResponseThrowables() {
        ResponseThrowable http = mapped(Observable.error(new HttpException(Response.error(404,
                ResponseBody.create(MediaType.parse("text/plain"), "")))));
        assertEquals(404, http.code);
        assertEquals("请求的地址不存在", http.message);

        ResponseThrowable timeout = mapped(Observable.error(new SocketTimeoutException()));
        assertEquals(RxUtils.ERROR_TIMEOUT, timeout.code);
        assertEquals("连接超时，请稍后再试", timeout.message);
    }

    @Test
    public void sessionAnswersBecomeErrorsAndTellTheScreen() {
        final boolean[] told = new boolean[2];
        Object screen = new Object();
        Messenger.getDefault().register(screen, "token_session_outtime", () -> told[0] = true);
        Messenger.getDefault().register(screen, "token_loginviewmodel_not", () -> told[1] = true);
        try {
            ResponseThrowable timeout = mapped(Observable.just(answer(BaseResponse.CODE_SESSION_TIMEOUT)));
            assertEquals("会话超时，请重新登录！", timeout.message);
            assertTrue(told[0]);

            ResponseThrowable notLoggedIn = mapped(Observable.just(answer(BaseResponse.CODE_NOT_LOGIN)));
            assertEquals("未登录，请先登录！", notLoggedIn.message);
            assertTrue(told[1]);

            TestObserver<Object> other = new TestObserver<>();
            Observable.just((Object) answer("424")).compose(RxUtils.exceptionTransformer()).subscribe(other);
            other.assertValueCount(1);
        } finally {
            Messenger.getDefault().unregister(screen);
        }
    }
}
