/*
 * Backs a feedback form in which the chosen picture must be uploaded before the feedback itself
 * can be sent. setImageBitmapObservableField writes a scaled copy into imageFile and calls
 * uploadFile. On success, uploadFile stores the first returned URL in uploadedImageUrl and fills
 * the bound preview fields. submitCommand checks the text, the phone and that URL, then calls
 * addFeedBack, which posts all three. Both requests show a dialog and dismiss it in both their
 * success and error consumers.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.body.AddFeedBack;
import com.dorsatro.kyrin.ui.activity.FeedbackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.functions.Consumer;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Set only after a successful upload, from the scaled file rather than the path that was
     * passed in.
     */
    public ObservableField<Bitmap> image = new ObservableField<>();
    /**
     * Starts VISIBLE; uploadFile sets it to GONE once the server returns a URL for the image.
     */
    public ObservableField<Integer> imageVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableBoolean isBusy = new ObservableBoolean(false);
    /**
     * Written by setImageBitmapObservableField and read by uploadFile, so it must be set before
     * uploadFile runs.
     */
    private File imageFile;
    /**
     * Stays null until an upload succeeds; initData and photoClickCommand treat null as no image
     * yet.
     */
    public ObservableField<String> imagePath = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> feedbackText = new ObservableField<>();

    /**
     * Empty until the first successful upload, and overwritten by the first URL of each later one.
     */
    private String uploadedImageUrl = "";

    /**
     * savedInstanceState is accepted but not read.
     */
    public FeedbackViewModel(Context context, Bundle savedInstanceState) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        super.baseInit();

        title.set(context.getString(R.string.feedback));
        // With an uploaded image the visibility is left as it is, so calling initData again does
        // not undo the GONE set by uploadFile.
        if (imagePath.get() == null) {
            imageVisibility.set(View.VISIBLE);
        }
    }


    public BindingCommand photoClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // With no image yet, the tap only makes the inherited rightIvVisible VISIBLE.
            // Otherwise it opens the single local path at index 0.
            if (imagePath.get() == null) {
                rightIvVisible.set(View.VISIBLE);
            } else {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(imagePath.get());
                AppUtils.photoDetail(0, paths);
            }
        }
    });

    //提交
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            // Checks run in the order text, phone, image, and the first failure shows its toast
            // and stops; with empty text and an empty phone, only the text prompt appears.
            if (TextUtils.isEmpty(feedbackText.get())) {
                ToastUtils.showLong(context.getString(R.string.input_feedback));
                return;
            }

            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(context.getString(R.string.input_phone));
                return;
            }


            // Only uploadFile's success handler fills this, so a picture whose upload failed still
            // blocks submission.
            if (TextUtils.isEmpty(uploadedImageUrl)) {
                ToastUtils.showLong(context.getString(R.string.input_image));
                return;
            }

            addFeedBack();

        }
    });

    private void addFeedBack() {
        showDialog();
        KyrinApiService service = MainApiClient.getInstance().create(KyrinApiService.class);

        // The request body takes its values in the order text, image URL, phone.
        AddFeedBack addFeedBack = new AddFeedBack(feedbackText.get(), uploadedImageUrl, phone.get());
        service.addFeedBack(addFeedBack)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            // The raw (Consumer) cast on the second argument lets a ResponseThrowable consumer
            // serve as the error handler.
            @Override
            public void accept(BaseResponse<String> data) throws Exception {
                dismissDialog();
                // A null response only dismisses the dialog. On errcode "0" the screen finishes,
                // which requires context to be a FeedbackActivity; any other code shows the
                // server's message and keeps the form open.
                if (data != null) {
                    if ("0".equals(data.getErrcode())) {
                        ToastUtils.showShortSafe("已提交");
                        ((FeedbackActivity) context).finish();
                    } else {
                        ToastUtils.showShortSafe(data.getErrmsg());
                    }
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {

            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }


    public void setImageBitmapObservableField(String path) {
        // saveScaleImage returns the path of the scaled copy; that copy is what gets uploaded, and
        // uploadFile does not read its path argument.
        imageFile = new File(ImageUtils.saveScaleImage(path));

        uploadFile(path);
    }


    public void uploadFile(String path) {
        showDialog();

        // The whole file is sent as one form part named "file", under the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
        UploadApiClient.getInstance().create(KyrinApiService.class).uploadFile(body).compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<List<String>>>() {
            @Override
            public void accept(BaseResponse<List<String>> response) {
                dismissDialog();
                // Nothing changes unless errcode is "0" and the list is non-empty. A success with
                // an empty list only closes the dialog, with no toast.
                if (response.getErrcode().equals("0")) {
                    List<String> data = response.getData();
                    if (data != null && data.size() > 0) {
                        uploadedImageUrl = response.getData().get(0);
                        // The preview is decoded from the scaled file and compressed before
                        // binding.
                        image.set(ImageUtils.compressImage(ImageUtils.getBitmapByPath(imageFile.getAbsolutePath())));
                        imagePath.set(imageFile.getAbsolutePath());
                        imageVisibility.set(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(response.getErrmsg());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) {
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }


}
