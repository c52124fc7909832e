/*
 * Fragment-bound view model with no state of its own: onCreate and networkRefresh both go through
 * initData, which only runs the base class's baseInit.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.dorsatro.kyrin.core.base.BaseViewModel;

public class FragmentDataViewModel extends BaseViewModel {

    public FragmentDataViewModel(Fragment context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        super.baseInit();
    }

    @Override
    public void networkRefresh() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
