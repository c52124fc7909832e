/*
 * Hosts a single fragment whose class name comes from the launching intent's "fragment" extra,
 * with the optional "bundle" extra passed as its arguments. The full-size LinearLayout container
 * is built in code, and its generated id is saved and restored. This lets the fragment manager put
 * a restored fragment back into the same container, so onCreate only starts a new fragment when
 * none is found there. Back presses go to the hosted fragment first.
 */
package com.dorsatro.kyrin.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;

public class ContainerActivity extends RxAppCompatActivity {

    private ViewGroup container;
    /**
     * Set only by startFragment, so it stays null in an instance whose fragment was restored
     * rather than started.
     */
    protected WeakReference<Fragment> currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft-input mode is set before super.onCreate, so the window has it from the start.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        container = new LinearLayout(this);
        container.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Reusing the saved id lets findFragmentById below locate the fragment the system restored
        // into this container.
        container.setId(savedInstanceState != null
                ? savedInstanceState.getInt("container_id", View.generateViewId())
                : View.generateViewId());
        setContentView(container);
        Fragment fragment = getSupportFragmentManager().findFragmentById(
                container.getId());
        // Starts a fragment only on a fresh launch, so a restored fragment is not replaced or
        // duplicated.
        if (fragment == null) {
            startFragment(getIntent());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", container.getId());
    }

    /**
     * 创建fragment
     */
    protected void startFragment(Intent intent) {
        if (intent == null) {
            // Both this exception and the missing-name one below escape, because the catch clauses
            // only handle reflection failures.
            throw new RuntimeException("没有页面信息！");
        }
        try {
            String fragmentName  = intent.getStringExtra("fragment");
            if (fragmentName == null || "".equals(fragmentName )) {
                throw new IllegalArgumentException("没有fragment名称");
            }
            // The class needs an accessible no-arg constructor and must extend
            // BaseBindingFragment, otherwise the ClassCastException is not caught. Reflection
            // failures are only printed and leave the container empty.
            BaseBindingFragment fragment = (BaseBindingFragment) Class
                    .forName(fragmentName).newInstance();
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentManager localFragmentManager = getSupportFragmentManager();
            FragmentTransaction mTran = localFragmentManager
                    .beginTransaction();
            mTran.replace(container.getId(), fragment);
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost of possibly losing this transaction on restore.
            mTran.commitAllowingStateLoss();
            currentFragment = new WeakReference<Fragment>(fragment);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(
                container.getId());
        if (fragment instanceof BaseBindingFragment) {
            // The fragment returns true when it consumed the press, and only false lets the
            // activity handle it.
            if (!((BaseBindingFragment) fragment).onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
