/*
 * Backs an application form where the user enters a phone number and picks a region, then fetches
 * the vehicle brand list and opens the brand selection screen with it. onCreate calls initData,
 * which builds the address picker with this object as its listener, so every pick comes back
 * through getPickAddress into the bound city field. queryBrandCommand checks the phone first and
 * the region second, and only then sends the brand query. A successful response with a non-empty
 * list is packed into a Bundle for SelectBrandActivity. The view drives the loading flag through
 * loadingChangedCommand.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.PickView.AddressPickViewUtil;
import com.dorsatro.kyrin.core.widget.PickView.listener.AddressPickListener;
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleBrands;
import com.dorsatro.kyrin.entity.body.IsPopularBody;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 申请认证
 */

public class ApplicantCertificationViewModel extends BaseViewModel implements AddressPickListener {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> district = new ObservableField<>("");
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    private AddressPickViewUtil addressPicker;
    private int pickIndex = -1;

    /**
     * Opens the address picker. It relies on initData having created addressPicker, so it only
     * works after onCreate has run.
     */
    public BindingCommand showPickerCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            addressPicker.showPickerView();
        }
    });
    public BindingCommand noopCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            
        }
    });

    public ApplicantCertificationViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The picker and title are set up here, at onCreate, rather than in the constructor.
        initData();
    }

    public void initData() {
        super.baseInit();
        // The context is cast to Activity, so this view model must be built with an Activity
        // context. Passing this registers it as the AddressPickListener that receives
        // getPickAddress.
        addressPicker = new AddressPickViewUtil((Activity) context, this);
        // The picker starts with empty province, city and area values.
        addressPicker.setSelectedAddress("", "", "");
        title.set(context.getString(R.string.title_applicant_certification));
    }

    @Override
    public void getPickAddress(String province, String city, String area, int index) {
        // The parameter named city shadows the field, so this.city is the bound field. The three
        // parts are joined with no separator: province A, city B and area C give ABC.
        // queryBrandCommand later checks this string for emptiness.
        this.city.set(province + city +area);
        pickIndex = index;
    }
    public BindingCommand queryBrandCommand= new BindingCommand(new Action() {
        @Override
        public void call() {

            // Each failed check shows a toast and returns before any dialog is shown or any
            // request is sent.
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(context.getString(R.string.input_phone));
                return;
            }
            if (TextUtils.isEmpty(city.get())) {
                ToastUtils.showLong("请选择所在城市");
                return;
            }
                // The progress dialog is shown before subscribing. Both the success consumer and
                // the error consumer dismiss it.
                showDialog();
                UploadApiClient.getInstance().create(KyrinApiService.class)
                    .queryBrand(new IsPopularBody(0))

                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    }) .subscribe(new Consumer<BaseResponse<List<VehicleBrands>>>() {

                            @Override
                            public void accept(BaseResponse<List<VehicleBrands>> listBaseResponse) throws Exception {
                                dismissDialog();
                                // Errcode "0" marks success, and any other code shows the server's
                                // errmsg. A successful but null or empty list only closes the
                                // dialog.
                                if(listBaseResponse.getErrcode().equals("0")) {
                                    // The data is cast to ArrayList because Bundle.putSerializable
                                    // needs a Serializable, and the List interface is not one.
                                    ArrayList<VehicleBrands> brandsList = (ArrayList<VehicleBrands>) listBaseResponse.getData();
                                    if (brandsList != null && brandsList.size() > 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("VehicleBrandsList", brandsList);
                                        // SelectBrandActivity receives the integer 1 under the
                                        // Get_VehicleInfoList_Way key next to the list.
                                        bundle.putSerializable("Get_VehicleInfoList_Way", 1);
                                        startActivity(SelectBrandActivity.class, bundle);
                                    }
                                }else {
                                    ToastUtils.showShort(listBaseResponse.getErrmsg());
                                }
                            }

                }, new Consumer<ResponseThrowable>() {
                 @Override
                 public void accept(ResponseThrowable throwable) throws Exception {
                     // On a transport or conversion error the dialog closes and the throwable's
                     // message is shown.
                     dismissDialog();
                     ToastUtils.showShort(throwable.message);
                     throwable.printStackTrace();
                 }
             });
        }
    });

    //控制加载状态
    public BindingCommand<Boolean> loadingChangedCommand = new BindingCommand(new Action1<Boolean>() {
        @Override
        public void call(Boolean isLoading) {
            // The outer class name qualifies the field because the parameter isLoading shadows it.
            ApplicantCertificationViewModel.this.isLoading.set(isLoading);
        }
    });

}
