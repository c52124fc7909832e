/*
 * Two-step upload of payment voucher images for one order. uploadCommand takes the chosen files
 * from the hosting UploadPaymentVoucherActivity. When there is at least one file, uploadFile sends
 * them as multipart parts and receives a list of URL strings. uploadReceiptImg then submits those
 * URLs with orderNo and receiptType. When that second call succeeds, the success screen opens with
 * type 0 for receiptType 4 and 1 otherwise, and this activity finishes. The constructor's Bundle
 * supplies receiptType and orderNo and decides the title.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.body.uploadReceiptImgBody;
import com.dorsatro.kyrin.ui.activity.salesPartner.PaymentVoucherSucessActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.UploadPaymentVoucherActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 上传付款凭证
 */
public class UploadPaymentVoucherViewModel extends BaseViewModel {

    /**
     * This field is replaced by the activity's list on each upload tap.
     */
    private List<File> selectedFiles = new ArrayList<>();
    private int receiptType;
    private String orderNo;
    public BindingCommand uploadCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The cast needs the context to be an UploadPaymentVoucherActivity, which provides the
            // chosen files.
            selectedFiles = ((UploadPaymentVoucherActivity) context).getAllFile();

            // A null or empty file list stops the flow with a toast, before any dialog or request.
            if (selectedFiles == null || selectedFiles.isEmpty()) {
                ToastUtils.showShort("请至少上传一张凭证");
            } else {
                uploadFile(selectedFiles);
            }
        }
    });

    public UploadPaymentVoucherViewModel(Context context, Bundle savedInstanceState) {
        super(context);

        if (savedInstanceState != null) {
            receiptType = savedInstanceState.getInt("receiptType");
            orderNo = savedInstanceState.getString("orderNo");
            // 4 selects the first-payment title. Any other value, including the default 0 when the
            // key is missing, selects the final-payment title.
            if (receiptType == 4) {
            title.set("上传首款凭证");
            } else {
                title.set("上传尾款凭证");
            }
        }
    }


    /**
     * *多图上传*
     */
    public void uploadFile(List<File> selectedFiles) {
        // The dialog shown here is dismissed at the end of the first success consumer or in its
        // error consumer.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .uploadFile(AppUtils.filesToMultipartBodyParts
                        (selectedFiles))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {

                               @Override
                               public void accept(BaseResponse<List<String>> response) throws
                                       Exception {

                                   // Only a success code with non-null data goes on to the second
                                   // step. Null data ends the flow with just the dialog closed.
                                   if (response.getErrcode().equals("0")) {
                                       if (response.getData() != null) {
                                           uploadReceiptImg(response.getData());
                                       }
                                   } else {
                                       ToastUtils.showShort(response.getErrmsg());
                                   }
                                   // This runs right after uploadReceiptImg has started its
                                   // request, whatever that request's outcome.
                                   dismissDialog();
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

    /**
     * picUrlList is the URL list returned by uploadFile. It is sent with the orderNo and
     * receiptType read at construction.
     */
    private void uploadReceiptImg(List<String> picUrlList) {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .uploadReceiptImg(new uploadReceiptImgBody(picUrlList, orderNo, receiptType))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // dismissDialog runs when this request is subscribed and again in its
                        // success consumer.
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                                @Override
                                public void accept(BaseResponse<String>
                                                           response) throws Exception {
                                    dismissDialog();
                                    if (response != null) {
                                        if (response.getErrcode().equals("0")) {
                                            Bundle bundle = new Bundle();
                                            // The success screen reads the key "type": 0 when
                                            // receiptType is 4 and 1 for anything else, so
                                            // receiptType 5 sends 1.
                                            bundle.putInt("type", receiptType == 4 ? 0 : 1);
                                            // The result screen starts before this activity
                                            // finishes, and the cast below needs an
                                            // UploadPaymentVoucherActivity context.
                                            startActivity(PaymentVoucherSucessActivity.class,
                                                    bundle);
                                            ((UploadPaymentVoucherActivity) context).finish();
                                        } else {
                                            // A non-zero errcode keeps the user on this screen
                                            // with the server message shown.
                                            ToastUtils.showShortSafe(response.getErrmsg());
                                        }
                                    }
                                }
                            }

                          , new Consumer<ResponseThrowable>() {
                                @Override
                                public void accept(ResponseThrowable throwable) throws Exception {

                                    // On an error only a toast is shown, and the user stays on the
                                    // upload screen.
                                    ToastUtils.showShort(throwable.message);
                                    throwable.printStackTrace();
                                }
                            }

                );
    }
}
