/*
 * Loads every logistics message from the server into an observable list of row view models that
 * the layout shows through itemBinding. It also sets isEmpty so the layout can show an empty
 * state. Each call of queryAllLogisticsInformation clears the list before the request, so calling
 * it again replaces the rows rather than adding to them.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.entity.LogisticsMsgEntity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;

public class LogisticsViewModel extends BaseViewModel {
    // 物流信息列表
    public ObservableList<LogisticsItemViewModel> logisticsItems = new ObservableArrayList<>();
    // 物流信息列表的ItemBinding
    public ItemBinding<LogisticsItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_recycle_msg_logistics);
    // 是否空列表
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public LogisticsViewModel(Context context) {
        super(context);
    }

    /**
     * 查询所有的物流信息
     */
    public void queryAllLogisticsInformation() {
        // 清空物流信息列表
        logisticsItems.clear();
        showDialog();
        // Builds the service through UploadApiClient and passes the response through the shared
        // RxUtils transformers before the callbacks below run.
        UploadApiClient.getInstance()
                .create(KyrinApiService.class)
                .queryAllLogisticsInformation()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<LogisticsMsgEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<LogisticsMsgEntity>> logisticsResponse) throws Exception {
                        // Only error code "0" counts as success; any other code leaves the list as
                        // it was cleared at the start of the call.
                        if(logisticsResponse.getErrcode().equals("0")) {
                            dismissDialog();

                            // Wraps each returned entity, in server order, in its own row view
                            // model; an empty data list leaves the list empty and sets isEmpty to
                            // true below.
                            for (int i = 0; i < logisticsResponse.getData().size(); i++) {
                                LogisticsMsgEntity entity = logisticsResponse.getData().get(i);
                                logisticsItems.add(new LogisticsItemViewModel(context, entity));
                            }

                            if(logisticsItems.size() > 0) {
                                isEmpty.set(false);
                            } else {
                                isEmpty.set(true);
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On a request failure the list is cleared, the back icon is made visible
                        // and isEmpty keeps its previous value.
                        dismissDialog();
                        logisticsItems.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });

    }
}
