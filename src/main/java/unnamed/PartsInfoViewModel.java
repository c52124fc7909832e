/*
 * Collects a part's name and note, uploads the images picked in the hosting
 * PublishPartsInfoActivity, and sends the result back as a serialized parts bean. publishCommand
 * checks that a name and at least one image are present. uploadFile then sends all files in a
 * single multipart request. On success the returned URLs are appended to picList, the scaled-image
 * directory is emptied, and a PartsListBean carrying partsId is built. The app then opens
 * PublishAutoPartsActivity and finishes the current screen. The context is cast to
 * PublishPartsInfoActivity on every publish, so it must be that activity.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.body.AutoPartsBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishAutoPartsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishPartsInfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public class PartsInfoViewModel extends BaseViewModel {
    public ObservableField<String> prodName = new ObservableField<>("");// 产品名称
    public ObservableField<String> message = new ObservableField<>("");
    /**
     * This list only grows: each successful upload appends its URLs, and nothing in this class
     * clears it.
     */
    public List<String> picList = new ArrayList<>();
    /**
     * Stays 0 when no bundle is given; the same value is written both into the bean and into the
     * outgoing bundle under "id".
     */
    private int partsId;

    public PartsInfoViewModel(Context context, Bundle bundle) {
        super(context);
        setTitle("配件信息");
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "id" behaves
            // like no bundle.
            partsId = bundle.getInt("id");// 传入的id
        }
    }

    public BindingCommand publishCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only an empty string blocks publishing here; there is no trim, so a name of spaces
            // passes.
            if (prodName.get().length() <= 0){
                ToastUtils.showShort("请输入配件名称!");
            } else {
                // The activity's file list is fetched twice, once for the size check and once for
                // the upload.
                if (((PublishPartsInfoActivity)context).getAllFile().size() != 0){
                    uploadFile(((PublishPartsInfoActivity)context).getAllFile());
                } else {
                    ToastUtils.showShort("请选择图片!");
                }
            }

        }
    });

    /**
     * 上传远程图片
     */
    private void uploadFile(List<File> files) {
        // The dialog opened here is closed in both the success and the error consumer, so every
        // outcome of the request ends it.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .uploadFile(AppUtils.filesToMultipartBodyParts(files))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> response) throws Exception {
                        dismissDialog();
                        // Success is the string "0"; any other code shows the server's message and
                        // keeps the user on this screen.
                        if (response.getErrcode().equals("0")) {
                            // 成功
                            picList.addAll(response.getData());

                            // The scaled images are deleted only after a successful upload, so a
                            // failed attempt leaves them in place for another try.
                            AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
                            AutoPartsBody.PartsListBean bean = new AutoPartsBody.PartsListBean();
                            bean.setMessage(message.get());
                            bean.setProdName(prodName.get());
                            bean.setPicList(picList);
                            bean.setId(partsId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("parts", bean);
                            bundle.putInt("id", partsId);
                            // The bean and the id travel together so the receiving screen can
                            // match the returned part to the entry it came from.
                            startActivity(PublishAutoPartsActivity.class, bundle, -1);
                            ((PublishPartsInfoActivity)context).finish();
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // The throwable's message field is shown to the user before the stack
                        // trace is printed.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


}
