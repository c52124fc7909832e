/*
 * View model for an about-us menu in which each bound command opens one follow-up screen. The
 * logout command clears two stored login entries, resets the shared API client and restarts the
 * app at the login screen. The title is set from a string resource during onCreate.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.ui.activity.FeedbackActivity;
import com.dorsatro.kyrin.ui.activity.user.AboutAppActivity;
import com.dorsatro.kyrin.ui.activity.user.AboutCallUsActivity;
import com.dorsatro.kyrin.ui.activity.user.BankInfoActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;

import java.io.IOException;

public class AboutUsViewModel extends BaseViewModel {

    public AboutUsViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData() {
        super.baseInit();
        setTitle(context.getString(R.string.title_about_us));
    }

    public BindingCommand callUsCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(AboutCallUsActivity.class);
        }
    });

    public BindingCommand aboutAppCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(AboutAppActivity.class);
        }
    });

    public BindingCommand bankInfoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(BankInfoActivity.class);
        }
    });

    public BindingCommand feedbackCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            startActivity(FeedbackActivity.class);
        }
    });

    public BindingCommand logoutCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Reservoir.delete can throw IOException; if either delete fails, every later step
            // (the client reset and the navigation) is skipped and the user stays on this screen.
            try {
                //清除数据
                Reservoir.delete("token_loginviewmodel_not");
                Reservoir.delete("SP_TOKEN");
                //重置接口服务,接下来进行登录
                UploadApiClient.resetInstance();
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // pressing back from the login screen cannot return to the screens opened before
                // logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    });
}
