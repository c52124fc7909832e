/*
 * Backs the "my info" screen, where the user edits their nickname, city, avatar and profile.
 * initData loads the profile from the server into observable fields and keeps the city id. A
 * picked avatar is compressed and uploaded, and its server path is kept for saving, while the
 * address picker reports the chosen city back through getPickAddress. saveCommand sends the
 * nickname, avatar path, city id and profile, then closes the activity on success. Other commands
 * open the password, bank-card and authentication-status screens or dialogs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.PickView.AddressPickViewUtil;
import com.dorsatro.kyrin.core.widget.PickView.listener.AddressPickListener;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.entity.body.UpdateUserInfobody;
import com.dorsatro.kyrin.entity.user.UserInfo;
import com.dorsatro.kyrin.ui.activity.user.ChangePwdActivity;
import com.dorsatro.kyrin.ui.activity.user.MyinfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.functions.Consumer;

public class PersonalInfoViewModel extends BaseViewModel implements AddressPickListener{

    /**
     * This resource is the avatar shown before, or instead of, a loaded avatar URL.
     */
    public ObservableField<Integer> defaultAvatarResId = new ObservableField<>(R.mipmap.icon_default);
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> cityName = new ObservableField<>("");
    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> loginName = new ObservableField<>("");
    public ObservableField<String> personalProfile = new ObservableField<>("");
    /**
     * The picker is built in initData with this instance as its listener, so addressPickCommand
     * depends on initData having run.
     */
    private AddressPickViewUtil addressPicker;
    private NiftyDialogBuilder authDialog;
    private UserInfo userInfo;
    /**
     * This is sent on save. It is first set from the loaded profile, then replaced by
     * getPickAddress, so an unchanged city is saved with its loaded id.
     */
    private String cityId = "";
    /**
     * This stays empty until an avatar upload succeeds, and saveCommand sends whatever value it
     * holds at that time.
     */
    private String avatarPath = "";

    public PersonalInfoViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }
    public void initData() {
        super.baseInit();
        setTitle(context.getString(R.string.title_my_info));
        // The cast requires the context to be an Activity. The picker starts with an empty
        // province, city and area selection.
        addressPicker = new AddressPickViewUtil((Activity) context,this);
        addressPicker.setSelectedAddress("","","");
        // The profile request does not open a progress dialog. A success copies each field into
        // the observables, and an error code only shows the server message.
        UploadApiClient.getInstance().create(KyrinApiService.class).postQueryPersonalData()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            userInfo = response.getData();
                            cityId = userInfo.getCityId();
                            nickName.set(userInfo.getNickName());
                            cityName.set(userInfo.getCityName());
                            realName.set(userInfo.getRealName());
                            loginName.set(userInfo.getLoginName());
                            avatarUrl.set(userInfo.getPicUrl());
                            personalProfile.set(userInfo.getPersonalProfile());
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Closing the dialog here covers a dialog left open elsewhere; initData
                        // itself opens none.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /** 用于弹出提示框,提示实名认证 */
    public void showAuthenticationDialog(final String title) {
        // The second isCancelable(false) call comes after isCancelable(true), so the later setting
        // is the one passed to the builder last. The first button closes the dialog and clears the
        // reference.
        authDialog = NiftyDialogBuilder.getInstance(context)
                .isCancelable(true)
                .withMessage(title)
                .withTitle("提示")
                .isCancelable(false)
                .setButton2Visible()
                .withButton1Text("确定")
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        authDialog.dismiss();
                        authDialog = null;
                    }
                });
        authDialog.show();
    }

    /** 压缩并上传头像 */
    public void setAvatarUrlObservableField(String path) {
        // saveScaleImage writes a scaled copy of the picked image, and that copy, not the
        // original, is uploaded as the "file" part.
        File file = new File(ImageUtils.saveScaleImage(path));
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        UploadApiClient.getInstance().create(KyrinApiService.class).uploadFileForFullPath(body)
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
                            // Only the first returned URL is used. An empty or null list leaves
                            // both the shown avatar and avatarPath unchanged.
                            if(response.getData()!=null&&response.getData().size()>0){
                                avatarUrl.set(response.getData().get(0));
                                avatarPath = response.getData().get(0).substring(response.getData().get(0).lastIndexOf("image")+5);
                            }
                        } else {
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
    public BindingCommand addressPickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            addressPicker.showPickerView();
        }
    });


    /**
     * Nothing happens before the profile has loaded. An audit status of 0 shows the not-verified
     * prompt, and any other status does nothing here.
     */
    public BindingCommand authCheckCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if(userInfo==null){
                return;
            }
            if (userInfo.getPersonalAuditStatus()==0) {
                showAuthenticationDialog("您还未实名验证");
                return;
            }
        }
    });

    public BindingCommand resetPageCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Resetting only makes the right-side icon visible; it changes no field values.
            rightIvVisible.set(View.VISIBLE);
        }
    });

    /**
     * 修改密码
     */
    public BindingCommand changePwdCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(ChangePwdActivity.class);
        }
    });

    /**
     * 我的银行卡
     */
    public BindingCommand bankCardCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The bank-card page opens in the web view with the add-style bar. Its single option
            // bar links to the add-card page.
            H5_ToUrlEntity entity = new H5_ToUrlEntity();
            entity.setBarType(H5ActionRegistry.BAR_ADD);
            entity.setName("我的银行卡");
            entity.setUrl("/views/my/mybankAccount.html");
            ArrayList<H5_ToUrlEntity.OptBar> optBars = new ArrayList<>();
            H5_ToUrlEntity.OptBar mH5Bar = entity.new OptBar("/views/my/addbankAccount.html","补充银行卡信息");
            optBars.add(mH5Bar);
            entity.setOptBar(optBars);
            WebViewActivity.toUrl(context,entity);
        }
    });

    /** 根据地址选择器的结果，给界面设置值 */
    @Override
    public void getPickAddress(String provinceStr, String cityStr, String areaStr, int cityCode) {
        // The page shows the city name, matching the stored city code. cityCode is kept as text,
        // e.g. 110100 becomes "110100".
        cityName.set(cityStr);
        cityId=cityCode+"";
        Log.d("asd","cityId:"+cityCode);
    }


    public BindingCommand saveCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The save sends the current nickname and profile text along with avatarPath and
            // cityId as they stand. No progress dialog is shown during the request.
            UploadApiClient.getInstance().create(KyrinApiService.class).postupdatePersonalData(new UpdateUserInfobody(nickName.get(),avatarPath,cityId,personalProfile.get()))
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                        @Override
                        public void accept(BaseResponse<UserInfo> response) throws Exception {
                            if (response.getErrcode().equals("0")) {
                                // On success the screen closes through a cast, which requires the
                                // context to be a MyinfoActivity.
                                ToastUtils.showShort("保存成功");
                                ((MyinfoActivity) context).finish();
                            } else {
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

}
