/*
 * Drives the cart screen: it loads the cart from the server, turns each entry into a
 * CartItemViewModel inside one ShopGroupViewModel, and keeps totals, the selected count and the
 * select-all icon in bindable fields. As the rows' CartRefreshListener, it receives every cart
 * returned after a row action and rebuilds all rows through setViewModleDate, where selection
 * state is recomputed. The selected product-number list is created in initData and handed to every
 * row, so initData must run before any load; the constructor does this. Edit mode lives in the
 * static AppApplication.cartEditMode, which this class writes and the rows read.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.AppApplication;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.QueryMarqueen;
import com.dorsatro.kyrin.entity.shoppingcar.ItemcartInfo;
import com.dorsatro.kyrin.entity.shoppingcar.ShowCartInfo;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShoppingCartViewModel extends BaseViewModel implements CartRefreshListener {
    //跑马灯显示与隐藏
    public ObservableField<Integer> marqueeVisible = new ObservableField<>(View.GONE);

    //跑马灯列表
    private List<String> marqueeTexts = new ArrayList<>();

    /**
     * One list object shared with every row. setViewModleDate clears and refills it from buy
     * states, and rows add or remove entries on taps, so every request posts the same current
     * selection.
     */
    private ArrayList<String> selectedProdNos;
    private ShowCartInfo cartInfo;
    /**
     * True only when every entry was bought at the last rebuild. It decides whether the select-all
     * command selects everything or clears everything.
     */
    private boolean allSelected = false;

    public ObservableField<Integer> checkAllIcon = new ObservableField<>(R.mipmap.radio_unchecked);
    public ObservableField<Boolean> editing = new ObservableField<>(false);
    public ObservableField<SubShopNameAdapter> shopAdapterField = new ObservableField<>();
    public SubShopNameAdapter adapter;
    public ArrayList<ShopGroupViewModel> shopGroups = new ArrayList<>();
    public ObservableField<String> paymentFee = new ObservableField<>(StringUtils.getStringPrice(0.00));
    public ObservableField<String> totalPrice = new ObservableField<>(StringUtils.getStringPrice(0.00));
    /**
     * Set true for a null cart, an error code from the cart load, or a cart with no entries. It is
     * set false only when the cart load returns a non-null cart.
     */
    public ObservableBoolean emptyState = new ObservableBoolean(false);
    /**
     * Count of bought entries at the last rebuild. Zero blocks the delete and submit commands.
     */
    private int selectedCount = 0;
    private MarqueeView marqueeView;

    private Fragment fragment4;

    /**
     * Kept in a field so the confirmation's button listeners can close it.
     */
    private NiftyDialogBuilder dialog;
    public ShoppingCartViewModel(Fragment fragment, MarqueeView marqueeView) {
        super(fragment);
        fragment4=fragment;
        this.marqueeView = marqueeView;
        initData();
    }

    /**
     * Creates a fresh selection list and adapter and sets up the title bar, whose right-hand text
     * toggles edit mode.
     */
    public void initData() {
        super.baseInit();
        selectedProdNos = new ArrayList<>();
        backBtnVisible.set(View.GONE);
        backBtnIconVisible.set(View.GONE);
        setTitle(context.getString(R.string.title_shopping_cart));
        rightText.set(editing.get() ? context.getString(R.string.cancel) : context.getString(R.string.edit));
        setRightTextMenuCommand(new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // The toggle updates the label and mirrors the mode into
                // AppApplication.cartEditMode. Existing rows read the flag on each tap, but their
                // enabled state was fixed when they were built, so it only follows the new mode
                // after the next rebuild.
                editing.set(!editing.get());
                rightText.set(editing.get() ? context.getString(R.string.cancel) : context.getString(R.string.edit));
                AppApplication.cartEditMode=editing.get();

            }
        }));
        adapter = new SubShopNameAdapter(context, shopGroups);
        shopAdapterField.set(adapter);

    }

    /**
     * Leaves edit mode before reloading, so the rows built from the reply apply the normal rules
     * that disable off-shelf and out-of-stock entries.
     */
    public void getShopping() {
        editing.set(false);
        rightText.set(editing.get() ? context.getString(R.string.cancel) : context.getString(R.string.edit));
        AppApplication.cartEditMode=editing.get();
        getShoppingCartList();
    }

    /**
     * Fetches the ticker entries and builds one sentence per entry from its short name and brand,
     * then starts the MarqueeView with them. For example, two entries give two lines and a visible
     * ticker. An empty list or a failed request hides the ticker, while a non-zero errcode only
     * shows a toast.
     */
    public void queryMarquee() {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryMarquee()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<QueryMarqueen>>>() {
                    @Override
                    public void accept(BaseResponse<List<QueryMarqueen>> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            List<QueryMarqueen> data = response.getData();
                            if (data.size() == 0) {
                                marqueeVisible.set(View.GONE);
                            } else {
                                marqueeTexts.clear();
                                for (int i = 0; i < data.size(); i++) {
                                    marqueeTexts.add("恭喜" + data.get(i).getShortRealName() + "喜提爱车" + data.get(i).getBrandName() + "一台");
                                }
                                if(marqueeTexts.size()>0){
                                    marqueeView.startWithList(marqueeTexts);
                                    marqueeVisible.set(View.VISIBLE);
                                }else{
                                    marqueeVisible.set(View.GONE);
                                }

                            }
                        } else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        dismissDialog();
                        marqueeVisible.set(View.GONE);
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Loads the whole cart without a loading dialog. The refreshing flag is flipped, not set, in
     * both the reply and the error handler, so each finished request reverses it once.
     */
    private void getShoppingCartList() {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .postShowCart()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ShowCartInfo>>() {
                    @Override
                    public void accept(BaseResponse<ShowCartInfo> response) throws Exception {
                        viewState.refreshing.set(!viewState.refreshing.get());
                        if (response.getErrcode().equals("0")) {
                            cartInfo = response.getData();

                            // A null cart marks the screen empty but still goes through
                            // setViewModleDate, which handles null. A non-zero errcode also marks
                            // it empty and leaves the old rows in place.
                            if(cartInfo!=null){
                                emptyState.set(false);
                            }else{
                                emptyState.set(true);
                            }
                            setViewModleDate();
                        } else {
                            emptyState.set(true);
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        viewState.refreshing.set(!viewState.refreshing.get());
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Rebuilds all screen state from cartInfo. It clears the shared selection, then recounts it
     * from each entry's buy state while creating a new row per entry, so every earlier row is
     * replaced. For example, three entries with two bought give selectedCount 2 against three
     * rows, so allSelected is false and the icon is unchecked.
     */
    public void setViewModleDate() {
        // Clearing the same list the old rows hold keeps the selection in step with the buy
        // states. The rows built below receive this list while it is still being filled, and they
        // see the full list once the loop ends.
        selectedProdNos.clear();
        selectedCount = 0;

        // With no cart, the totals keep their previous values; only the empty state and the
        // select-all flag are reset.
        if(cartInfo ==null){
            emptyState.set(true);
            allSelected = false;
            checkAllIcon.set(R.mipmap.radio_unchecked);
            return;
        }

        paymentFee.set(StringUtils.getStringPrice(cartInfo.getPaymentFee()));

        totalPrice.set(StringUtils.getStringPrice(cartInfo.getPriceTotal()));

        // A cart with no entries still shows its fees, then drops the group and tells the adapter,
        // so no stale rows remain.
        if (cartInfo.getCartItems() == null || cartInfo.getCartItems().size() == 0) {
            allSelected = false;
            emptyState.set(true);
            checkAllIcon.set(R.mipmap.radio_unchecked);
            shopGroups.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        ObservableList<CartItemViewModel> list = new ObservableArrayList<>();
        for (ItemcartInfo item : cartInfo.getCartItems()) {
            if (item.isBuyState()) {
                selectedCount++;
                selectedProdNos.add(item.getProdNo());
            }
            // Each row gets this object as its listener and the shared cart data, which the
            // edit-mode tap writes into directly.
            list.add(new CartItemViewModel(fragment4, item, selectedProdNos, this, cartInfo));
        }

        // There is always exactly one group. Clearing and refilling in place keeps it at position
        // 0.
        if(shopGroups.size()>0){
            shopGroups.clear();
        }
        shopGroups.add(new ShopGroupViewModel(fragment4,"示例直营店",list));
        adapter.notifyDataSetChanged();

        // An empty list never reaches here, so allSelected cannot become true for zero rows.
        allSelected = selectedCount == list.size() ? true : false;
        checkAllIcon.set(allSelected ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);


    }

    /**
     * 刷新购物车列表
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            getShoppingCartList();
        }
    });

    /**
     * 删除购物车
     */
    public BindingCommand deleteCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Does nothing with no selection; otherwise it asks for confirmation, naming the count
            // of selected items.
            if (selectedCount == 0) {
                return;
            }
            dialog = NiftyDialogBuilder.getInstance(context).isCancelable(true)
                    .withMessage("确认要将这" + selectedCount + "件商品删除")
                    .withButton1Text(context.getString(R.string.cancel))
                    .withButton2Text(context.getString(R.string.confirm))
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View viewNO) {
                            // Posts the shared selection as the items to delete. On errcode "0"
                            // the returned cart rebuilds the screen and the confirmation closes,
                            // while an error message or a failure leaves it open.
                            UploadApiClient.getInstance().create(KyrinApiService.class)
                                    .postDeleteCart(selectedProdNos)
                                    .compose(RxUtils.bindToLifecycle(context))
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                        }
                                    })
                                    .subscribe(new Consumer<BaseResponse<ShowCartInfo>>() {
                                        @Override
                                        public void accept(BaseResponse<ShowCartInfo> response) throws Exception {

                                            if (response.getErrcode().equals("0")) {
                                                cartInfo=response.getData();
                                                setViewModleDate();
                                                dialog.dismiss();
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

            dialog.show();

        }
    });


    /**
     * 结算
     */
    public BindingCommand submitOrderCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //是否选中商品？
            if (selectedCount == 0) {
                return;
            }
            // Sends no item list. On errcode "0" it opens the order page in a web view; otherwise
            // the server's message is shown.
            UploadApiClient.getInstance().create(KyrinApiService.class)
                    .posttoAddOrder()
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse response) throws Exception {

                            if (response.getErrcode().equals("0")) {
                                WebViewActivity.toUrl(fragment4.getActivity(),"/my/order/sendOrder.html", "提交订单");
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
     * 切换加载更多完成状态
     */
    public BindingCommand loadMoreListCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Only flips the loading flag; no further page is fetched.
            viewState.loading.set(!viewState.loading.get());
        }
    });

    /**
     * 隐藏跑马灯
     */
    public BindingCommand hideMarqueeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            marqueeVisible.set(View.GONE);
        }
    });

    /**
     * 全选/全不选
     */
    public BindingCommand syncCartCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (cartInfo == null)
                return;

            // A separate list is posted so it holds only the target state. The server reply then
            // rebuilds the rows and the list.
            ArrayList<String> checkedProdNos = new ArrayList<>();

            // When not all entries are bought, every product number is posted to select
            // everything; when all are bought, the list stays empty to clear everything. For
            // example, three entries with one bought post all three numbers, and the rebuilt rows
            // then follow the server's reply.
            if (!allSelected && cartInfo.getCartItems() != null) {

                for (ItemcartInfo item : cartInfo.getCartItems()) {
                    checkedProdNos.add(item.getProdNo());
                }

            }

            UploadApiClient.getInstance().create(KyrinApiService.class)
                    .postCheckCart(checkedProdNos)
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<ShowCartInfo>>() {
                        @Override
                        public void accept(BaseResponse<ShowCartInfo> response) throws Exception {
                            if (response.getErrcode().equals("0")) {
                                cartInfo = response.getData();
                                setViewModleDate();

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
     * Re-runs setup only, replacing the selection list and the adapter; the cart itself is not
     * reloaded.
     */
    @Override
    public void networkRefresh() {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called by rows after their requests and by the edit-mode tap. The given cart replaces the
     * stored one and every row is rebuilt, including the row that called.
     */
    @Override
    public void refreshDate(ShowCartInfo cartInfo) {
        this.cartInfo = cartInfo;
        setViewModleDate();
    }
}
