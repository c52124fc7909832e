/*
 * Bindable view model for one customer row in a selectable list; it has no call action. The
 * constructor snapshots the customer's names, login name and picture URL. It derives the sex and
 * avatar icons from getSex and sets the radio icon from the customer's current selected flag.
 * selectCommand toggles that flag on the shared CustomerInfo, refreshes the icon and tells the
 * CustomerSelectionListener. The owning list can then recompute its counts without this class
 * tracking them.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.Customer.CustomerInfo;

public class CustomerItemViewModel extends BaseViewModel {
    /**
     * Shared with the list that created this row; selection is stored on this object, so the list
     * can read it directly.
     */
    public CustomerInfo customer;
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> nameSort = new ObservableField<>("");
    public ObservableField<String> loginName = new ObservableField<>("");
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<Integer> avatarIcon = new ObservableField<>(R.mipmap.icon_man);
    public ObservableField<Integer> sexIcon = new ObservableField<>(R.mipmap.xb_nan);
    public ObservableField<Integer> statusIcon = new ObservableField<>(R.mipmap.wdkh_weirenz);
    public ObservableField<Integer> selectIcon = new ObservableField<>(R.mipmap.radio_unchecked);
    public ObservableBoolean selectAllFlag;
    private CustomerSelectionListener selectionListener;
    public BindingCommand selectCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Toggle before computing the icon so both reflect the same new value.
            customer.setSelected(!customer.isSelected());
            selectIcon.set(customer.isSelected() ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
            // Called after the toggle so the listener counts the updated flag.
            selectionListener.SelectedDateRefresh(customer);
        }
    });
    public CustomerItemViewModel(Context context, CustomerInfo customerItem, ObservableBoolean selectAll,CustomerSelectionListener listener) {
        super(context);
        customer = customerItem;
        selectionListener = listener;
        realName.set(customerItem.getRealName());
        nameSort.set(customerItem.getNameSort());
        loginName.set(customerItem.getLoginName());
        picUrl.set(customerItem.getPicUrl());
        selectAllFlag = selectAll;
        // Rows rebuilt from the same CustomerInfo keep showing the selection it already holds.
        selectIcon.set(customerItem.isSelected() ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
        // 0 chooses the male icons; every other value chooses the female icons.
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
        initData();
    }

    public void initData(){
        super.baseInit();
    }
}
