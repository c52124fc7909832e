/*
 * Base for data-bound activities, whose onCreate calls subclass hooks in a fixed order: initParam,
 * then initContentView, initVariableId and initViewModel while binding, then initViewObservable,
 * then the view model's onCreate and RxBus registration. After that it sets up the status bar,
 * slide transitions and ButterKnife. From each resume until destroy it listens on Messenger tokens
 * to show a session-timeout or not-logged-in dialog, or to log out. showDialog and showLoginDialog
 * each dismiss both dialog fields before building a new one. Back presses within 1000 ms of the
 * last accepted one are ignored, using a static timestamp shared by all activities.
 */
package com.dorsatro.kyrin.core.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.IOException;

import unnamed.Action;
import unnamed.ActivityTracker;
import unnamed.MainApiClient;
import unnamed.Messenger;

/**
 * Activity基类
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {

    /**
     * Assigned in initViewDataBinding and unbound in onDestroy.
     */
    public V binding;
    /**
     * Created by initViewModel during onCreate and set to null in onDestroy, so callbacks that run
     * after destroy must not reach it.
     */
    protected VM viewModel;

    /**
     * Is false while the not-logged-in prompt is showing, which keeps repeated messages from
     * stacking prompts.
     */
    private boolean showLoginDialog=true;


    private static int messageNum;
    /**
     * Static, so one fast-back window covers every activity using this class.
     */
    private static long lastClickTime;//回退键上次点击的时间

    /**
     * Holds the session-timeout dialog while it is open.
     */
    private NiftyDialogBuilder niftyDialogBuilder;
    /**
     * Shared by the not-logged-in prompt and the logout confirmation, so only one of those two can
     * be open.
     */
    private NiftyDialogBuilder niftyDialogLoginBuilder;

    //Activity的沉浸式状态栏
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy.
        AppManager.getAppManager().addActivity(this);
        initParam();
        // Must run before initViewObservable and viewModel.onCreate, because viewModel is first
        // assigned inside it.
        initViewDataBinding(savedInstanceState);
        initViewObservable();
        viewModel.onCreate();
        viewModel.registerRxBus();
        //初始化沉浸式状态栏的库
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
        setupWindowAnimations();
        // Runs after the content view is set in initViewDataBinding, so the views ButterKnife
        // looks up already exist.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // These handlers are registered again on every resume, each replacing the last, and
        // removed in onDestroy.
        Messenger.getDefault().register(this, "token_loginviewmodel_not", new Action() {
            @Override
            public void call() {
                // Shows the not-logged-in prompt once; its buttons set the flag back to true.
                if (showLoginDialog){
                    showLoginDialog=false;
                    showLoginDialog();
                }
            }
        });
        // Has no guard flag, so each timeout message dismisses any open dialog and builds a fresh
        // one.
        Messenger.getDefault().register(this, "token_session_outtime", new Action() {
            @Override
            public void call() {
                showDialog();
            }
        });
        Messenger.getDefault().register(this, "token_login_out", new Action() {
            @Override
            public void call() {
                viewModel.logout();
            }
        });

        super.onResume();
        ActivityTracker.onResumeToActivity(this);
        // Runs on every resume, not once, so subclass loading in initData repeats each time the
        // activity returns to the foreground.
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityTracker.onPauseToActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        Messenger.getDefault().unregister(this,"token_session_outtime");
        Messenger.getDefault().unregister(this,"token_loginviewmodel_not");
        Messenger.getDefault().unregister(this);
        // The view model is torn down before the field is cleared, because both calls need it.
        viewModel.removeRxBus();
        viewModel.onDestroy();
        viewModel = null;
        binding.unbind();
    }

    //初始化参数
    public void initParam() {
    }

    //初始化布局
    public abstract int initContentView(Bundle savedInstanceState);

    //初始化ViewModel的id
    public abstract int initVariableId();

    //初始化ViewModel
    public abstract VM initViewModel();

    //注册RxSubscribe、Messenger等的时候使用
    public void initViewObservable() {
    }

    //初始化数据
    public void initData() {
    }

    private void setupWindowAnimations() {
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.LEFT);
        // Uses the same left-edge slide for leaving the activity and for returning to it.
        slide.setDuration(getResources().getInteger(R.integer.anim_duration_long));
        getWindow().setReenterTransition(slide);
        getWindow().setExitTransition(slide);
    }

    //刷新布局并绑定
    private void initViewDataBinding(Bundle savedInstanceState) {
        // viewModel is assigned inside the setVariable call, so initViewModel runs once per
        // onCreate and its result is bound straight away.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        binding.setVariable(initVariableId(), viewModel = initViewModel());
    }

    /**
     * Pushes the same view model into the binding again, and does nothing once onDestroy has
     * cleared it.
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    /**
     * Both fields are null after the dismissals below, so a new dialog is always posted. The
     * builder is only created when the UI-thread runnable runs, not before this method returns.
     */
    private synchronized void showDialog() {
        if (niftyDialogBuilder != null) {
            niftyDialogBuilder.dismiss();
            niftyDialogBuilder = null;
        }
        if (niftyDialogLoginBuilder != null) {
            niftyDialogLoginBuilder.dismiss();
            niftyDialogLoginBuilder = null;
        }
        if (niftyDialogBuilder == null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    niftyDialogBuilder = NiftyDialogBuilder.getInstance(BaseActivity.this)
                            .isCancelable(true)
                            .withMessage("会话超时，请重新登录！")
                            .withTitle("提示")
                            .isCancelable(false)
                            .withButton1Text("取消")
                            .withButton2Text("重新登录")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    niftyDialogBuilder.dismiss();
                                    niftyDialogBuilder = null;
                                }
                            })
                            .setButton2Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    niftyDialogBuilder.dismiss();
                                    try {
                                        // Clears the stored token and the login-prompt key before
                                        // the API client is reset. An IOException is only logged,
                                        // so navigation to login still happens.
                                        Reservoir.delete("SP_TOKEN");
                                        Reservoir.delete("token_loginviewmodel_not");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    //重置ApiClient
                                    MainApiClient.resetInstance();
                                    Messenger.getDefault().sendNoMsg("token_loginviewmodel_refresh");
                                    Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                                    // NEW_TASK with CLEAR_TASK empties the back stack, so back
                                    // from the login screen cannot return here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    niftyDialogBuilder = null;
                                }
                            });
                    niftyDialogBuilder.show();
                }
            });
        }
    }

    /**
     * Dismisses either open dialog first, then builds the not-logged-in prompt on the UI thread.
     */
    private synchronized void showLoginDialog() {
        if (niftyDialogLoginBuilder != null) {
            niftyDialogLoginBuilder.dismiss();
            niftyDialogLoginBuilder = null;
        }
        if (niftyDialogBuilder != null) {
            niftyDialogBuilder.dismiss();
            niftyDialogBuilder = null;
        }
        if (niftyDialogLoginBuilder == null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    niftyDialogLoginBuilder = NiftyDialogBuilder.getInstance(BaseActivity.this)
                            .isCancelable(true)
                            .withMessage("未登录，请先登录！")
                            .withTitle("提示")
                            .isCancelable(false)
                            .withButton1Text("取消")
                            .withButton2Text("登录")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Re-arms the flag so the next not-logged-in message can show
                                    // the prompt again.
                                    showLoginDialog=true;
                                    niftyDialogLoginBuilder.dismiss();
                                    niftyDialogLoginBuilder = null;
                                }
                            })
                            .setButton2Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    showLoginDialog=true;
                                    niftyDialogLoginBuilder.dismiss();

                                    Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    niftyDialogLoginBuilder = null;
                                }
                            });
                    niftyDialogLoginBuilder.show();
                }
            });
        }
    }

    /**
     * Only builds the exit confirmation when niftyDialogLoginBuilder is null, so it does nothing
     * while the login prompt is open.
     */
    private synchronized void showLogoutDialog() {
        if (niftyDialogLoginBuilder == null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    niftyDialogLoginBuilder = NiftyDialogBuilder.getInstance(BaseActivity.this)
                            .isCancelable(true)
                            .withMessage("您确定要退出系统吗！")
                            .withTitle("退出")
                            .isCancelable(false)
                            .withButton1Text("取消")
                            .withButton2Text("确定")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancelling also re-arms the not-logged-in prompt flag.
                                    showLoginDialog=true;
                                    niftyDialogLoginBuilder.dismiss();
                                    niftyDialogLoginBuilder = null;
                                }
                            })
                            .setButton2Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    niftyDialogLoginBuilder.dismiss();
                                    niftyDialogLoginBuilder = null;
                                    // The dialog is dismissed and its field cleared before logout
                                    // is delegated to the view model.
                                    viewModel.logout();
                                }
                            });
                    niftyDialogLoginBuilder.show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A press inside the 1000 ms window is swallowed, so the activity is not finished.
        if (!isFastDoubleClick()) {
            super.onBackPressed();
        }
    }

    /**
     * The timestamp starts at 0, so the first press passes. For example, a press at 5000 ms is
     * accepted and stored, a press at 5600 gives 600 and is rejected without updating, and a press
     * at 6100 gives 1100 and is accepted. Being public and static, every caller shares and moves
     * this window.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
