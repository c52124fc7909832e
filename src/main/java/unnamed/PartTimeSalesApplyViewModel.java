/*
 * Shows the agreement text and, each time applyCommand runs, sends one application request with no
 * arguments. Errcode 0 opens ParTimeSalesSucessActivity, any other errcode shows the server's
 * message, and a request error shows the throwable's message. The bundle's "skip" value is stored
 * at construction.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.ui.activity.seller.ParTimeSalesSucessActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PartTimeSalesApplyViewModel extends BaseViewModel {
    public ObservableField<String> agreementText = new ObservableField<>();
    private Bundle arguments;
    /**
     * Stays 0 when the bundle is null or lacks "skip", since Bundle.getInt defaults to 0.
     */
    private int skipType;
    public PartTimeSalesApplyViewModel(Context context,Bundle bundle) {
        super(context);
        title.set(context.getString(R.string.apply_parttime_sales));
        arguments = bundle;
        if(arguments!=null){
            skipType = arguments.getInt("skip");
        }

        agreementText.set(context.getResources().getString(R.string.distributor_agreement));
    }

    //申请兼职销售
    public BindingCommand applyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            applyForPartTimeSales();
        }
    });

    /**
     * 该兼职销售人员申请
     */
    public void applyForPartTimeSales() {
        // Bound to the lifecycle of context and run through the RxUtils scheduler and exception
        // transformers. Each tap issues a new request.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .applyForPartTimeSales()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   dismissDialog();
                                   // A null response is ignored without any message.
                                   if (response != null) {
                                       if (response.getErrcode().equals("0")) {
                                          startActivity(ParTimeSalesSucessActivity.class);

                                       } else {
                                           ToastUtils.showShort(response.getErrmsg());
                                       }
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // The error handler shows the message and prints the stack trace.
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        }

                );
    }

}
