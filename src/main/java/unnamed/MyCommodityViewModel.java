/*
 * Drives the seller's own goods list: paged loading into goodsItems, pull-to-refresh, load-more,
 * select-all and batch delete. The constructor binds goodsItems to a GoodsAdapter, subscribes to
 * two Messenger tokens and requests the first page. queryMyCommidity is the one loader. pageNo
 * decides whether the results replace the list (page 1) or extend it, and the loader issues the
 * matching adapter range notifications. Selection lives on each item's commodity object:
 * selectAllCommand writes it and deleteCommand reads it to build a comma-separated id string. On
 * success, deleteMyCommodity reloads from page 1.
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
import com.dorsatro.kyrin.entity.body.CheckPendingBody;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 我的商品列表
 */
public class MyCommodityViewModel extends BaseViewModel {

    /**
     * This is the adapter's backing list. queryMyCommidity follows each change with explicit
     * notify calls on the adapter.
     */
    public ObservableList<MyGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    public ObservableField<RecyclerView.Adapter> adapterField = new ObservableField<>();
    public ObservableBoolean allSelected = new ObservableBoolean(false);
    /**
     * The batch message toggles this visibility. emptyVisible below is a separate flag for the
     * no-data state.
     */
    public ObservableField<Integer> emptyVisibility = new ObservableField<>(View.GONE);
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);
    private GoodsAdapter adapter;
    public RefreshRecyclerViewListener refreshListener;
    public boolean hasSelection;

    /**
     * pageSize 10 is both the size of each request and the load-more threshold. pageNo starts at
     * 1.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * status is sent in every list request. batchCode is the payload value the batch message must
     * carry to have any effect.
     */
    public int status = 2;
    public int batchCode = 2;

    public MyCommodityViewModel(Context context) {
        super(context);
        adapter = new GoodsAdapter(context, goodsItems);
        adapterField.set(adapter);
        // When token_mygoods_batch arrives with a payload equal to batchCode, emptyVisibility
        // flips between GONE and VISIBLE. Other codes are ignored.
        Messenger.getDefault().register(this, "token_mygoods_batch", Integer.class, new
                Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        if (code == batchCode) {
                            if (emptyVisibility.get() == View.GONE) {
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.GONE);
                            }

                        }
                    }
                });

        // token_mygoods_refresh resets emptyVisibility to GONE, so the next batch message makes it
        // visible again.
        Messenger.getDefault().register(this, "token_mygoods_refresh", new Action() {
            @Override
            public void call() {
                emptyVisibility.set(View.GONE);
            }
        });
        // The first page (pageNo 1) is requested at construction.
        queryMyCommidity();
    }

    public void setRefreshRecyclerViewListener(RefreshRecyclerViewListener
                                                       refreshRecyclerViewListener) {
        this.refreshListener = refreshRecyclerViewListener;
    }

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // A Handler created here posts to the current thread's looper, so the body runs 2000
            // ms later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The loading flag is toggled rather than set, so the view sees a change on
                    // each load-more.
                    viewState.loading.set(!viewState.loading.get());

                    // The next page is requested only when at least pageSize items are loaded.
                    // With 7 items after page 1 nothing is fetched; with 20 items after two full
                    // pages, page 3 is requested.
                    if (goodsItems.size() >= pageSize) {
                        pageNo++;
                        queryMyCommidity();
                    }

                }
            }, 2000);
        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Setting pageNo back to 1 makes the loader replace the list instead of appending to
            // it.
            viewState.refreshing.set(!viewState.refreshing.get());

            pageNo = 1;
            queryMyCommidity();
        }
    });

    public BindingCommand<Boolean> selectAllCommand = new BindingCommand<Boolean>(new Action1<Boolean>
            () {
        @Override
        public void call(Boolean allChecked) {
            allSelected.set(allChecked);
            // The flag is written into every item's commodity and check icon, so deleteCommand
            // later sees the same selection.
            for (MyGoodsItemViewModel vm : goodsItems) {
                vm.commodity.setSelect(allChecked);
                vm.checkIcon.set(allChecked ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
            }
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            StringBuilder builder = new StringBuilder();
            // hasSelection is reset before each scan, so an earlier tap does not carry over.
            hasSelection = false;
            for (MyGoodsItemViewModel commodityItem : goodsItems) {
                if (commodityItem.commodity.isSelect()) {
                    hasSelection = true;
                    // Each selected id is followed by a comma: ids 5 and 9 give "5,9,".
                    builder.append(commodityItem.commodity.getId()).append(",");
                }
            }
            if (!hasSelection) {
                ToastUtils.showShort("请选择需要删除的商品");
                return;
            }

            // This drops the trailing comma, so "5,9," becomes "5,9". The no-selection case
            // returned earlier, so at least one comma is present here.
            String idStr = builder.substring(0, builder.length() - 1);

            deleteMyCommodity(idStr);

        }
    });

    /**
     * 我卖的商品
     */
    public void queryMyCommidity() {
        // The request carries pageNo, pageSize and status. showDialog runs in doOnSubscribe, when
        // the subscription starts.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryMyCommidity(new CheckPendingBody(pageNo, pageSize, status))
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
                               public void accept(BaseResponse<CommonListEntity<SellerGoodsEntity>>
                                                          response) throws Exception {
                                   dismissDialog();
                                   // refreshing is toggled on every delivered response, including
                                   // load-more pages and the first load from the constructor.
                                   viewState.refreshing.set(!viewState.refreshing.get());
                                   if (response.getErrcode().equals("0")) {

                                       if (goodsItems != null) {
                                           // oldsize is taken before any clearing, so the notify
                                           // ranges below compare the new count with the previous
                                           // one.
                                           int oldsize = goodsItems.size();
                                           if (pageNo == 1 && goodsItems.size() > 0) {
                                               goodsItems.clear();
                                           }
                                           // Each returned entity is wrapped in a
                                           // MyGoodsItemViewModel that gets this object as its
                                           // parent.
                                           for (int i = 0; i < response.getData().getList().size();
                                                i++) {
                                               SellerGoodsEntity commodity = response.getData()
                                                       .getList().get(i);
                                                goodsItems.add(new MyGoodsItemViewModel(context,
                                                       commodity, MyCommodityViewModel.this));
                                           }
                                           // Page 1 replaced the list. If the size is unchanged,
                                           // all rows are marked changed. If it shrank, for
                                           // example from 10 to 4, notifyItemRangeRemoved(4, 6)
                                           // runs, then rows 0 to 3 are marked changed. If it grew
                                           // from 4 to 10, notifyItemRangeInserted(4, 6) runs,
                                           // then all rows are marked changed.
                                           if (pageNo == 1) {    //第一页
                                                if (oldsize == goodsItems.size()) {
                                                   adapter.notifyItemRangeChanged(0,
                                                           goodsItems.size());
                                               } else {
                                                   if (oldsize > goodsItems.size()) {
                                                       adapter.notifyItemRangeRemoved(goodsItems.size(), oldsize - goodsItems.size());
                                                   } else {
                                                       adapter.notifyItemRangeInserted(oldsize, goodsItems.size() - oldsize);
                                                   }
                                                   adapter.notifyItemRangeChanged(0,
                                                           goodsItems.size());
                                               }
                                           } else {//加载更多
                                               // An empty later page means there is no such page,
                                               // so pageNo steps back and the next load-more asks
                                               // for the same page again. The insert below then
                                               // covers an empty range.
                                               if (response.getData().getList().isEmpty()) {
                                                   pageNo--;
                                               }
                                               adapter.notifyItemRangeInserted(oldsize,
                                                       goodsItems.size() - oldsize);
                                           }

                                           // The refresh listener is optional and is called only
                                           // if it was set through setRefreshRecyclerViewListener.
                                           if (refreshListener != null) {
                                               refreshListener.refreshRecyclerView();
                                           }

                                           // emptyVisible reflects the list after this update, so
                                           // a first page with no rows turns it on.
                                           if (goodsItems.size() > 0) {
                                               emptyVisible.set(false);
                                           } else {
                                               emptyVisible.set(true);
                                           }
                                       } else {
                                           emptyVisible.set(true);
                                       }
                                   } else {
                                       // A non-zero errcode leaves the list and the adapter
                                       // untouched and only shows the server message.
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
                                   // On an error the list stays as it was and the back button icon
                                   // is made visible.
                                   backBtnIconVisible.set(View.VISIBLE);
                               }
                           }
                );
    }

    /**
     * ids is the comma-separated string built by deleteCommand and is sent as it is.
     */
    public void deleteMyCommodity(String ids) {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .deleteMyCommodity(ids)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   dismissDialog();
                                   // A null response only closes the dialog.
                                   if (response != null) {
                                       if (response.getErrcode().equals("0")) {
                                           ToastUtils.showShort("删除成功！");
                                           // After a delete the list reloads from page 1.
                                           pageNo = 1;
                                           // This reload takes the page 1 branch, which clears the
                                           // list and computes the adapter ranges against the
                                           // count from before the delete.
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
                                   // A failed delete leaves both the selection and the list
                                   // unchanged.
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                                   throwable.printStackTrace();
                               }
                           }

                );
    }


}
