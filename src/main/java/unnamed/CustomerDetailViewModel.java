/*
 * Turns one CustomerInfo into bindable fields for a customer row that can both be selected and
 * place a phone call. The constructor copies the real name, name-sort key, login name and picture
 * URL once. It also picks the radio, sex and avatar icons from the customer's current state.
 * callCommand shows a confirm dialog and, on confirm, dials the login name. selectCommand flips
 * the selected flag stored on the shared CustomerInfo, updates the radio icon and reports the
 * change through the CustomerSelectionListener, so the owning list can recount.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.Customer.CustomerInfo;

public class CustomerDetailViewModel extends BaseViewModel {
    /**
     * The CustomerInfo instance passed in, not a copy, so toggling selection here changes the same
     * object the list view model iterates over.
     */
    public CustomerInfo customer;
    /**
     * These string fields are filled once in the constructor and are not refreshed if customer
     * changes afterwards.
     */
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> nameSort = new ObservableField<>("");
    public ObservableField<String> loginName = new ObservableField<>("");
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<Integer> avatarIcon = new ObservableField<>(R.mipmap.icon_man);
    public ObservableField<Integer> sexIcon = new ObservableField<>(R.mipmap.xb_nan);
    public ObservableField<Integer> statusIcon = new ObservableField<>(R.mipmap.wdkh_yirenz);
    public ObservableField<Integer> selectIcon = new ObservableField<>(R.mipmap.radio_unchecked);
    public ObservableBoolean selectAllFlag;
    private CustomerSelectionListener selectionListener;
    /**
     * Kept as a field because the button listeners run after call() has returned and must dismiss
     * the same dialog instance.
     */
    private NiftyDialogBuilder dialog = null;
    public BindingCommand callCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Builds the confirmation dialog each time the command fires. Button1 only dismisses
            // it, and button2 dismisses it and then places the call.
            dialog = NiftyDialogBuilder.getInstance(context)
                    .isCancelable(true)
                    .withMessage("呼叫  " + customer.getLoginName())
                    .withButton1Text(context.getString(R.string.cancel))
                    .withButton2Text(context.getString(R.string.confirm))
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The login name doubles as the phone number in the tel: URI, and
                            // ACTION_CALL dials at once instead of opening the dialer, which
                            // Android only allows with the CALL_PHONE permission.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customer.getLoginName()));//直接拨出电话
                            startActivity(intent);
                        }
                    });
            dialog.show();
        }
    });
    public BindingCommand selectCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Flip first, then derive the icon from the new value, so the icon always matches the
            // stored flag.
            customer.setSelected(!customer.isSelected());
            selectIcon.set(customer.isSelected() ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
            // Notified after the flag changes so the listener's recount sees the new state; a null
            // listener would fail here on tap.
            selectionListener.SelectedDateRefresh(customer);
        }
    });
    /**
     * customerItem must be non-null because every field is read from it immediately.
     */
    public CustomerDetailViewModel(Context context, CustomerInfo customerItem, ObservableBoolean selectAll,CustomerSelectionListener listener) {
        super(context);
        customer = customerItem;
        selectionListener = listener;
        realName.set(customerItem.getRealName());
        nameSort.set(customerItem.getNameSort());
        loginName.set(customerItem.getLoginName());
        picUrl.set(customerItem.getPicUrl());
        selectAllFlag = selectAll;
        // Starting the icon from the stored flag lets a freshly rebuilt row show a selection made
        // earlier on the same CustomerInfo.
        selectIcon.set(customerItem.isSelected() ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
        // A sex of 0 selects the male icons, and any other value, such as 1 or 2, selects the
        // female icons.
        if(customerItem.getSex()==0){
            sexIcon.set(R.mipmap.xb_nan);
            avatarIcon.set(R.mipmap.icon_man);
        }else{
            sexIcon.set(R.mipmap.xb_nv);
            avatarIcon.set(R.mipmap.icon_women);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs the base setup once the view model is created.
        initData();
    }

    public void initData(){
        super.baseInit();
    }
}
