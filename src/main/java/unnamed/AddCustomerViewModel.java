/*
 * Backs the add-customer screen: the user types a name and phone number, picks a sex in a picker
 * dialog, and can fill the form from the phone's contacts through the top-right menu. The
 * constructor reads the save mode from the bundle. onCreate must run before any command fires,
 * because initData creates the picker and the success dialog that the commands and callbacks use.
 * Saving checks the two text fields, then posts to one of two endpoints chosen by type. A server
 * error code of "0" shows the success dialog, whose two buttons both close the activity.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.body.AddCustomerBody;
import com.dorsatro.kyrin.ui.activity.customer.AddCustomerActivity;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddCustomerViewModel
        extends BaseViewModel
        implements SexSelectListener {

    /*——————————————————————————— Data binding Observable Fields ————————————————————————————*/
    public ObservableBoolean sexEditable = new ObservableBoolean(true); // 性别是否可通过选择器编辑数据
    /**
     * Filled by initData with the localized male and female labels, in that order; each further
     * call to initData appends both labels again.
     */
    public ArrayList<String> sexOptions = new ArrayList<>();    // 保存性别选择器中“男”“女”选项
    public ObservableField<String> sexText = new ObservableField<>("男");   // 性别文本数据
    public ObservableField<String> customerName = new ObservableField<>(""); //客户姓名数据
    public ObservableField<String> phoneNumber = new ObservableField<>("");  // 客户手机号码数据
    public ObservableField<String> remark = new ObservableField<>("");   // 客户备注数据
    public ObservableField<Boolean> isFavorite = new ObservableField<>(false); // 是否保存到个人通讯录
    public ObservableBoolean sendCodeClick = new ObservableBoolean(true); // 保存按钮是否可点击

    /*——————————————————————————————————————— member —————————————————————————————————————————————*/
    int sex ;
    /*——————————————————————————————————Dialog——————————————————————————————————————————————*/
    private NiftyDialogBuilder successDialog;

    /*
    * @params Integer type
    * 根据type的值，确定保存客户信息调用的接口
    * 1 = 保存留资客户信息，2 = 保存保有客户信息
    * */
    int type;

    /*——————————————————————————————————— Construction Method ————————————————————————————————————*/
    public AddCustomerViewModel(Context context, Bundle bundle) {
        super(context);
        if (bundle != null ){
            // Bundle.getInt returns 0 for a missing key, so with no "type" entry, or with a null
            // bundle, type stays 0 and saveCustomerInfo sends no request.
            this.type = bundle.getInt("type");
        }
    }

    /*——————————————————————————————————— Lifecycle Method ——————————————————————————————————————*/
    /**
     * Called when the android.app.Activity is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // initData creates the sex picker and the success dialog, so the binding commands that use
        // them only work after onCreate has run.
        initData();
    }

    /*————————————————————————————————— Initialize Member Data ————————————————————————————————————*/
    /**
     * 初始化性别选择器
     */
    public void initData(){
        super.baseInit();
        // 初始化性别选项
        sexPicker = new SexPickerDialog(context,this);
        // The picker shows the options in list order: index 0 is the male label and index 1 the
        // female label.
        sexOptions.add(context.getString(R.string.man));
        sexOptions.add(context.getString(R.string.women));
        title.set(context.getString(R.string.title_add_customer));

        // Built once here and reused by both save paths; the button listeners read successDialog
        // when clicked, so the field is already assigned before any click can happen.
        successDialog = NiftyDialogBuilder.getInstance(context)
                .isCancelable(true)    // 是否可点击对话框外部取消对话框
                .withMessage("保存成功，请去完成验证")
                .withButton1Text(context.getString(R.string.cancel))  // 取消
                .withButton2Text(context.getString(R.string.confirm)) // 确定
                /* 按钮点击动作监听 */
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Either button closes the dialog and then finishes the screen, so after a
                        // successful save the user leaves whichever button is pressed; the cast
                        // needs the context to be an AddCustomerActivity.
                        successDialog.dismiss();
                        ((AddCustomerActivity)context).finish();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        successDialog.dismiss();
                        ((AddCustomerActivity)context).finish();
                    }
                });

        // 设置右上角文字显示“通讯录”
        setRightTxt("通讯录");
        setRightTxtMenuVisbale(true);
        // On API 23 and later, a tap without the read-contacts permission only requests it with
        // request code 1001 and returns, so the picker does not open on that same tap; with the
        // permission, or on older devices, the picker opens at once.
        setRightMenuCommand(new BindingCommand(new Action() {
            @Override
            public void call() {

                // Runtime permissions exist only from API 23, so older devices go straight to the
                // contact picker.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkReadContactPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
                    if (checkReadContactPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((AddCustomerActivity) context, new String[]{Manifest.permission.READ_CONTACTS}, 1001);
                        return;
                    } else {
                        intentToContact();
                    }
                }else {
                    intentToContact();
                }
            }
        }));
    }

    /*—————————————————————————————————————回调函数——————————————————————————————————————————*/
    @Override
    public void selectedString(String content /*选择器中“男”或者“女”*/) {
        // 更新性别文本框中内容
        sexText.set(content);
        // Only the exact label "男" maps to 0; any other string, including the female label, maps
        // to 1.
        if (content.equals("男")){
            sex = 0;
        }else {
            sex = 1;
        }
    }
    /*———————————————————————————————————Sex Option Dialog ———————————————————————————————————*/
    private SexPickerDialog sexPicker;

    /*—————————————————————————————— BindingCommand Method ———————————————————————————————————————*/
    public BindingCommand selectSexCommand = new BindingCommand(new Action() {
        // Field initializers run before the constructor, but sexPicker is only assigned in
        // initData, so this command depends on onCreate having run.
        @Override
        public void call() {
            // 显示性别选择器
            sexPicker.showDialog(sexOptions);
        }
    });
    /* 保存客户信息命令*/
    public BindingCommand saveCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            // The checks run in order: an empty name is reported first with a long toast, and the
            // phone is checked only once the name is non-empty. For example, an empty name and an
            // empty phone show only the name prompt.
            if (AddCustomerViewModel.this.customerName.get().length()==0) {
                // 客户名称为空时，显示Toast提示信息
                ToastUtils.showLong(R.string.input_customer_name);
            } else if (AddCustomerViewModel.this.phoneNumber.get().length()==0) {
                // 客户手机号码为空时，显示Toast提示信息
                ToastUtils.showShort(R.string.input_phone);
            } else {
                // The checks only test length, so a name made of spaces passes and is sent.
                saveCustomerInfo();
            }

        }
    });

    /**
     * 从手机中选取联系人点击事件
     */

    public void intentToContact(){

        // Builds an ACTION_PICK intent limited to phone-number entries, so the picker returns one
        // phone row rather than a whole contact; the result goes to the activity under request
        // code 48.
        Intent contactIntent = new Intent();
        contactIntent.setAction(Intent.ACTION_PICK);
        contactIntent.addCategory(Intent.CATEGORY_DEFAULT);
        contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        ((AddCustomerActivity)context).startActivityForResult(contactIntent, 48);
     }

    /**
     * 保存客户信息
     */
    private void saveCustomerInfo(){

        // Type 1 posts through saveMyClient and type 2 through addCustomer; any other value, such
        // as the default 0, matches no case and sends nothing.
        switch (type) {
            case 1:
                // 保存留资客户信息
                saveMyClient();
                break;
            case 2:
                // 保存保有客户信息
                addCustomer();
                break;
        }

    }

    /**
     * 保存保有客户信息接口
     */
    private void addCustomer(){

        // Sends the name, the phone and the 0/1 sex code as one request body. The composed
        // transformers bind the call to the screen's lifecycle and apply the shared scheduler
        // setup and exception mapping before subscribing.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .addCustomer(new AddCustomerBody(customerName.get(),phoneNumber.get(),sex))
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
                        // errcode is compared as a string. "0" means success; any other code shows
                        // the server's errmsg in a toast and leaves the form open for another try.
                        if (response.getErrcode().equals("0")){
                            successDialog.show();
                        }else {
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {

                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure, any progress dialog is dismissed before the error message is
                        // shown.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 保存留资客户信息接口
     */
    private void saveMyClient(){
        Log.i("Response","参数：name = " +  customerName.get() + ",phoneNumber = "+ phoneNumber.get() + ",sex = "+ sex);
        // Unlike addCustomer, this endpoint takes the name, phone and sex as three separate
        // arguments instead of a body object; the response handling below follows the same rule.
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .saveMyClient(customerName.get(),phoneNumber.get(),sex)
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
                        // Same success rule as addCustomer: "0" opens the success dialog, and
                        // other codes show the server message.
                        if (response.getErrcode().equals("0")){
                            successDialog.show();
                        }else {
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
}
