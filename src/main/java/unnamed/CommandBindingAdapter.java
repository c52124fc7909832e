package unnamed;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

/**
 * <p>
 *     描述：点击事件的BindingAdapter
 * </p>
 */
@SuppressWarnings("unused")
public final class CommandBindingAdapter {

    /**
     * 同一个控件两次有效点击的最小间隔
     */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * A click runs the command's no-argument execute. With isThrottleFirst, a click within
     * CLICK_INTERVAL ms of the last one that ran is ignored. A null command leaves the view
     * without a click listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
                clickCommand.execute();
            }
        });
    }

    /**
     * The title bar's back area: the same click handling as onClickCommand.
     */
    @BindingAdapter(value = {"onBackClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onBackClickCommand(View view, BindingCommand backCommand, boolean isThrottleFirst) {
        onClickCommand(view, backCommand, isThrottleFirst);
    }
}
