/*
 * Drives an add-employee form that checks a phone number with an SMS code and then saves the
 * member. The get-code command validates the phone, requests a code, and on success starts the
 * shared SendCodeTimer and disables the send button. The timer's ticks rewrite sendCodeText, and
 * its finish re-enables the button and restores the label. The verify-code change command toggles
 * saveEnabled, and the save command sends the phone and code together. onDestroy cancels the timer
 * so it stops writing to the fields after the screen is gone.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.PhoneUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.body.SaveSupplierMemberBody;
import com.dorsatro.kyrin.ui.activity.supplier.NewEmployeesActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddSupplierMemberViewModel extends BaseViewModel {
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Shows either the send-code label from resources or the countdown text written by
     * SendCodeTimer.onTick.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>("");
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
    /**
     * Starts true, so saving is possible before any code is typed; it is first recalculated by
     * verifyCodeChangedCommand.
     */
    public ObservableBoolean saveEnabled = new ObservableBoolean(true);
    /**
     * One timer instance is created per view model and restarted on each successful code request.
     */
    private SendCodeTimer countDownTimer;

    public AddSupplierMemberViewModel(Context context) {
        super(context);
        title.set("新增员工");
        sendCodeText.set(context.getString(R.string.send_code));
        // 60 000 ms in total with 1 000 ms ticks, so the label counts down about once per second
        // from 60s towards 0s.
        countDownTimer = new SendCodeTimer(60 * 1000, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick and onFinish no longer write to the fields
        // after destruction; this is also done when the timer was never started.
        countDownTimer.cancel();
    }

    public BindingCommand getCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // An empty phone gets a short toast first, while a non-empty but badly formed number
            // gets the long toast below.
            if (phone.get().length() == 0) {
                ToastUtils.showShort(R.string.input_phone);
                return;
            }
            if (!PhoneUtils.isMobileSimple(phone.get())) {
                ToastUtils.showLong(context.getString(R.string.input_phone_right));
                return;
            }
            getVerificationCode();
        }
    });

    public BindingCommand<String> verifyCodeChangedCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String code) {
            verifyCode.set(code);
            // saveEnabled follows whether any code has been entered, so clearing the field
            // disables saving again.
            if (verifyCode.get().length() > 0) {
                saveEnabled.set(true);
            } else {
                saveEnabled.set(false);
            }
        }
    });

    public BindingCommand saveCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only an empty phone is rejected here; the format check and the code check are left
            // to the server response.
            if (phone.get().length() == 0) {
                ToastUtils.showShort(R.string.input_phone);
                return;
            }

            saveSupplierMember();
        }
    });

    private void saveSupplierMember() {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .saveSupplierMember(new SaveSupplierMemberBody(phone.get(), verifyCode.get()))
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
                                   // Success closes the hosting screen through a cast to
                                   // NewEmployeesActivity; any other errcode shows the server
                                   // message and keeps the form open for another try.
                                   if (response.getErrcode().equals("0")) {
                                       ToastUtils.showShort("添加成功");
                                       ((NewEmployeesActivity)context).finish();

                                   } else {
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
                           }
                );
    }

    private void getVerificationCode() {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .getVerificationCode(phone.get())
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
                                   // Only a successful errcode starts the countdown and disables
                                   // the button, so after a server-side refusal the user can ask
                                   // for a code again at once.
                                   if (response.getErrcode().equals("0")) {
                                       ToastUtils.showShort("验证码已发送");
                                       countDownTimer.start();
                                       sendCodeEnabled.set(false);
                                   } else {
                                       ToastUtils.showShort(response.getErrmsg());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // A network failure leaves the button enabled and shows the
                                   // error message.
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    // Counts down until the verification code may be requested again
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Finishing re-enables the send button and replaces the countdown text with the label
            // from resources.
            sendCodeEnabled.set(true);
            sendCodeText.set(context.getString(R.string.send_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42 500 ms left shows as 42s.
            sendCodeText.set("已发送(" + millisUntilFinished / 1000 + "s)");
        }
    }
}
