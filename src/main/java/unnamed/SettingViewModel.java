package unnamed;

import android.content.Context;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.user.ChangePwdActivity;
import com.dorsatro.kyrin.ui.activity.user.MyinfoActivity;

/**
 * Settings page view model. Its commands only open the change-password and my-info pages.
 */
public class SettingViewModel extends BaseViewModel{

    public SettingViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }
    /**
     * The title is set directly on the title field after the base init.
     */
    public void initData() {
        super.baseInit();
        title.set(context.getString(R.string.title_my_setting));
    }

    /**
     * 修改密码
     */
    public Command changePwdCommand = new Command(new Action() {
        @Override
        public void call() {
            startActivity(ChangePwdActivity.class);
        }
    });

    public Command myInfoCommand = new Command(new Action() {
        @Override
        public void call() {
            startActivity(MyinfoActivity.class);
        }
    });


}
