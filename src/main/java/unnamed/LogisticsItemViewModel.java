/*
 * Turns one logistics message into display text for a list row. The constructor maps the order
 * status code to a label, trims the creation time, prefixes the order number and decides whether
 * the unread marker shows. Tapping the row opens a web page with the logistics detail for that
 * order and message.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.entity.LogisticsMsgEntity;

public class LogisticsItemViewModel extends BaseViewModel {
    // 物流状态文本
    public ObservableField<String> statusText = new ObservableField<>("");
    // 创建时间文本
    public ObservableField<String> createTimeText = new ObservableField<>("");
    // 商品名称文本
    public ObservableField<String> productNameText = new ObservableField<>("");
    // 订单编号文本
    public ObservableField<String> orderNoText = new ObservableField<>("");
    // 未使用文本
    public ObservableField<String> placeholderText = new ObservableField<>("");
    // 物流实体
    public LogisticsMsgEntity logisticsEntity;
    // 读取状态标记可见性
    public ObservableField<Integer> unreadVisibility = new ObservableField<>(View.INVISIBLE);

    public LogisticsItemViewModel(Context context, LogisticsMsgEntity entity) {
        super(context);
        logisticsEntity = entity;
        String status = "";
        // Only the status codes listed below get a label; any other code leaves the status text
        // empty.
        switch (logisticsEntity.getOrderStatus()) {
            case 1:
                status = "拍下商品";
                break;
            case 2:
                status = "支付订金";
                break;
            case 3:
                status = "支付首款";
                break;
            case 4:
                status = "卖家发货";
                break;
            case 5:
                status = "确认收货";
                break;
            case 8:
                status = "已发货";
                break;
            case 6:
                status = "完成订单";
                break;
            case 17:
                status = "到达目的地";
                break;
        }

        statusText.set(status);

        // Cuts the time at its last colon, so a value ending in hours:minutes:seconds keeps only
        // hours and minutes; the create time must be non-null and contain a colon, or substring
        // throws.
        createTimeText.set(logisticsEntity.getCreateTime().substring(0, logisticsEntity.getCreateTime().lastIndexOf(":")));
        productNameText.set(logisticsEntity.getProdName());
        orderNoText.set("订单号：" + logisticsEntity.getOrderNo());
        // The marker shows for any non-zero read status and stays invisible, still taking its
        // space, for zero.
        unreadVisibility.set(logisticsEntity.getReadStatus() != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    // 点击进入详情
    public BindingCommand openDetailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Builds a relative page path with the order number and message id as query parameters
            // and opens it in WebViewActivity under a fixed title.
            WebViewActivity.toUrl(context, "/views/logistics/showLogistics.html"
                    + "?orderNo=" + logisticsEntity.getOrderNo() + "&messageId=" + logisticsEntity.getId(),
                    "物流详情");
        }
    });
}
