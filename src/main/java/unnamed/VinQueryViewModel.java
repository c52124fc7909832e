/*
 * Looks up a vehicle by VIN through an external recognition service and turns the answer into a
 * shopping search. queryBrandByVIN posts the VIN with fixed form fields, reads brand, series and
 * model names from the first entry of the nested result, and opens a web view with them as query
 * parameters. The two commands open a city picker page and a camera activity whose result returns
 * to the hosting activity under request code 100.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.VINBaseRespond;
import com.dorsatro.kyrin.ui.activity.PublishGoods.CameraActivity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VinQueryViewModel extends BaseViewModel {
    public VinQueryViewModel(Context context) {
        super(context);
    }

    /**
     * Both the result consumer and the error consumer dismiss the dialog shown here.
     */
    public void queryBrandByVIN(String vin) {
        showDialog();
        // Form fields sent with the VIN; every one except vin is the same on each call.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key", "YOUR_NETOCR_KEY");
        map.put("secret", "YOUR_NETOCR_SECRET");
        map.put("vin", vin);
        map.put("typeId", "3008");
        map.put("format", "json");
        map.put("vals", "ord");
        // The base URL comes from the system property kyrin.ocr.url when it is set, otherwise from
        // the built-in default, and the fixed path is appended to it.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryVin(System.getProperty("kyrin.ocr.url", "https://netocr.com") + "/verapi/verVin.do", map)
                .compose(RxUtils.bindToLifecycle(context))      //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<VINBaseRespond>() {
                               @Override
                               public void accept(VINBaseRespond response) throws Exception {
                                   dismissDialog();
                                   if (response != null) {
                                       // Status 200 is success, and any other status shows the
                                       // message value. A null response only dismisses the dialog.
                                       if (response.getMessage().getStatus() == 200) {
                                           List<VINBaseRespond.InfoListBean> infos = response.getInfoList();
                                           // Only the first infoList entry and its first info
                                           // entry are read. If either list is null or empty,
                                           // nothing opens and no message is shown.
                                           if (infos != null && infos.size() > 0) {
                                               List<VINBaseRespond.InfoListBean.InfoBean> infoList = infos.get(0).getInfo();
                                               if (infoList != null && infoList.size() > 0) {
                                                   List<VINBaseRespond.InfoListBean.InfoBean.VeritemBean> veritem = infoList.get(0).getVeritem();
                                                   String brandName = "";//品牌
                                                   String vehicleTrainName = "";//车系
                                                   String vehicleTypeName = "";//车型
                                                   // Each item whose name matches one of three keys
                                                   // fills the matching variable. A later match for the
                                                   // same key overwrites an earlier one, and a key
                                                   // never seen stays empty.
                                                   for (VINBaseRespond.InfoListBean.InfoBean.VeritemBean bean : veritem) {
                                                       if (!TextUtils.isEmpty(bean.getName())) {
                                                           if (bean.getName().equals("c_oem_brand")) {//品牌
                                                               brandName = bean.getContent();
                                                           } else if (bean.getName().equals("c_series")) {
                                                               vehicleTrainName = bean.getContent();
                                                           } else if (bean.getName().equals("c_timer_model_name")) {
                                                               vehicleTypeName = bean.getContent();
                                                           }
                                                       }

                                                   }
                                                   // The values are concatenated into the query string
                                                   // as they are. Example: brand X, series Y and no
                                                   // model item give
                                                   // "...type=7&brandName=X&vehicleTrainName=Y&vehicleTypeName=".
                                                   WebViewActivity.toUrl(context, "/views/shopping/shopping.html?type=7&brandName=" + brandName + "&vehicleTrainName=" + vehicleTrainName + "&vehicleTypeName=" + vehicleTypeName, "搜索结果");
                                               }
                                           }
                                       } else {
                                           ToastUtils.showShortSafe(response.getMessage().getValue());
                                       }

                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable t) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(t.message);
                                   t.printStackTrace();
                               }
                           }
                );
    }

    /***************点击事件***********************/
    public BindingCommand cityPickerCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Opens the city page, passing 626 and an empty string as the extra arguments to
            // WebViewActivity.toUrl.
            WebViewActivity.toUrl(context, "/views/home/city.html", "选择城市", 626, "");
        }
    });
    public BindingCommand cameraCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The context must be an Activity. The camera result returns through that activity's
            // onActivityResult with request code 100, not through this view model.
            Intent intent = new Intent(context, CameraActivity.class);
            ((Activity) context).startActivityForResult(intent, 100);
        }
    });


}
