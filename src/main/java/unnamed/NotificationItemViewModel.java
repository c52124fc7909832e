/*
 * Backs one notification row, copying the message's title, trimmed send time and content into
 * observable fields and showing a marker for unread messages. A tap first asks the server to mark
 * the message read, broadcasting a refresh token on success so the notification list reloads.
 * Then, whether the request succeeded or failed, it opens the detail screen with the entity, or,
 * for status 7, asks MainActivity to show its sales dialog.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.entity.NotificationMsgEntity;
import com.dorsatro.kyrin.entity.SupplierMemberEntity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.message.NotificationMsgDetailActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NotificationItemViewModel extends BaseViewModel {
    // 标题文本
    public ObservableField<String> title3 = new ObservableField<String>("");
    // 发送时间文本
    public ObservableField<String> sendTime = new ObservableField<String>("");
    // 消息内容
    public ObservableField<String> content = new ObservableField<String>("");
    // 标记是否已读
    public ObservableField<Integer> readStatusVisibility = new ObservableField<Integer>(View.GONE);
    // 消息实体
    public NotificationMsgEntity notificationEntity;

    public NotificationItemViewModel(Context context, NotificationMsgEntity entity) {
        super(context);
        this.notificationEntity = entity;

        title3.set(notificationEntity.getTitle());
        String sendTimeStr = notificationEntity.getSendTime();
        // Blank or whitespace times are kept as they are; any other time is cut at its last colon,
        // so hours:minutes:seconds becomes hours:minutes, and must contain a colon or substring
        // throws.
        if(!StringUtils.isTrimEmpty(sendTimeStr)) {
            sendTimeStr = notificationEntity.getSendTime().substring(0, notificationEntity.getSendTime().lastIndexOf(":"));
        }
        sendTime.set(sendTimeStr);
        content.set(notificationEntity.getContent());
        // A read status of zero shows the marker; any other value hides it without keeping its
        // space.
        readStatusVisibility.set(notificationEntity.getReadStatus() == 0
                ? View.VISIBLE : View.GONE);
    }

    // 标记消息已读，并进入消息详情
    public BindingCommand markReadCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            markMessageRead(notificationEntity.getId());
        }
    });

    // 点击跳转
    public void messageSkip() {

        Bundle bundle = new Bundle();
        // The detail screen reads the entity under the same "entity" key that is put here.
        if(notificationEntity.getStatus() != 7) {
            bundle.putSerializable("entity", notificationEntity);
            startActivity(NotificationMsgDetailActivity.class, bundle);
        } else {
            ((MainActivity) context).showSalesDialog(notificationEntity.getId(), notificationEntity.getInviteTeamId());
        }
    }

    /**
     * 标记消息已读
     */
    public void markMessageRead(int typeId) {
        // The argument is sent as given; markReadCommand passes the message id.
        UploadApiClient.getInstance()
                .create(KyrinApiService.class)
                .markMessageRead(typeId)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<SupplierMemberEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<SupplierMemberEntity>> markResponse) throws Exception {

                        if(markResponse.getErrcode().equals("0")) {
                            // 发送消息刷新通知
                            Messenger.getDefault().sendNoMsg("token_notity_msg_refresh");
                        }
                        // Navigation runs after the response whatever its error code, and also
                        // from the failure callback below, so a tap leads on to the message
                        // whether or not marking it read succeeded.
                        messageSkip();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        messageSkip();
                        backBtnIconVisible.set(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });
    }
}
