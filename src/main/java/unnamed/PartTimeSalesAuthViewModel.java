/*
 * Holds two navigation commands under the part-time sales title. One opens the customer list with
 * "type" set to 2 in its bundle, and the other opens the bank card screen. Both go through
 * finishTopActivity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivity;
import com.dorsatro.kyrin.ui.activity.user.AddBankCardActivity;

public class PartTimeSalesAuthViewModel extends BaseViewModel {
    public PartTimeSalesAuthViewModel(Context context) {
        super(context);
        title.set(context.getString(R.string.authentication_parttime_sales));
    }

    //客户列表
    public BindingCommand customerCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            finishTopActivity(MyCustomerActivity.class, bundle);
        }
    });

    //银行卡
    public BindingCommand bankCardCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finishTopActivity(AddBankCardActivity.class);
        }
    });

}
