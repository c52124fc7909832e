/*
 * Holds one observable string, set from the constructor argument, for a layout to bind to.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.core.base.BaseViewModel;

public class InputViewModel extends BaseViewModel {
    public ObservableField<String> text = new ObservableField<>();
    public InputViewModel(Context context, String s) {
        super(context);
        text.set(s);
    }
}
