/*
 * Holds contact details for a call-us screen as observable strings that the layout binds to;
 * onCreate runs the base initialisation, sets the title and then fills the four fields with fixed
 * values.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class AboutCallUsViewModel extends BaseViewModel {
    /**
     * Each field starts as an empty string, so bindings have a non-null value to show before
     * initData fills it.
     */
    public ObservableField<String> appName = new ObservableField<>("");
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> website = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");

    public AboutCallUsViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData() {
        super.baseInit();
        setTitle(context.getString(R.string.call_us));

        this.appName.set("赤兔App");
        this.phoneNumber.set("000-00000000");
        this.website.set("www.baidu.com");
        this.address.set("北京市天安门广场");
    }
}
