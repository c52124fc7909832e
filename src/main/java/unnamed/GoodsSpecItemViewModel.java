/*
 * Item view model for one selectable property value in a goods spec list. It shows the value's
 * text, and each tap flips the bean's selected flag and swaps the background between the gray and
 * blue drawables. It then asks the owning GoodsSpecViewModel to refresh.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.GoodsSpecEntity;

public class GoodsSpecItemViewModel extends BaseViewModel {
    public ObservableField<String> propValue = new ObservableField<>();
    public GoodsSpecEntity.ProdPropValueListBean propValueBean;
    private GoodsSpecViewModel specListener;
    public ObservableField<Integer> background = new ObservableField<>(R.drawable
            .gray_coner_shape);

    public BindingCommand toggleCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (propValueBean.isSelect()) {
                propValueBean.setSelect(false);
                background.set(R.drawable.gray_coner_shape);
            } else {
                propValueBean.setSelect(true);
                background.set(R.drawable.blue_coner_shape);
            }
            // The bean is changed in place before refreshSpec, so the parent sees the new
            // selection when it recomputes.
            specListener.refreshSpec();
        }
    });

    public GoodsSpecItemViewModel(Context context, GoodsSpecEntity
            .ProdPropValueListBean propValueBean, GoodsSpecViewModel specListener) {
        super(context);
        this.propValueBean = propValueBean;
        this.specListener = specListener;
        propValue.set(propValueBean.getPropValue());

    }
}
