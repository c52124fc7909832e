/*
 * Runs the verification-code step for a customer whose type, id, phone, name and sex come from the
 * launch bundle. initData copies those values into the bound fields and creates a 60-second
 * countdown. sendCodeCommand checks the phone format and requests a code; on success it starts the
 * countdown and disables the button until the timer's onFinish enables it again. commitCommand
 * submits the typed code and, on success, finishes VerifyCustomerActivity and opens
 * addCustomerSucessActivity. The bundle's type picks the endpoints: 1 uses the customer id, 2 uses
 * the phone number, and other values make both commands do nothing.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.PhoneUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.ui.activity.customer.VerifyCustomerActivity;
import com.dorsatro.kyrin.ui.activity.customer.addCustomerSucessActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Customer verification
public class CustomerVerifyPresenter extends BaseViewModel {
    /**
     * True only while the typed code is non-empty; codeChangedCommand keeps it updated.
     */
    public ObservableBoolean canSubmit = new ObservableBoolean(false);

    public ObservableField<String> sexText = new ObservableField<>("男");
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> codeText = new ObservableField<>("");
    /**
     * Field initializers run after super(context) returns, so context is read only once the base
     * constructor has finished.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>(context.getString(R.string.get_phone_code));
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);
    /**
     * Created in initData and started by the send-code success handlers, so initData must run
     * before a code is requested.
     */
    private CodeCountDownTimer timer;
    private NiftyDialogBuilder codeDialog=null;


    private int type;//根据不同的界面，不同的请求
    private int customerId;
    private String phone;
    private String customerName;
    private String sex;


    /**
     * Bundle.getInt returns 0 for a missing key, so a missing "sex" shows "男" and any value other
     * than 0 shows "女". Without a bundle, phone, name and sex stay null and type stays 0.
     */
    public CustomerVerifyPresenter(Context context, Bundle bundle) {
        super(context);
        if(bundle!=null){
            type=bundle.getInt("type");
            customerId=bundle.getInt("id");
            phone=bundle.getString("phone");
            customerName=bundle.getString("name");
            if(bundle.getInt("sex")==0){
                sex="男";
            }else{
                sex="女";
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * Cancelling stops further onTick and onFinish calls from updating bound fields after the
     * screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void initData() {
        super.baseInit();
        title.set("输入验证码");
        // Counts down 60000 ms in 1000 ms steps, so about 60 onTick calls happen before onFinish.
        timer = new CodeCountDownTimer(60000,1000);
        sexText.set(sex);
        nameText.set(customerName);
        phoneText.set(phone);
    }

    // Watch code field
    public BindingCommand<String> codeChangedCommand = new BindingCommand<>(new Action1<String >() {
        @Override
        public void call(String text) {
            // The submit button follows the field: "1234" enables it, and clearing the text
            // disables it again.
            codeText.set(text);
            if(codeText.get().length()>0){
                canSubmit.set(true);
            }else{
                canSubmit.set(false);
            }
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            sendCode();
        }
    });

    public BindingCommand commitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            commitCode();
        }
    });

    // Send verification code
    private void sendCode() {
        // Validates the bound phone text, which initData filled from the bundle's phone value.
        if(!PhoneUtils.isMobileSimple(phoneText.get())){
            ToastUtils.showLong(context.getString(R.string.input_phone_right));
            return;
        }
        switch (type){
            case 1:
                sendVerificationCode();
                break;
            case 2:
                getVerifiyCode();
                break;
            default:
                break;
        }
    }

    // Verify the entered code
    private void commitCode() {
        switch (type){
            case 1:
                verificationCode();
                break;
            case 2:
                verifiyCustomer();
                break;
            default:
                break;
        }
    }

    //发送验证码给客户
    private void sendVerificationCode(){
        // Asks the server to send a code for this customer id and phone. On errcode "0" it shows a
        // notice, starts the countdown and disables the send button. Any other code shows errmsg
        // in a toast.
        UploadApiClient.getInstance().create(KyrinApiService.class).sendVerificationCode(customerId, phone)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        if(response.getErrcode().equals("0")){
                            showCodeDialog("验证码已发送,请联系客户输入合法的验证码，时效24小时");
                            timer.start();
                            codeButtonEnabled.set(false);
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        //网络请求错误
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });
    }


    // Send verification code
    private void getVerifiyCode(){
        // Same flow as sendVerificationCode, but it requests the code by phone alone and shows a
        // failure message in a dialog instead of a toast.
        UploadApiClient.getInstance().create(KyrinApiService.class).getVerifiyCode(phone)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        if(response.getErrcode().equals("0")){
                            showCodeDialog("验证码已发送,请联系客户输入合法的验证码，时效24小时");
                            timer.start();
                            codeButtonEnabled.set(false);
                        } else {
                            showCodeDialog(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });
    }


    //客户端验证
    private int verificationCode(){
        // Checks the typed code against the customer id. The method returns 1 as soon as the
        // request is subscribed, before any response arrives.
        UploadApiClient.getInstance().create(KyrinApiService.class).verificationCode(customerId, codeText.get())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        if(response.getErrcode().equals("0")){
                            ((VerifyCustomerActivity)context).finish();
                            // The verify screen is closed before the success screen starts. The
                            // cast needs context to be a VerifyCustomerActivity.
                            startActivity(addCustomerSucessActivity.class);
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        //网络请求错误
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });
        return 1;
    }

    /**
     * Checks the typed code against the phone and returns 0 right after subscribing. A rejected
     * code shows errmsg in a dialog rather than a toast.
     */
    private int verifiyCustomer(){
        UploadApiClient.getInstance().create(KyrinApiService.class).verifiyCustomer(phone, codeText.get())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        if(response.getErrcode().equals("0")){
                            ((VerifyCustomerActivity)context).finish();
                            startActivity(addCustomerSucessActivity.class);
                        } else {
                            showCodeDialog(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });
        return 0;
    }


    /**
     * Declared as an inner class so it can update the presenter's bound button fields on each tick
     * and when the countdown finishes.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            codeButtonEnabled.set(true);
            codeButtonText.set(context.getString(R.string.get_phone_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 59400 ms shows "已发送(59s)".
            codeButtonText.set("已发送("+millisUntilFinished/1000+"s)");
        }
    }

    /**
     * Both buttons only dismiss the dialog. The field is reassigned on each call, so the click
     * handlers close the dialog created by that call.
     */
    private void showCodeDialog(String message){
        codeDialog = NiftyDialogBuilder.getInstance(context)
                .isCancelable(true)
                .withMessage(message)
                .withButton1Text(context.getString(R.string.cancel))
                .withButton2Text(context.getString(R.string.confirm))
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        codeDialog.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        codeDialog.dismiss();
                    }
                });
        codeDialog.show();
    }

}
