/*
 * Checks on AboutUsActivity that the shared header shows the screen's title and that its back area
 * finishes the activity.
 */
package com.dorsatro.kyrin.core.base;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.ui.activity.user.AboutUsActivity;

import org.junit.Test;

import unnamed.CommHeadBinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseActivityTest extends AppTest {

    @Test
    public void screenShowsItsTitleInTheHeaderAndBackFinishesIt() {
        AboutUsActivity activity = start(AboutUsActivity.class, null);
        CommHeadBinding head = header(activity.getWindow().getDecorView());
        assertTrue(texts(head.headLayout).contains("关于我们"));
        // Asserted first, so the later check proves that the click finished the screen, not
        // start-up.
        assertFalse(activity.isFinishing());

        head.backLayout.performClick();
        assertTrue(activity.isFinishing());
    }
}
