/*
 * Backs the settings screen. onCreate sets the title through initData, and its two commands open
 * the change-password screen and the personal info screen.
 */
package unnamed;

import android.content.Context;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.user.ChangePwdActivity;
import com.dorsatro.kyrin.ui.activity.user.MyinfoActivity;

public class SettingViewModel extends BaseViewModel{

    public SettingViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }
    public void initData() {
        super.baseInit();
        title.set(context.getString(R.string.title_my_setting));
    }

    /**
     * 修改密码
     */
    public BindingCommand changePwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(ChangePwdActivity.class);
        }
    });

    /**
     * Opens the screen whose data is loaded and saved by PersonalInfoViewModel.
     */
    public BindingCommand myInfoCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(MyinfoActivity.class);
        }
    });


}
