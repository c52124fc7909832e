/*
 * Backs one vehicle-version row, the last level of the vehicle pick, with no further drill-down.
 * Confirming writes the version id and name into the shared AddCommodityBody and broadcasts it
 * under "AddCommodityBody". queryWay then picks the screen to return to.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleVersion;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishAutoPartsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.inquiry.InquiryVehicleActivity;

public class PublishVehicleVersionViewModel extends BaseViewModel {
    private VehicleVersion vehicleVersion;
    private AddCommodityBody commodityBody;
    /**
     * 0 returns to PublishVehicleInfoActivity, 1 to InquiryVehicleActivity, and any other value to
     * PublishAutoPartsActivity.
     */
    private int queryWay;
    public ObservableField<String> versionName;

    /**
     * vehicleVersion must be non-null, since its name fills versionName first.
     */
    public PublishVehicleVersionViewModel(Context context, VehicleVersion vehicleVersion, AddCommodityBody commodityBody, int queryWay) {
        super(context);
        versionName = new ObservableField<>(vehicleVersion.getName());
        this.commodityBody = commodityBody;
        this.vehicleVersion = vehicleVersion;
        this.queryWay = queryWay;
    }

    public BindingCommand confirmCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            commodityBody.setVehicleVersionId(vehicleVersion.getId());
            commodityBody.setVehicleVersionName(vehicleVersion.getName());
            // The send comes before the return in every branch, so the body is sent whatever
            // queryWay is.
            Messenger.getDefault().send(commodityBody, "AddCommodityBody");
            if (queryWay == 0) {
                finishTopActivity(PublishVehicleInfoActivity.class);
            } else if (queryWay == 1) {
                finishTopActivity(InquiryVehicleActivity.class);
            } else {
                finishTopActivity(PublishAutoPartsActivity.class);
            }
        }
    });
}
