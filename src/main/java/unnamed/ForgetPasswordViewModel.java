/*
 * Resets a forgotten password in two steps: requesting a verification code for the phone number,
 * then submitting phone, new password and code. A successful code request starts a 60-second
 * countdown whose ticks rewrite the bound button text, and onDestroy cancels it so no ticks
 * outlive the view model. The timer is only created in initData, called from onCreate, so the code
 * command relies on onCreate having run first. The reset command checks both new-password fields
 * locally, posts them, and on success finishes the hosting activity, which must be a
 * ForgetPwdActivity.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.ui.activity.user.ForgetPwdActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 忘记密码
 */
public class ForgetPasswordViewModel extends BaseViewModel {
    //电话号码
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    //新密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    //确认新密码
    public ObservableField<String> newPwd2 = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    //倒计时
    public ObservableField<String> codeButtonText = new ObservableField<>(context.getString(R.string.get_phone_code));
    //获取验证码
    public BindingCommand getCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            // Only emptiness is checked; any non-empty text is sent as typed.
            if(phone.get().length()==0){
                ToastUtils.showShort(R.string.input_phone);
                return;
            }

            MainApiClient.getInstance().create(KyrinApiService.class).getResetVerifyCode(phone.get())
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
                            // The countdown starts only on errcode "0"; a rejected request leaves
                            // the label unchanged so the user can retry at once.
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
    public BindingCommand resetPwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Same six-character minimum as the change-password screen; phone and code are not
            // checked here, so empty values are posted as they are.
            if(newPassword.get().length()<6){
                ToastUtils.showLong(context.getString(R.string.input_new_pwd));
                return;
            }
            if(newPwd2.get().length()<6){
                ToastUtils.showLong(context.getString(R.string.input_new_pwd2));
                return;
            }
            // Equality is tested only after both lengths pass, so each failure gets its own
            // message.
            if(!newPassword.get().equals(newPwd2.get())){
                ToastUtils.showLong("两次密码不一致，请重新输入");
                return;
            }

            // Sends newPassword, which equals newPwd2 once the checks above pass.
            MainApiClient.getInstance().create(KyrinApiService.class).postSetPassWord(phone.get(),newPassword.get(),verifyCode.get())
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
                                // On success the screen closes itself by casting the context, so
                                // this view model only works inside a ForgetPwdActivity.
                                ToastUtils.showShort("修改成功");
                                ((ForgetPwdActivity)context).finish();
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

    public ForgetPasswordViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before onCreate, when initData has not yet built the
        // timer.
        if(sendCodeTimer != null){
            // Cancelling stops pending ticks from setting codeButtonText after the screen is gone.
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    public void initData(){
        super.baseInit();
        setTitle(context.getString(R.string.title_forget_pwd));
        // 60*1000 ms in total with a 1000 ms interval gives about one label update per second for
        // one minute.
        sendCodeTimer = new SendCodeTimer(60*1000,1000);
    }

    /**
     * Inner (non-static) class so its callbacks can reach the enclosing view model's
     * codeButtonText and context.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            codeButtonText.set(context.getString(R.string.get_phone_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 45300 ms left and 45999 ms left both show 45s.
            codeButtonText.set("已发送("+millisUntilFinished/1000+"s)");
        }
    }
}
