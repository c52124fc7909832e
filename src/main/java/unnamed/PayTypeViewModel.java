/*
 * Drives the payment-method screen. The user picks one of two channels, and payCommand asks the
 * server to create an order for the trade or order number the intent carried in. The ALIPAY route
 * gets back a plain string and hands it to PayAgent as is. The WECHATPAY route gets a
 * GeneralOrderEntity and copies its signing fields into a PayInfo. Both routes end in toPay, whose
 * callbacks close this activity and open the order list page, and every step casts the context to
 * PayTypeChooseActiivty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.dorsatro.kyrin.core.base.AppManager;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.AliOrder;
import com.dorsatro.kyrin.entity.GeneralOrderEntity;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.ui.activity.PayTypeChooseActiivty;

import net.solvalia.pay.PayAgent;
import net.solvalia.pay.PayInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PayTypeViewModel extends BaseViewModel {


    /**
     * These flags start with the WeChat side true, and the select commands keep them equal to the
     * matching flags in payChannels, so exactly one of each pair is true.
     */
    public ObservableField<Boolean> wechatChecked = new ObservableField<>(true);
    public ObservableField<Boolean> alipayChecked = new ObservableField<>(false);

    private int wechatType = 1;
    private int alipayType = 2;
    /**
     * The response handlers read payChannels, not the fields above, to decide whether to go on to
     * toPay.
     */
    public PayChannelState payChannels = new PayChannelState();

    /**
     * PayAgent is set up against the hosting activity first, then the serialized H5_ToUrlEntity is
     * read from the extra h5_toUrlEntity.
     */
    public PayTypeViewModel(Context context, Intent intent) {
        super(context);
        setTitle("支付");
        payAgent = PayAgent.getInstance();
        payAgent.setDebug(true);
        payAgent.initPay((PayTypeChooseActiivty) context);

        toUrlEntity = (H5_ToUrlEntity) intent.getSerializableExtra("h5_toUrlEntity");
        // By operator precedence this reads null || (both empty), so the screen is rejected only
        // when the entity is missing or when tradeNo and orderNo are both empty. Example: tradeNo
        // "" with orderNo "A1" passes, and "A1" is later sent as the order number.
        if (toUrlEntity == null || TextUtils.isEmpty(toUrlEntity.getTradeNo()) && TextUtils.isEmpty(toUrlEntity.getOrderNo())) {
            ToastUtils.showShortSafe("支付参数异常！");
            ((PayTypeChooseActiivty) context).finish();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    /*******************订单支付**********************************/
    private void toPay(PayAgent.PayType payType, PayInfo payInfo) {
        // WECHATPAY route: takes a filled PayInfo, and its callbacks match the String overload
        // below.
        PayAgent.getInstance().onPay(payType, (PayTypeChooseActiivty) context, payInfo, new net.solvalia.pay.c() {
            @Override
            public void onStartPay() {

            }

            @Override
            public void onPaySuccess() {
                // Success sets RESULT_OK before finish so the caller receives it. The order page
                // path is then passed to finishWebViewActivity and opened again through toUrl.
                ToastUtils.showShort("支付成功！");
                ((PayTypeChooseActiivty) context).setResult(Activity.RESULT_OK);
                ((PayTypeChooseActiivty) context).finish();
                AppManager.getAppManager().finishWebViewActivity("/my/order/index.html");//finish掉我的订单页面
                WebViewActivity.toUrl(context, "/my/order/index.html", "我的订单");//重新开启一个我的订单页面
            }

            @Override
            public void onPayFail(String s, String msg) {
                // Failure never calls setResult, so the caller gets Android's default
                // RESULT_CANCELED unless a result was set earlier. The order page opens without
                // closing any existing one, and the server code and message go to the error log.
                ToastUtils.showShort("支付失败！");
                Log.e(this.getClass().getName(), "code:" + s + "msg:" + msg);
                WebViewActivity.toUrl(context, "/my/order/index.html", "我的订单");
                ((PayTypeChooseActiivty) context).finish();
            }
        });
    }

    /**
     * ALIPAY route: the server's order string reaches PayAgent unchanged, with the same success
     * and failure handling as the PayInfo overload.
     */
    private void toPay(PayAgent.PayType payType, String payInfoStr) {
        PayAgent.getInstance().onPay(payType, (PayTypeChooseActiivty) context, payInfoStr, new net.solvalia.pay.c() {
            @Override
            public void onStartPay() {

            }

            @Override
            public void onPaySuccess() {
                ToastUtils.showShort("支付成功！");
                ((PayTypeChooseActiivty) context).setResult(Activity.RESULT_OK);
                ((PayTypeChooseActiivty) context).finish();
                AppManager.getAppManager().finishWebViewActivity("/my/order/index.html");
                WebViewActivity.toUrl(context, "/my/order/index.html", "我的订单");
            }

            @Override
            public void onPayFail(String s, String msg) {
                ToastUtils.showShort("支付失败！");
                Log.e(this.getClass().getName(), "code:" + s + "msg:" + msg);
                WebViewActivity.toUrl(context, "/my/order/index.html", "我的订单");
                ((PayTypeChooseActiivty) context).finish();
            }
        });
    }


    /**
     * A second copy of the selection flags as ObservableBoolean; its get() returns a primitive,
     * which is what the response handlers test.
     */
    public class PayChannelState {
        public ObservableBoolean wechatChecked = new ObservableBoolean(true);
        public ObservableBoolean alipayChecked = new ObservableBoolean(false);
    }

    /***************
     * 点击事件
     ***********************/
    public BindingCommand selectWechatCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Both copies of the flags are written together so bindings on either stay in step;
            // selectAlipayCommand does the reverse.
            payChannels.wechatChecked.set(true);
            payChannels.alipayChecked.set(false);

            wechatChecked.set(true);
            alipayChecked.set(false);
        }
    });
    public BindingCommand selectAlipayCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            payChannels.wechatChecked.set(false);
            payChannels.alipayChecked.set(true);

            alipayChecked.set(true);
            wechatChecked.set(false);
        }
    });
    public BindingCommand payCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The route comes from the rbAliPay radio button in the activity's
            // PaytypeChooseBinding, not from the flags. Anything other than that button being
            // checked goes to the WECHATPAY route.
            if (((PaytypeChooseBinding) ((PayTypeChooseActiivty) context).binding).rbAliPay.isChecked()) {
                postAliOrder();
            } else {
                postWxOrder();
            }
        }
    });
    /**
     * Closing reports RESULT_OK, the same code a successful payment sets.
     */
    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ((PayTypeChooseActiivty) context).setResult(Activity.RESULT_OK);
            ((PayTypeChooseActiivty) context).finish();
        }
    });
    /**
     * Set in the constructor, where initPay is called; toPay goes through PayAgent.getInstance()
     * instead of this field.
     */
    PayAgent payAgent;
    /*******************
     * 点击事件end
     **********************************/

    /***********************
     * 支付宝第三方获取服务器端订单停info等信息
     *****************************************/
    private void postAliOrder() {
        // Both the result consumer and the error consumer dismiss this dialog, including when the
        // response is null.
        showDialog();
        // The body carries tradeNo when it is non-empty and orderNo otherwise.
        // exceptionTransformer makes failures arrive as ResponseThrowable in the second consumer.
        MainApiClient.getInstance().create(KyrinApiService.class)
                .createOrder(new AliOrder(!TextUtils.isEmpty(toUrlEntity.getTradeNo()) ? toUrlEntity.getTradeNo() : toUrlEntity.getOrderNo()))
                .compose(RxUtils.bindToLifecycle(context))      //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   dismissDialog();
                                   if (response != null) {
                                       // Errcode "0" means the order was created, and any other
                                       // code shows the server's errmsg. A null response only
                                       // dismisses the dialog.
                                       if ("0".equals(response.getErrcode())) {
                                           String str = response.getData();
                                           // If the ALIPAY flag in payChannels is not set, the
                                           // order string is dropped with no toast. An empty
                                           // string gets the order-failed toast instead of a
                                           // payment attempt.
                                           if (payChannels.alipayChecked.get()) {
                                               if (!TextUtils.isEmpty(str))
                                                   toPay(PayAgent.PayType.ALIPAY, str);
                                               else
                                                   ToastUtils.showShortSafe("生成订单号失败！");
                                           }
                                       } else {
                                           ToastUtils.showShortSafe(response.getErrmsg());
                                       }
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable t) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(t.message);
                                   t.printStackTrace();
                               }
                           }
                );
    }

    private H5_ToUrlEntity toUrlEntity;

    /*********************
     * 微信第三方服务器端订单停info等信息
     *******************************************/
    private void postWxOrder() {
        // The installed-app check runs only while the WeChat flag in payChannels is set, and it
        // returns before any dialog or request.
        if (payChannels.wechatChecked.get() && !isAvilible(context, "com.tencent.mm")) {
            ToastUtils.showShort("设备未安装微信程序！");
            return;
        }
        showDialog();
        // Same request shape as postAliOrder, but createwxOrder answers with a GeneralOrderEntity
        // instead of a string.
        MainApiClient.getInstance().create(KyrinApiService.class)
                .createwxOrder(new AliOrder(!TextUtils.isEmpty(toUrlEntity.getTradeNo()) ? toUrlEntity.getTradeNo() : toUrlEntity.getOrderNo()))
                .compose(RxUtils.bindToLifecycle(context))      //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<GeneralOrderEntity>>() {
                               @Override
                               public void accept(BaseResponse<GeneralOrderEntity> response) throws Exception {
                                   dismissDialog();
                                   if (response != null) {
                                       if ("0".equals(response.getErrcode())) {
                                           GeneralOrderEntity orderResBean = response.getData();
                                           // As in the ALIPAY handler, a cleared flag drops the
                                           // response silently, and a null entity gets the
                                           // order-failed toast.
                                           if (payChannels.wechatChecked.get()) {
                                               if (orderResBean != null) {
                                                   // Only nonce, prepay id, sign and timestamp come
                                                   // from the server. Subject, price and body are fixed
                                                   // literals, and the order number follows the same
                                                   // tradeNo-then-orderNo rule as the request.
                                                   PayInfo payInfo = new PayInfo();
                                                   payInfo.setSubject("支付");
                                                   payInfo.setPrice("0.01");
                                                   payInfo.setNonceStr(orderResBean.getNoncestr());
                                                   payInfo.setPrepayId(orderResBean.getPrepayid());
                                                   payInfo.setSign(orderResBean.getSign());
                                                   payInfo.setTimestamp(orderResBean.getTimestamp());
                                                   payInfo.setBody("支付定金 , 总价:¥ 0.01 元");
                                                   payInfo.setOrderNo(!TextUtils.isEmpty(toUrlEntity.getTradeNo()) ? toUrlEntity.getTradeNo() : toUrlEntity.getOrderNo());
                                                   toPay(PayAgent.PayType.WECHATPAY, payInfo);
                                               } else
                                                   ToastUtils.showShortSafe("生成订单号失败！");
                                           }
                                       } else {
                                           ToastUtils.showShortSafe(response.getErrmsg());
                                       }
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable t) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(t.message);
                                   t.printStackTrace();
                               }
                           }
                );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
