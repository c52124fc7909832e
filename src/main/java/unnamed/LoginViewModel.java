/*
 * Logs a user in through a chain of three requests: fetch a token, have the server turn
 * "phone,password" plus that token into an encrypted string and a signature, then post those two
 * for the login itself. The constructor opens the Reservoir disk cache and prefills phone and
 * password from it. A successful login writes the session values back to the same keys, so the
 * next login screen starts prefilled. The token field is shared by the login command and
 * postEncrypt and kept for the life of the view model. Each step shows its own error toast and
 * dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.AppManager;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.TokenEntiy;
import com.dorsatro.kyrin.entity.user.User;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.dorsatro.kyrin.ui.activity.user.RegisterActivity;

import java.io.IOException;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 登录
 */
public class LoginViewModel extends BaseViewModel {
    public LoginViewModel(Context context) {
        super(context);
        setTitle("用户登录");
        backBtnIcon.set(R.mipmap.icon_close);
        try {
            // Reservoir must be initialised before the contains/get calls below; the second
            // argument is its cache size in bytes.
            Reservoir.init(context, 10240000L);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // A missing key falls back to an empty string; savedPhone remembers what was prefilled
            // so phoneChangedCommand can spot edits.
            if(Reservoir.contains("SP_USER_PHONE")) {
                savedPhone = Reservoir.get("SP_USER_PHONE", String.class);
            }else {
                savedPhone = "";
            }
            // This replaces the declared default of phone, since field initializers run before the
            // constructor body; if a cache read throws first, that default stays.
            phone.set(savedPhone);

            String savedPwd = "";
            if(Reservoir.contains("SP_USER_PWD")) {
                savedPwd = Reservoir.get("SP_USER_PWD", String.class);
            }
            // The password is prefilled only from its stored key; a successful password change
            // stores "" there, which leaves this empty.
            password.set(savedPwd);
        } catch (IOException e) {
            e.printStackTrace();
        }
        versionName.set(AppManager.getAppVersionName(context));

        //返回按钮点击事件
        setBackClickCommand(new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // Back opens the main screen and finishes this activity, so the context must be a
                // LoginActivity.
                startActivity(MainActivity.class);
                ((LoginActivity)context).finish();
            }
        }));
    }

    //电话号码
    public ObservableField<String> phone = new ObservableField<>("110");
    //密码
    public ObservableField<String> password = new ObservableField<>("");
    //版本名称
    public ObservableField<String> versionName = new ObservableField<>("");
    //是否可以清除
    public ObservableBoolean canClear = new ObservableBoolean(false);

    /**
     * Null once the user has edited the phone; it stays non-null only while the prefilled number
     * is unchanged.
     */
    private String savedPhone;

    /**电话号码变化事件  **/
    public BindingCommand<String> phoneChangedCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // The first edit away from the saved number clears the prefilled password and nulls
            // savedPhone. After that, later edits, including typing the old number back, no longer
            // touch the password.
            if (savedPhone != null && !s.equals(savedPhone)) {
                password.set("");
                savedPhone = null;
            }
            // canClear is true exactly when the phone text is non-empty.
            if(s.length() > 0){
                canClear.set(true);
            } else {
                canClear.set(false);
            }
        }
    });

    /**登录按钮点击事件  **/
    public BindingCommand loginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            final String phoneNum = phone.get();
            final String pwd = password.get();
            // Null and empty are both rejected; unlike the password screens, no minimum length
            // applies.
            if(phoneNum==null||phoneNum.length()==0){
                Toast.makeText(context,"请输入手机号！",Toast.LENGTH_SHORT).show();
                return;
            }
            if(pwd==null||pwd.length()==0){
                Toast.makeText(context,"请输入密码！",Toast.LENGTH_SHORT).show();
                return;
            }

            // A token from an earlier press is reused, so only the first successful fetch in this
            // view model's life costs a request; a failed fetch leaves it null and the next press
            // tries again.
            if (token == null) {
                MainApiClient.getInstance().create(KyrinApiService.class).getToken()
                        .compose(RxUtils.bindToLifecycle(context))
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new Consumer<BaseResponse<TokenEntiy>>() {
                            @Override
                            public void accept(BaseResponse<TokenEntiy> response) throws Exception {
                                if (response.getErrcode().equals("0")) {
                                    TokenEntiy tokenEntiy = response.getData();
                                    // Errcode "0" with no data or no token still counts as
                                    // failure, so postEncrypt never runs with a null token.
                                    if (tokenEntiy == null || tokenEntiy.getToken() == null) {
                                        dismissDialog();
                                        ToastUtils.showShort("登录异常，请稍后再试");
                                        return;
                                    }
                                    token = tokenEntiy.getToken();

                                    postEncrypt();
                                } else {
                                    dismissDialog();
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
            } else {
                postEncrypt();
            }
        }
    });

    //注册按钮点击事件
    public BindingCommand registerCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(RegisterActivity.class);
        }
    });

    //忘记密码命令
    public BindingCommand forgetPwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            WebViewActivity.toUrl(context, "/views/login/findPwd.html", "忘记密码");
        }
    });

    private String token;

    /**
     * Second step, which requires token to be set: sends phone and password joined by a comma,
     * e.g. "p,q" for phone p and password q, together with the token, and expects a list back.
     */
    private void postEncrypt() {
        MainApiClient.getInstance().create(KyrinApiService.class).postEncrypt(phone.get() + "," + password.get(), token)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            List<String> authData = response.getData();
                            // Element 0 is passed on as the encrypted string and element 1 as the
                            // signature; a reply with fewer than two elements throws
                            // IndexOutOfBoundsException inside this consumer.
                            postDoLogin(authData.get(0), authData.get(1));
                        } else {
                            dismissDialog();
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

    /**
     * Final step: posts the encrypted string and signature from postEncrypt; on success it saves
     * the session and replaces the open activities with the main screen.
     */
    private void postDoLogin(String encryptedString, String signString) {
        MainApiClient.getInstance().create(KyrinApiService.class).postDoLogin(encryptedString, signString, 0)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<User>>() {
                    @Override
                    public void accept(BaseResponse<User> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            dismissDialog();
                            User user = response.getData();
                            // The phone and password written here are what the constructor reads
                            // back next time; token, tag and both role values are stored under
                            // their own keys.
                            Reservoir.put("SP_TOKEN", user.getAccess_token());
                            Reservoir.put("SP_USER_PHONE", phone.get());
                            Reservoir.put("SP_USER_PWD", password.get());
                            Reservoir.put("SP_USER_TAG", user.getTag());
                            Reservoir.put("saleRole", user.getUser().getSaleRole());
                            Reservoir.put("sellerRole", user.getUser().getSellerRole());

                            //重置单例
                            UploadApiClient.resetInstance();

                            // Both client singletons are reset together, after the session values
                            // are written and before any new screen starts.
                            MainApiClient.resetInstance();

                            // Every tracked activity is finished before MainActivity starts, and
                            // the login activity is then finished explicitly as well.
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(MainActivity.class);
                            ((LoginActivity)context).finish();
                        } else {
                            dismissDialog();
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
}
