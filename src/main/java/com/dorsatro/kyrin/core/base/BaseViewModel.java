/*
 * View model base for data-binding screens that holds observable title-bar state, click commands,
 * a loading dialog and a confirm dialog, plus wrappers for starting activities from the context it
 * was built with. Construction calls baseInit to copy the host activity's title, then installs a
 * default back command that hides the soft keyboard and finishes the activity with its transition.
 * Network calls go through MainApiClient with RxUtils transformers bound to the context's
 * lifecycle; logout clears the stored tokens and broadcasts a refresh message that registerRxBus
 * listeners answer by running baseInit again. Most helpers cast context to Activity, so it must be
 * one.
 */
package com.dorsatro.kyrin.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.DialogUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;

import java.io.IOException;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.KyrinApiService;
import unnamed.LoadingDialog;
import unnamed.MainApiClient;
import unnamed.Messenger;
import io.reactivex.functions.Consumer;
import unnamed.UploadApiClient;

public class BaseViewModel {

    /**
     * These are color resource ids, not color values, so they must be resolved before use.
     */
    public int grayColor = R.color.color_999999;
    public int blueColor = R.color.color_6DAEFF;

    public BindingCommand headMenuCommand;
    public BindingCommand rightMenuCommand;
    public BindingCommand lockedViewCommand;

    public ViewState viewState = new ViewState();

    /**
     * Loading and refreshing flags that bound views observe; each starts false.
     */
    public class ViewState {

        public ObservableBoolean loading = new ObservableBoolean(false);

        public ObservableBoolean refreshing = new ObservableBoolean(false);
    }

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");

    public ObservableField<Boolean> visible = new ObservableField<>(true);
    /**
     * These fields hold View visibility constants or drawable ids for the title bar; the boolean
     * setters below map true to VISIBLE and false to GONE, never INVISIBLE.
     */
    public ObservableField<Integer> backBtnVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> rightIvMenuVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> rightIvVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> rightTxtMenuVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> rightIvMenuRes = new ObservableField<>(R.mipmap.right);
    public ObservableField<Integer> rightTxtVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> titleVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> backBtnIcon = new ObservableField<>(R.mipmap.back_black);
    public ObservableField<Integer> backBtnIconVisible = new ObservableField<>(View.GONE);
    protected Context context;
    protected Fragment fragment;
    private LoadingDialog progressDialog;
    private MaterialDialog buttonDialog;

    public void setTitleVisbale(boolean isVisibale) {
        titleVisible.set(isVisibale ? View.VISIBLE : View.GONE);
    }

    public void setRightIvMenuVisbale(boolean isVisibale) {
        rightIvMenuVisible.set(isVisibale ? View.VISIBLE : View.GONE);
    }

    public void setRightTxtMenuVisbale(boolean isVisibale) {
        rightTxtMenuVisible.set(isVisibale ? View.VISIBLE : View.GONE);
    }

    public void setRightIvMenuRsid(int resid) {
        rightIvMenuRes.set(resid);
    }

    public void setBackBtnVisbale(boolean isVisibale) {
        backBtnVisible.set(isVisibale ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty input leaves the current title in place rather than blanking it.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title.set(title);
        }
    }

    /**
     * Uses the same empty check as setTitle, so the setRightTxt("") call in baseInit never clears
     * an existing right text.
     */
    public void setRightTxt(String rightTxt) {
        if (!TextUtils.isEmpty(rightTxt)) {
            this.rightText.set(rightTxt);
        }
    }

    public void setHeadMenuCommand(BindingCommand command) {
        this.headMenuCommand = command;
    }

    public void setRightMenuCommand(BindingCommand command) {
        this.rightMenuCommand = command;
    }

    /**
     * Writes the same field as setRightMenuCommand, so whichever of the two is called last decides
     * the right-menu action.
     */
    public void setRightTextMenuCommand(BindingCommand command) {
        this.rightMenuCommand = command;
    }

    public void setLockedViewCommand(BindingCommand command) {
        this.lockedViewCommand = command;
    }

    public void setBackClickCommand(BindingCommand command) {
        this.backClickCommand = command;
    }

    /**
     * Holds the disband-team confirm dialog while it is open; it is set back to null whenever that
     * dialog is dismissed through its buttons or reopened.
     */
    private NiftyDialogBuilder disbandDialog;
    /**
     * Null until a constructor or setBackClickCommand fills it; the constructors check it, so a
     * value set during baseInit is kept.
     */
    public BindingCommand backClickCommand = null;
    public BaseViewModel() {
    }

    /**
     * baseInit runs first and reads the title of the activity that context must be. The
     * default back command is installed only if nothing, such as an overriding baseInit, has set
     * one already.
     */
    public BaseViewModel(Context context) {
        this.context = context;
        baseInit();
        if (backClickCommand == null) {
            backClickCommand = new BindingCommand(new Action() {
                @Override
                public void call() {
                    View view = ((Activity) ((BaseActivity) context)).
                            getWindow()
                            .peekDecorView();
                    // peekDecorView returns null while the window has no decor view, and then
                    // there is no keyboard to hide.
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    ActivityCompat.finishAfterTransition((BaseActivity) context);
                }
            });
        }

    }

