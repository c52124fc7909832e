package com.dorsatro.kyrin.core.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.ui.activity.user.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.CommHeadBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseActivityTest extends AppTest {

    @Test
    public void screenShowsItsTitleInTheHeaderAndBackFinishesIt() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        idle();
        CommHeadBinding head = header(activity.getWindow().getDecorView());
        assertTrue(texts(head.headLayout).contains("关于我们"));
        assertFalse(activity.isFinishing());

        head.backLayout.performClick();
        assertTrue(activity.isFinishing());
    }

    private static CommHeadBinding header(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof CommHeadBinding) {
            return (CommHeadBinding) binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CommHeadBinding found = header(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
