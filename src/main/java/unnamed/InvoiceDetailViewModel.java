/*
 * Backs an invoice-detail screen that shows one month's commission figures and uploads invoice
 * pictures for that month. The constructor copies the Bundle extras into fields, and initData
 * copies them into the bound text fields and builds the title. uploadCommand takes the preview
 * files from the hosting DetailsRoyaltyInfoActivity and sends them in one multipart request. On
 * success, uploadFile wraps the returned URLs with invoiceId, memberId and confirmMonth into an
 * InvoicePicEntity and passes it to submitInvoicePic, which finishes the activity on success. The
 * two requests run strictly one after the other, each with its own progress dialog.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.InvoicePicEntity;
import com.dorsatro.kyrin.ui.activity.DetailsRoyaltyInfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InvoiceDetailViewModel extends BaseViewModel {

    /**
     * Decoded from the locally picked image; setting it starts no upload.
     */
    public ObservableField<Bitmap> image = new ObservableField<>();
    public ObservableField<Integer> imageVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableBoolean isBusy = new ObservableBoolean(false);
    private File imageFile;
    public ObservableField<String> imagePath = new ObservableField<>();
    public ObservableField<String> monthText = new ObservableField<>();
    public ObservableField<String> volumeText = new ObservableField<>();
    public ObservableField<String> saleAmountText = new ObservableField<>();
    public ObservableField<String> extraText = new ObservableField<>();
    public ObservableField<String> ratioText = new ObservableField<>();
    public ObservableField<String> profitText = new ObservableField<>();
    /**
     * Starts GONE, and removeCommand only ever sets GONE again.
     */
    public ObservableField<Integer> removeVisibility = new ObservableField<>(View.GONE);

    /**
     * These default to empty for the no-extras case. getString can still store null when a key is
     * absent, and initData's isEmpty check on confirmMonth covers that.
     */
    String confirmMonth = "";
    String distributeRatio = "";
    String myProfit = "";
    String saleVolume = "";
    String saleAmount = "";

    /**
     * Replaced on each upload tap by the activity's current preview list.
     */
    private List<File> previewFiles = new ArrayList<>();


    /**
     * Cleared and refilled on each successful upload, so it holds only the latest batch of server
     * URLs.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    public List<String> pathList = new ArrayList<>();


    /**
     * Both stay 0 when there is no Bundle, and getInt also yields 0 for a missing key.
     */
    int invoiceId;
    int memberId;

    public InvoiceDetailViewModel(Context context, Bundle savedInstanceState) {
        super(context);
        // The mine tab's 提成明细 entry opens this screen without extras: the figures stay empty.
        if (savedInstanceState == null) return;

        invoiceId = savedInstanceState.getInt("id");
        memberId = savedInstanceState.getInt("memberId");
        confirmMonth = savedInstanceState.getString("ConfirmMonth");
        distributeRatio = savedInstanceState.getString("DistributeRatio");
        myProfit = savedInstanceState.getString("MyProfit");
        saleVolume = savedInstanceState.getString("SaleVolume");
        // The key is read exactly as "SaleAmout", so the sender must put it under that spelling.
        saleAmount = savedInstanceState.getString("SaleAmout");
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

        // Every "-" is removed and 提成 is appended, so "a-b" gives "ab提成"; an empty or null month
        // gives an empty title.
        title.set(TextUtils.isEmpty(confirmMonth) ? "" : confirmMonth.replace("-", "") + "提成");
        monthText.set(confirmMonth);
        saleAmountText.set(saleAmount);
        profitText.set(myProfit);
        ratioText.set(distributeRatio);
        volumeText.set(saleVolume);

        if (imagePath.get() == null) {
            imageVisibility.set(View.VISIBLE);
        }
    }


    public BindingCommand photoClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Same rule as the feedback screen: with no image the inherited rightIvVisible is
            // shown, otherwise the viewer opens at index 0.
            if (imagePath.get() == null) {
                rightIvVisible.set(View.VISIBLE);
            } else {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(imagePath.get());
                AppUtils.photoDetail(0, paths);
            }
        }
    });


    public void setImageBitmapObservableField(String path) {
        // The picked image is only stored and previewed here. The upload path sends previewFiles
        // instead.
        imageFile = new File(path);
        image.set(ImageUtils.decodeSampledBitmapFromResource(path));
        imageVisibility.set(View.GONE);

    }


    public BindingCommand removeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            removeVisibility.set(View.GONE);
        }
    });
    public BindingCommand uploadCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // context must be a DetailsRoyaltyInfoActivity. An empty preview list does nothing: no
            // dialog and no toast.
            previewFiles = ((DetailsRoyaltyInfoActivity) context).getPreviewFile();
            if (previewFiles.size() > 0) {
                uploadFile(previewFiles);
            }
        }
    });

    /**
     * The parameter shadows the public pathList field, and only the parameter is read here.
     */
    public void uploadFile(final List<File> pathList) {
        showDialog("正在上传发票...");
        // All files go in one request, built by filesToMultipartBodyParts.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .uploadFile(AppUtils.filesToMultipartBodyParts(pathList))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<List<String>>>() {
            @Override
            public void accept(BaseResponse<List<String>> response) throws Exception {
                dismissDialog();
                // Only errcode "0" with a non-empty list moves on to submission. Both other
                // outcomes show the server's errmsg.
                if (response.getErrcode().equals("0")) {
                    List<String> data = response.getData();
                    if (data != null && data.size() > 0) {
                        // Clearing first keeps URLs from an earlier batch out of this submission.
                        uploadedPaths.clear();
                        uploadedPaths.addAll(data);
                        InvoicePicEntity invoicePicEntity = new InvoicePicEntity();
                        invoicePicEntity.setId(invoiceId);

                        List<InvoicePicEntity.ListPicBean> items = new ArrayList<>();
                        // One ListPicBean is created per returned URL, in the order the server
                        // returned them.
                        for (String item : uploadedPaths) {
                            items.add(new InvoicePicEntity.ListPicBean(item));
                        }
                        invoicePicEntity.setListPic(items);
                        invoicePicEntity.setMemberId(memberId);
                        invoicePicEntity.setMonthly(confirmMonth);

                        // This dialog was dismissed above, so submitInvoicePic opens a second one
                        // and the user sees two in sequence.
                        submitInvoicePic(invoicePicEntity);
                    } else {
                        ToastUtils.showShortSafe(response.getErrmsg());
                    }
                } else {
                    ToastUtils.showShortSafe(response.getErrmsg());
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


    /**
     * 提交数据
     */
    public void submitInvoicePic(InvoicePicEntity invoicePicEntity) {
        showDialog("正在提交数据...");
        // Submission also goes through UploadApiClient, whose create rebuilds that client before
        // returning the service.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .submitInvoicePic(invoicePicEntity)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse data) throws Exception {
                dismissDialog();
                // On "0" the user gets a toast and the activity finishes. Any other code shows
                // errmsg and leaves the screen open, so the user can upload again.
                if (data.getErrcode().equals("0")) {

                    ToastUtils.showShortSafe("已提交");

                    ((DetailsRoyaltyInfoActivity) context).finish();
                } else {
                    ToastUtils.showShortSafe(data.getErrmsg());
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
}
