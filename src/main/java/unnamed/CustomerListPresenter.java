/*
 * Drives a customer list screen with an alphabet side bar, tap-to-call rows and multi-select
 * deletion. onCreate calls init, which finds the RecyclerView and SideBar in the fragment's
 * activity, builds a CustomerListAdapter over items and publishes it through adapterField.
 * getCustomerInfo picks a query by the bundle's "type" value and stores the server list in
 * customers. updateData then rebuilds items, tags each row with a pinyin initial and sorts it.
 * Selection is tracked in item view models, selectedCount, allSelected and selectAllIcon; rows
 * report changes through SelectedDateRefresh. A confirmed delete sends the selected ids, clears
 * the selection and reloads the list when the server reports success.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.customerlist.CustomerListAdapter;
import com.dorsatro.kyrin.city.customerlist.CustomerNameComparator;
import com.dorsatro.kyrin.city.customerlist.PinyinUtil;
import com.dorsatro.kyrin.city.customerlist.SideBar;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.Customer.CustomerInfo;
import com.dorsatro.kyrin.entity.body.DeleteBody;
import com.dorsatro.kyrin.entity.body.QueryCustomerBody;
import com.linchaolong.android.imagepicker.cropper.CropImage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.functions.Consumer;

public class CustomerListPresenter extends BaseViewModel implements CustomerSelectionListener{
    /**
     * Row view models shown by the adapter. filledData returns the list it was given, so assigning
     * its result back to items keeps the same list object the adapter was built with.
     */
    public ObservableList<CustomerDetailViewModel> items = new ObservableArrayList<>();
    public ObservableField<RecyclerView.Adapter> adapterField = new ObservableField<>();
    /**
     * Only queryCertifiedCustomer changes this flag; the by-status query leaves it as it was.
     */
    public ObservableBoolean emptyFlag=new ObservableBoolean(false);

    private List<CustomerInfo> customers;
    private CustomerListAdapter adapter;
    LinearLayoutManager layoutManager;
    private SideBar sideBar;
    private RecyclerView recyclerView;
    private CustomerNameComparator pinyinComparator;
    private NiftyDialogBuilder deleteDialog;
    private NiftyDialogBuilder callDialog;
    /**
     * Read from the bundle's "type" key. 1 selects queryCertifiedCustomer and deleteClientById, 2
     * selects queryCustomerByStatus and partTimesalesDeleteCustomer. Any other value, including 0
     * when no bundle is passed, makes both switch statements do nothing.
     */
    private int customerType;
    public ObservableField<Integer> selectAllIcon = new ObservableField<>(R.mipmap.radio_unchecked);
    /**
     * allSelected, selectedCount and selectAllIcon are kept in step by SelectedDateRefresh,
     * selectAllCommand and the delete confirm handler.
     */
    private boolean allSelected=false;//全选
    private int selectedCount=0;

    /**
     * The same ObservableBoolean is handed to every CustomerDetailViewModel in updateData, so one
     * change to it reaches all rows at once.
     */
    public ObservableBoolean editMode;//true:是编辑状态

    private Fragment fragment2;

    /**
     * The fragment is kept in fragment2 because init looks up its views through
     * fragment2.getActivity().
     */
    public CustomerListPresenter(Fragment fragment, ObservableBoolean editMode, Bundle bundle) {
        super(fragment);
        this.fragment2 = fragment;
        this.editMode = editMode;
        if(bundle!=null){
            customerType=bundle.getInt("type");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * Views are found through the activity's layout, so this runs from onCreate once that layout
     * exists. adapter and layoutManager are assigned further down this method.
     */
    public void init(){
        pinyinComparator = new CustomerNameComparator();
        recyclerView = (RecyclerView) fragment2.getActivity().findViewById(R.id.customerrecyclerview);
        sideBar = (SideBar) fragment2.getActivity().findViewById(R.id.sideBar);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // An offset of 0 places the section's first row at the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        //实例化适配器
        items=filledData(items);
        Collections.sort(items, pinyinComparator);//对源数据进行排序
        layoutManager = new LinearLayoutManager(fragment2.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomerListAdapter(fragment2.getActivity(), items);
        adapter.setOnItemClickListener(new CustomerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's login name is used as the number to dial.
                final String phoneNumber=items.get(position).customer.getLoginName();
                //弹出呼叫框，确认后跳转至拨号界面，取消什么都不做
                callDialog = NiftyDialogBuilder.getInstance(context)
                        .isCancelable(true)
                        .withMessage("呼叫 " + phoneNumber)
                        .withButton1Text(context.getString(R.string.cancel))
                        .withButton2Text(context.getString(R.string.confirm))
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callDialog.dismiss();
                            }
                        }).setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callDialog.dismiss();
                                // When the check reports that the permission is needed, CALL_PHONE
                                // is requested with request code 1 and the method returns, so this
                                // tap places no call.
                                if(isExplicitCallPhonePermissionRequired(fragment2.getActivity())){
                                    ActivityCompat.requestPermissions(fragment2.getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                    return;
                                }
                                Intent call = new Intent();
                                call.setAction(Intent.ACTION_CALL);
                                call.setData(Uri.parse("tel:"+phoneNumber));
                                // ACTION_CALL places the call directly rather than opening the
                                // dialer, which is why CALL_PHONE is checked first.
                                startActivity(call);
                            }
                        });
                callDialog.show();
            }
        });

        // Publishing the adapter through an observable field lets the bound layout attach it to
        // the list.
        adapterField.set(adapter);
    }

    /**
     * Below API 23 this always returns false, because runtime permission grants apply only from
     * that level. From API 23 it returns true when the manifest check passes and CALL_PHONE is not
     * yet granted.
     */
    public static boolean isExplicitCallPhonePermissionRequired(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasStorageFeature = CropImage.hasPermissionInManifest(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            return hasStorageFeature && context.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    /**
     * Builds one row per customer, with editMode and this presenter as the selection listener. A
     * null or empty customers list leaves items empty, and the adapter is then updated with an
     * empty list.
     */
    private void updateData(){
        items.clear();
        if(null!=customers && customers.size()>0){
            for(int i=0;i<customers.size();i++){
                items.add(new CustomerDetailViewModel(context,customers.get(i),editMode,this));
            }
        }
        items=filledData(items);
        //根据a-z进行排序
        Collections.sort(items, pinyinComparator);
        // The adapter receives the re-tagged, sorted list only after sorting, so section positions
        // match the order on screen.
        adapter.updateList(items);
    }


    //为列表数据填充排序首字母
    private ObservableList<CustomerDetailViewModel> filledData(ObservableList<CustomerDetailViewModel> date){
        for(int i=0; i<date.size();i++){
            //汉字转换成拼音
            String pingyin = PinyinUtil.getPingYin(date.get(i).customer.getRealName());
            // An empty pinyin gives an empty sortString, which falls through to "#".
            String sortString = pingyin.length() > 0 ? pingyin.substring(0, 1).toUpperCase() : "";
            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                date.get(i).customer.setNameSort(sortString.toUpperCase());
            }else{
                date.get(i).customer.setNameSort("#");
            }
        }
        return date;
    }


    @Override
    public void SelectedDateRefresh(CustomerInfo customer) {
        selectedCount=0;
        for(CustomerDetailViewModel model:items){
            if(model.customer.isSelected()){
                ++selectedCount;
            }
        }
        allSelected=(selectedCount==items.size())?true:false;
        selectAllIcon.set(allSelected?R.mipmap.radio_checked:R.mipmap.radio_unchecked);
    }

    //删除
    public BindingCommand deleteCommand=new BindingCommand(new Action() {
        @Override
        public void call() {
            // The message shows selectedCount as it stands when the dialog opens.
            deleteDialog = NiftyDialogBuilder.getInstance(context)
                    .isCancelable(true)
                    .withMessage("确认删除这" + selectedCount + "位客户")
                    .withButton1Text(context.getString(R.string.cancel))
                    .withButton2Text(context.getString(R.string.delete))
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();
                        }
                    }).setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects the ids of every selected row into a comma-separated
                            // string. hasSelection is reset first, so an earlier result is never
                            // reused.
                            String deleteCustomerId="";
                            hasSelection =false;
                            for (CustomerDetailViewModel item:items){
                                CustomerInfo iteminfo=item.customer;
                                if(iteminfo.isSelected()){
                                    hasSelection =true;
                                    deleteCustomerId+=iteminfo.getId()+",";
                                }
                            }
                            if(!hasSelection){
                                ToastUtils.showShort("请选择需要删除的客户");
                                return;
                            }
                            // Drops the trailing comma. Example: ids 3 and 7 build "3,7," and send
                            // "3,7".
                            deleteCustomerId=deleteCustomerId.substring(0,deleteCustomerId.length()-1);
                            // The selection is cleared right after the request is started, without
                            // waiting for the server response.
                            deleteCustomer(deleteCustomerId);
                            selectedCount=0;
                            allSelected=false;
                            selectAllIcon.set(R.mipmap.radio_unchecked);
                            for(CustomerDetailViewModel model:items){
                                model.customer.setSelected(false);
                                model.selectIcon.set(R.mipmap.radio_unchecked);
                            }
                            deleteDialog.dismiss();
                        }
                    });
            deleteDialog.show();
        }
    });

    //全选
    public BindingCommand selectAllCommand=new BindingCommand(new Action() {
        @Override
        public void call() {
            // Flips the state. With 4 rows, the first call selects all 4 and sets selectedCount to
            // 4, and the next call clears them back to 0.
            allSelected=(allSelected)?false:true;
            selectedCount=(allSelected)?items.size():0;
            selectAllIcon.set((allSelected)?R.mipmap.radio_checked:R.mipmap.radio_unchecked);
            for(CustomerDetailViewModel model:items){
                model.customer.setSelected(allSelected);
                model.selectIcon.set((allSelected)?R.mipmap.radio_checked:R.mipmap.radio_unchecked);
            }
        }
    });

    /**
     * Set only inside the delete confirm handler, to show whether that click found any selected
     * row.
     */
    public boolean hasSelection =false;
    /**
     * Sends the request that matches customerType; other types send nothing.
     */
    private void deleteCustomer(String deleteCustomerId){
        switch (customerType){
            case 1:
                deleteClientById(deleteCustomerId);
                break;
            case 2:
                partTimesalesDeleteCustomer(deleteCustomerId);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the list for the current customerType. It is also called after each successful
     * delete.
     */
    public void getCustomerInfo(){
        switch (customerType){
            case 1:
                queryCertifiedCustomer();
                break;
            case 2:
                queryCustomerByStatus();
                break;
            default:
                break;
        }
    }


    private void getTextDate(){
        Log.d("asd","getTextDate");
        customers=new ArrayList<>();
        CustomerInfo info=new CustomerInfo();
        info.setSex(1);
        info.setLoginName("13800000000");
        info.setRealName("张三");
        customers.add(info);

        info=new CustomerInfo();
        info.setSex(0);
        info.setLoginName("13900000000");
        info.setRealName("王五");
        customers.add(info);

        updateData();
    }



    /**
     * The request is bound to the context's lifecycle, moved onto the RxUtils schedulers, and its
     * errors are turned into ResponseThrowable. An errcode of "0" shows a success toast and
     * reloads the list. Any other code shows a failure toast. A request error clears items and
     * shows the back button icon.
     */
    private void deleteClientById(String deleteCustomerId){
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).deleteClientById(new DeleteBody(deleteCustomerId))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        // errcode is compared as a string, so "0" must match exactly.
                        if(response.getErrcode().equals("0")){
                            dismissDialog();
                            ToastUtils.showShort("删除成功");
                            getCustomerInfo();
                        }else{
                            dismissDialog();
                            ToastUtils.showShort("删除失败");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        items.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Follows the same flow as deleteClientById, using the part-time sales delete endpoint.
     */
    private void partTimesalesDeleteCustomer(String deleteCustomerId){
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).partTimesalesDeleteCustomer(new DeleteBody(deleteCustomerId))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse response) throws Exception {
                        if(response.getErrcode().equals("0")){
                            dismissDialog();
                            ToastUtils.showShort("删除成功");
                            getCustomerInfo();
                        }else{
                            dismissDialog();
                            ToastUtils.showShort("删除失败");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        items.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Asks for customers with QueryCustomerBody(1). On errcode "0" it replaces customers and
     * rebuilds the rows. Any other code only dismisses the progress dialog and leaves the current
     * list shown.
     */
    private void queryCertifiedCustomer(){
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).queryCertifiedCustomer(new QueryCustomerBody(1))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CustomerInfo>>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<List<CustomerInfo>> response) throws Exception {
                        if(response.getErrcode().equals("0")){
                            dismissDialog();
                            customers=response.getData();
                            updateData();
                            // The flag follows the rebuilt list: 0 rows shows the empty state, 1
                            // or more hides it.
                            if(items.size()>0){
                                emptyFlag.set(false);
                            }else{
                                emptyFlag.set(true);
                            }
                        }else{
                            dismissDialog();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        items.clear();
                        // A failed request also shows the empty state, since items has just been
                        // cleared.
                        emptyFlag.set(true);
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Uses the same flow as queryCertifiedCustomer with the by-status endpoint, but never touches
     * emptyFlag.
     */
    private void queryCustomerByStatus(){
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class).queryCustomerByStatus(new QueryCustomerBody(1))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CustomerInfo>>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<List<CustomerInfo>> response) throws Exception {
                        if(response.getErrcode().equals("0")){
                            dismissDialog();
                            customers=response.getData();
                            updateData();
                        }else{
                            dismissDialog();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        items.clear();
                        backBtnIconVisible.set(View.VISIBLE);
                        responseThrowable.printStackTrace();
                    }
                });
    }

}
