/*
 * Provides the transformers a request chain is built from. bindToLifecycle ends the chain with the
 * calling screen, schedulersTransformer runs work on the io scheduler and delivers on the main
 * thread, and exceptionTransformer turns backend login replies and transport failures into
 * ResponseThrowable through handleException. The local error codes are in the 1000s, above the
 * HTTP statuses that handleException reports as codes.
 */
package com.dorsatro.kyrin.core.utils;

import android.content.Context;

import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import unnamed.Messenger;

/**
 * The three transformers every request goes through: bound to the screen's lifecycle, run on the
 * io thread with results on the main thread, and errors turned into ResponseThrowable.
 */
public class RxUtils {

    /**
     * Codes for failures that have no HTTP status; HTTP failures carry their status instead, e.g.
     * 404.
     */
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_TIMEOUT = 1003;

    /**
     * The request ends when the activity that made it is destroyed. Any other context binds
     * nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(Context context) {
        if (context instanceof LifecycleProvider) {
            // An activity that implements LifecycleProvider, as the rxlifecycle components do,
            // ends the chain at the event opposite the one when it subscribed, e.g. at onDestroy
            // for a subscription made in onCreate.
            return ((LifecycleProvider) context).bindToLifecycle();
        }
        // Observable.never() never emits, so this transformer never ends the chain, and the
        // request runs to completion.
        return RxLifecycle.bind(Observable.never());
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // unsubscribeOn keeps the upstream's disposal work on the io scheduler, even when
                // disposal starts on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Raw on purpose: the screens subscribe with a Consumer of ResponseThrowable as the error
     * handler. A backend answer that the user is not logged in, or that the session timed out,
     * becomes an error too, and the matching Messenger token tells the open screen.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Each emission is checked. A BaseResponse with errcode 402 or 401 becomes an
                // error after a Messenger notice, and everything else passes through unchanged,
                // including other non-"0" errcodes, which the subscriber must check.
                return upstream.flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object o) {
                        if (o instanceof BaseResponse) {
                            String errcode = ((BaseResponse) o).getErrcode();
                            // Calling equals on the constant also handles a null errcode.
                            if (BaseResponse.CODE_SESSION_TIMEOUT.equals(errcode)) {
                                Messenger.getDefault().sendNoMsg("token_session_outtime");
                                // parseInt receives only a constant that has just matched, so it
                                // yields 402 or 401 and cannot fail.
                                return Observable.error(new ResponseThrowable(null,
                                        Integer.parseInt(errcode), "会话超时，请重新登录！"));
                            }
                            if (BaseResponse.CODE_NOT_LOGIN.equals(errcode)) {
                                Messenger.getDefault().sendNoMsg("token_loginviewmodel_not");
                                return Observable.error(new ResponseThrowable(null,
                                        Integer.parseInt(errcode), "未登录，请先登录！"));
                            }
                        }
                        return Observable.just(o);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(handleException(throwable));
                    }
                });
            }
        };
    }

    /**
     * Maps a failure to a code and a user message by its type. HTTP errors keep their status as
     * the code: 404 and 500/502/503 get their own messages, and any other status, e.g. 401, gives
     * "网络错误(401)".
     */
    static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            switch (code) {
                case 404:
                    return new ResponseThrowable(e, code, "请求的地址不存在");
                case 500:
                case 502:
                case 503:
                    return new ResponseThrowable(e, code, "服务器错误，请稍后再试");
                default:
                    return new ResponseThrowable(e, code, "网络错误(" + code + ")");
            }
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, ERROR_TIMEOUT, "连接超时，请稍后再试");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, ERROR_NETWORK, "网络连接失败，请检查网络");
        }
        // Any IllegalStateException, whatever threw it, is reported as a parse error with code
        // 1001.
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ResponseThrowable(e, ERROR_PARSE, "数据解析错误");
        }
        // Every other throwable, including an IOException such as a connection reset during the
        // response, ends here with code 1000.
        return new ResponseThrowable(e, ERROR_UNKNOWN, "未知错误");
    }
}
