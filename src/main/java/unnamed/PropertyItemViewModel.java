/*
 * Backs one property row of the goods form. The constructor shows the text of the value whose id
 * matches valueId, and clickCommand opens SelectPropertyActivity with the property's name, value
 * list and id so that another value can be picked.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.PublishGoods.ProPertyEntity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.SelectPropertyActivity;

import java.io.Serializable;

public class PropertyItemViewModel extends BaseViewModel {
    public ObservableField<String> value = new ObservableField<>("");
    public ProPertyEntity property;

    public PropertyItemViewModel(Context context, ProPertyEntity property,int valueId) {
        super(context);
        this.property = property;
        // A null property, a null list or an empty list leaves value at "". Every entry is
        // checked, so if two entries share valueId the later one's text wins, and with no match
        // value also stays "".
        if (property!=null&&property.getConfigValueList()!=null&&property.getConfigValueList().size()>0){
            for (ProPertyEntity.ConfigValueListBean p:property.getConfigValueList()){
                if (valueId==p.getConfigValueId()){
                    value.set(p.getConfigValue());
                }
            }
        }
    }

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("CommodityCategoryCateLevelName", property.getConfigName());
            // The cast lets the list be stored as a Serializable extra, so the concrete list class
            // must implement Serializable.
            bundle.putSerializable("CommodityPropertyList", (Serializable) property.getConfigValueList());
            bundle.putInt("CommodityPropertyId", property.getId());
            startActivityForResult(SelectPropertyActivity.class, bundle, 108);
        }
    });


}
