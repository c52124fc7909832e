/*
 * Maps one order item into bound display fields, all set once in the constructor. Field
 * initializers run before the constructor body, so the fields declared below already exist when it
 * sets them.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.entity.toAddOrder;

public class ProductItemViewModel extends BaseViewModel {
    public ProductItemViewModel(Context context, toAddOrder.OrdersBean.OrderItemsBean orderItemsBean) {
        super(context);
        String prodName = orderItemsBean.getProdName();
        // For "Tea_500g" the name is "Tea" and the spec "500g". For "A_B_C" the name is "A", the
        // spec "B", and "C" is dropped. With limit -1 the trailing empty part is kept, so "Tea_"
        // gives an empty spec. With no "_" the specification stays null.
        if (prodName.contains("_")){
            String[] split = prodName.split("_", -1);
            productName.set(split[0]);
            specification.set(split[1]);
        }else {
            productName.set(orderItemsBean.getProdName());
        }

        // Total and amount are the same product: finalPrice times quantity, formatted by
        // getStringPrice.
        totalPriceText.set(StringUtils.getStringPrice(orderItemsBean.getFinalPrice() * orderItemsBean.getQuantity()));
        quantityText.set("x" + orderItemsBean.getQuantity());
        // A quantity of 3 gives "x3" above and "3万" here.
        quantityUnitText.set(orderItemsBean.getQuantity() + "万");
        amountText.set(StringUtils.getStringPrice(orderItemsBean.getFinalPrice() * orderItemsBean.getQuantity()));
        paymentLabel.set("分期付款");
        remark.set("");

        //商品的图片
        imageUrl.set(orderItemsBean.getProdPic());
    }

    //商品名
   public ObservableField<String> productName=new ObservableField<>();
    //总价
    public ObservableField<String> totalPriceText=new ObservableField<>();
    //数量
    public ObservableField<String> quantityText = new ObservableField<>();
    //数量 1万数量
    public ObservableField<String> quantityUnitText = new ObservableField<>();
    //总金额
    public ObservableField<String> amountText=new ObservableField<>();
    public ObservableField<String> paymentLabel =new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    //商品图片
    public ObservableField<String> imageUrl =new ObservableField<>();
    //商品规格
    public ObservableField<String> specification = new ObservableField<>();

}
