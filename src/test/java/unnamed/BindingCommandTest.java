/*
 * Checks BindingCommand and CommandBindingAdapter.onClickCommand. A command built with a guard
 * runs its action only while the guard returns true, and each form runs only its own action. A
 * throttled click binding runs once per CLICK_INTERVAL of the Robolectric clock, and an
 * unthrottled one runs on every click.
 */
package unnamed;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BindingCommandTest {

    @Test
    public void guardDecidesAndEachFormRunsOnlyItsAction() {
        final List<String> calls = new ArrayList<>();
        final boolean[] allowed = {false};
        BindingCommand<String> plain = new BindingCommand<>(() -> calls.add("plain"), () -> allowed[0]);
        BindingCommand<String> withParam = new BindingCommand<>(calls::add, () -> allowed[0]);

        plain.execute();
        withParam.execute("x");
        assertEquals(0, calls.size());

        allowed[0] = true;
        plain.execute();
        // A parameterless command called with a value does nothing, and so does a value command
        // called without one. That is why calls ends as just plain and x.
        plain.execute("ignored");
        withParam.execute();
        withParam.execute("x");
        assertEquals(List.of("plain", "x"), calls);
    }

    @Test
    public void throttledClicksRunOncePerInterval() {
        final int[] count = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        CommandBindingAdapter.onClickCommand(view, new BindingCommand(() -> count[0]++), true);

        view.performClick();
        view.performClick();
        assertEquals(1, count[0]);
        // Advancing the shadow clock by exactly CLICK_INTERVAL is enough for the next click to
        // count again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(CommandBindingAdapter.CLICK_INTERVAL));
        view.performClick();
        assertEquals(2, count[0]);

        // Rebinding with throttling off makes both clicks run, raising count from 2 to 4.
        CommandBindingAdapter.onClickCommand(view, new BindingCommand(() -> count[0]++), false);
        view.performClick();
        view.performClick();
        assertEquals(4, count[0]);
    }
}
