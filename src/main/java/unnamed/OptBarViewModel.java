/*
 * Exposes one OptBar entry of an H5_ToUrlEntity to data binding, together with a command whose
 * action does nothing when invoked.
 */
package unnamed;

import android.content.Context;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;

public class OptBarViewModel extends BaseViewModel {
    public H5_ToUrlEntity.OptBar optBar;
    public OptBarViewModel(Context context, H5_ToUrlEntity.OptBar optBar) {
        super(context);
        this.optBar = optBar;
    }

    public BindingCommand noopCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });
}
