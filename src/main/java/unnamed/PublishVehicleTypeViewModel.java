/*
 * Backs one vehicle-type row, the middle level of the vehicle pick: it shows the type's name and,
 * on select, either opens the version list or ends the selection. On both paths, the type's id and
 * name are first written into the caller's AddCommodityBody. queryWay chooses the source of
 * versions. With 0, the versions are the type's own children, and a leaf type returns to
 * PublishVehicleInfoActivity. Any other value queries the server by type id and forwards queryWay.
 * An empty answer then returns to InquiryVehicleActivity (1) or PublishAutoPartsActivity. A
 * finished selection is broadcast through Messenger with the "AddCommodityBody" token.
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
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleType;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleVersion;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishAutoPartsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.inquiry.InquiryVehicleActivity;
import com.dorsatro.kyrin.ui.activity.seller.SelectVehicleSystemActivity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public class PublishVehicleTypeViewModel extends BaseViewModel
{
    private VehicleType vehicleType;
    /**
     * Shared body built up across levels; this row fills only its type fields.
     */
    private AddCommodityBody commodityBody;
    /**
     * 0 means local children; non-zero means a server query, where 1 versus any other value
     * decides the return screen.
     */
    private int queryWay = 0;
    public ObservableField<String> typeName;

    /**
     * vehicleType must be non-null, since typeName is filled from its name in the constructor.
     */
    public PublishVehicleTypeViewModel(Context context, VehicleType vehicleType, AddCommodityBody commodityBody, int queryWay)
    {
        super(context);
        this.vehicleType = vehicleType;
        this.commodityBody = commodityBody;
        this.queryWay = queryWay;
        typeName = new ObservableField<>(vehicleType.getName());
    }

    public BindingCommand selectCommand = new BindingCommand(new Action()
    {
        @Override
        public void call()
        {
            // The local branch uses the version list already attached to the type.
            if (queryWay == 0)
            {
                // A null or empty children list makes this type the last level, so no version
                // screen opens.
                if (vehicleType.getChildren() != null && vehicleType.getChildren().size() != 0)
                {
                    Bundle bundle = new Bundle();
                    // The type fields must be on the body before it is serialized into the bundle
                    // for the next screen.
                    commodityBody.setVehicleTypeId(vehicleType.getId());
                    commodityBody.setVehicleTypeName(vehicleType.getName());
                    bundle.putSerializable("AddCommodityBody", commodityBody);
                    bundle.putSerializable("VehicleVersionList", vehicleType.getChildren());
                    // 3 marks the version level for SelectVehicleSystemActivity, after 2 at the
                    // train level.
                    bundle.putInt("type", 3);
                    startActivity(SelectVehicleSystemActivity.class, bundle);
                }
                else
                {
                    commodityBody.setVehicleTypeId(vehicleType.getId());
                    commodityBody.setVehicleTypeName(vehicleType.getName());
                    // Leaf type: the completed body is broadcast, then finishTopActivity is called
                    // with the publish-info screen.
                    Messenger.getDefault().send(commodityBody, "AddCommodityBody");
                    finishTopActivity(PublishVehicleInfoActivity.class);
                }
            }
            else
            {
                // Non-zero queryWay: the versions are fetched by this type's id instead of read
                // from the local children.
                queryVehicleVersion(vehicleType.getId());
            }
        }
    });

    /**
     * Server lookup of versions under cateId, the type id. It mirrors the local branch: a
     * non-empty list opens the version screen, and an empty list finishes the selection.
     */
    private void queryVehicleVersion(int cateId)
    {
        // Paired with dismissDialog at the top of both the success and error consumers.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryVehicleVersion(cateId)
                .compose(RxUtils.<BaseResponse<List<VehicleVersion>>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<List<VehicleVersion>>>exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>()
                {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception
                    {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleVersion>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehicleVersion>> response) throws Exception {
                        dismissDialog();
                        // Only errcode "0" is handled as data; other codes toast errmsg and stay
                        // on this screen.
                        if (response.getErrcode().equals("0"))
                        {
                            // The cast to ArrayList gives a Serializable value for
                            // putSerializable.
                            ArrayList<VehicleVersion> vehicleVersionList = (ArrayList<VehicleVersion>) response.getData();
                            if (vehicleVersionList != null && vehicleVersionList.size() > 0)
                            {
                                Bundle bundle = new Bundle();
                                commodityBody.setVehicleTypeId(vehicleType.getId());
                                commodityBody.setVehicleTypeName(vehicleType.getName());
                                bundle.putSerializable("AddCommodityBody", commodityBody);
                                bundle.putSerializable("VehicleVersionList", vehicleVersionList);
                                // Forwarding queryWay lets the version level pick the same return
                                // screen as this level.
                                bundle.putInt("Get_VehicleInfoList_Way", queryWay);
                                bundle.putInt("type", 3);
                                startActivity(SelectVehicleSystemActivity.class, bundle);
                            }
                            else
                            {
                                // An empty version list ends the selection with this type: the
                                // body is sent and queryWay picks the screen to return to, as at
                                // the version level.
                                commodityBody.setVehicleTypeId(vehicleType.getId());
                                commodityBody.setVehicleTypeName(vehicleType.getName());
                                Messenger.getDefault().send(commodityBody, "AddCommodityBody");
                                // For example, queryWay 1 returns to InquiryVehicleActivity, while
                                // 2 returns to PublishAutoPartsActivity.
                                finishTopActivity(queryWay == 1 ? InquiryVehicleActivity.class : PublishAutoPartsActivity.class);
                            }
                        }
                        else
                        {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception
                    {
                        // Failure path: the dialog is closed and the error message toasted, and
                        // nothing is sent or finished.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
