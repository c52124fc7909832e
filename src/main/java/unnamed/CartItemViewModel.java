/*
 * Backs one cart row by copying a cart entry into bindable fields and offering commands to toggle
 * selection, change the quantity or open the product page. Selection toggles and quantity changes
 * go to the server. Each successful reply carries a whole cart and is handed to the
 * CartRefreshListener, which in ShoppingCartViewModel rebuilds every row instead of patching this
 * one. The selected product-number list is the one the screen passes in, so adding or removing
 * here changes the selection the screen and later requests see. The static
 * AppApplication.cartEditMode is read both at construction and on each tap.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.AppApplication;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.entity.body.UpadateCartBody;
import com.dorsatro.kyrin.entity.shoppingcar.ItemcartInfo;
import com.dorsatro.kyrin.entity.shoppingcar.ShowCartInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CartItemViewModel extends BaseViewModel {

    private ShowCartInfo cartInfo;
    private ItemcartInfo cartItem;
    /**
     * Shared with the owning screen and every sibling row. Edits made here are seen by all of them
     * and are posted as the whole selection.
     */
    private ArrayList<String> selectedProdNos;
    private CartRefreshListener refreshListener;
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Integer> checkIcon = new ObservableField<>(R.mipmap.shouye_k);
    public ObservableField<String> picUrl, specName, prodName,price,deposit,quantity;

    //是否为下架商品 1下架商品
    public ObservableField<Integer> underCart;
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    private Fragment fragment3;

     long lastClickTime=0;
    public CartItemViewModel(Fragment fragment, ItemcartInfo itemcartInfo, ArrayList<String> list, CartRefreshListener refreshListener, ShowCartInfo cartInfo) {
        super(fragment);
        fragment3=fragment;
        cartItem = itemcartInfo;
        selectedProdNos = list;
        this.refreshListener = refreshListener;
        this.cartInfo=cartInfo;
        // Off-shelf entries (underCart 1) get an empty picture URL instead of the entry's own.
        picUrl = cartItem.getUnderCart() == 1?new ObservableField<>(""):new ObservableField<>(itemcartInfo.getPicUrl());
        underCart = new ObservableField<>(itemcartInfo.getUnderCart());
        prodName = new ObservableField<>(itemcartInfo.getProdName());
        specName = new ObservableField<>(itemcartInfo.getSpecificName());
        price = new ObservableField<>(StringUtils.getStringAllPrice(itemcartInfo.getOriginalPrice()));
        deposit = new ObservableField<>(StringUtils.getStringPrice(itemcartInfo.getDeposit()));
        // Quantity is held as text for binding and is never set again here; a changed count
        // arrives as a rebuilt row.
        quantity = new ObservableField<>(""+itemcartInfo.getQuantity());
        checked.set(cartItem.isBuyState());

        Log.e("ShoppingCarItem",cartItem.getCommodityNo()+","+cartItem.isBuyState());
        // Outside edit mode, an off-shelf or out-of-stock entry (stockState 0) is disabled and
        // shown unchecked even when its buy state is true; in edit mode every row is enabled. The
        // flag is read here only once, so a later mode switch affects these two fields only after
        // the rows are rebuilt.
        if(!AppApplication.cartEditMode){
            if(cartItem.getUnderCart() ==1 || cartItem.getStockState()==0){
                enabled.set(false);
                checked.set(false);
            }
        }else {
            enabled.set(true);
        }
    }
    /**
     * Toggles this row's selection. The edit-mode branch changes only local data, while the normal
     * branch goes through the server.
     */
    public BindingCommand checkCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

            // In edit mode the matching entry in the shared cart data is marked bought, and the
            // listener rebuilds from that local data with no request. The rebuild then counts the
            // entry into the selection.
            if (AppApplication.cartEditMode) {
                for (int i = 0; i < cartInfo.getCartItems().size(); i++) {
                    if (cartInfo.getCartItems().get(i).getProdNo().equals(cartItem.getProdNo())) {
                        cartInfo.getCartItems().get(i).setBuyState(true);
                        break;
                    }

                }
                refreshListener.refreshDate(cartInfo);
                return;
            }

            // Off-shelf and out-of-stock rows reject the tap with a toast. set(false) does not
            // notify when the value is already false, so notifyChange forces the binding to push
            // false back onto a checkbox the user just ticked.
            if(cartItem.getUnderCart() ==1){
                ToastUtils.showShortSafe("已下架!");
                checked.set(false);
                checked.notifyChange();
                return;
            }
            if(cartItem.getStockState() == 0){
                ToastUtils.showShortSafe("暂无库存!");
                checked.set(false);
                checked.notifyChange();
                return;
            }

            // The current buy state decides the direction: a bought entry's product number is
            // removed, otherwise it is added. For example, selection [A, B] and a tap on bought B
            // posts [A].
            if (cartItem.isBuyState()) {
                for (String prodNo : selectedProdNos) {
                    // The loop breaks right after remove, so the for-each iterator never advances
                    // over the changed list, which would throw ConcurrentModificationException.
                    if (prodNo.equals(cartItem.getProdNo())) {
                        selectedProdNos.remove(prodNo);
                        break;
                    }
                }
            } else {
                selectedProdNos.add(cartItem.getProdNo());
            }

            // The whole selection is posted, not just this entry. The loading dialog opens on
            // subscribe and closes in both handlers. Errcode "0" passes the returned cart to the
            // listener; any other code only shows the server's message.
            UploadApiClient.getInstance().create(KyrinApiService.class)
                    .postCheckCart(selectedProdNos)
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<ShowCartInfo>>() {
                        @Override
                        public void accept(BaseResponse<ShowCartInfo> response) throws Exception {
                            dismissDialog();
                            if (response.getErrcode().equals("0")) {
                                refreshListener.refreshDate(response.getData());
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
                        }
                    });
        }
    });

    /**
     * Lowers the count by one but never below 1. At quantity 1 the tap does nothing; at 3 it posts
     * 2.
     */
    public BindingCommand decreaseCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            int number = cartItem.getQuantity();
            if (number > 1) {
                number--;
            } else {
                return;
            }
            updateCartNumber(number);
        }
    });

    /**
     * Raises the count by one with no upper bound checked here; for example, 3 posts 4.
     */
    public BindingCommand increaseCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            int number = cartItem.getQuantity();
            number++;
            updateCartNumber(number);
        }
    });
    /**
     * Opens the product page in a web view only for entries with underCart 0; any other value
     * shows the off-shelf toast instead.
     */
    public BindingCommand detailCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if(cartItem.getUnderCart() == 0){


                H5_ToUrlEntity h5_toUrlEntity = new H5_ToUrlEntity();
                h5_toUrlEntity.setBarType(H5ActionRegistry.BAR_PK);
                h5_toUrlEntity.setName("商品详情");
                h5_toUrlEntity.setUrl("/views/cardetail/index.html?commoNo="+cartItem.getCommodityNo());
                List<H5_ToUrlEntity.OptBar> optBars=new ArrayList<>();
                optBars.add(h5_toUrlEntity.new OptBar("pkComparison"));
                h5_toUrlEntity.setOptBar(optBars);
                WebViewActivity.toUrl(fragment3.getActivity(),h5_toUrlEntity);
            }else{
                ToastUtils.showShortSafe("已下架！");
            }

        }
    });

    /**
     * Posts the new count for this entry together with the current shared selection. On success
     * the listener rebuilds all rows from the returned cart, so the quantity and prices shown come
     * from the reply, not from the local count.
     */
    private void updateCartNumber(int number) {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .postUpdateCart(new UpadateCartBody(cartItem.getProdNo(), number, selectedProdNos))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ShowCartInfo>>() {
                    @Override
                    public void accept(BaseResponse<ShowCartInfo> response) throws Exception {
                        dismissDialog();
                        if (response.getErrcode().equals("0")) {
                            refreshListener.refreshDate(response.getData());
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
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void initData() {
        super.baseInit();
    }

    @Override
    public void networkRefresh() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
