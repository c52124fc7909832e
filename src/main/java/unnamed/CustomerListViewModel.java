/*
 * Runs a selectable customer list whose data source and actions depend on userType from the
 * bundle. Type 1 and type 2 use different query endpoints, delete endpoints and web pages, and
 * other values make those actions do nothing. getCustomerInfo fetches customers, updateData wraps
 * each one in a CustomerItemViewModel bound to the adapter, and each row calls SelectedDateRefresh
 * to recount selectedCount and the select-all icon. deleteCommand confirms, joins the selected ids
 * with commas and calls the matching delete endpoint. On success that endpoint reloads the list,
 * and on failure it recounts the selection.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.Customer.CustomerInfo;
import com.dorsatro.kyrin.entity.body.DeleteBody;
import com.dorsatro.kyrin.entity.body.QueryCustomerBody;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CustomerListViewModel extends BaseViewModel  implements CustomerSelectionListener{
    /**
     * The same list instance is given to the adapter, so clearing or adding here changes what the
     * adapter holds.
     */
    public ObservableList<CustomerItemViewModel> customerItems = new ObservableArrayList<>();
    public ObservableField<RecyclerView.Adapter> adapterObservable = new ObservableField<>();
    public ObservableField<Integer> selectAllIcon = new ObservableField<>(R.mipmap.radio_unchecked);
    /**
     * Only written inside the delete confirmation, where it records whether any id was collected.
     */
    public boolean anySelected;

    public ObservableBoolean selectAllFlag;
    private CustomerAdapter adapter;
    /**
     * Read from the bundle key "type"; it stays 0 when the bundle is null, and then add, delete,
     * item click and loading all do nothing.
     */
    private int userType; // 1 salesPartner  2 partimePartner
    private boolean allSelected = false;
    /**
     * Kept in step by SelectedDateRefresh, the select-all toggle and updateData; its value appears
     * in the delete confirmation text.
     */
    private int selectedCount = 0;
    /**
     * Last list received from a successful query; updateData rebuilds the rows from it.
     */
    private List<CustomerInfo> customerList;
    private NiftyDialogBuilder confirmDialog;
    //新增
    public BindingCommand addCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // 跳转到客户添加h5页面
            if (userType == 2){
                WebViewActivity.toUrl(context,"/views/partimePartner/addclient.html","新增客户");
            }else if (userType == 1){
                WebViewActivity.toUrl(context,"/views/salesPartner/addclient.html","新增客户");
            }
        }
    });
    //删除
    public BindingCommand deleteCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The message captures selectedCount when the dialog opens, not when delete is
            // confirmed.
            confirmDialog = NiftyDialogBuilder.getInstance(context)
                    .isCancelable(true)
                    .withMessage("确认删除这"+selectedCount+"位客户")
                    .withButton1Text(context.getString(R.string.cancel))
                    .withButton2Text(context.getString(R.string.delete))
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects ids from the rows' own flags instead of trusting
                            // selectedCount, for example ids 5 and 9 give "5,9," here.
                            String idList = "";
                            anySelected = false;
                            for(CustomerItemViewModel item:customerItems){
                                CustomerInfo eve= item.customer;
                                if(eve.isSelected()){
                                    anySelected = true;
                                    idList += eve.getId()+",";
                                }
                            }
                            // With nothing selected, a toast is shown and the dialog stays open
                            // for another choice.
                            if(!anySelected){
                                ToastUtils.showShort("请选择需要删除的客户");
                                return;
                            }
                            // At least one id was appended, so the string ends in a comma, and
                            // removing the last character turns "5,9," into "5,9".
                            idList = idList.substring(0,idList.length()-1);
                            deleteCustomer(idList);
                            // Zeroed right away, before the request finishes; a successful reload
                            // resets it again, and a failure recounts it through
                            // SelectedDateRefresh.
                            selectedCount = 0;
                            confirmDialog.dismiss();
                        }
                    });
            confirmDialog.show();
        }
    });
    // 全选
    public BindingCommand toggleSelectAllCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Sets the count directly instead of recounting, for example 4 rows gives
            // selectedCount 4 or 0.
            allSelected = !allSelected;
            selectedCount = allSelected?customerItems.size():0;
            selectAllIcon.set(allSelected ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
            // Writes each row's flag and icon directly, so the rows do not call back into
            // SelectedDateRefresh during the loop.
            for (CustomerItemViewModel item:customerItems){
                item.customer.setSelected(allSelected);
                item.selectIcon.set(allSelected ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
            }
        }
    });

    /**
     * init runs here, so the adapter exists before any query result reaches updateData.
     */
    public CustomerListViewModel(Context context,ObservableBoolean selectAllFlag,Bundle bundle) {
        super(context);
        this.selectAllFlag = selectAllFlag;
        if(bundle!=null){
            userType = bundle.getInt("type");
        }
        init();
    }

    public void init(){
        // The adapter is built over customerItems and published through adapterObservable for
        // binding.
        adapter = new CustomerAdapter(context, customerItems);
        adapterObservable.set(adapter);
        adapter.setOnItemClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes customerItems, and the login name is appended to the page's
                // query string as it is.
                CustomerInfo item = customerItems.get(position).customer;
                // 跳转到输入验证码页面
                if (userType == 2){
                    WebViewActivity.toUrl(context,"/views/partimePartner/clientAuthentication.html?loginName="+item.getLoginName(),"输入验证码");
                }else if (userType == 1){
                    WebViewActivity.toUrl(context,"/views/salesPartner/clientAuthentication.html?loginName="+item.getLoginName(),"输入验证码");
                }

            }
        });
    }

    /**
     * 更新列表
     */
    private void updateData(){
        // Clears the rows and the select-all state before rebuilding, so counters never refer to
        // rows that no longer exist.
        customerItems.clear();
        allSelected = false;
        selectedCount = 0;
        selectAllIcon.set(R.mipmap.radio_unchecked);
        // A null or empty customerList leaves customerItems empty, but the adapter is still told
        // to update.
        if(customerList!=null&& customerList.size()>0){
            for (int i=0; i<customerList.size();i++){
                // Each row gets this list view model as its listener, so every toggle leads back
                // to SelectedDateRefresh.
                customerItems.add(new CustomerItemViewModel(context,customerList.get(i),selectAllFlag,this));
            }
        }
        adapter.updateList(customerItems);
    }

    @Override
    public void SelectedDateRefresh(CustomerInfo customer) {
        selectedCount = 0;
        for(CustomerItemViewModel item:customerItems){
            if(item.customer.isSelected()){
                selectedCount += 1;
            }
        }
        allSelected = (selectedCount==customerItems.size());
        selectAllIcon.set(allSelected?R.mipmap.radio_checked:R.mipmap.radio_unchecked);
    }

    /**
     * 执行删除操作
     */
    private void deleteCustomer(String idList){
        // Type 1 uses deleteClientById and type 2 uses partTimesalesDeleteCustomer; any other
        // value sends nothing.
        switch (userType){
            case 1:
                deleteClientById(idList);
                break;
            case 2:
                partTimesalesDeleteCustomer(idList);
                break;
        }
    }

    /**
     *获取用户列表
     */
    public void getCustomerInfo(){
        // Type 1 loads certified customers and type 2 loads by status; other values leave the list
        // unchanged.
        switch (userType){
            case 1:
                queryCertifiedCustomer();
                break;
            case 2:
                queryCustomerByStatus();
                break;
        }
    }

    private void getTextDate(){
        Log.d("asd","getTextDate");
        customerList = new ArrayList<>();
        CustomerInfo customer = new CustomerInfo();
        customer.setSex(1);
        customer.setLoginName("13000000000");
        customer.setRealName("张三");
        customerList.add(customer);
        CustomerInfo customer2 = new CustomerInfo();
        customer2.setSex(0);
        customer2.setLoginName("13000000001");
        customer2.setRealName("王五");
        customerList.add(customer2);
        updateData();
    }

    private void queryCertifiedCustomer(){
        // The progress dialog shown here is dismissed on every outcome: success, non-zero errcode
        // and error.
        showDialog();
        // Bound to the context's lifecycle and passed through RxUtils' scheduler and exception
        // transformers in that order; errors arrive at the second consumer as ResponseThrowable.
        UploadApiClient.getInstance().create(KyrinApiService.class).queryCertifiedCustomer(new QueryCustomerBody(0))
                .compose(RxUtils.<BaseResponse<List<CustomerInfo>>>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse<List<CustomerInfo>>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<List<CustomerInfo>>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe( new Consumer<BaseResponse<List<CustomerInfo>>>() {
                    @Override
                    public void accept(BaseResponse<List<CustomerInfo>> res) throws Exception {
                        // An errcode of "0" replaces customerList and rebuilds the rows, and any
                        // other code leaves the current rows as they are.
                        if(res.getErrcode().equals("0")){
                            dismissDialog();
                            customerList = res.getData();
                            updateData();
                        }else{
                            dismissDialog();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        // On a request error the visible rows are cleared and the back button icon
                        // is shown.
                        customerItems.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

    private void queryCustomerByStatus(){
        // Same flow as queryCertifiedCustomer, differing only in the endpoint called.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).queryCustomerByStatus(new QueryCustomerBody(0))
                .compose(RxUtils.<BaseResponse<List<CustomerInfo>>>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse<List<CustomerInfo>>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<List<CustomerInfo>>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe( new Consumer<BaseResponse<List<CustomerInfo>>>() {
                    @Override
                    public void accept(BaseResponse<List<CustomerInfo>> res) throws Exception {
                        if(res.getErrcode().equals("0")){
                            dismissDialog();
                            customerList = res.getData();
                            updateData();
                        }else{
                            dismissDialog();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        customerItems.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

    private void partTimesalesDeleteCustomer(String idList){
        showDialog();
        // Sends the comma-joined ids built in deleteCommand, such as "5,9", inside a DeleteBody.
        UploadApiClient.getInstance().create(KyrinApiService.class).partTimesalesDeleteCustomer(new DeleteBody(idList))
                .compose(RxUtils.<BaseResponse>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe( new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse res) throws Exception {
                        if(res.getErrcode().equals("0")){
                            dismissDialog();
                            ToastUtils.showShort("删除成功");
                            // Reloads through getCustomerInfo, whose updateData resets the
                            // selection counters.
                            getCustomerInfo();
                        }else{
                            dismissDialog();
                            ToastUtils.showShort("删除失败");
                            // deleteCommand has already zeroed selectedCount, so the remaining
                            // selected flags are recounted here to restore it.
                            SelectedDateRefresh(null);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        // An error clears the visible rows rather than keeping the list that was
                        // shown.
                        customerItems.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

    private void deleteClientById(String idList){
        showDialog();
        // Same request and handling as partTimesalesDeleteCustomer, but used for userType 1.
        UploadApiClient.getInstance().create(KyrinApiService.class).deleteClientById(new DeleteBody(idList))
                .compose(RxUtils.<BaseResponse>bindToLifecycle(context))
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe( new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse res) throws Exception {
                        if(res.getErrcode().equals("0")){
                            dismissDialog();
                            ToastUtils.showShort("删除成功");
                            getCustomerInfo();
                        }else{
                            dismissDialog();
                            ToastUtils.showShort("删除失败");
                            // Restores selectedCount from the rows' flags after the failed delete.
                            SelectedDateRefresh(null);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        customerItems.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

}
