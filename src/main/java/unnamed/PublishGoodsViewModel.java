/*
 * Publishes a goods listing from a preview screen. The constructor restores the commodity and the
 * picked media from saved state and installs a publish menu command, and onCreate then fills the
 * preview lists. Publishing scales each picked image to a file, uploads the preview and intro
 * groups as separate requests, and joins each group's returned URLs into a comma list. Once the
 * counted uploads have all succeeded, it sends the commodity with its photo list. The counters and
 * URL strings are shared by the callbacks and are reset by clearData at the start, on failures and
 * after the final answer.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.AppManager;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PreviewDetailsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishProductsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;

public class PublishGoodsViewModel extends BaseViewModel {
    public ObservableList<String> previewPaths = new ObservableArrayList<>();

    public ObservableList<PreviewImageViewModel> introItems = new ObservableArrayList<>();
    public ItemBinding<PreviewImageViewModel> itemBinding = ItemBinding.of(1, R.layout.item_recycle_preview_image);

    public ObservableField<String> title4 = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();


    /**
     * Starts empty and is replaced by the saved "entity" value when state is restored; its photo
     * list is set just before sending.
     */
    private AddCommodityBody commodity = new AddCommodityBody();

    /**
     * Restored from the "introList" and "previewList" parcelables; these lists feed both the
     * displayed rows and the files that get uploaded.
     */
    public List<LocalMedia> introMedia = new ArrayList<>();
    public List<LocalMedia> previewMedia = new ArrayList<>();

    /**
     * Scaled copies of the picked images, rebuilt on each publish; their sizes also decide which
     * groups addCommodity puts into the photo list.
     */
    private List<File> previewFiles = new ArrayList<>();
    private List<File> introFiles = new ArrayList<>();

    /**
     * Comma-terminated URL lists such as "u1,u2,", built up by the upload callbacks; addCommodity
     * drops the last comma.
     */
    private String previewUrls = "";
    private String introUrls = "";

    /**
     * The number of upload requests this publish waits for (0 to 2) and the number that have
     * succeeded so far; addCommodity runs when the two become equal.
     */
    private int expectedUploads = 0;
    private int uploadedCount;

    public PublishGoodsViewModel(Context context, final Bundle savedInstanceState) {
        super(context);
        rightText.set("发布");
        visible.set(false);
        // The files are built before publish() runs, so that it counts groups from the fresh
        // lists. dismissDialog is called by the failure handlers and after the commodity request
        // answers.
        setRightTextMenuCommand(new BindingCommand(new Action() {
            @Override
            public void call() {
                showDialog();
                previewFiles = getPreviewFile();
                introFiles = getIntroFile();
                publish();
            }
        }));
        // Without saved state, the fresh empty commodity and the empty media lists are kept.
        if (savedInstanceState!=null){
            commodity = (AddCommodityBody) savedInstanceState.getSerializable("entity");
            introMedia.addAll(savedInstanceState.getParcelableArrayList("introList"));
            previewMedia.addAll(savedInstanceState.getParcelableArrayList("previewList"));
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        if (commodity != null) {
            setTitle(commodity.getCommoName());
            title4.set(commodity.getCommoName());
            // Any exception here, such as an empty product list or a context that is not a
            // PreviewDetailsActivity, is caught and printed. The price then stays unset, but the
            // preview paths below are still filled.
            try {
                for (LocalMedia localMedia : introMedia) {
                    introItems.add(new PreviewImageViewModel(context, localMedia.getPath()));
                }
                ((PreviewDetailsActivity) context).initGoodsSpec(commodity.getProductList());
                price.set("¥" + commodity.getProductList().get(0).getProdPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (LocalMedia media : previewMedia) {
                previewPaths.add(media.getPath());
            }
        }

    }

    /**
     * Rebuilds previewFiles in place from previewMedia. Each path goes through
     * ImageUtils.saveScaleImage, and the path it returns becomes a File; the same list object is
     * returned.
     */
    public List<File> getPreviewFile() {
        previewFiles.clear();
        for (LocalMedia media : previewMedia) {
            String path = media.getPath();
            File file = new File(ImageUtils.saveScaleImage(path));
            previewFiles.add(file);
        }
        return previewFiles;
    }

    public List<File> getIntroFile() {
        introFiles.clear();
        for (LocalMedia media : introMedia) {
            String path = media.getPath();
            File file = new File(ImageUtils.saveScaleImage(path));
            introFiles.add(file);
        }
        return introFiles;
    }

    /**
     * Resets the state, then counts both groups before starting any request. If the count grew as
     * the requests started, the first response could match a count of 1 while the second upload is
     * still pending. For example, with both groups present expectedUploads is 2, so addCommodity
     * waits for the second success. With both lists empty, no request starts.
     */
    public void publish() {
        clearData();
        if (previewFiles.size() > 0) {
            expectedUploads++;
        }
        if (introFiles.size() > 0) {
            expectedUploads++;
        }
        if (previewFiles.size() > 0)
            uploadFile(previewFiles, 2);
        if (introFiles.size() > 0)
            uploadFile(introFiles, 1);
    }

    /**
     * Sends all files of one group as multipart parts in a single request. fileType 2 marks
     * preview images and 1 marks intro images, the same numbers addCommodity uses as photo types.
     */
    public void uploadFile(List<File> files, final int fileType) {

        UploadApiClient.getInstance().create(KyrinApiService.class).uploadFile(AppUtils.filesToMultipartBodyParts(files))
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            List<String> list = response.getData();
                            uploadedCount++;
                            if (fileType == 2) {
                                // Each returned URL gets a trailing comma, so a response of
                                // ["u1","u2"] appends "u1,u2,".
                                for (String str : list) {
                                    previewUrls = previewUrls + str + ",";
                                }
                            } else if (fileType == 1) {
                                for (String str : list) {
                                    introUrls = introUrls + str + ",";
                                }
                            }
                            // Only the success that brings uploadedCount up to expectedUploads
                            // submits the commodity.
                            if (uploadedCount == expectedUploads) {
                                addCommodity();
                            }
                        } else {
                            // clearData zeroes expectedUploads, so if the other group's upload
                            // then succeeds, uploadedCount becomes 1, no longer equals 0, and the
                            // commodity is not sent.
                            clearData();
                            dismissDialog();
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                        clearData();
                        dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();

                    }
                });

    }


    /**
     * Builds the photo list from the groups that had files, preview first with type 2 and then
     * intro with type 1, and posts the commodity. The substring drops the trailing comma, so
     * "u1,u2," becomes "u1,u2"; this relies on the group having returned at least one URL.
     */
    public void addCommodity() {
        List<AddCommodityBody.PhotoListBean> list = new ArrayList<>();
        if (previewFiles.size() > 0) {
            AddCommodityBody.PhotoListBean photoListBean = new AddCommodityBody.PhotoListBean();
            photoListBean.setPicUrl(previewUrls.substring(0, previewUrls.length() - 1));
            photoListBean.setType(2);
            list.add(photoListBean);
        }

        if (introFiles.size() > 0) {
            AddCommodityBody.PhotoListBean photoListBean = new AddCommodityBody.PhotoListBean();
            photoListBean.setPicUrl(introUrls.substring(0, introUrls.length() - 1));
            photoListBean.setType(1);
            list.add(photoListBean);
        }

        commodity.setPhotoList(list);
        UploadApiClient.getInstance().create(KyrinApiService.class).addCommodity(commodity)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Both are done for any non-failing answer before the errcode is checked,
                        // so the dialog closes and the counters are ready for another publish
                        // whether or not it succeeded.
                        dismissDialog();
                        clearData();
                        if (response != null) {
                            if (response.getErrcode().equals("0")) {
                                ToastUtils.showShort("商品发布成功！");
                                Bundle bundle = new Bundle();
                                // Closes the form step (vehicle or other goods) and opens
                                // MyGoodsActivity with "item" set to 2. Then this activity finishes.
                                bundle.putInt("item", 2);
                                AppManager.getAppManager().finishActivity(PublishVehicleInfoActivity.class);
                                AppManager.getAppManager().finishActivity(PublishProductsActivity.class);
                                finishTopActivity(MyGoodsActivity.class, bundle);
                                ((BaseActivity) context).finish();
                            } else {
                                ToastUtils.showShortSafe(response.getErrmsg());
                            }
                            // Scaled copies under ImageUtils.SCALE_IMAGE_DIR are deleted after any server
                            // answer. The error path below does the same.
                            AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                        dismissDialog();
                        clearData();
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                        AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);

                    }
                });

    }

    /**
     * Resets only the upload counters and URL strings; the file lists are kept, because publish
     * and addCommodity read their sizes.
     */
    public void clearData() {
        expectedUploads = 0;
        uploadedCount = 0;
        previewUrls = "";
        introUrls = "";
    }
}
