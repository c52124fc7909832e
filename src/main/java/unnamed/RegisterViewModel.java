/*
 * Holds the registration form's bound fields and commands. Every text change or agreement toggle
 * recomputes whether the register button is enabled. The code command asks the server for an SMS
 * verification code and, on a "0" reply, starts a 60 s countdown that rewrites the code button's
 * label. The register command checks the two passwords locally before posting phone, password and
 * code, and closes the screen on success. sendCodeTimer is only created in initData (called from
 * onCreate), so onCreate must run before a code request can succeed, and onDestroy cancels the
 * timer.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.ui.activity.user.AgreementActivity;
import com.dorsatro.kyrin.ui.activity.user.RegisterActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 注册
 */
public class RegisterViewModel extends BaseViewModel {
    //电话号码
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码
    public ObservableField<String> phoneCode = new ObservableField<>("");
    //密码
    public ObservableField<String> pwd = new ObservableField<>("");
    //确认密码
    public ObservableField<String> pwd2 = new ObservableField<>("");
    //倒计时
    public ObservableField<String> btnCode = new ObservableField<>(context.getString(R.string.get_phone_code));
    //是否同意协议
    public ObservableBoolean agreementClick = new ObservableBoolean(false);
    //注册按钮是否可点击
    public ObservableBoolean btnRegisterClick = new ObservableBoolean(false);

    //输入变化事件
    public BindingCommand<String> textChangedCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // The new text is not used: setViewStatus re-reads all four fields itself.
            setViewStatus();
        }
    });

    //同意协议勾选事件
    public BindingCommand<Boolean> agreementCommand = new BindingCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean checked) {
            // The flag is stored before setViewStatus runs because setViewStatus reads
            // agreementClick, not the argument.
            agreementClick.set(checked);
            setViewStatus();
        }
    });

    //用户协议
    public BindingCommand protocolCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle b = new Bundle();
            b.putString("title", "用户协议");
            startActivity(AgreementActivity.class, b);
        }
    });

    //获取验证码
    public BindingCommand codeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            // Only an empty number stops here; any other text is sent to the server as it is.
            if(phone.get().length()==0){
                ToastUtils.showShort(R.string.input_phone);
                return;
            }

            MainApiClient.getInstance().create(KyrinApiService.class).getRegisterVerifyCode(phone.get())
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            // The error code is compared as the string "0"; any other code shows
                            // the server's message and leaves the timer and button label
                            // untouched.
                            if(response.getErrcode().equals("0")){
                                sendCodeTimer.start();
                            }else {
                                ToastUtils.showShort(response.getErrmsg());
                            }
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable throwable) throws Exception {
                            dismissDialog();
                            ToastUtils.showShort(throwable.message);
                            throwable.printStackTrace();
                        }
                    });
        }
    });

    //注册按钮点击事件
    public BindingCommand registerCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Passwords of 0 to 5 characters stop here, for example "12345"; setViewStatus only
            // requires non-empty fields, so this is where the minimum length is enforced.
            if(pwd.get().length()<6){
                ToastUtils.showLong(context.getString(R.string.input_register_pwd));
                return;
            }
            // The comparison is exact, so "abc123" and "abc123 " count as different.
            if(!pwd.get().equals(pwd2.get())){
                ToastUtils.showLong("两次密码不一致，请重新输入");
                return;
            }

            MainApiClient.getInstance().create(KyrinApiService.class).postDoRegister(phone.get(),pwd.get(),phoneCode.get())
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            if(response.getErrcode().equals("0")){
                                ToastUtils.showShort("注册成功");
                                ((RegisterActivity)context).finish();
                            }else {
                                ToastUtils.showShort(response.getErrmsg());
                            }
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable throwable) throws Exception {
                            dismissDialog();
                            ToastUtils.showShort(throwable.message);
                            throwable.printStackTrace();
                        }
                    });
        }
    });

    private SendCodeTimer sendCodeTimer;

    public RegisterViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initData creates sendCodeTimer, which codeCommand's success branch needs.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sendCodeTimer != null) {
            // Cancelling stops further onTick calls from writing btnCode after the screen is gone;
            // the null check covers a destroy before initData ran.
            sendCodeTimer.cancel();
        }
    }

    public void initData(){
        super.baseInit();
        setTitle(context.getString(R.string.title_register));
        // The countdown lasts 60 000 ms, with one onTick about every 1 000 ms.
        sendCodeTimer = new SendCodeTimer(60*1000,1000);
    }

    // 四项都已填写并同意协议时注册按钮才可点击
    private void setViewStatus() {
        // A field that holds only spaces still counts as filled, since only the length is checked.
        btnRegisterClick.set(phone.get().length() > 0 && phoneCode.get().length() > 0
                && pwd.get().length() > 0 && pwd2.get().length() > 0 && agreementClick.get());
    }

    /**
     * An inner class, so its callbacks write the outer btnCode and read the outer context
     * directly.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original "get code" label when the countdown ends.
            btnCode.set(context.getString(R.string.get_phone_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 59 999 ms shows as 59s.
            btnCode.set("已发送("+millisUntilFinished/1000+"s)");
        }
    }
}
