package net.solvalia.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the pay SDK's PayAgent (net.solvalia.pay), which no registry serves. This is a
 * stand-in that ALWAYS ANSWERS UNPAID: no payment service is reached and no money moves. Every
 * onPay posts to the main thread a call of onStartPay() followed by
 * onPayFail({@link #CODE_UNPAID}, {@link #MSG_UNPAID}). It never calls onPaySuccess, and there is
 * no public way to make it do so.
 */
public class PayAgent {

    public static final String CODE_UNPAID = "unpaid";
    public static final String MSG_UNPAID = "支付未完成（stand-in: no payment service, nothing was paid）";

    private static final String TAG = "PayAgent";
    private static final PayAgent INSTANCE = new PayAgent();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean debug;

    public enum PayType {
        ALIPAY, WECHATPAY
    }

    private PayAgent() {
    }

    public static PayAgent getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Nothing to set up: there is no payment service behind the stand-in. */
    public void initPay(Activity activity) {
    }

    /** WeChat-style payment from a structured order: always answers unpaid. */
    public void onPay(PayType payType, Activity activity, PayInfo payInfo, c callback) {
        answerUnpaid(payType, callback);
    }

    /** Alipay-style payment from the server's order string: always answers unpaid. */
    public void onPay(PayType payType, Activity activity, String orderInfo, c callback) {
        answerUnpaid(payType, callback);
    }

    private void answerUnpaid(final PayType payType, final c callback) {
        if (debug) {
            Log.d(TAG, "stand-in pay " + payType + ": answering unpaid");
        }
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartPay();
                callback.onPayFail(CODE_UNPAID, MSG_UNPAID);
            }
        });
    }
}
