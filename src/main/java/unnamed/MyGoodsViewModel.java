/*
 * Shows the seller's on-sale goods as a paged, refreshable list and performs batch off-shelving of
 * the selected goods. queryMyCommidity fetches one page at pageNum, rebuilding goodsItems on page
 * 1 and appending on later pages, then sends the matching range notifications to the adapter. The
 * refresh and load-more commands only adjust pageNum before calling that query. A batch-toggle
 * message carrying batchTokenId flips emptyVisibility, which the row view models copy into their
 * checkbox visibility. offSaleCommand joins the ids of the selected rows, and after a successful
 * off-shelf the list is reloaded from the first page.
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
import com.dorsatro.kyrin.entity.body.InSaleBody;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyGoodsViewModel extends BaseViewModel {
    public ObservableList<MyGoodsItemViewModel> goodsItems = new ObservableArrayList<>();

    /**
     * Exposes the adapter to the layout; it is set once in the constructor and wraps goodsItems.
     */
    public ObservableField<RecyclerView.Adapter> adapterField = new ObservableField<>();
    private GoodsAdapter goodsAdapter;

    public ObservableBoolean allSelected = new ObservableBoolean(false);

    /**
     * Despite its name, this field marks batch mode: the batch message toggles it, and new rows
     * read it to decide whether their checkbox starts visible.
     */
    public ObservableField<Integer> emptyVisibility = new ObservableField<>(View.GONE);
    /**
     * Set after each successful load: true when no rows remain, false otherwise.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * The page size sent with every request; loadMoreCommand repeats the same threshold of 10.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Sent as the list type in every query; the server's meaning is not shown here.
     */
    private int listType = 2;
    public int saleStatus = 0;
    public int batchTokenId = 0;
    /**
     * Sent with every off-shelf request.
     */
    public int shelfType = 2;


    /**
     * ObservableBoolean notifies only on a real change, so flipping these flags rather than
     * setting them always produces a notification to the bound views.
     */
    public LoadState loadState = new LoadState();
    public boolean hasSelected; //是否选中商品
    public boolean invalidSelection;

    public RefreshRecyclerViewListener refreshListener;

    /**
     * The first page is requested immediately, so construction starts a network call and shows the
     * progress dialog.
     */
    public MyGoodsViewModel(Context context) {
        super(context);
        goodsAdapter = new GoodsAdapter(context,goodsItems);
        adapterField.set(goodsAdapter);
        queryMyCommidity();
        Messenger.getDefault().register(this, "token_mygoods_batch", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // Only messages carrying this list's batchTokenId toggle batch mode here; other
                // ids are meant for other lists.
                if(integer == batchTokenId){
                    if(emptyVisibility.get()==View.GONE){
                        emptyVisibility.set(View.VISIBLE);
                    }else {
                        emptyVisibility.set(View.GONE);
                    }
                }
            }
        });
        // A refresh message always ends batch mode.
        Messenger.getDefault().register(this, "token_mygoods_refresh", new Action() {
            @Override
            public void call() {
                emptyVisibility.set(View.GONE);
            }
        });
    }

    public void setRefreshRecyclerViewListener(RefreshRecyclerViewListener refreshListener){
        this.refreshListener = refreshListener;
    }

    public class LoadState {
        public ObservableBoolean refreshing = new ObservableBoolean(false);
        public ObservableBoolean loadingMore = new ObservableBoolean(false);
    }

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The work runs 2 seconds later on a Handler tied to the calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadState.loadingMore.set(!loadState.loadingMore.get());
                    // A list holding fewer than 10 rows has not filled its first page, so no next
                    // page is requested. For example, with 10 rows pageNum becomes 2, and a reply
                    // of 4 rows brings the list to 14.
                    if(goodsItems.size()>=10) {
                        pageNum++;
                        queryMyCommidity();
                    }
                }
            },2000);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadState.refreshing.set(!loadState.refreshing.get());
            // Resetting to page 1 makes the response handler clear the old rows before adding the
            // new ones.
            pageNum = 1;
            queryMyCommidity();
        }
    });

    /**
     * Applies only to rows already loaded; rows added by a later page keep their own select flag.
     */
    public BindingCommand<Boolean> selectAllCommand = new BindingCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean param) {
            allSelected.set(param);
            for (MyGoodsItemViewModel itemVM : goodsItems) {
                itemVM.commodity.setSelect(param);
                itemVM.checkIcon.set(param?R.mipmap.radio_checked:R.mipmap.radio_unchecked);
            }
        }
    });

    public void queryMyCommidity() {
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryMyCommidity(new InSaleBody(pageNum,pageSize, 1, listType, saleStatus))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CommonListEntity<SellerGoodsEntity>>>() {
                    @Override
                    public void accept(BaseResponse<CommonListEntity<SellerGoodsEntity>> response) throws Exception {
                        dismissDialog();
                        loadState.refreshing.set(!loadState.refreshing.get());
                        if (response.getErrcode().equals("0")) {
                            if (goodsItems != null){
                                // The size is captured before page 1 clears the list, so the
                                // adapter can be told how many rows were removed or added.
                                int originSize=goodsItems.size();
                                if(pageNum==1&&goodsItems.size()>0) goodsItems.clear();
                                for (int i = 0; i < response.getData().getList().size(); i++) {
                                    SellerGoodsEntity goodsEntity = response.getData().getList().get(i);
                                    // Rows get this view model as their owner, so they use on-sale
                                    // layout rules (listType 0).
                                    goodsItems.add(new MyGoodsItemViewModel(context, goodsEntity, MyGoodsViewModel.this));
                                }
                                // On page 1 the changed range covers the new rows, while the
                                // shrink or growth is reported separately. For example, 10 old
                                // rows replaced by 6 new ones gives removed(6, 4) and then
                                // changed(0, 6).
                                if(pageNum==1){
                                    if(originSize==goodsItems.size())
                                        goodsAdapter.notifyItemRangeChanged(0,goodsItems.size());
                                    else{
                                        if(originSize>goodsItems.size())
                                            goodsAdapter.notifyItemRangeRemoved(goodsItems.size(),originSize-goodsItems.size());
                                        else
                                            goodsAdapter.notifyItemRangeInserted(originSize,goodsItems.size()-originSize);
                                        goodsAdapter.notifyItemRangeChanged(0,goodsItems.size());
                                    }
                                }else {
                                    // An empty later page undoes the increment made by load-more,
                                    // so the next attempt asks for the same page again; the insert
                                    // then covers zero rows.
                                    if(response.getData().getList().isEmpty()) pageNum--;
                                    goodsAdapter.notifyItemRangeInserted(originSize,goodsItems.size()-originSize);
                                }
                                // Called after every successful page update, including the first
                                // load.
                                if(refreshListener!=null){
                                    refreshListener.refreshRecyclerView();
                                }
                                if(goodsItems.size()>0){
                                    isEmpty.set(false);
                                }else {
                                    isEmpty.set(true);
                                }
                            }
                            else {
                                isEmpty.set(true);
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
                        backBtnIconVisible.set(View.VISIBLE);
                    }
                });
    }

    public BindingCommand offSaleCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Builds the id list from the select flags stored on the entities, which rows and
            // select-all both update.
            invalidSelection =false;
            hasSelected = false;
            String paramIds = "";
            for (MyGoodsItemViewModel itemVM : goodsItems) {
                if (itemVM.commodity.isSelect()) {
                    hasSelected = true;
                    paramIds =paramIds +itemVM.commodity.getId()+",";
                }
            }
            // Returning here also keeps the trimming step away from an empty string, where
            // substring(0, -1) would throw.
            if (!hasSelected) {
                ToastUtils.showShort("请选择需要下架的商品");
                return;
            }
            // Drops the trailing comma, e.g. selected ids 7 and 9 produce "7,9," and are sent as
            // "7,9".
            paramIds=paramIds.substring(0,paramIds.length()-1);
            offSaleCommodity(paramIds);
        }
    });

    /**
     * Used both for batch off-shelf and by a single row's shelf command; paramIds may hold one id
     * or several separated by commas.
     */
    public void offSaleCommodity(String paramIds) {
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .offSaleCommodity(paramIds, shelfType)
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
                        if(null!=response){
                            if (response.getErrcode().equals("0")) {
                                ToastUtils.showShort("下架成功！");
                                // After success the list reloads from page 1, so off-shelved goods
                                // are removed by the same clear-and-notify path as a refresh.
                                pageNum = 1;
                                queryMyCommidity();
                            } else {
                                ToastUtils.showShort(response.getErrmsg());
                            }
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
}
