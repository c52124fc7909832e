/*
 * Result screen after a voucher upload. The type extra picks the title and whether uploading stays
 * enabled. UploadPaymentVoucherViewModel sends 0 for receiptType 4 and 1 otherwise. finishCommand
 * closes the hosting PaymentVoucherSucessActivity, and homeCommand calls AppExit before starting
 * MainActivity with EXTRA_PAGE 3.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.AppManager;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.PaymentVoucherSucessActivity;

public class PaymentVoucherSuccessViewModel extends BaseViewModel {


    private int receiptType;
    public ObservableField<Boolean> uploadEnabled =new ObservableField<>(true);
    public BindingCommand finishCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ((PaymentVoucherSucessActivity) context).finish();
        }
    });
    public BindingCommand homeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            AppManager.getAppManager().AppExit();
            Bundle bundle = new Bundle();
            bundle.putInt(MainActivity.EXTRA_PAGE, 3);
            startActivity(MainActivity.class, bundle);
        }
    });

    public PaymentVoucherSuccessViewModel(Context context, Bundle savedInstanceState) {
        super(context);
        if (savedInstanceState != null) {
            // The key is "type", not "receiptType". Without a Bundle the title stays unset and
            // uploadEnabled keeps its initial true.
            receiptType = savedInstanceState.getInt("type");

            String title=receiptType==0?"上传首款凭证":"上传尾款凭证";
            this.title.set(title);
            // uploadEnabled is true only for type 0. Type 1, or any other value, disables it.
            uploadEnabled.set(receiptType==0);
        }
    }
}
