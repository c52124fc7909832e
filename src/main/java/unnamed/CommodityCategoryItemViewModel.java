/*
 * Backs one row in a commodity category picker. It shows the category's name. When tapped, it
 * returns the chosen category and its level as the result of the hosting activity, then closes
 * that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.PublishGoods.CommodityCategory;

public class CommodityCategoryItemViewModel extends BaseViewModel {

    // 商品类别名称
    public ObservableField<String> categoryName = new ObservableField<>();
    // 商品类别
    private CommodityCategory category;
    // 类别级别,默认一级
    private int level = 1;
    // 当前activity
    private Activity activity;

    public CommodityCategoryItemViewModel(Activity activity, CommodityCategory category, int level) {
        super(activity);
        this.activity = activity;
        this.category = category;
        // The name is read right away, so the category passed in must not be null.
        this.categoryName.set(this.category.getCateName());
        this.level = level;
    }

    // 点击回传被选中的商品类别
    public BindingCommand confirmCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("CommodityCategory", category);
            bundle.putInt("CommodityCategoryCateLevel", level);
            intent.putExtras(bundle);
            // RESULT_OK plus the two extras form the result the starting screen reads; finishing
            // right after hands control back to it at once.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    });
}
