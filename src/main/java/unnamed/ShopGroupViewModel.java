/*
 * Groups one shop's row view models so a list can show them. The constructor swaps its own empty
 * list for the caller's, so the rows shown are exactly the list the caller built and keeps
 * filling. Each row is inflated from the item_shopping_car layout.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShopGroupViewModel extends BaseViewModel {

    public ObservableList<CartItemViewModel> items=new ObservableArrayList<>();

    public ItemBinding<CartItemViewModel> itemBinding=ItemBinding.of(1, R.layout.item_shopping_car);

    private Fragment fragment5;

    public ShopGroupViewModel(Fragment fragment, String shopName, ObservableList<CartItemViewModel> list) {
        super(fragment);
        fragment5 = fragment;
        items = list;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData() {
        super.baseInit();
    }

    @Override
    public void networkRefresh() {
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
