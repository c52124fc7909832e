/*
 * Drives the form for publishing a vehicle inquiry. A chosen vehicle arrives as an
 * AddCommodityBody message on the "AddCommodityBody" token, and AddressPickViewUtil reports the
 * chosen region through getPickAddress. The rest of the form is typed into observable fields.
 * submitCommand checks the fields in order, uploads any images the hosting InquiryVehicleActivity
 * holds, then posts the inquiry with the returned image URLs; on success the scaled-image cache is
 * deleted and the activity finishes. registerRxBus and removeRxBus add and remove the
 * vehicle-selection listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.PickView.AddressPickViewUtil;
import com.dorsatro.kyrin.core.widget.PickView.listener.AddressPickListener;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleBrands;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.entity.body.InquiryVehicleBody;
import com.dorsatro.kyrin.entity.body.IsPopularBody;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;
import com.dorsatro.kyrin.ui.activity.inquiry.InquiryVehicleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PublishVehicleViewModel extends BaseViewModel implements AddressPickListener {
    // 车辆描述，车型
    public ObservableField<String> vehicleDescription = new ObservableField<>();
    // 提取地区
    public ObservableField<String> address = new ObservableField<>();
    // 规格和内饰
    public ObservableField<String> specification = new ObservableField<>();
    // 联系人姓名
    public ObservableField<String> contactName = new ObservableField<>();
    // 联系人电话号码
    public ObservableField<String> contactPhone = new ObservableField<>();
    // 详细说明
    public ObservableField<String> detailMessage = new ObservableField<>();

    /**
     * Created in initData, so onCreate must run before pickAddressCommand fires.
     */
    private AddressPickViewUtil addressPicker;
    // 地区码
    private int cityId = -1;

    /**
     * Holds only the four vehicle ids copied from the selection message; publishVehicleConsult
     * reads the brand and version ids from it.
     */
    private AddCommodityBody brandInfo = new AddCommodityBody();

    public PublishVehicleViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs initData here so the title and address picker exist once the view model is created.
        initData();
    }

    public void initData() {
        super.baseInit();
        setTitle(context.getString(R.string.release_motorcycle_type));
        // The context must be an Activity; this view model is the picker's listener, so choices
        // come back through getPickAddress.
        addressPicker = new AddressPickViewUtil((Activity) context, this);
        // Starts the picker with empty province, city and district values.
        addressPicker.setSelectedAddress("", "", "");
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Each selection message overwrites the four ids and rebuilds the description shown in the
        // form.
        Messenger.getDefault().register(this, "AddCommodityBody", AddCommodityBody.class, new Action1<AddCommodityBody>() {
            @Override
            public void call(AddCommodityBody body) {
                if(body != null) {
                    brandInfo.setBrandId(body.getBrandId());
                    brandInfo.setVehicleTrainId(body.getVehicleTrainId());
                    brandInfo.setVehicleTypeId(body.getVehicleTypeId());
                    brandInfo.setVehicleVersionId(body.getVehicleVersionId());
                }
                // Joins the brand, train, type and version names with single spaces, so names A,
                // B, C and D give "A B C D"; this text is also sent as the inquiry's seek name.
                vehicleDescription.set(body.getBrandName() + " " + body.getVehicleTrainName() + " " + body.getVehicleTypeName() + " " + body.getVehicleVersionName());
            }
        });
    }

    @Override
    public void getPickAddress(String province, String city, String district, int cityId) {
        // Concatenates the three names without separators and keeps the region code that
        // submitCommand and publishVehicleConsult use.
        address.set(province + city + district);
        this.cityId = cityId;
    }

    // 查询品牌
    public BindingCommand queryBrandCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            showDialog();

            // Requests the brand list with an IsPopularBody built from 0, and opens the selection
            // screen only when the list is non-empty.
            UploadApiClient.getInstance()
                    .create(KyrinApiService.class)
                    .queryBrand(new IsPopularBody(0))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable d) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<List<VehicleBrands>>>() {
                        @Override
                        public void accept(BaseResponse<List<VehicleBrands>> resp) throws Exception {
                            dismissDialog();
                            if(resp.getErrcode().equals("0")) {
                                // The data is cast to ArrayList because Bundle.putSerializable
                                // needs a Serializable type, which List is not.
                                ArrayList<VehicleBrands> vbList = (ArrayList<VehicleBrands>) resp.getData();

                                if(vbList != null && vbList.size() > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("VehicleBrandsList", vbList);
                                    // Passes 1 under "Get_VehicleInfoList_Way" alongside the list;
                                    // an empty or null list opens nothing and shows no message.
                                    bundle.putSerializable("Get_VehicleInfoList_Way", 1);
                                    startActivity(SelectBrandActivity.class, bundle);
                                }
                            } else {
                                // A non-"0" error code shows the server's message instead.
                                ToastUtils.showShort(resp.getErrmsg());
                            }
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable t) throws Exception {
                            dismissDialog();
                            ToastUtils.showShort(t.message);
                            t.printStackTrace();
                        }
                    });
        }
    });

    public BindingCommand pickAddressCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Shows the picker created in initData; the chosen region returns through
            // getPickAddress.
            addressPicker.showPickerView();
        }
    });


    /**
     * The typed fields are rejected when null or empty.
     */
    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Checks run in form order and stop at the first failure, each with its own toast; the
            // description is set only by the selection message, so null means no vehicle was
            // chosen.
            if(vehicleDescription.get() == null) {
                ToastUtils.showLong("请先选择对应车型");
                return;
            }
            // cityId stays -1 until getPickAddress has been called.
            if(cityId == -1) {
                ToastUtils.showLong("请先选择提取地区");
                return;
            }
            if(TextUtils.isEmpty(specification.get())) {
                ToastUtils.showLong(context.getString(R.string.input_interior_trim));
                return;
            }
            if(TextUtils.isEmpty(contactName.get())) {
                ToastUtils.showLong(context.getString(R.string.intput_contacts_name));
                return;
            }
            if(TextUtils.isEmpty(contactPhone.get())) {
                ToastUtils.showLong(context.getString(R.string.input_contacts_information));
                return;
            }
            if(TextUtils.isEmpty(detailMessage.get())) {
                ToastUtils.showLong("请输入详细说明");
                return;
            }

            // The context must be an InquiryVehicleActivity. When it holds files they are uploaded
            // first and publishing continues from the upload's success callback; otherwise the
            // inquiry is published with no pictures.
            if(((InquiryVehicleActivity)context).getAllFile().size() != 0) {// 其中存在文件，先上传
                uploadFile(((InquiryVehicleActivity)context).getAllFile());
            } else {
                publishVehicleConsult(null);
            }
        }
    });

    private void publishVehicleConsult(List<String> picUrlList) {
        // Copies the form into an InquiryVehicleBody: region, message and optional picture URLs go
        // into its nested VehicleInfo, while ids, description, contact and specification go on the
        // outer body.
        InquiryVehicleBody inquiryInfo = new InquiryVehicleBody();
        InquiryVehicleBody.VehicleInfo vehicleInfo = new InquiryVehicleBody.VehicleInfo();
        // A null list, as passed when there were no files, leaves the picture list unset.
        if(picUrlList != null) {
            vehicleInfo.setPicList(picUrlList);
        }
        vehicleInfo.setCityId(cityId);
        vehicleInfo.setMessage(detailMessage.get());

        inquiryInfo.setVehicleInfo(vehicleInfo);
        // Brand and version ids come from the last selection message; the train and type ids
        // copied there are not sent.
        inquiryInfo.setBrandId(brandInfo.getBrandId());
        inquiryInfo.setVersionId(brandInfo.getVehicleVersionId());
        inquiryInfo.setSeekName(vehicleDescription.get());
        inquiryInfo.setMobile(contactPhone.get());
        inquiryInfo.setRealName(contactName.get());
        inquiryInfo.setSpecAttr(specification.get());

        UploadApiClient.getInstance()
                .create(KyrinApiService.class)
                .publishVehicleConsult(inquiryInfo)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse resp) throws Exception {
                        dismissDialog();
                        // A null response does nothing beyond closing the dialog.
                        if(resp != null) {
                            if(resp.getErrcode().equals("0")) {
                                // On success a toast shows, the files under
                                // ImageUtils.SCALE_IMAGE_DIR are deleted and the screen finishes,
                                // which needs the context to be a BaseActivity.
                                ToastUtils.showShort("汽车询价发布成功！");
                                // 刷新（删除）图片缓存
                                AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
                                // 返回
                                ((BaseActivity) context).finish();
                            } else {
                                // A rejected publish shows the server's message and keeps the form
                                // open for another try.
                                ToastUtils.showShortSafe(resp.getErrmsg());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable t) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(t.message);
                        t.printStackTrace();
                    }
                });
    }

    // 批量上传文件
    private void uploadFile(List<File> files) {
        // The dialog opened here stays up across the upload and the publish request, and is closed
        // by whichever callback ends the chain.
        showDialog();
        UploadApiClient.getInstance()
                .create(KyrinApiService.class)
                .uploadFile(AppUtils.filesToMultipartBodyParts(files))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> resp) throws Exception {
                        if(resp.getErrcode().equals("0")) {
                            // The returned URL list becomes the picture list of the inquiry;
                            // nothing is published when the upload fails.
                            publishVehicleConsult(resp.getData());
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(resp.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable t) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(t.message);
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void removeRxBus() {
        // Drops the listener registered under "AddCommodityBody", so later selection messages no
        // longer reach this view model.
        Messenger.getDefault().unregister(this, "AddCommodityBody");
    }
}
