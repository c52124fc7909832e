/*
 * Shows the result screen after an authentication step. It picks the title and back-button label
 * from two bundle flags, and the back action returns to the main screen. The constructor reads the
 * flags and wires the base back-click command, then onCreate fills the observable text through
 * initData. Both the base back command and backCommand call backMainAct.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.MainActivity;

public class AuthResultViewModel extends BaseViewModel {

    public ObservableField<String> backButtonText = new ObservableField<>("");

    private boolean isDistributor;
    private boolean isSupplier;
    private String titleText;
    private String backLabel;


    /**
     * @param context
     * @param bundle: distributor - true: 经销商， supplier - true: 供应商  false: 个人
     */

    public AuthResultViewModel(Context context, Bundle bundle) {
        super(context);
        // When the bundle is absent both flags stay false, so the screen keeps the
        // personal-authentication title and the back-home label.
        if (bundle != null) {
            isDistributor = bundle.getBoolean("distributor");
            isSupplier = bundle.getBoolean("supplier");
        }

        setBackClickCommand(new BindingCommand(new Action() {
            @Override
            public void call() {
                backMainAct();
            }
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * This runs from onCreate, after the constructor has set the flags, so the flags are already
     * known when the text is chosen.
     */
    public void initData() {
        super.baseInit();
        titleText = context.getString(R.string.title_personal_authentication);
        backLabel = context.getString(R.string.back_home);
        if (isDistributor) {
            titleText = "经销商认证";
            backLabel = "返回我的";
        }
        // The supplier check runs after the distributor check, so if both flags are true the
        // supplier title and label win.
        if (isSupplier) {
            titleText = "供应商认证";
            backLabel = "返回我的";
        }

        title.set(titleText);
        backButtonText.set(backLabel);

    }

    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            backMainAct();
        }
    });

    public void backMainAct() {
        // AppExit is called first, and then MainActivity is started with page index 3 passed under
        // EXTRA_PAGE.
        com.dorsatro.kyrin.core.base.AppManager.getAppManager().AppExit();
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.EXTRA_PAGE, 3);
        startActivity(MainActivity.class, bundle);
    }

}
