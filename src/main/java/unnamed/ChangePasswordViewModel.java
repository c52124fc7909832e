/*
 * Validates the old, new and repeated password typed into three bound fields and, when they pass,
 * posts an update request with the old and new values. The button command drives everything. The
 * local checks stop at the first failure with a toast, and then the request runs through the
 * shared lifecycle, scheduler and exception transformers. A success reply clears the stored login
 * password, calls the app-exit routine and opens the login screen. Any other reply or error only
 * shows a message.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.AppManager;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.body.UpdatePwdBody;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 更改密码
 */
public class ChangePasswordViewModel extends BaseViewModel {
    //老密码
    public ObservableField<String> oldPassword = new ObservableField<>("");
    //新密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    //重复密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");


    //修改按钮点击事件
    public BindingCommand changePwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            // Checks run in order and return at the first failure, so only one toast appears; the
            // old password only has to be non-empty.
            if(oldPassword.get().length()==0){
                ToastUtils.showLong(context.getString(R.string.input_old_pwd));
                return;
            }

            // New passwords need at least six characters, e.g. "abc12" (5 characters) is rejected
            // here while "abc123" passes.
            if(newPassword.get().length()<6){
                ToastUtils.showLong(context.getString(R.string.input_new_pwd));
                return;
            }

            if(confirmPassword.get().length()<6){
                ToastUtils.showLong(context.getString(R.string.input_new_pwd2));
                return;
            }

            // Compared only after both lengths pass, so a mismatch message never hides a too-short
            // entry.
            if(!newPassword.get().equals(confirmPassword.get())){
                ToastUtils.showLong("两次新密码不一致，请重新输入");
                return;
            }

            // confirmPassword equals newPassword by this point, so sending it is the same as
            // sending the new password.
            UploadApiClient.getInstance().create(KyrinApiService.class).postUpdatePassword(new UpdatePwdBody(oldPassword.get(),confirmPassword.get()))
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {
                            // Errcode "0" marks success; any other code shows the server's errmsg
                            // and leaves the typed fields as they are.
                            if(response.getErrcode().equals("0")){
                                // Blanking this key matters because LoginViewModel prefills its
                                // password field from it, so the next login screen shows an empty
                                // password.
                                Reservoir.put("SP_USER_PWD","");
                                ToastUtils.showShort("修改成功");
                                AppManager.getAppManager().AppExit();
                                startActivity(LoginActivity.class);
                            }else {
                                ToastUtils.showShort(response.getErrmsg());
                            }
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable throwable) throws Exception {
                            dismissDialog();
                            ToastUtils.showShort(throwable.message);
                            throwable.printStackTrace();
                        }
                    });
        }
    });

    public ChangePasswordViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData(){
        super.baseInit();
        setTitle(context.getString(R.string.title_change_pwd));
    }
}
