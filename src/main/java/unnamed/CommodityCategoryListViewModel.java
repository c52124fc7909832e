/*
 * Builds the rows for one level of the category picker from the screen's launch Bundle. The Bundle
 * supplies the screen title, the serialized category list and the level. Each category becomes a
 * CommodityCategoryItemViewModel holding the hosting activity, so tapping a row can set that
 * activity's result.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.PublishGoods.CommodityCategory;
import com.dorsatro.kyrin.ui.activity.PublishGoods.CommodityCategoryActivity;

import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommodityCategoryListViewModel extends BaseViewModel {

    public ObservableList<CommodityCategoryItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<CommodityCategoryItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_commodity_category);

    public CommodityCategoryListViewModel(Context context, Bundle bundle) {
        super(context);

        items.clear();
        // With no Bundle the list stays empty and no title is set.
        if(bundle != null) {
            setTitle(bundle.getString("CommodityCategoryCateLevelName"));
            List<CommodityCategory> categoryList = (List<CommodityCategory>) bundle.getSerializable("CommodityCategoryList");
            if(categoryList != null) {
                CommodityCategory category = null;
                for(Iterator iterator = categoryList.iterator(); iterator.hasNext();) {
                    category = (CommodityCategory) iterator.next();
                    // The context must be a CommodityCategoryActivity or this cast throws; every
                    // row gets the same level, which is 1 when the Bundle has none.
                    items.add(new CommodityCategoryItemViewModel((CommodityCategoryActivity)context
                            , category, bundle.getInt("CommodityCategoryCateLevel", 1)));
                }
            }
        }
    }
}
