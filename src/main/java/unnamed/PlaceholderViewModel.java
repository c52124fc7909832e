/*
 * Carries only an observable flag, visible2, which starts true and which nothing in this class
 * changes.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dorsatro.kyrin.core.base.BaseViewModel;

public class PlaceholderViewModel extends BaseViewModel{
    public ObservableBoolean visible2 = new ObservableBoolean(true);
    public PlaceholderViewModel(Context context) {
        super(context);
    }
}
