/*
 * Builds the list of selectable property values for one property category from the Bundle an
 * activity passes in. The title comes from "CommodityCategoryCateLevelName" and the values from
 * the serializable "CommodityPropertyList". Each value is wrapped in its own item view model and
 * bound to the item_property_category layout. The list stays empty when the bundle or the list is
 * missing.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.PublishGoods.ProPertyEntity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.SelectPropertyActivity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PropertySelectViewModel extends BaseViewModel {
    public ObservableList<PropertyValueViewModel> properties = new ObservableArrayList<>();
    public ItemBinding<PropertyValueViewModel> itemBinding = ItemBinding.of(1, R.layout.item_property_category);

    public PropertySelectViewModel(Context context, Bundle bundle) {
        super(context);
        properties.clear();
        if (bundle != null) {
            setTitle(bundle.getString("CommodityCategoryCateLevelName"));
            List<ProPertyEntity.ConfigValueListBean> list = (List<ProPertyEntity.ConfigValueListBean>) bundle.getSerializable("CommodityPropertyList");
            if (list != null) {
                for (ProPertyEntity.ConfigValueListBean value : list) {
                    // Each item gets the hosting activity, which must be a SelectPropertyActivity
                    // for this cast to succeed, and the same "CommodityPropertyId" read from the
                    // bundle.
                    properties.add(new PropertyValueViewModel((SelectPropertyActivity) context, value, bundle.getInt("CommodityPropertyId")));
                }
            }
        }
    }
}
