package unnamed;

import android.content.Context;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;

/**
 * Message tab header with a fixed title and the back button hidden.
 */
public class MessageTabViewModel extends BaseViewModel {

    public MessageTabViewModel(Context context) {
        super(context);

        title.set("消息");
        backBtnVisible.set(View.GONE);
    }
}
