/*
 * View model for an about-app screen: on creation it runs the base initialisation and sets the
 * page title from a string resource, and it exposes three bindable commands for the layout to
 * attach to buttons.
 */
package unnamed;

import android.content.Context;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class AboutAppViewModel extends BaseViewModel {

    public AboutAppViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initData is public, so a caller can run it again to repeat the base initialisation and
        // reset the title.
        initData();
    }

    public void initData() {
        super.baseInit();
        setTitle(context.getString(R.string.about_app));
    }

    public BindingCommand checkUpdateCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

        }
    });

    public BindingCommand shareCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

        }
    });

    public BindingCommand rateCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

        }
    });
}
