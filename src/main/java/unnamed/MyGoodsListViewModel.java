/*
 * Loads the user's goods in pages into goodsItems, which the GoodsAdapter created in the
 * constructor renders, and lets the user select items so they can be put on or taken off the shelf
 * or deleted in one request. queryMyCommidity is the single loader. Refresh, load-more and the
 * success handlers of the shelf and delete requests each set pageIndex first and then call it,
 * because the request body reads pageIndex at call time. Messenger messages toggle or reset
 * emptyVisibility. After each successful load, a RefreshRecyclerViewListener is told, if one has
 * been set.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.CommonListEntity;
import com.dorsatro.kyrin.entity.SellerGoodsEntity;
import com.dorsatro.kyrin.entity.body.OffShelfBody;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyGoodsListViewModel extends BaseViewModel {

    /**
     * The same list instance is handed to GoodsAdapter in the constructor. Loads change it in
     * place and then send explicit notifyItemRange calls, so the adapter's view of the list stays
     * in step with it.
     */
    public ObservableList<MyGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    public ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();
    /**
     * Only onSelectAll writes this flag. Selecting items one by one does not update it here.
     */
    public ObservableBoolean allSelected = new ObservableBoolean(false);
    /**
     * Starts GONE. A batch message for this list's tab flips it between GONE and VISIBLE, and a
     * refresh message forces it back to GONE.
     */
    public ObservableField<Integer> emptyVisibility = new ObservableField<>(View.GONE);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * pageIndex is 1-based. Load-more advances it, and it steps back when a later page comes back
     * empty or fails, so the next load-more asks for the same page again.
     */
    private int pageSize = 10, pageIndex = 1;
    /**
     * shelfStatus is sent in every OffShelfBody together with listType. tabIndex is compared with
     * the index carried by the batch message.
     */
    public int shelfStatus = 1;
    public int tabIndex = 1;
    private int listType = 2;
    /**
     * Sent with the selected ids in every offSaleCommodity request.
     */
    public int offShelfType = 1;
    private GoodsAdapter goodsAdapter;

    /**
     * 上拉加载和下拉刷新状态的封装
     */
    public class LoadState {
        public ObservableBoolean refreshing = new ObservableBoolean(false);//下拉刷新加载提示
        public ObservableBoolean loadingMore = new ObservableBoolean(false);//上拉加载提示
    }

    public LoadState loadState = new LoadState();

    /**
     * These flags are recomputed at the start of each command run. They only record whether the
     * last scan found a selected item.
     */
    private boolean hasSelectedForOffSale = false;
    private boolean hasSelectedForDelete = false;

    /**
     * The adapter is created and published before the first query, so the notify calls in that
     * query's response have a target.
     */
    public MyGoodsListViewModel(Context context) {
        super(context);
        goodsAdapter = new GoodsAdapter(context, goodsItems);
        adapter.set(goodsAdapter);
        queryMyCommidity();
        Messenger.getDefault().register(this, "token_mygoods_batch", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer index) {
                // The Integer is unboxed, so values are compared rather than references. Only the
                // list whose tabIndex matches the sent index reacts.
                if (index == tabIndex) {
                    if (emptyVisibility.get() == View.GONE) {
                        emptyVisibility.set(View.VISIBLE);
                    } else {
                        emptyVisibility.set(View.GONE);
                    }
                }
            }
        });

        //我的货架 刷新页面
        Messenger.getDefault().register(this, "token_mygoods_refresh", new Action() {
            @Override
            public void call() {
                emptyVisibility.set(View.GONE);
            }
        });
    }

    /**
     * 上拉加载
     */
    public BindingCommand onLoadMore = new BindingCommand(new Action() {
        @Override
        public void call() {
            // After a 2000 ms delay this flips loadingMore. It requests the next page only when at
            // least 10 items are loaded, which matches pageSize. For example, a first page of 7
            // items never triggers paging, while 13 items across two pages still do.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadState.loadingMore.set(!loadState.loadingMore.get());
                    if (goodsItems.size() >= 10) {
                        pageIndex++;
                        queryMyCommidity();
                    }
                }
            }, 2000);
        }
    });

    /**
     * 下拉刷新
     */
    public BindingCommand onRefresh = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Flips refreshing here, and the query's success handler flips it again when a
            // response arrives.
            loadState.refreshing.set(!loadState.refreshing.get());
            pageIndex = 1;
            queryMyCommidity();
        }
    });

    /**
     * 批量选中全选
     */
    public BindingCommand<Boolean> onSelectAll = new BindingCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean selected) {
            // The select flag on every item's commodity is written as well as its icon. The later
            // off-shelf and delete scans read isSelect(), so they see the same state.
            allSelected.set(selected);
            for (MyGoodsItemViewModel item : goodsItems) {
                item.commodity.setSelect(selected);
                item.checkIcon.set(selected.booleanValue() ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
            }
        }
    });

    /**
     * 下架/上架
     */
    public BindingCommand onOffShelf = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Joins the selected ids with commas. For example, ids 3 and 7 build "3,7,", and the
            // substring drops the trailing comma to give "3,7". The trim runs only when something
            // was selected, so ids is never empty at that point.
            String ids = "";
            hasSelectedForOffSale = false;
            for (MyGoodsItemViewModel item : goodsItems) {
                if (item.commodity.isSelect()) {
                    hasSelectedForOffSale = true;
                    ids += item.commodity.getId() + ",";
                }
            }
            if (hasSelectedForOffSale) {
                ids = ids.substring(0, ids.length() - 1);
                offSaleCommodity(ids);
            } else {
                ToastUtils.showShort("请选择需要上架的商品");
            }
        }
    });

    /**
     * 删除
     */
    public BindingCommand onDelete = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Same id joining as onOffShelf. With nothing selected, no request is made and a toast
            // is shown instead.
            String ids = "";
            hasSelectedForDelete = false;
            for (MyGoodsItemViewModel item : goodsItems) {
                if (item.commodity.isSelect()) {
                    hasSelectedForDelete = true;
                    ids += item.commodity.getId() + ",";
                }
            }
            if (hasSelectedForDelete) {
                ids = ids.substring(0, ids.length() - 1);
                deleteMyCommodity(ids);
            } else {
                ToastUtils.showShort("请选择需要删除的商品");
            }
        }
    });

    /**
     * 查询我的货架商品列表
     */
    public void queryMyCommidity() {
        // The request is bound to the lifecycle of context and passes through the RxUtils
        // scheduler and exception transformers. A dialog is shown on subscribe and dismissed in
        // both the success and the error handler.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryMyCommidity(new OffShelfBody(pageIndex, pageSize, listType, shelfStatus))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<CommonListEntity<SellerGoodsEntity>>>() {
                               @Override
                               public void accept(BaseResponse<CommonListEntity<SellerGoodsEntity>> response) throws Exception {
                                   dismissDialog();
                                   // Flips refreshing on every response that arrives, including
                                   // those with a non-zero errcode.
                                   loadState.refreshing.set(!loadState.refreshing.get());
                                   if (response.getErrcode().equals("0")) {
                                       if (goodsItems != null) {
                                           // The old count is captured before clearing, so the
                                           // notify calls below can compare the old size with the
                                           // new one.
                                           int goodsSize = goodsItems.size();
                                           // Page 1 replaces the contents, and any later page is
                                           // appended.
                                           if (pageIndex == 1 && goodsItems.size() > 0) {
                                               goodsItems.clear();
                                           }
                                           for (int i = 0; i < response.getData().getList().size(); i++) {
                                               SellerGoodsEntity commodity = response.getData().getList().get(i);
                                               goodsItems.add(new MyGoodsItemViewModel(context, commodity, MyGoodsListViewModel.this));
                                           }
                                           // For page 1, the notify calls follow the old and new
                                           // sizes. For example, 12 old items and 10 new ones
                                           // remove the range (10, 2) and change (0, 10). 8 old
                                           // items and 10 new ones change (0, 8) and insert (8,
                                           // 2). Equal sizes only change the whole range.
                                           if (pageIndex == 1) {
                                               if (goodsSize == goodsItems.size()) {
                                                   goodsAdapter.notifyItemRangeChanged(0, goodsItems.size());
                                               } else if (goodsItems.size() < goodsSize) {
                                                   goodsAdapter.notifyItemRangeRemoved(goodsItems.size(), goodsSize - goodsItems.size());
                                                   goodsAdapter.notifyItemRangeChanged(0, goodsItems.size());
                                               } else {
                                                   goodsAdapter.notifyItemRangeChanged(0, goodsSize);
                                                   goodsAdapter.notifyItemRangeInserted(goodsSize, goodsItems.size() - goodsSize);
                                               }
                                           } else {
                                               // An empty later page steps pageIndex back, so the
                                               // next load-more retries that page. The insert call
                                               // that follows then covers zero items.
                                               if (response.getData().getList().isEmpty()) {
                                                   pageIndex--;
                                               }
                                               goodsAdapter.notifyItemRangeInserted(goodsSize, goodsItems.size() - goodsSize);
                                           }
                                           if (refreshListener != null) {
                                               refreshListener.refreshRecyclerView();
                                           }
                                           // isEmpty follows the final item count after the merge.
                                           if (goodsItems.size() > 0) {
                                               isEmpty.set(false);
                                           } else {
                                               isEmpty.set(true);
                                           }
                                       } else {
                                           isEmpty.set(true);
                                       }
                                   } else {
                                       ToastUtils.showShort(response.getErrmsg());
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                                backBtnIconVisible.set(View.VISIBLE);
                                // A failed later page rolls pageIndex back, while a failed page 1
                                // leaves it at 1.
                                if (pageIndex > 1) {
                                    pageIndex--;
                                }
                            }
                        }

                );
    }

    /**
     * 删除商品
     */
    public void deleteMyCommodity(String ids) {
        // On errcode 0, the list is reloaded from page 1, so deleted rows drop out through the
        // page-1 notify branch. A null response only dismisses the dialog.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).deleteMyCommodity(ids)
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
                                   dismissDialog();
                                   if (response != null) {
                                       if (response.getErrcode().equals("0")) {
                                           ToastUtils.showShort("删除成功！");
                                           pageIndex = 1;
                                           queryMyCommidity();
                                       } else {
                                           ToastUtils.showShort(response.getErrmsg());
                                       }
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        }

                );
    }

    /**
     * 下架/上架商品
     */
    public void offSaleCommodity(String ids) {
        // Sends the ids together with offShelfType. Success reloads page 1 the same way as a
        // delete does.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).offSaleCommodity(ids, offShelfType)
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
                                   dismissDialog();
                                   if (response != null) {
                                       if (response.getErrcode().equals("0")) {
                                           ToastUtils.showShort("上架成功！");
                                           pageIndex = 1;
                                           queryMyCommidity();
                                       } else {
                                           ToastUtils.showShort(response.getErrmsg());
                                       }
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        }

                );
    }

    /**
     * This listener is optional. When it is null, the load skips the callback.
     */
    public RefreshRecyclerViewListener refreshListener;

    public void setRefreshRecyclerViewListener(RefreshRecyclerViewListener listener) {
        refreshListener = listener;
    }
}
