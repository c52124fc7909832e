/*
 * Payment-completed screen. It sets the title and hides the back button. Its home command opens
 * MainActivity and then finishes the hosting PaySuccessActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.PaySuccessActivity;

/**
 * 支付完成
 */

public class PaySuccessViewModel extends BaseViewModel {
    public BindingCommand homeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The cast needs the context to be a PaySuccessActivity. MainActivity is started
            // before this activity finishes.
            startActivity(MainActivity.class);
            ((PaySuccessActivity)context).finish();
        }
    });
    public PaySuccessViewModel(Context context) {
        super(context);
        title.set("付款详情");
        backBtnVisible.set(View.GONE);
    }

}
