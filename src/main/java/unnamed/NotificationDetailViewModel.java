/*
 * Shows one notification in full. The constructor reads the serialized entity stored under
 * "entity" in the launch Bundle and copies its title, send time and content into observable
 * fields.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.NotificationMsgEntity;

public class NotificationDetailViewModel extends BaseViewModel {
    // 标题文本
    public ObservableField<String> title2 = new ObservableField<String>("");
    // 发送时间文本
    public ObservableField<String> sendTime = new ObservableField<String>("");
    // 消息内容
    public ObservableField<String> content = new ObservableField<String>("");
    // 消息实体
    public NotificationMsgEntity notificationEntity;

    public NotificationDetailViewModel(Context context, Bundle bundle) {
        super(context);
        setTitle("通知详情");
        // With no Bundle the three fields stay empty strings; a Bundle that is given must hold the
        // entity under "entity", since its getters are called straight away.
        if(bundle != null) {
            notificationEntity = (NotificationMsgEntity) bundle.getSerializable("entity");
            title2.set(notificationEntity.getTitle());
            String sendTimeStr = notificationEntity.getSendTime();
            // The full send time is kept here, unlike the list row, which trims it at the last
            // colon.
            sendTime.set(sendTimeStr);
            content.set(notificationEntity.getContent());
        }
    }
}
