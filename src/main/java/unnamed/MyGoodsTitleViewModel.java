/*
 * Sets the title bar text for the goods screen. Tapping the right-hand text broadcasts the
 * activity's current page index under token_mygoods_batch, so the list with that tabIndex toggles.
 */
package unnamed;

import android.content.Context;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;

public class MyGoodsTitleViewModel extends BaseViewModel {

    public MyGoodsTitleViewModel(Context context) {
        super(context);
        title.set("我的货架");
        rightText.set("批量");
        setRightTextMenuCommand(new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // The cast requires this view model to be created with a MyGoodsActivity as its
                // context.
                int currentItem = ((MyGoodsActivity) context).getCurrentItem();
                Messenger.getDefault().send(currentItem, "token_mygoods_batch");
            }
        }));
    }
}
