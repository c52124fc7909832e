/*
 * Drives one row in a seller's goods lists, turning a SellerGoodsEntity into bound labels, icons
 * and visibility flags, and turning row taps into detail, edit, delete, shelf and select actions.
 * Each of the three constructors ties the row to a different owner view model and sets listType (0
 * for MyGoodsViewModel, 1 for MyGoodsListViewModel, 2 for MyCommodityViewModel); init() and the
 * commands branch on that type or on which owner field is non-null. Every constructor subscribes
 * to the batch-toggle and refresh messages so that all rows of a list show or hide their
 * checkboxes together, and onDestroy removes both subscriptions.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.entity.SellerGoodsEntity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishProductsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsItemViewModel extends BaseViewModel {
    /**
     * Shared with the owner list: the select flag stored on this entity is what the owner's batch
     * operations read.
     */
    public SellerGoodsEntity commodity;

    public ObservableField<String> title6 = new ObservableField<>("");
    public ObservableField<String> timeLabel = new ObservableField<>("");
    public ObservableField<String> auditText = new ObservableField<>("");
    public ObservableField<String> stockText = new ObservableField<>("");
    public ObservableField<String> priceText = new ObservableField<>("");
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> publisherText = new ObservableField<>("");

    /**
     * Kept in step with commodity.isSelect() by init, selectCommand and the owner's select-all
     * command.
     */
    public ObservableField<Integer> checkIcon = new ObservableField<>(R.mipmap.radio_unchecked);
    /**
     * Shows the per-row selection checkbox while the owning list is in batch mode.
     */
    public ObservableField<Integer> checkboxVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> auditVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> timeVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> actionVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<Integer> placeholderIcon = new ObservableField<>(R.mipmap.demo_car);

    /**
     * Only one of these three owner references is set, depending on which constructor built the
     * row; the others stay null.
     */
    public MyGoodsViewModel ownerGoods;
    public MyGoodsListViewModel ownerList;
    public MyCommodityViewModel sellerListener;
    /**
     * Maps listType to labels and visibility, so listType must already be set; each constructor
     * assigns it right before calling init. It is public and can be called again to refresh the
     * labels from the current entity.
     */
    public void init(){
        switch (listType) {
            // On-sale rows show the publish time, hide the time and action areas, and label the
            // status button with the off-shelf text.
            case 0: //在售商品
                timeText = "发布时间：" + commodity.getPublishTime();
                timeVisibility.set(View.GONE);
                actionVisibility.set(View.GONE);
                statusText.set(context.getString(R.string.off_shelf));
                break;
            // Rows of type 1 show the creation time and the action area, and label the status
            // button with the on-shelf text.
            case 1:
                timeText = "创建时间：" + commodity.getCreateTime();
                timeVisibility.set(View.VISIBLE);
                actionVisibility.set(View.VISIBLE);
                statusText.set(context.getString(R.string.upper_shelf));
                break;
            // Rows of type 2 show the creation time, hide the audit view and set the audit text
            // from the audit status. Only statuses 1 and 3 set a text, so any other status leaves
            // the audit text as it was.
            case 2:
                timeText = "创建时间：" + commodity.getCreateTime();
                timeVisibility.set(View.VISIBLE);
                actionVisibility.set(View.VISIBLE);
                auditVisibility.set(View.GONE);
                if (commodity.getAuditStatus() == 1) {
                    auditText.set("待审核");
                } else if (commodity.getAuditStatus() == 3) {
                    auditText.set("审核不通过");
                }
                break;
        }
        title6.set(commodity.getCommoName());
        timeLabel.set(timeText);
        stockText.set("总库存：" + commodity.getNum());
        // Identical minimum and maximum prices show a single price; otherwise a range is shown,
        // e.g. min 5 and max 8 becomes "¥" + formatted 5 + "~" + formatted 8, each formatted by
        // AppUtils.getTenThousand.
        if((commodity.getMaxPrice()==commodity.getMinPrice())){
            priceText.set("¥"+AppUtils.getTenThousand(commodity.getMinPrice()));
        }else {
            priceText.set("¥"+AppUtils.getTenThousand(commodity.getMinPrice()) +"~"+ AppUtils.getTenThousand(commodity.getMaxPrice()));
        }

        picUrl.set(commodity.getDefaultPic());
        publisherText.set("发布人：" + commodity.getLoginName());
        if(commodity.isSelect()){
            checkIcon.set(R.mipmap.radio_checked);
        }else {
            checkIcon.set(R.mipmap.radio_unchecked);
        }
    }
    /**
     * Decides the branch in init and in viewDetailCommand; each constructor fixes it, and nothing
     * else changes it.
     */
    private int listType;
    private String timeText;
    /**
     * Kept in a field so the button listeners, created before the dialog exists, can dismiss it.
     */
    private NiftyDialogBuilder confirmDialog;

    /**
     * Constructor for a row owned by MyCommodityViewModel.
     */
    public MyGoodsItemViewModel(Context context, SellerGoodsEntity commodity,MyCommodityViewModel sellerListener) {
        super(context);
        this.commodity = commodity;
        this.sellerListener =sellerListener;
        listType = 2;
        init();
        // The owner's emptyVisibility field serves as its batch-mode flag, so a row created while
        // batch mode is on starts with its checkbox visible.
        if(sellerListener.emptyVisibility.get()== View.GONE) checkboxVisibility.set(View.GONE);
        else checkboxVisibility.set(View.VISIBLE);
        Messenger.getDefault().register(this, "token_mygoods_batch", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // Several lists share the same message token, so a row reacts only when the sent
                // id matches its owner's id. The owner's id is read when the message arrives, not
                // when the row is built.
                if(integer == sellerListener.batchCode){
                    if(checkboxVisibility.get()==View.GONE){
                        checkboxVisibility.set(View.VISIBLE);
                    }else {
                        checkboxVisibility.set(View.GONE);
                    }
                }
            }
        });
        // A refresh message always leaves batch mode by hiding the checkbox.
        Messenger.getDefault().register(this, "token_mygoods_refresh", new Action() {
            @Override
            public void call() {
                checkboxVisibility.set(View.GONE);
            }
        });
    }

    /**
     * Constructor for a row owned by MyGoodsViewModel, whose batch id is batchTokenId.
     */
    public MyGoodsItemViewModel(Context context, SellerGoodsEntity commodity,MyGoodsViewModel ownerGoods) {
        super(context);
        this.commodity = commodity;
        this.ownerGoods =ownerGoods;
        listType = 0;
        init();
        if(ownerGoods.emptyVisibility.get()== View.GONE) checkboxVisibility.set(View.GONE);
        else checkboxVisibility.set(View.VISIBLE);

        Messenger.getDefault().register(this, "token_mygoods_batch", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if(integer == ownerGoods.batchTokenId){
                    if(checkboxVisibility.get()==View.GONE){
                        checkboxVisibility.set(View.VISIBLE);
                    }else {
                        checkboxVisibility.set(View.GONE);
                    }
                }
            }
        });
        Messenger.getDefault().register(this, "token_mygoods_refresh", new Action() {
            @Override
            public void call() {
                checkboxVisibility.set(View.GONE);
            }
        });
    }

    /**
     * Constructor for a row owned by MyGoodsListViewModel; here the owner's tabIndex is the id
     * matched against batch messages.
     */
    public MyGoodsItemViewModel(Context context, SellerGoodsEntity commodity, MyGoodsListViewModel ownerList) {
        super(context);
        this.commodity = commodity;
        this.ownerList =ownerList;
        listType = 1;
        init();
        if(ownerList.emptyVisibility.get()== View.GONE) checkboxVisibility.set(View.GONE);
        else checkboxVisibility.set(View.VISIBLE);
        Messenger.getDefault().register(this, "token_mygoods_batch", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if(integer == ownerList.tabIndex){
                    if(checkboxVisibility.get()==View.GONE){
                        checkboxVisibility.set(View.VISIBLE);
                    }else {
                        checkboxVisibility.set(View.GONE);
                    }
                }
            }
        });
        Messenger.getDefault().register(this, "token_mygoods_refresh", new Action() {
            @Override
            public void call() {
                checkboxVisibility.set(View.GONE);
            }
        });
    }

    //宝贝描述事件
    public BindingCommand viewDetailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only on-sale rows, type 0, open the web detail page; every other type shows a toast
            // instead.
            if(listType==0){//在售商品可以查看
                H5_ToUrlEntity toUrlEntity = new H5_ToUrlEntity();
                toUrlEntity.setBarType(H5ActionRegistry.BAR_PK);
                toUrlEntity.setName(context.getResources().getString(R.string.h5_title_pro_details));
                // The page is addressed by the commodity number; the entity's numeric id is not
                // used here.
                toUrlEntity.setUrl("/views/cardetail/index.html?commoNo=" + commodity.getCommoNo());
                List<H5_ToUrlEntity.OptBar> optBars = new ArrayList<>();
                optBars.add(toUrlEntity.new OptBar(H5ActionRegistry.DETAIL_OPT_BAR));
                toUrlEntity.setOptBar(optBars);
                WebViewActivity.toUrl(context,toUrlEntity);
            }else {
                ToastUtils.showShortSafe("商品当前状态不支持查看!");
            }
        }
    });
    //删除事件
    public BindingCommand deleteCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Deletes only after the user confirms in the dialog; the cancel button just dismisses
            // it.
            confirmDialog = NiftyDialogBuilder.getInstance(context).isCancelable(true)
                    .withMessage("确认要删除该商品吗")
                    .withButton1Text(context.getString(R.string.cancel))
                    .withButton2Text(context.getString(R.string.confirm))
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            // The id is sent as a string; deletion goes to ownerList when present,
                            // otherwise to sellerListener.
                            if(ownerList !=null) ownerList.deleteMyCommodity(commodity.getId()+"");
                            else sellerListener.deleteMyCommodity(commodity.getId()+"");
                        }
                    });
            confirmDialog.show();
        }
    });
    //上下架
    public BindingCommand shelfCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            confirmDialog = NiftyDialogBuilder.getInstance(context).isCancelable(true)
                    .withMessage(ownerGoods!=null?"确认要下架该商品吗":"确认要上架该商品吗")
                    .withButton1Text(context.getString(R.string.cancel))
                    .withButton2Text(context.getString(R.string.confirm))
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            // A single id is passed in the same string form as the comma-separated
                            // id list used for batch off-shelving. Rows owned only by
                            // sellerListener match neither branch, so confirming does nothing for
                            // them.
                            if(ownerGoods !=null) ownerGoods.offSaleCommodity(commodity.getId()+"");
                            else if(ownerList !=null) ownerList.offSaleCommodity(commodity.getId()+"");
                        }
                    });
            confirmDialog.show();
        }
    });
    //编辑事件
    public BindingCommand editCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle =new Bundle();
            // The edit screen receives isEdit, commoNo, id, and the goods type under "type": 1
            // (vehicles) opens the vehicle form, any other type the goods form.
            bundle.putBoolean("isEdit",true);
            bundle.putString("commoNo",commodity.getCommoNo());
            bundle.putInt("id",commodity.getId());
            bundle.putInt("type",commodity.getVehicleTypeId());
            startActivity(commodity.getVehicleTypeId() != 1 ? PublishProductsActivity.class : PublishVehicleInfoActivity.class,bundle);
        }
    });
    //checkbox
    public BindingCommand selectCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Flips the entity's select flag and the icon together so the two never disagree.
            if(commodity.isSelect()== false){
                commodity.setSelect(true);
                checkIcon.set(R.mipmap.radio_checked);
            }else {
                commodity.setSelect(false);
                checkIcon.set(R.mipmap.radio_unchecked);
            }
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both message subscriptions so that batch and refresh messages no longer change
        // this destroyed row.
        Messenger.getDefault().unregister(this, "token_mygoods_batch");
        Messenger.getDefault().unregister(this, "token_mygoods_refresh");
    }
}
