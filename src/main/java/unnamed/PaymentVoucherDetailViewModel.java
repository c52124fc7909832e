/*
 * Loads and shows the payment voucher images for one order. The constructor reads receiptType and
 * orderNo from its Bundle and calls queryReceiptImg at once. The response fills the first-payment
 * section when receiptType is 4 and the final-payment section for any other value. Each section
 * has its own image list, ImageAdapter and upload time. picUrls gathers the split URLs and is the
 * list iterated to build image items. uploadCommand opens the upload screen for type 4 and closes
 * this one.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.PaymentVoucherEntity;
import com.dorsatro.kyrin.entity.body.ReceiptImgBody;
import com.dorsatro.kyrin.ui.activity.salesPartner.PaymentVoucherActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.UploadPaymentVoucherActivity;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PaymentVoucherDetailViewModel extends BaseViewModel {
    /**
     * Without a Bundle, receiptType stays 0 and orderNo stays null, and both go into the request
     * as they are.
     */
    private int receiptType;
    private String orderNo;
    /**
     * There is one image list and one adapter per section, and each load fills only the section
     * that receiptType selects.
     */
    public ObservableList<InputViewModel> firstPics = new ObservableArrayList<>();
    public ObservableList<InputViewModel> finalPics = new ObservableArrayList<>();
    private ImageAdapter firstPicAdapter;
    private ImageAdapter finalPicAdapter;
    public ObservableField<RecyclerView.Adapter> firstPicAdapterField = new ObservableField<>();
    public ObservableField<RecyclerView.Adapter> finalPicAdapterField = new ObservableField<>();
    public ObservableBoolean firstSectionVisible = new ObservableBoolean(true);
    public ObservableBoolean finalSectionVisible = new ObservableBoolean(true);
    public ObservableField<String> firstTitle = new ObservableField<>("");
    public ObservableField<String> firstUploadTime = new ObservableField<>("");
    public ObservableField<String> firstPlaceholder = new ObservableField<>("");
    public ObservableField<String> finalUploadTime = new ObservableField<>("");
    public ObservableField<String> finalTitle = new ObservableField<>("");
    public ObservableField<Integer> firstEmptyVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> finalEmptyVisibility = new ObservableField<>(View.GONE);
    PaymentVoucherEntity voucher;
    /**
     * Collects the split URLs from each response. Image items are built from all of its entries,
     * not only the newly added ones.
     */
    ArrayList<String> picUrls = new ArrayList<>();
    public BindingCommand uploadCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // UploadPaymentVoucherViewModel reads receiptType and orderNo under these keys. The
            // type is fixed at 4 whatever type this screen was opened with.
            bundle.putInt("receiptType", 4);//4:首部凭证
            bundle.putString("orderNo", orderNo);
            // The upload screen starts before this activity finishes. The cast below needs the
            // context to be a PaymentVoucherActivity.
            startActivity(UploadPaymentVoucherActivity.class, bundle);
            ((PaymentVoucherActivity) context).finish();
        }
    });
    public PaymentVoucherDetailViewModel(Context context, Bundle savedInstanceState) {
        super(context);
        title.set("付款凭证");

        if (savedInstanceState != null) {
            receiptType = savedInstanceState.getInt("receiptType");
            orderNo = savedInstanceState.getString("orderNo");

        }
        // The request is sent from the constructor, so loading starts as soon as the view model
        // exists.
        queryReceiptImg();
    }

    public void queryReceiptImg() {
        // showDialog is called here and again in doOnSubscribe. The success consumer and the error
        // consumer each call dismissDialog once.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryReceiptImg(new ReceiptImgBody(receiptType, orderNo))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<PaymentVoucherEntity>>() {
                                @Override
                                public void accept(BaseResponse<PaymentVoucherEntity>
                                                           response) throws Exception {
                                    dismissDialog();
                                    if (response.getErrcode().equals("0")) {
                                        voucher = response.getData();
                                        // The section is chosen by the receiptType read at
                                        // construction, not by any field of the response.
                                        if (receiptType == 4) {//4：首部凭证
                                            // The upload time is shown with a fixed suffix
                                            // appended.
                                            firstUploadTime.set(voucher.getUploadTime() + "上传");
                                            // A blank picUrl is skipped. Otherwise it is split on
                                            // commas, so "a.jpg,b.jpg" gives two image items.
                                            // String.split drops trailing empty parts, so "a,b,"
                                            // also gives two.
                                            if (!StringUtils.isTrimEmpty(voucher.getPicUrl())) {
                                                String[] pics = voucher.getPicUrl().split(",");
                                                picUrls.addAll(Arrays.asList(pics));
                                                for (String url : picUrls) {
                                                    firstPics.add(new InputViewModel(context, url));
                                                }
                                            }
                                            //首付款凭证
                                            firstPicAdapter = new ImageAdapter(context, firstPics);
                                          // The adapter is created after the list is filled and is
                                          // published through the bound field. A blank picUrl
                                          // still gets an adapter over an empty list.
                                          firstPicAdapterField.set(firstPicAdapter);
                                        }else {
                                            finalUploadTime.set(voucher.getUploadTime()+"上传");
                                            // The final section always makes its empty-state view
                                            // visible, whether or not images follow. The
                                            // first-payment branch does not set
                                            // firstEmptyVisibility.
                                            finalEmptyVisibility.set(View.VISIBLE);
                                            if (!StringUtils.isTrimEmpty(voucher.getPicUrl())) {
                                                String[] pics = voucher.getPicUrl().split(",");
                                                picUrls.addAll(Arrays.asList(pics));
                                                for (String url : picUrls) {
                                                    finalPics.add(new InputViewModel(context, url));
                                                }
                                            }
                                            finalPicAdapter = new ImageAdapter(context, finalPics);
                                            finalPicAdapterField.set(finalPicAdapter);
                                        }
                                    } else {
                                        // A non-zero errcode leaves both sections empty and shows
                                        // the server message.
                                        ToastUtils.showShort(response.getErrmsg());
                                    }
                                }
                            }

                          , new Consumer<ResponseThrowable>() {
                                @Override
                                public void accept(ResponseThrowable throwable) throws Exception {
                                    dismissDialog();
                                    ToastUtils.showShort(throwable.message);
                                    throwable.printStackTrace();
                                    // On an error no adapter is set and the back button icon is
                                    // made visible.
                                    backBtnIconVisible.set(View.VISIBLE);
                                }
                            }

                );
    }
}
