/*
 * Drives the personal identity-verification form. It holds the name and ID-number text, three
 * photo slots, the agreement checkbox, and a completeEnabled flag that is recomputed after every
 * input change. A select command records which slot the next picked photo fills, and
 * setImageBitmapObservableField stores the file and bitmap for that slot. A front photo is also
 * sent for recognition, which can prefill the name and number. Submitting validates the ID number,
 * uploads the three files in one request, and then posts the returned URLs with the text fields;
 * success opens the success screen. When the bundle asks for re-authentication, the previously
 * saved name and number are loaded first.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.JsonFileUtils;
import com.dorsatro.kyrin.core.utils.PhoneUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.ScanEntity;
import com.dorsatro.kyrin.entity.TokenEntiy;
import com.dorsatro.kyrin.entity.body.DentityAuthBody;
import com.dorsatro.kyrin.entity.user.MyIdentityAuthEntity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationActivity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationSuccessActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.functions.Consumer;

public class IdentityAuthViewModel extends BaseViewModel {

    public ObservableField<String> realName = new ObservableField<>("");
    public ObservableField<String> idCardNumber = new ObservableField<>("");
    public ObservableField<Bitmap> frontImage = new ObservableField<>();
    public ObservableField<Bitmap> backImage = new ObservableField<>();
    public ObservableField<Bitmap> handheldImage = new ObservableField<>();
    /**
     * View.VISIBLE keeps the placeholders shown until a photo is chosen for that slot;
     * setImageBitmapObservableField switches each one to GONE.
     */
    public ObservableField<Integer> frontPlaceholderVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> backPlaceholderVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> handheldPlaceholderVisibility = new ObservableField<>(View.VISIBLE);

    public ObservableBoolean completeEnabled = new ObservableBoolean(false);
    public ObservableBoolean agreedProtocol = new ObservableBoolean(false);

    /**
     * These are the picked source files, one per slot. submitCommand needs all three before it
     * uploads.
     */
    private File frontFile;
    private File backFile;
    private File handheldFile;

    /**
     * This must be set by one of the select commands before a photo path arrives, because
     * setImageBitmapObservableField branches on it. It starts at 1, so a path delivered before any
     * selection fills the front slot.
     */
    private int imageType = 1; // 1-front, 2-back, 3-handheld.

    private String reauthFlag = "";
    private MyIdentityAuthEntity authInfo;
    /**
     * The bundle key "isReauth" set to "1" triggers a fetch of the saved identity data as soon as
     * the view model is built, before onCreate.
     */
    public IdentityAuthViewModel(Context context, Bundle bundle) {
        super(context);
        if (bundle != null) {
            reauthFlag = bundle.getString("isReauth");
            if (reauthFlag.equals("1")) {
                queryMyIdentityAuth();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData() {
        super.baseInit();
        title.set(context.getString(R.string.title_personal_authentication));
    }

    /**下载个人实名信息拉取
     */
    public void queryMyIdentityAuth(){

        // The progress dialog is closed on success, on a non-zero error code, and on a failure.
        // Only errcode "0" copies the returned name and ID number into the form fields.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).queryMyIdentityAuth()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MyIdentityAuthEntity>>() {
                    @Override
                    public void accept(BaseResponse<MyIdentityAuthEntity> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            dismissDialog();
                            authInfo  = response.getData();
                            realName.set(authInfo.getRealName());
                            idCardNumber.set(authInfo.getIdentityCard());

                        } else {
                            dismissDialog();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // On a network failure the back icon is made visible, so the user can
                        // still leave the screen.
                        backBtnIconVisible.set(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * All three select commands store the slot number and show rightIvVisible. The photo path
     * itself comes back later through setImageBitmapObservableField.
     */
    public BindingCommand selectFrontCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            imageType = 1;
            rightIvVisible.set(View.VISIBLE);
        }
    });

    public BindingCommand selectBackCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            imageType = 2;
            rightIvVisible.set(View.VISIBLE);
        }
    });

    public BindingCommand selectHandheldCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            imageType = 3;
            rightIvVisible.set(View.VISIBLE);
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Submission needs a file in every slot. A missing one returns quietly, before any
            // check or dialog.
            if (frontFile == null || backFile == null || handheldFile == null) {
                return;
            }

            // upload images.
            if (!PhoneUtils.isIDCard(idCardNumber.get())) {
                ToastUtils.showLongSafe("请输入正确的身份证号码");
                return;
            }
            // The files are listed in front, back, handheld order. The upload reply is read by the
            // same positions, so its first URL is taken as the front photo.
            showDialog();
            List<File> filelist = new ArrayList<>();
            filelist.add(frontFile);
            filelist.add(backFile);
            filelist.add(handheldFile);
            // AppUtils turns the file list into multipart parts, and all three images go to the
            // server in one request.
            UploadApiClient.getInstance().create(KyrinApiService.class).uploadFile(AppUtils.filesToMultipartBodyParts(filelist))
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
                                // The second step runs only when the reply holds exactly three
                                // URLs. They are passed in position order: index 0 as the front
                                // URL, 1 as the back URL, 2 as the handheld URL.
                                if(response.getData()!=null&&response.getData().size()==3){
                                    // submit ID auth.
                                    postsubmitIdentityAuth(
                                            response.getData().get(0),
                                            response.getData().get(1),
                                            response.getData().get(2));
                                }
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
    });

    public BindingCommand protocolCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the user agreement page in the in-app web view, giving it a relative path and
            // a page title.
            WebViewActivity.toUrl(context, "/views/protocol/userProtocol.html", "用户协议");
        }
    });

    /**
     * Each text or checkbox change writes the new value to its field and then recomputes
     * completeEnabled. This keeps the button state in step with every edit.
     */
    public BindingCommand<String> realNameChangeCommand = new BindingCommand(new Action1<String>() {
        @Override
        public void call(String text) {
            realName.set(text);
            setCompleteClick();
        }
    });

    public BindingCommand<String> idCardChangeCommand = new BindingCommand(new Action1<String>() {
        @Override
        public void call(String text) {
            idCardNumber.set(text);
            setCompleteClick();
        }
    });

    public BindingCommand<Boolean> agreementChangeCommand = new BindingCommand(new Action1<Boolean>() {
        @Override
        public void call(Boolean b) {
            agreedProtocol.set(b);
            setCompleteClick();
        }
    });

    /**
     * 设置选中的证件照片
     */
    public void setImageBitmapObservableField(String path) {

        // Slot 1 is the front and 2 is the back. Any other value, including 3, fills the handheld
        // slot.
        if (imageType == 1) {
            frontFile = new File(path);
            frontImage.set(ImageUtils.decodeSampledBitmapFromResource(path));
            frontPlaceholderVisibility.set(View.GONE);
            // Only the front photo is sent for recognition, which may overwrite the typed name and
            // ID number with the recognized values.
            uploadScanFile(frontFile);
        } else if (imageType == 2) {
            backFile = new File(path);
            backImage.set(ImageUtils.decodeSampledBitmapFromResource(path));
            backPlaceholderVisibility.set(View.GONE);
        } else {
            handheldFile = new File(path);
            handheldImage.set(ImageUtils.decodeSampledBitmapFromResource(path));
            handheldPlaceholderVisibility.set(View.GONE);
        }

        // The check runs after the bitmap is set, so the newly filled slot counts toward enabling
        // the button.
        setCompleteClick();
    }

    /**
     * This is the second step of submitting. It sends the current name and ID number from the
     * fields together with the three uploaded URLs, and it closes the dialog that submitCommand
     * opened.
     */
    private void postsubmitIdentityAuth(String frontPicUrl,
                                        String backPicUrl,
                                        String handheldPicUrl) {

        UploadApiClient.getInstance().create(KyrinApiService.class)
                .postsubmitIdentityAuth(new DentityAuthBody(realName.get(),
                        idCardNumber.get(),
                        frontPicUrl,
                        backPicUrl,
                        handheldPicUrl))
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
                        dismissDialog();
                        if (response.getErrcode().equals("0")) {
                            // On success the success screen is started and the hosting activity is
                            // finished. This cast requires the context to be a
                            // PesonAuthCationActivity.
                            startActivity(PesonAuthCationSuccessActivity.class);
                            ((PesonAuthCationActivity) context).finish();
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

    /**
     * Sends one image to the recognition service as a multipart "file" part, along with form
     * parameters for the key, the secret, the typeId and a JSON reply format. It uses
     * MainApiClient rather than UploadApiClient.
     */
    public void uploadScanFile(File file){
        showDialog("识别中...");
        Map<String,String> parameter = new HashMap<>();
        parameter.put("key","YOUR_OCR_KEY");
        parameter.put("secret","YOUR_OCR_SECRET");
        parameter.put("typeId","2");
        parameter.put("format","json");
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The service base address is read from the system property kyrin.ocr.url when it is set,
        // and "/api/recog.do" is appended to it.
        MainApiClient.getInstance().create(KyrinApiService.class).uploadScanFile(System.getProperty("kyrin.ocr.url", "https://netocr.com") + "/api/recog.do",parameter,body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object reuslt) throws Exception {

                        dismissDialog();
                        // The reply arrives as an untyped object. It is written back to JSON with
                        // Gson and parsed into ScanEntity; a null parse result is ignored without
                        // a message.
                        Gson gson = new Gson();
                        ScanEntity response = JsonFileUtils.fromJson(gson.toJson(reuslt), ScanEntity.class);
                        if(response!=null){
                            // A status of 2 counts as a good read. The name is taken from item 1
                            // and the ID number from item 6 of the first card; any other status
                            // shows a retry toast.
                            if(response.getMessage().getStatus()==2){
                                realName.set(response.getCardsinfo().get(0).getItems().get(1).getContent());
                                idCardNumber.set(response.getCardsinfo().get(0).getItems().get(6).getContent());
                            }else {
                                ToastUtils.showShort("识别失败,立即重试...");
                            }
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
     * The button is enabled only when both text fields are non-empty, the protocol is agreed and
     * all three bitmaps are set. It checks the bitmaps, while submitCommand checks the files, and
     * setImageBitmapObservableField sets the two together.
     */
    private void setCompleteClick() {
        if (realName.get().length() > 0
                && idCardNumber.get().length() > 0
                && agreedProtocol.get()
                && frontImage.get() != null
                && backImage.get() != null
                && handheldImage.get() != null) {
            completeEnabled.set(true);
        } else {
            completeEnabled.set(false);
        }
    }

}
