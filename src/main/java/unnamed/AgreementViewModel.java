/*
 * Shows an agreement text read from a bundled asset file, with the page title taken from the
 * "title" key that callers such as AddBankCardViewModel put in the bundle.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.utils.AppUtils;

public class AgreementViewModel extends BaseViewModel {

    public ObservableField<String> agreementText = new ObservableField<>();

    private String pageTitle;

    public AgreementViewModel(Context context, Bundle b) {
        super(context);

        if (b != null) {
            pageTitle = b.getString("title");
        }
        // With a null bundle or a missing key, pageTitle stays null and the title is set to null.
        title.set(pageTitle);
        agreementText.set(AppUtils.readAssets(context, "盘车汽车交易APP注册用户协议.txt"));
    }
}
