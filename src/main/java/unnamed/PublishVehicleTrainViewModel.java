/*
 * Backs one vehicle-train row in a selection list: the row shows the train's name, and its select
 * command either moves down to a list of vehicle types or ends the selection. On both paths, the
 * train's id and name are first written into the shared AddCommodityBody. queryWay picks where the
 * type list comes from. With 0, the list is the train's own children, and a leaf train returns to
 * PublishVehicleInfoActivity. Any other value fetches types from the server by train id and passes
 * queryWay on. An empty result then returns to InquiryVehicleActivity (1) or
 * PublishAutoPartsActivity. Finished selections send the body through Messenger under the
 * "AddCommodityBody" token.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleTrain;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleType;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishAutoPartsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.inquiry.InquiryVehicleActivity;
import com.dorsatro.kyrin.ui.activity.seller.SelectVehicleSystemActivity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public class PublishVehicleTrainViewModel extends BaseViewModel {
    private VehicleTrain vehicleTrain;
    /**
     * Body passed in by the caller; this row sets its train fields on that same object.
     */
    private AddCommodityBody commodityBody;
    /**
     * 0 reads the local children; any other value queries the server, and 1 versus anything else
     * picks the return screen when the server returns no types.
     */
    private int queryWay = 0;
    public ObservableField<String> trainName;

    /**
     * vehicleTrain must be non-null, since its name is read at once to fill trainName.
     */
    public PublishVehicleTrainViewModel(Context context, VehicleTrain vehicleTrain, AddCommodityBody commodityBody, int queryWay) {
        super(context);
        this.commodityBody = commodityBody;
        this.vehicleTrain = vehicleTrain;
        this.queryWay = queryWay;
        trainName = new ObservableField<>(vehicleTrain.getName());
    }

    public BindingCommand selectCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The local path relies on the children already loaded with the train, so it needs no
            // network call.
            if (queryWay == 0) {
                // A null or empty children list marks the train as a leaf, so selection stops
                // here.
                if (vehicleTrain.getChildren() != null && vehicleTrain.getChildren().size() != 0) {
                    Bundle bundle = new Bundle();
                    // The id and name are set before the body goes into the bundle, so the type
                    // screen receives them.
                    commodityBody.setVehicleTrainId(vehicleTrain.getId());
                    commodityBody.setVehicleTrainName(vehicleTrain.getName());
                    bundle.putSerializable("AddCommodityBody", commodityBody);
                    bundle.putSerializable(".VehicleTypeList", vehicleTrain.getChildren());
                    // Level marker for SelectVehicleSystemActivity: 2 here with a type list, 3 in
                    // the type-level model that passes version lists.
                    bundle.putInt("type", 2);
                    startActivity(SelectVehicleSystemActivity.class, bundle);
                } else {
                    commodityBody.setVehicleTrainId(vehicleTrain.getId());
                    commodityBody.setVehicleTrainName(vehicleTrain.getName());
                    // Leaf train: the finished body is broadcast, then the flow unwinds through
                    // finishTopActivity with the publish-info screen.
                    Messenger.getDefault().send(commodityBody, "AddCommodityBody");
                    finishTopActivity(PublishVehicleInfoActivity.class);
                }
            } else {
                // With a non-zero queryWay, local children are ignored and the type list is
                // fetched fresh for this train's id.
                queryVehicleType(vehicleTrain.getId());
            }
        }
    });

    /**
     * Asynchronous lookup of the types under cateId (the train id). It reproduces the drill-down
     * or finish choice of the local path, but uses the server list and carries queryWay forward.
     */
    private void queryVehicleType(int cateId) {
        // The progress dialog is dismissed first thing in both the success and the error consumer.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryVehicleType(cateId)
                .compose(RxUtils.<BaseResponse<List<VehicleType>>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<List<VehicleType>>>exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleType>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehicleType>> response) throws Exception {
                        dismissDialog();
                        // Errcode "0" is success; any other code only shows the server's errmsg
                        // and leaves the screen as it is.
                        if (response.getErrcode().equals("0")) {
                            // Cast to ArrayList because Bundle.putSerializable needs a
                            // Serializable, and List is not one.
                            ArrayList<VehicleType> vehicleTypeList = (ArrayList<VehicleType>) response.getData();
                            if (vehicleTypeList != null && vehicleTypeList.size() > 0) {
                                Bundle bundle = new Bundle();
                                commodityBody.setVehicleTrainId(vehicleTrain.getId());
                                commodityBody.setVehicleTrainName(vehicleTrain.getName());
                                bundle.putSerializable("AddCommodityBody", commodityBody);
                                bundle.putSerializable(".VehicleTypeList", vehicleTypeList);
                                bundle.putInt("type", 2);
                                // Only the server path forwards queryWay, so the next level also
                                // fetches from the server and returns to the right screen.
                                bundle.putInt("Get_VehicleInfoList_Way", queryWay);
                                startActivity(SelectVehicleSystemActivity.class, bundle);
                            } else {
                                // An empty type list ends the selection with this train: the
                                // body is sent and queryWay picks the screen to return to, as at
                                // the version level.
                                commodityBody.setVehicleTrainId(vehicleTrain.getId());
                                commodityBody.setVehicleTrainName(vehicleTrain.getName());
                                Messenger.getDefault().send(commodityBody, "AddCommodityBody");
                                // With queryWay 1 the flow returns to InquiryVehicleActivity; any
                                // other non-zero value, such as 2, returns to
                                // PublishAutoPartsActivity.
                                finishTopActivity(queryWay == 1 ? InquiryVehicleActivity.class : PublishAutoPartsActivity.class);
                            }
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // Network or mapped failure: the dialog is closed and the throwable's message
                    // is toasted, with no navigation.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
