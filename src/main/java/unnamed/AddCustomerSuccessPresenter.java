/*
 * Backs the screen shown after a customer is added: the constructor sets the add-customer title
 * and hides the back button, and finishCommand closes the screen by casting the context to
 * addCustomerSucessActivity and calling finish.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.customer.addCustomerSucessActivity;

// Shown after a customer was added successfully
public class AddCustomerSuccessPresenter extends BaseViewModel  {
    public BindingCommand finishCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ((addCustomerSucessActivity)context).finish();
        }
    });

    public AddCustomerSuccessPresenter(Context context) {
        super(context);
        title.set(context.getString(R.string.title_add_customer));
        backBtnVisible.set(View.GONE);
    }
}
