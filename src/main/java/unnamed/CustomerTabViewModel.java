/*
 * Holds the state of the customer tab header: two tab titles, which tab is active and an edit-mode
 * flag. The two select commands write certifiedTab only when it would change. initData, run from
 * onCreate, fills the titles and sets the right-hand menu text to edit. It also installs a command
 * that flips editing and switches that text between edit and cancel.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class CustomerTabViewModel extends BaseViewModel {
    public ObservableField<String> certifiedTitle = new ObservableField<>("");
    public ObservableField<String> uncertifiedTitle = new ObservableField<>("");

    /**
     * true means the certified tab is active; the screen starts on it.
     */
    public ObservableField<Boolean> certifiedTab = new ObservableField<>(true);

    /**
     * Flipped only by the right-hand menu command installed in initData.
     */
    public ObservableBoolean editing = new ObservableBoolean(false);

    public BindingCommand selectCertifiedCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Writes only when switching from the other tab, so repeated taps on the active tab
            // change nothing.
            if(!certifiedTab.get()){
                certifiedTab.set(true);
            }
        }
    });
    public BindingCommand selectUncertifiedCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if(certifiedTab.get()){
                certifiedTab.set(false);
            }
        }
    });

    public CustomerTabViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData(){
        super.baseInit();
        // Set after baseInit so these texts are applied once the base fields are prepared.
        title.set(context.getString(R.string.title_my_customer));
        certifiedTitle.set("已认证客户");
        uncertifiedTitle.set("待认证客户");
        rightText.set(context.getString(R.string.edit));
        setRightTextMenuCommand(new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // Toggle first, then choose the label from the new value: editing shows cancel,
                // not editing shows edit.
                editing.set(!editing.get());
                rightText.set(editing.get()?context.getString(R.string.cancel):context.getString(R.string.edit));
            }
        }));
    }
}