    /**
     * Delegates to the Context constructor with the fragment's context, which must be a
     * BaseActivity for the back command's casts.
     */
    public BaseViewModel(Fragment fragment) {
        this(fragment.getContext());
        this.fragment = fragment;
        if (backClickCommand == null) {
            backClickCommand = new BindingCommand(new Action() {
                @Override
                public void call() {
                    ActivityCompat.finishAfterTransition((BaseActivity) context);
                }
            });
        }
    }


    /**
     * Also runs again on the refresh message registered in registerRxBus, so the title re-reads
     * the activity title after logout.
     */
    public void baseInit() {

        setTitle((String) ((Activity) context).getTitle());
        setRightTxt("");
    }

    /**
     * Bound to a retry view; it forwards to networkRefresh, which is empty here, so subclasses
     * supply the behaviour by overriding it.
     */
    public BindingCommand networkRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            networkRefresh();
        }
    });

    public void networkRefresh() {

    }

    public void showDialog() {
        showDialog("请稍候...");
    }

    /**
     * The title is applied only when the dialog is first created; later calls reshow the same
     * dialog with its first text, e.g. showDialog("A") then showDialog("B") still shows A.
     */
    public void showDialog(String title) {
        if (progressDialog != null) {
            progressDialog.showDialog();
        } else {
            progressDialog = new LoadingDialog(context);
            progressDialog.setProgressColor(Color.parseColor("#FFFFFF"));
            progressDialog.setText(title);
            progressDialog.setTextColor(Color.parseColor("#FFFFFF"));
            progressDialog.showDialog();
        }
    }

    /**
     * Does nothing if no dialog was ever created or it is already hidden.
     */
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The message and listener are used only on first creation; later calls reshow the existing
     * dialog unchanged. The listener replaces any click listener the positive button already had.
     */
    public void showButtonDialog(String message, View.OnClickListener onClickListener) {
        if (buttonDialog != null) {
            buttonDialog.show();
        } else {
            buttonDialog = DialogUtils.showBasicDialogNoTitle(context, message).show();
            buttonDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(onClickListener);
        }
    }

    public void dismissButtonDialog() {
        if (buttonDialog != null && buttonDialog.isShowing()) {
            buttonDialog.dismiss();
        }
    }

    /**
     * Starts cls with a shared-element transition; each pair maps a view to its transition name,
     * and context must be an Activity.
     */
    public void startActivity( Class<?> cls, Pair<View, String>[] items ) {
        Intent intent = new Intent( context, cls);
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                items);
        ActivityCompat.startActivity(context, intent, compat.toBundle());
    }

    public void startActivity( Class<?> cls, Bundle bundle, Pair<View, String>[] items ) {
        Intent intent = new Intent( context, cls);
        if ( bundle != null ) {
            intent.putExtras(bundle);
        }
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                items);
        ActivityCompat.startActivity(context, intent, compat.toBundle());
    }

    /**
     * Extras from bundle are merged into the caller's own intent, which is changed in place.
     */
    public void startActivity(Intent intent, Bundle bundle) {
        if ( bundle != null ) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
    public void startActivity( Class<?> cls ) {
        context.startActivity( new Intent( context, cls ) );
    }

    public void startActivityForResult( Class<?> cls, int res ) {
        ( (Activity) context).startActivityForResult( new Intent( context, cls ),res );
    }

    public void startActivityForResult( Class<?> cls, Bundle bundle, int res ) {
        Intent intent = new Intent( context, cls ) ;
        if ( bundle != null ) {
            intent.putExtras( bundle );
        }
        ( (Activity) context).startActivityForResult(intent  ,res );
    }

    /**
     * Builds an intent for cls with the extras and passes it to setResult with rescode on the host
     * activity; no activity is started, and the result reaches the caller only when this activity
     * finishes.
     */
    public void startActivity(Class<?> cls, Bundle bundle, int rescode) {
        Intent intent = new Intent(context, cls);
        if ( bundle != null ) {
            intent.putExtras(bundle);
        }
        ( (Activity) context).setResult(rescode, intent);
    }

    public void startActivity( Class<?> cls , Bundle bundle) {
        Intent intent = new Intent( context, cls );
        if ( bundle != null ) {
            intent.putExtras( bundle );
        }
        context.startActivity( intent );
    }

    /**
     * ContainerActivity receives the fragment class name under "fragment" and, when given, the
     * arguments under "bundle".
     */
    public void startContainerActivity( String canonicalName, Bundle bundle ) {
        Intent intent = new Intent( context, ContainerActivity.class );
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        context.startActivity( intent );
    }
    public void startContainerActivity( String canonicalName ) {
        Intent intent = new Intent( context, ContainerActivity.class );
        intent.putExtra("fragment", canonicalName);
        context.startActivity( intent );
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing instance of cls in the
     * task and brings that instance forward.
     */
    public void finishTopActivity( Class<?> cls ) {
        Intent intent = new Intent();
        intent.setClass(context,cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        startActivity( intent );
    }

    public void finishTopActivity( Class<?> cls, Bundle bundle ) {
        Intent intent = new Intent();
        intent.setClass(context,cls);
        if ( bundle != null ) {
            intent.putExtras( bundle );
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity( intent );
    }

    /**
     * Returns true only when Reservoir holds "SP_TOKEN"; without it the login screen is opened and
     * false returned, while a storage IOException returns false without opening it.
     */
    public boolean isLogin() {
        try {
            if ( !Reservoir.contains( "SP_TOKEN" )) {
                startActivity(LoginActivity.class);
                return false;
            } else {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void removeRxBus() {
    }

    /**
     * logout sends this key after clearing the token, so each registered view model re-runs
     * baseInit.
     */
    public void registerRxBus() {
        Messenger.getDefault().register(this, "token_loginviewmodel_refresh", new Action() {
            @Override
            public void call() {
                baseInit();
            }
        });
    }

    /**
     * Linear scan of every installed package that logs each name; the match ignores case, e.g.
     * "Com.Example.App" matches "com.example.app".
     */
    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            Log.i("isAvilible", "i=" + i + ", " + pinfo.get(i).packageName);
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }


    /**
     * Sends the logout request with argument 0; the reply reaches one of the two consumers below,
     * and errors arrive as ResponseThrowable after exceptionTransformer.
     */
    public void logout() {
        MainApiClient.getInstance()
                .create(KyrinApiService.class)
                .logout(0)
                .compose(RxUtils.<BaseResponse>bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse messageResponse) throws Exception {


                                   // Errcode "0" means success: the stored token keys are deleted,
                                   // both role values are reset to 0, the upload client is reset
                                   // and the refresh message is sent before MainActivity opens. A
                                   // Reservoir failure is only printed, so the later steps still
                                   // run.
                                   if (messageResponse.getErrcode().equals("0")) {

                                       try {
                                           Reservoir.delete("SP_TOKEN");
                                           Reservoir.delete("token_loginviewmodel_not");
                                           Reservoir.put("saleRole", 0);
                                           Reservoir.put("sellerRole", 0);
                                       } catch (IOException e) {
                                           e.printStackTrace();
                                       }

                                       UploadApiClient.resetInstance();
                                       Messenger.getDefault().sendNoMsg("token_loginviewmodel_refresh");

                                       Intent intent = new Intent(context, MainActivity.class);
                                       // NEW_TASK together with CLEAR_TASK removes every existing
                                       // activity of the task, so back cannot return to a
                                       // logged-in screen.
                                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                               | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                       startActivity(intent);
                                   } else {
                                       ToastUtils.showShort(messageResponse.getErrmsg());
                                   }

                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // Hides the loading dialog if one is showing, then shows the
                                   // error message.
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }


    /**
     * 解散团队
     */
    public void showdisbandTeamDialog() {

        // Any open instance is closed and dropped first, so the following check always builds a
        // new dialog.
        if (disbandDialog != null) {
            disbandDialog.dismiss();
            disbandDialog = null;
        }
        if (disbandDialog == null) {
            disbandDialog = NiftyDialogBuilder.getInstance(context)
                    .isCancelable(true)
                    .withMessage("您确定解散团队吗?")
                    .withTitle("解散团队")
                    .isCancelable(false)
                    .withButton1Text("取消")
                    .withButton2Text("确定")
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both buttons clear the field after dismissing, so the next call
                            // starts from a fresh builder.
                            disbandDialog.dismiss();
                            disbandDialog = null;

                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            disbandDialog.dismiss();
                            disbandDialog = null;

                            // The request runs only after the confirm dialog is closed and
                            // cleared.
                            disbandTeamByLeader();

                        }
                    });
            disbandDialog.show();
        }
    }


    /**
     * 解散团队
     */
    public void disbandTeamByLeader() {
        // Shows the loading dialog, which both reply paths dismiss. On errcode "0" context is cast
        // to WebViewActivity and finished, so this call needs a WebViewActivity as its context;
        // other codes show the server message.
        showDialog();
        MainApiClient.getInstance()
                .create(KyrinApiService.class)
                .disbandTeamByLeader()
                .compose(RxUtils.<BaseResponse>bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse messageResponse) throws Exception {

                                   dismissDialog();

                                   if (messageResponse.getErrcode().equals("0")) {

                                       ((WebViewActivity) context).finish();


                                   } else {
                                       ToastUtils.showShort(messageResponse.getErrmsg());
                                   }

                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

}
