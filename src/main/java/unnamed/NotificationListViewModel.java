/*
 * Loads every notification from the server into a list of row view models. It wraps them in a
 * fresh MessageListAdapter that the layout binds through the adapter field, and sets isEmpty for
 * the empty state. It also listens for the refresh token a row sends after marking a message read,
 * and answers it by running the same query again, so the list is rebuilt from the server each
 * time.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.entity.NotificationMsgEntity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NotificationListViewModel extends BaseViewModel {
    // 通知消息列表
    public ObservableList<NotificationItemViewModel> items = new ObservableArrayList<>();
    // 通知消息列表的适配器
    public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();
    // 是否空列表
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Replaced by a new adapter on every successful load; the adapter field publishes it to the
     * view.
     */
    private MessageListAdapter listAdapter;



    public NotificationListViewModel(Context context) {
        super(context);
    }

    /**
     * A row that was marked read sends "token_notity_msg_refresh"; the list reloads to show it.
     */
    @Override
    public void registerRxBus() {
        // Keeps the base class's subscriptions and adds the refresh listener on top.
        super.registerRxBus();
        Messenger.getDefault().register(this, "token_notity_msg_refresh", new Action() {
            @Override
            public void call() {
                queryAllNotifyInformation();
            }
        });
    }

    /**
     * 查询所有的通知信息
     */
    public void queryAllNotifyInformation() {
        // 清空通知信息列表
        items.clear();
        // The list is cleared before the request, so while it runs, and after a failure, the
        // screen shows no rows.
        UploadApiClient.getInstance()
                .create(KyrinApiService.class)
                .queryAllNotifyInformation()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<NotificationMsgEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<NotificationMsgEntity>> notifyResponse) throws Exception {
                        dismissDialog();
                        // Only error code "0" fills the list; the dialog is dismissed before this
                        // check for every response.
                        if(notifyResponse.getErrcode().equals("0")) {

                            for (int i = 0; i < notifyResponse.getData().size(); i++) {
                                NotificationMsgEntity entity = notifyResponse.getData().get(i);
                                items.add(new NotificationItemViewModel(context, entity));
                            }

                            // A new adapter is built over the same items list on each successful
                            // load, rather than the old one being notified.
                            listAdapter = new MessageListAdapter(context, items);
                            adapter.set(listAdapter);

                            // isEmpty is only updated on success; with zero entities it becomes
                            // true.
                            if(items.size() > 0) {
                                isEmpty.set(false);
                            } else {
                                isEmpty.set(true);
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        items.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });

    }
}
