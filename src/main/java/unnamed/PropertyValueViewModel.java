/*
 * Backs one selectable value on the value-picking screen. confirmCommand returns the value's id
 * and the owning property id to the calling activity as an OK result and closes the screen; the
 * "CommodityPropertyId" key matches the one PropertyItemViewModel puts in its launch bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.PublishGoods.ProPertyEntity;

public class PropertyValueViewModel extends BaseViewModel {
    public ObservableField<String> value = new ObservableField<>();
    private ProPertyEntity.ConfigValueListBean configValue;
    /**
     * -1 is only the initial value, since the sole constructor overwrites it with the caller's id.
     */
    private int propertyId = -1;
    private Activity activity;

    public PropertyValueViewModel(Activity context,ProPertyEntity.ConfigValueListBean configValue,int propertyId) {
        super(context);
        activity=context;
        this.propertyId = propertyId;
        this.configValue=configValue;
        // configValue must be non-null here; its text is read once at construction, not when the
        // value is confirmed.
        value.set(configValue.getConfigValue());

    }

    public BindingCommand confirmCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("CommodityPropertyConfigValueId", configValue.getConfigValueId());
            bundle.putSerializable("CommodityPropertyId", propertyId);
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    });
}
