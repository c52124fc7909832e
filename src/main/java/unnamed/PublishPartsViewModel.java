/*
 * Drives the auto-parts inquiry form. It offers five fixed quality options as selectable rows and
 * fills vehicleInfo either from an AddCommodityBody sent through Messenger or from a VIN lookup.
 * It opens the brand picker after loading brands. On submit it checks the contact fields and the
 * chosen qualities, then posts an AutoPartsBody. The quality rows share their PartsQualityEntity
 * objects with the qualities list, so selections made in the rows are read back at submit. Several
 * commands cast context to Activity or PublishAutoPartsActivity, so the view model must be created
 * with such an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.PartsQualityEntity;
import com.dorsatro.kyrin.entity.VINBaseRespond;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleBrands;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.entity.body.AutoPartsBody;
import com.dorsatro.kyrin.entity.body.IsPopularBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.CameraActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishAutoPartsActivity;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;

public class PublishPartsViewModel extends BaseViewModel {
    public ObservableList<PartsQualityItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<PartsQualityItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_recycle_parts_quality);
    /**
     * The same entity objects as the rows in items; read at submit to build qualityIds.
     */
    private List<PartsQualityEntity> qualities;
    /**
     * Set by vinResultCommand and emptied by clearVinCommand; submit does not send it.
     */
    public ObservableField<String> vin = new ObservableField<>();
    /**
     * Colon-joined vehicle text sent as the seek name: four parts when set from Messenger, three
     * when set from the VIN lookup.
     */
    public ObservableField<String> vehicleInfo = new ObservableField<>();
    public ObservableField<String> contactName = new ObservableField<>();
    public ObservableField<String> contactPhone = new ObservableField<>();
    public ObservableField<Integer> tipVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> contentVisibility = new ObservableField<>(View.VISIBLE);
    /**
     * Sent as 1 when true and 0 when false.
     */
    public ObservableBoolean needInvoice = new ObservableBoolean(true);
    public ObservableBoolean checked = new ObservableBoolean(true);


    private AutoPartsBody body = new AutoPartsBody();
    /**
     * Passed into the body as it is; this class does not add to it.
     */
    public List<AutoPartsBody.PartsListBean> partsList = new ArrayList<>();

    /**
     * Rebuilt from scratch on every submit and cleared after a successful publish.
     */
    private String qualityIds = "";

    public PublishPartsViewModel(Context context) {
        super(context);
        title.set("发布汽车配件询价");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * Ids 1 to 5, in display order, are the values joined into the quality type at submit. Each
     * entity gets one row, and items is appended to without being cleared first.
     */
    public void init() {
        qualities = new ArrayList<>();
        qualities.add(new PartsQualityEntity(1, "原厂件"));
        qualities.add(new PartsQualityEntity(2, "品牌"));
        qualities.add(new PartsQualityEntity(3, "原厂再制造"));
        qualities.add(new PartsQualityEntity(4, "拆车件"));
        qualities.add(new PartsQualityEntity(5, "其他"));

        for (PartsQualityEntity entity : qualities) {
            items.add(new PartsQualityItemViewModel(context, entity));
        }
    }

    @Override
    public void registerRxBus() {
        // The "AddCommodityBody" token and type must match what the sender posts. Each message
        // rewrites vehicleInfo as brand, train, type and version joined by colons, for example
        // "A:B:C:D". It also shows the content area and calls changeVinBg(false) on the host.
        Messenger.getDefault().register(this, "AddCommodityBody", AddCommodityBody.class, new Action1<AddCommodityBody>() {
            @Override
            public void call(AddCommodityBody bean) {
                Log.d("asd", "bean：" + bean.getBrandName() + " " + bean.getVehicleTrainName() + " " + bean.getVehicleTypeName() + " " + bean.getVehicleVersionName());
                if (bean != null) {
                    vehicleInfo.set(bean.getBrandName() + ":" + bean.getVehicleTrainName() + ":" + bean.getVehicleTypeName() + ":" + bean.getVehicleVersionName());
                    tipVisibility.set(View.GONE);
                    contentVisibility.set(View.VISIBLE);
                    ((PublishAutoPartsActivity) context).changeVinBg(false);
                }
            }
        });
    }

    public BindingCommand<String> vinResultCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // Stores the recognized text without checking it; queryBrandByVIN takes its VIN as a
            // parameter rather than reading this field.
            vin.set(s);
        }
    });

    /*
     *拍照
     */
    public BindingCommand takePhotoCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Because the Activity starts it, the camera result returns to that activity's
            // onActivityResult under request code 100.
            Intent takePhotoIntent = new Intent(context, CameraActivity.class);
            ((Activity) context).startActivityForResult(takePhotoIntent, 100);
        }
    });

    /*
     *清除车架号
     */
    public BindingCommand clearVinCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            vin.set("");
        }
    });

    /**
     * Runs nothing when invoked.
     */
    public BindingCommand noopCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
        }
    });

    /*
     *查询品牌
     */
    public BindingCommand brandCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Both handlers dismiss the dialog before doing anything else.
            showDialog();
            IsPopularBody body = new IsPopularBody(0);
            UploadApiClient.getInstance().create(KyrinApiService.class).queryBrand(body)
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                    .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<BaseResponse<List<VehicleBrands>>>() {
                        @Override
                        public void accept(BaseResponse<List<VehicleBrands>> response) throws Exception {
                            dismissDialog();
                            if (response.getErrcode().equals("0")) {
                                // The cast assumes the parsed list is an ArrayList, so the Bundle
                                // can hold it as Serializable. A null or empty list closes the
                                // dialog and opens nothing, with no message.
                                ArrayList<VehicleBrands> list = (ArrayList<VehicleBrands>) response.getData();
                                if (list != null && list.size() > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("VehicleBrandsList", list);
                                    bundle.putSerializable("Get_VehicleInfoList_Way", 2);

                                    startActivityForResult(SelectBrandActivity.class, bundle, PublishAutoPartsActivity.REQUEST_CODE_BRAND);
                                }
                            } else {
                                ToastUtils.showShort(response.getErrmsg());
                            }
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable responseThrowable) throws Exception {
                            dismissDialog();
                            ToastUtils.showShort(responseThrowable.message);

                            responseThrowable.printStackTrace();
                        }
                    });
        }
    });

    /*
     *添加配件
     */
    public BindingCommand initPartsCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ((PublishAutoPartsActivity) context).initParts();
        }
    });

    /*
     *提交
     */
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The checks run in the order name, phone, quality, each using
            // StringUtils.isTrimEmpty; the first one that fails shows its message and stops the
            // submit.
            if (StringUtils.isTrimEmpty(contactName.get())) {
                ToastUtils.showShort("请输入联系人");
                return;
            }
            if (StringUtils.isTrimEmpty(contactPhone.get())) {
                ToastUtils.showShort("请输入电话");
                return;
            }
            // These fields are filled before the quality check, so a rejected submit still leaves
            // them set on body.
            body.setSeekName(vehicleInfo.get());
            body.setPartsList(partsList);
            body.setRealName(contactName.get());
            body.setMobile(contactPhone.get());
            body.setNeedInvoice(needInvoice.get() ? 1 : 0);
            // For example, with qualities 1 and 4 selected the loop yields "1,4,", and the
            // substring below turns it into "1,4".
            qualityIds = "";
            for (PartsQualityEntity entity : qualities) {
                if (entity.isSelect()) {
                    qualityIds = qualityIds + (entity.getId() + ",");
                }
            }
            // With nothing selected, qualityIds stays "" and the submit stops here.
            if (!StringUtils.isTrimEmpty(qualityIds)) {
                qualityIds = qualityIds.substring(0, qualityIds.length() - 1);
                body.setQualityType(qualityIds);
            } else {
                ToastUtils.showShort("请选择配件品质");
                return;
            }
            publishPartsConsult();
        }
    });


    /**
     * 发布配件询价
     */
    private void publishPartsConsult() {
        // On success the scaled-image directory is emptied and the screen closes. An errcode other
        // than "0" shows the server message and keeps the screen, and a network error only shows a
        // toast, leaving body as it was filled.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).publishPartsConsult(body)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response != null) {
                            if (response.getErrcode().equals("0")) {
                                ToastUtils.showShort("汽车配件询价发布成功！");
                                qualityIds = "";
                                AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
                                ((BaseActivity) context).finish();
                            } else {
                                ToastUtils.showShortSafe(response.getErrmsg());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });

    }

    /**
     * 根据VIN码查询品牌
     */
    public void queryBrandByVIN(String id) {
        // Posts the VIN with fixed form fields to an endpoint whose base comes from the
        // "kyrin.ocr.url" system property, with a built-in default. It then fills vehicleInfo with
        // brand, series and model taken from the first info entry of the first result.
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", "YOUR_VIN_API_KEY");//申请的KEY
        map.put("secret", "YOUR_VIN_API_SECRET");//申请时的密钥
        map.put("vin", id); //车辆VIN码
        map.put("typeId", "3008");
        map.put("format", "json"); //格式
        map.put("vals", "ord");
        UploadApiClient.getInstance().create(KyrinApiService.class).queryVin(System.getProperty("kyrin.ocr.url", "https://netocr.com") + "/verapi/verVin.do", map)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<VINBaseRespond>() {
                    @Override
                    public void accept(VINBaseRespond response) throws Exception {
                        dismissDialog();
                        if (response != null) {
                            // Only status 200 counts as success; any other status shows the
                            // message's value.
                            if (response.getMessage().getStatus() == 200) {
                                List<VINBaseRespond.InfoListBean> infoList = response.getInfoList();
                                // An empty or null infoList or info list leaves vehicleInfo
                                // unchanged, with no message.
                                if (infoList != null && infoList.size() > 0) {
                                    List<VINBaseRespond.InfoListBean.InfoBean> info = infoList.get(0).getInfo();
                                    if (info != null && info.size() > 0) {
                                        List<VINBaseRespond.InfoListBean.InfoBean.VeritemBean> veritem = info.get(0).getVeritem();
                                        String brand = "";
                                        String series = "";
                                        String model = "";
                                        // Each item's name is matched against three keys, and
                                        // continue skips the remaining checks once one matches. A
                                        // later item with the same name overwrites the earlier
                                        // one, and a missing key leaves its part empty, for
                                        // example "A::M" when no series item is present.
                                        for (VINBaseRespond.InfoListBean.InfoBean.VeritemBean veritemBean : veritem) {
                                            if (!TextUtils.isEmpty(veritemBean.getName())) {
                                                if (veritemBean.getName().equals("c_oem_brand")) {
                                                    brand = veritemBean.getContent();
                                                    continue;
                                                }
                                                if (veritemBean.getName().equals("c_series")) {
                                                    series = veritemBean.getContent();
                                                    continue;
                                                }
                                                if (veritemBean.getName().equals("c_timer_model_name")) {
                                                    model = veritemBean.getContent();
                                                    continue;
                                                }
                                            }
                                        }
                                        vehicleInfo.set(brand + ":" + series + ":" + model);
                                    }
                                }
                            } else {
                                ToastUtils.showShortSafe(response.getMessage().getValue());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                        // A failed lookup only shows a toast; vehicleInfo keeps its earlier value.
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });

    }
}
