/*
 * Loads the selectable specifications for one goods category and returns the seller's chosen
 * specification rows to the screen that opened it. The constructor reads the category id, action
 * and goods number from the launch bundle and fetches the properties, splitting the response into
 * two observable lists of item view models. Every command casts the context to
 * GoodsSpecificationActivity, which holds the selection state and builds the product rows, so this
 * view model works only when hosted by that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.BatchDialog;
import com.dorsatro.kyrin.entity.GoodsSpecEntity;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.GoodsSpecificationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;

public class GoodsSpecViewModel extends BaseViewModel {

    /**
     * Filled from response entries whose propId is 1 and rendered through specItemBinding.
     */
    public ObservableList<GoodsSpecItemViewModel> specItems = new ObservableArrayList<>();
    /**
     * Binds each item to binding variable id 1 in the item_recycle_goods_spec layout.
     */
    public ItemBinding<GoodsSpecItemViewModel> specItemBinding = ItemBinding.of(1, R.layout.item_recycle_goods_spec);
    /**
     * Filled from response entries whose propId is 2.
     */
    public ObservableList<GoodsSpecItemViewModel> valueItems = new ObservableArrayList<>();
    public ObservableList<View> extraViews = new ObservableArrayList<>();
    private int categoryId;
    private String action;
    private String commNo;
    public List<GoodsSpecEntity.ProdPropValueListBean> selectedValues = new ArrayList<>();
    public List<GoodsSpecEntity.ProdPropValueListBean> allValues = new ArrayList<>();

    /**
     * Without a bundle the query never runs, so both lists stay empty and nothing can be selected.
     */
    public GoodsSpecViewModel(Context context, Bundle bundle) {
        super(context);
        title.set("商品规格");
        if (bundle != null) {
            categoryId = bundle.getInt("cateId");
            action = bundle.getString("action");
            commNo = bundle.getString("commNo");
            querySpecPropByCategoryId();
        }
    }

    /**
     * Returns the rows only when the activity reports a selection and has built at least one row;
     * either failure shows a toast and keeps the screen open.
     */
    public BindingCommand confirmCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if(((GoodsSpecificationActivity)context).isSelected){//已选中一个规格
                List<AddCommodityBody.ProductListBean> productListBeen = ((GoodsSpecificationActivity)context).getAllProductListBean();
                if (!productListBeen.isEmpty()) {
                    Intent intent = ((BaseActivity)context).getIntent();
                    // The rows go back on the activity's own launch intent with RESULT_OK, so the
                    // caller reads them under "specList" in its activity result. The Serializable
                    // cast fails at runtime if the returned list's class does not implement
                    // Serializable.
                    intent.putExtra("specList", (Serializable) productListBeen);
                    ((BaseActivity)context).setResult(Activity.RESULT_OK, intent);
                    ((BaseActivity)context).finish();
                }else {
                    ToastUtils.showShort("请同时输入价格、库存！");
                }

            }else {
                ToastUtils.showShort("请选择商品规格!");
            }
        }
    });

    /**
     * Opens the batch dialog only once a specification is selected, because the entered values are
     * applied to the activity's current rows.
     */
    public BindingCommand batchCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if(((GoodsSpecificationActivity)context).isSelected){//已选中一个规格
                BatchDialog batchDialog = new BatchDialog(context,R.style.Theme_dialog);
                batchDialog.show();
                // The listener is attached after show(), which still works because the callback
                // fires only when the user submits the dialog.
                batchDialog.setBatchListener(new BatchDialog.BatchListener() {
                    @Override
                    public void getBatchData(String price, String stock) {
                        ((GoodsSpecificationActivity)context).setAllProductData(price,stock);
                    }
                });
            }else {
                ToastUtils.showShort("请同时选择外观、内饰颜色");
            }
        }
    });

    /**
     * Shows the progress dialog, then runs the request through the lifecycle, scheduler and
     * exception transformers; both the success and error paths dismiss the dialog.
     */
    private void querySpecPropByCategoryId() {
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .querySpecPropByCategoryId(categoryId, commNo, action).compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GoodsSpecEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<GoodsSpecEntity>> response) throws Exception {
                        dismissDialog();
                        // Only errcode "0" counts as success; any other code shows the server's
                        // message and leaves both lists unchanged.
                        if (response.getErrcode().equals("0")) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                GoodsSpecEntity goodsType = response.getData().get(i);

                                // Entries with any propId other than 1 or 2 are ignored. For
                                // example, a response holding entries with propIds 1, 2 and 3
                                // fills specItems from the first, valueItems from the second and
                                // drops the third.
                                if (goodsType.getPropId() == 1) {
                                    for (GoodsSpecEntity.ProdPropValueListBean specItem : goodsType.getProdPropValueList()) {
                                        // Each item gets this view model as its parent.
                                        specItems.add(new GoodsSpecItemViewModel(context, specItem, GoodsSpecViewModel.this));
                                    }
                                } else if (goodsType.getPropId() == 2) {
                                    for (GoodsSpecEntity.ProdPropValueListBean specValue : goodsType.getProdPropValueList()) {
                                        valueItems.add(new GoodsSpecItemViewModel(context, specValue, GoodsSpecViewModel.this));
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // After a failed load the back icon is made visible so the user can leave
                        // the empty screen.
                        backBtnIconVisible.set(View.VISIBLE);
                    }
                });
    }


    /**
     * Rebuilds the specification UI by delegating to the hosting activity's initSpec.
     */
    public void refreshSpec(){
        ((GoodsSpecificationActivity)context).initSpec();
    }


}
