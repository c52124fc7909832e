/*
 * Gives a toolbar a back command that closes the current screen.
 */
package unnamed;

import android.content.Context;

import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class ToolbarBackViewModel extends BaseViewModel {
    public ToolbarBackViewModel(Context context) {
        super(context);
    }

    /**
     * The context must be a BaseActivity, or this cast throws.
     */
    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ((BaseActivity) context).finish();
        }
    });
}
