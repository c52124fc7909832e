/*
 * Prepares a bank account for display: setBankInfo copies the holder name, the bank name and a
 * masked account number into bound fields, and onCreate sets the page title from a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.BankInfo;

public class BankInfoViewModel extends BaseViewModel {
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> maskedAccount = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");

    public BankInfoViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void setBankInfo(BankInfo info) {
        this.accountName.set(info.getAccountName());
        String bankAccount = info.getBankaccount();
        // Keeps only the first four characters, e.g. 1234567890123456 becomes "1234  ****  ****
        // ****"; an account shorter than four characters makes substring throw.
        String maskedAcc = bankAccount.substring(0, 4) + "  ****  ****  ****";
        this.maskedAccount.set(maskedAcc);
        this.bankName.set(info.getBankOpeningName());
    }

    public void initData() {
        super.baseInit();
        setTitle(context.getString(R.string.bank_account));
    }

}
