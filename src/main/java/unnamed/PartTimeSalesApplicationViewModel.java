/*
 * Sets the screen title and keeps the bundle it was created with. The apply command passes that
 * bundle unchanged to finishTopActivity for PartTimeSalesAppliacationActivity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.seller.PartTimeSalesAppliacationActivity;

public class PartTimeSalesApplicationViewModel extends BaseViewModel {
    /**
     * May be null. It is forwarded as is.
     */
    private Bundle arguments;
    public PartTimeSalesApplicationViewModel(Context context,Bundle bundle) {
        super(context);
        title.set(context.getString(R.string.authentication_parttime_sales));
        arguments = bundle;
    }

    public BindingCommand applicationCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finishTopActivity(PartTimeSalesAppliacationActivity.class,arguments);
        }
    });
}
