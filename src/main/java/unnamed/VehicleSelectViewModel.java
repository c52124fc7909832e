/*
 * Drives a picker that shows one of three lists: vehicle trains, types or versions. The bundle's
 * "type" value of 1, 2 or 3 chooses the list, sets the title and makes only that list visible.
 * Each row view model receives the same AddCommodityBody and vehicleListWay, so a choice can be
 * recorded on the shared body. Types and versions are read only from serialized lists in the
 * bundle. Trains come from the bundle when vehicleListWay is 0, and otherwise from a server query
 * by brand id whose results are appended to trainItems when it returns.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleTrain;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleType;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleVersion;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VehicleSelectViewModel extends BaseViewModel {

    /**
     * Both start at 0. With a null bundle they stay 0, no title is set and every list stays
     * hidden.
     */
    private int selectType,vehicleListWay = 0;
    private AddCommodityBody addCommodityBody;
    /**
     * These defaults are replaced by the bundle's lists for the chosen type, and only that list is
     * iterated.
     */
    private List<VehicleTrain> trains = new ArrayList<>();
    private List<VehicleType> types = new ArrayList<>();
    private List<VehicleVersion> versions = new ArrayList<>();
    public ObservableList<PublishVehicleTrainViewModel> trainItems = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<PublishVehicleTrainViewModel> trainItemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(1, R.layout.item_recycle_vehicle_train);
    /**
     * All three visibilities start GONE, and the constructor makes at most one of them VISIBLE.
     */
    public ObservableField<Integer> trainVisibility = new ObservableField(View.GONE);

    public ObservableList<PublishVehicleTypeViewModel> typeItems = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<PublishVehicleTypeViewModel> typeItemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(1, R.layout.item_recycle_vehicle_type);
    public ObservableField<Integer> typeVisibility = new ObservableField(View.GONE);

    public ObservableList<PublishVehicleVersionViewModel> versionItems = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding<PublishVehicleVersionViewModel> versionItemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(1, R.layout.item_recycle_vehicle_version);
    public ObservableField<Integer> versionVisibility = new ObservableField(View.GONE);

    public VehicleSelectViewModel(Context context, Bundle bundle){
        super(context);


        if(bundle != null){
            selectType = bundle.getInt("type");
            addCommodityBody = (AddCommodityBody) bundle.getSerializable("AddCommodityBody");
            // A missing key gives 0, which selects reading trains from the bundle.
            vehicleListWay = bundle.getInt("Get_VehicleInfoList_Way",0);
            // Any other value, including 0 when "type" is absent, matches no case. The title is
            // then left unset and all lists stay hidden.
            switch (selectType){
                case 1:
                    title.set("选择车系");
                    trainVisibility.set(View.VISIBLE);
                    //获取车系
                    if(vehicleListWay == 0){
                        // The bundle value must be present and be an ArrayList. Iterating a null
                        // result would throw a NullPointerException.
                        trains = (ArrayList<VehicleTrain>) bundle.getSerializable("VehicleTrainList");
                        for (VehicleTrain train : trains){
                            trainItems.add(new PublishVehicleTrainViewModel(context,train,addCommodityBody,vehicleListWay));
                        }
                    }else{
                        // This path needs the bundle to contain an AddCommodityBody, because the
                        // brand id is read from it.
                        getVehicleTrainList(addCommodityBody.getBrandId());
                    }

                    break;
                case 2:
                    title.set("选择车型");
                    typeVisibility.set(View.VISIBLE);
                    types = (List<VehicleType>) bundle.getSerializable(".VehicleTypeList");
                    for (VehicleType type : types) {
                        typeItems.add(new PublishVehicleTypeViewModel(context, type, addCommodityBody,vehicleListWay));
                    }
                    break;
                case 3:
                    title.set("选择版本");
                    versionVisibility.set(View.VISIBLE);
                    versions = (List<VehicleVersion>) bundle.getSerializable("VehicleVersionList");
                    for (VehicleVersion version : versions) {
                        versionItems.add(new PublishVehicleVersionViewModel(context, version, addCommodityBody,vehicleListWay));
                    }
                    break;
            }
        }
    }

    /**
     * The call passes through the RxUtils scheduler and exception transformers. On errcode 0, each
     * returned train is appended as a row, so trainItems fills after the constructor has returned.
     */
    private void getVehicleTrainList(int brandId) {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryVehicleTrain(brandId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleTrain>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehicleTrain>> response) throws Exception {
                        dismissDialog();
                        if (response.getErrcode().equals("0")) {
                            // The cast needs the response data to be an ArrayList. A null or empty
                            // list adds no rows.
                            ArrayList<VehicleTrain> list = (ArrayList<VehicleTrain>) response.getData();
                            if (list != null && list.size() > 0) {
                                for (VehicleTrain bean : list) {
                                    trainItems.add(new PublishVehicleTrainViewModel(VehicleSelectViewModel.this.context, bean, addCommodityBody,vehicleListWay));
                                }
                            }
                        } else {
                            // A non-zero errcode leaves trainItems unchanged and shows the
                            // server's message.
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failed request also leaves trainItems unchanged and shows the
                        // throwable's message.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

}
