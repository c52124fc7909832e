/*
 * Wraps one parts-quality option as a list row. The row shows the entity's name, and selectCommand
 * writes the chosen state to both the observable and the entity, so any code holding the same
 * entity objects reads the selection back from isSelect().
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.PartsQualityEntity;

public class PartsQualityItemViewModel extends BaseViewModel {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<String> name = new ObservableField<>();
    public BindingCommand<Boolean> selectCommand = new BindingCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean hasSelected) {
            selected.set(hasSelected);
            entity.setSelect(hasSelected);
        }
    });
    public PartsQualityEntity entity;

    public PartsQualityItemViewModel(Context context, PartsQualityEntity entity) {
        super(context);
        this.entity = entity;
        name.set(entity.getName());
    }
}
