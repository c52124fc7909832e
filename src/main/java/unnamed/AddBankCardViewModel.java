/*
 * Collects an account name, card number and bank name from bound text inputs, plus an agreement
 * checkbox, and posts them to the server to add a bank card. Each change command stores its new
 * value and then recomputes submitEnabled, so the submit button state follows every edit. The
 * submit command sends the three current values in one request; an errcode of "0" closes the
 * hosting activity, and any other code shows the server message as a toast. The agreement command
 * opens the agreement screen with a title in its bundle.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.PublishGoods.CommodityCategory;
import com.dorsatro.kyrin.entity.body.addBankCardBody;
import com.dorsatro.kyrin.ui.activity.user.AddBankCardActivity;
import com.dorsatro.kyrin.ui.activity.user.AgreementActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddBankCardViewModel extends BaseViewModel {
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> cardNumber = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<Boolean> agreementChecked = new ObservableField<>(false);
    /**
     * Starts false and changes only through setViewStatus, so submitting stays disabled until
     * every input has been filled in.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public AddBankCardViewModel(Context context) {
        super(context);
        title.set("补充银行卡信息");
    }
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The body is built from the field values at the moment of the click, not from values
            // captured earlier.
            UploadApiClient.getInstance().create(KyrinApiService.class)
                    .addBankCard(new addBankCardBody(accountName.get(),cardNumber.get(),bankName.get()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<BaseResponse<List<CommodityCategory>>>() {
                        // The error consumer is typed ResponseThrowable, which relies on
                        // exceptionTransformer turning failures into that type before they reach
                        // subscribe.
                        @Override
                        public void accept(BaseResponse<List<CommodityCategory>> listBaseResponse) throws Exception {
                            // The dialog is dismissed before the result is checked, so it closes
                            // on both success and server-reported failure.
                            dismissDialog();
                            if (listBaseResponse.getErrcode().equals("0")) {
                                ((AddBankCardActivity) context).finish();
                            } else {
                                ToastUtils.showShort(listBaseResponse.getErrmsg());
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

    /**
     * Text-change binding that stores the new name and then refreshes the submit state; the
     * card-number and bank-name commands below follow the same order.
     */
    public BindingCommand<String> accountNameChangedCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String name) {
            accountName.set(name);
            setViewStatus();
        }
    });

    public BindingCommand<String> cardNumberChangedCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String number) {
            cardNumber.set(number);
            setViewStatus();
        }
    });

    public BindingCommand<String> bankNameChangedCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String name) {
            bankName.set(name);
            setViewStatus();
        }
    });

    public BindingCommand<Boolean> agreementChangedCommand = new BindingCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean checked) {
            // The value is stored before setViewStatus runs, so the check reads the new checkbox
            // state rather than the previous one.
            agreementChecked.set(checked);
            setViewStatus();
        }
    });

    public BindingCommand agreementCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // AgreementViewModel reads this "title" key from the bundle to set its page title.
            Bundle b = new Bundle();
            b.putString("title", "用户协议");
            startActivity(AgreementActivity.class, b);
        }
    });

    // Submit is enabled only when all fields are filled and the agreement is accepted
    private void setViewStatus() {
        // Fields start as empty strings and agreementChecked as false, so before any input the
        // condition is false and the button stays disabled.
        if (accountName.get().length() > 0 && cardNumber.get().length() > 0
                && bankName.get().length() > 0 && agreementChecked.get()) {
            submitEnabled.set(true);
        } else {
            submitEnabled.set(false);
        }
    }
}
