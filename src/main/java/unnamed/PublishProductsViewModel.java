/*
 * Drives the publish and edit goods screen: it gathers title, category, specs, location and
 * images, validates them with check(), uploads the preview and intro images, and then posts an
 * AddCommodityBody. The constructor queries categories for productType. In edit mode that response
 * triggers editGoodsShelfCommodity, which fills the form and resolves the selected categories by
 * name from commodityCategories, so the list must arrive first. publishCommand calls publish(),
 * which counts the non-empty image groups in pendingUploadCount and starts one upload per group.
 * Each successful upload appends comma-terminated URLs; when finishedUploadCount reaches the
 * pending count, addCommodity builds the body through setAddCommodityData and submits it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.core.http.BaseResponse;
import com.dorsatro.kyrin.core.http.ResponseThrowable;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.RxUtils;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.entity.PublishGoods.CommodityCategory;
import com.dorsatro.kyrin.entity.PublishGoods.EditGoodsEntity;
import com.dorsatro.kyrin.entity.PublishGoods.EditSpectEntity;
import com.dorsatro.kyrin.entity.PublishGoods.ProPertyEntity;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.CommodityCategoryActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PreviewDetailsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishProductsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;

public class PublishProductsViewModel extends BaseViewModel {
    public static int typeFlag;

    public ObservableField<String> productTitle = new ObservableField<>(); //商品标题
    /**
     * The text is updated by titleChangedCommand; 60 is only the displayed denominator, and no
     * length limit is enforced in this class.
     */
    public ObservableField<String> titleCount = new ObservableField<>("0/60");//标题字数
    public ObservableField<String> secondaryCategoryName = new ObservableField<>();//二级分类
    public ObservableField<String> categoryName= new ObservableField<>();//三级分类
    public ObservableField<String> brandName = new ObservableField<>();//车型版本名称
    public ObservableField<String> modelName = new ObservableField<>();
    public ObservableField<String> sourceLocation = new ObservableField<>();//所在地
    /**
     * Set to VISIBLE by queryConfigCategory when the category has properties, and to GONE when it
     * has none.
     */
    public ObservableField<Integer> configVisibility = new ObservableField<>(View.GONE);//属性是否显示
    public ObservableField<Integer> uploadIcon = new ObservableField<>(R.mipmap.icon_upload);


    /**
     * Both lists are replaced with the activity's current files each time publishCommand runs,
     * just before publish() counts them.
     */
    private List<File> previewFiles = new ArrayList<>(), introFiles = new ArrayList<>();
    /**
     * Holds the properties of the chosen category; refreshProperty rebuilds the item list and the
     * configurations from it.
     */
    private List<ProPertyEntity> propertyEntities = new ArrayList<>();
    public List<AddCommodityBody.PhotoListBean> photoList = new ArrayList<>();
    private List<AddCommodityBody.ConfigurationBean> configurations = new ArrayList<>();
    public CommodityCategory selectedCategory;//选中商品分类
    public CommodityCategory selectedSubCategory;//选中子分类
    /**
     * Maps property id to chosen config value id. queryConfigCategory seeds it with each
     * property's first value, and refreshProperty updates one entry and reads the others when
     * rebuilding.
     */
    private HashMap<Integer, Integer> configValueMap = new HashMap<>();
    private AddCommodityBody commodityBody = new AddCommodityBody();
    /**
     * Set by publish() to the number of non-empty image groups (0 to 2); addCommodity fires once
     * finishedUploadCount equals it.
     */
    private int pendingUploadCount;//待上传的图片组数
    private int finishedUploadCount;//上传成功的图片组数
    /**
     * Each URL is appended with a trailing comma, and addCommodity cuts off the last character,
     * e.g. "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
     */
    private String previewUrls = "", introUrls = "";
    /**
     * When true, check() and setAddCommodityData read specs from the activity's productList; when
     * false, they read them from editGoodsEntity.
     */
    public boolean useActivitySpecs = false;      //规格是否取自页面
    public boolean isPublishing = false;//是否正在发布中
    public List<String> localPreviewPaths = new ArrayList<>();
    public List<String> localIntroPaths = new ArrayList<>();
    public boolean flag = false;
    public List<AddCommodityBody.ProductListBean> productList = new ArrayList<>();
    public List<CommodityCategory> commodityCategories = new ArrayList<>();
    private int commodityId;
    private int productType;//2 电动车 3 配件 4 宠物用品
    public EditGoodsEntity editGoodsEntity = new EditGoodsEntity();//编辑商品详情
    private String commodityNo;//商品编号
    public boolean isEdit;
    /**
     * Sent to the spec web page; in edit mode it is replaced with a JSON snapshot of the loaded
     * product list.
     */
    public String specJson = "{\"specList\":[],\"productList\":[]}";

    public ObservableList<PropertyItemViewModel> propertyItems = new ObservableArrayList<>();
    public ItemBinding<PropertyItemViewModel> propertyItemBinding = ItemBinding.of(1, R.layout.products_proproty_item);
    //选择商品分类
    public BindingCommand chooseCategoryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens the category picker at level 1 with the loaded categories; the result returns
            // to the hosting activity under request code 105.
            Intent intent2=new Intent(context, CommodityCategoryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CommodityCategoryList", (Serializable) commodityCategories);
            bundle.putSerializable("CommodityCategoryCateLevel",1);
            bundle.putSerializable("CommodityCategoryCateLevelName",context.getString(R.string.type));
            intent2.putExtras(bundle);
            ((Activity)context).startActivityForResult(intent2, 105);
        }
    });

    //选择规格
    public BindingCommand chooseSpecCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // A category is required because its id becomes the cateId parameter of the spec page
            // URL.
            if (selectedCategory == null){
                ToastUtils.showLong("请先选择类型");
                return;
            }

            // For example, editing commodity "C1" with category 7 gives
            // "/views/supplier/spec.html?cateId=7&action=update&commNo=C1", and a new item gives
            // "...cateId=7&action=save".
            String param = isEdit ? "&action=update&commNo=" + commodityNo : "&action=save";
            WebViewActivity.toUrl(context, "/views/supplier/spec.html?cateId="+selectedCategory.getId()+param, "商品规格", 104,specJson);
        }
    });

    public BindingCommand publishCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Validation runs before the dialog is shown, so a failed check shows only a toast.
            if (!check()){
                return;
            }
            showDialog();
            // The image lists are read from the activity at this point so the upload uses what is
            // on screen now.
            previewFiles = ((PublishProductsActivity)context).getPreviewFile();
            introFiles = ((PublishProductsActivity)context).getIntroFile();
            //开始发布
            publish();
        }
    });
    public BindingCommand<String> titleChangedCommand = new BindingCommand<>(new Action1<String>(){
        @Override
        public void call(String s) {
            // Recomputed on every change, e.g. a 12-character title shows "12/60".
            titleCount.set(s.length() + "/60");
        }
    });


    public PublishProductsViewModel(Context context, Bundle bundle) {
        super(context);
        categoryName.notifyChange();
        if (bundle != null){
            commodityNo = bundle.getString("commoNo");
            commodityId = bundle.getInt("id");
            isEdit = bundle.getBoolean("isEdit");
            // With no "type" key the screen defaults to type 4; with no bundle at all productType
            // stays 0 and the title stays empty.
            productType = bundle.getInt("type",4);
            // In edit mode the goods are loaded once the categories are in (see
            // queryCommodityCategory), because the edit answer looks up its category by name there.
        }
        // Called after the bundle is read because the query uses productType and the response
        // checks isEdit.
        queryCommodityCategory();
        String title = "";
        if (productType == 2){
            title = context.getResources().getString(R.string.tittle_publish_products_electric);
        } else if (productType == 3){
            title = context.getResources().getString(R.string.tittle_publish_products_parts);
        } else if (productType == 4){
            title = context.getResources().getString(R.string.tittle_publish_products_pet);
        }
        this.title.set(title);
        this.rightText.set("预览");
        this.visible.set(false);

        this.setRightTextMenuCommand(new BindingCommand<>(new Action() {
            @Override
            public void call() {
                //点击预览
                if (check()){
                    // The preview builds commodityBody exactly as publishing would but uploads
                    // nothing, passing the local image lists instead of server URLs.
                    setAddCommodityData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", commodityBody);
                    bundle.putParcelableArrayList("introList", (ArrayList)((PublishProductsActivity) context).introlLocalList);
                    bundle.putParcelableArrayList("previewList", (ArrayList)((PublishProductsActivity) context).previewLocalList);
                    startActivity(PreviewDetailsActivity.class, bundle);
                }
            }
        }));

    }

    public void queryCommodityCategory() {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryCommodityCategory(0+"" + productType, 2)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CommodityCategory>>>() {
                    @Override
                    public void accept(BaseResponse<List<CommodityCategory>> response) throws Exception {
                        dismissDialog();
                        if (response.getErrcode().equals("0")) {
                            // The old list is cleared before the new data is added, so a repeated
                            // query does not duplicate categories.
                            commodityCategories.clear();
                            commodityCategories.addAll((ArrayList<CommodityCategory>)response.getData());
                            // The edit load is chained here so the name lookups in
                            // editGoodsShelfCommodity see a filled category list.
                            if (isEdit){
                                editGoodsShelfCommodity();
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
                    }
                });
    }

    /**
     * 检验输入
     *
     * @return 是否通过检验
     */
    public boolean check() {

        // The checks run in order and stop at the first failure, so only one toast appears per
        // attempt.
        if (StringUtils.isTrimEmpty(productTitle.get())) {
            ToastUtils.showLongSafe("请输入商品标题");
            return false;
        }

        if (selectedCategory == null){
            ToastUtils.showLongSafe("请先选择类型");
            return false;
        }

        // The spec source must match the one setAddCommodityData will read, so an empty list in
        // either source blocks publishing.
        if (useActivitySpecs && ((PublishProductsActivity)context).productList.size() == 0){
            ToastUtils.showLongSafe("请先选择商品规格");
            return false;
        } else if (!useActivitySpecs &&(editGoodsEntity.getProductList() == null || editGoodsEntity.getProductList().isEmpty())) {
            ToastUtils.showLongSafe("请先选择商品规格");
            return false;
        }


        if (StringUtils.isTrimEmpty(sourceLocation.get())) {
            ToastUtils.showLongSafe("请输入商品所在地");
            return false;
        }


        // These are the activity's local image lists, not previewFiles/introFiles, which are only
        // read when publishing starts.
        if (((PublishProductsActivity) context).previewLocalList.size() == 0) {
            ToastUtils.showLongSafe("请添加预览图片");
            return false;
        }
        if (((PublishProductsActivity) context).introlLocalList.size() == 0) {
            ToastUtils.showLongSafe("请添加商品介绍");
            return false;
        }
        return true;
    }

    /**
     * 编辑商品
     */
    public void editGoodsShelfCommodity() {
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .editGoodsShelfCommodity(commodityNo)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<EditGoodsEntity>>() {
                    @Override
                    public void accept(BaseResponse<EditGoodsEntity> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            dismissDialog();
                            editGoodsEntity = response.getData();
                            productTitle.set(editGoodsEntity.getCommoName());
                            secondaryCategoryName.set(editGoodsEntity.getSecondaryCategoryName());
                            categoryName.set(editGoodsEntity.getThirdlyCategoryName());
                            brandName.set(editGoodsEntity.getVehicleVersionName());
                            sourceLocation.set(editGoodsEntity.getSourceGoods());

                            ((PublishProductsActivity) context).initGoodsSpec(((PublishProductsActivity) context).getEditGoodsSpec(editGoodsEntity.getProductList()));
                            specJson = new Gson().toJson(new EditSpectEntity(editGoodsEntity.getProductList()));

                            // These ids are copied into commodityBody so the body submitted later
                            // carries the existing commodity's id, number and vehicle fields.
                            commodityBody.setId(editGoodsEntity.getId());
                            commodityBody.setCommoNo(editGoodsEntity.getCommoNo());
                            commodityBody.setCommoName(editGoodsEntity.getCommoName());
                            commodityBody.setCategoryNo(editGoodsEntity.getCategoryNo());
                            commodityBody.setCategoryId(editGoodsEntity.getCategoryId());
                            commodityBody.setBrandId(editGoodsEntity.getBrandId());
                            commodityBody.setVehicleTrainId(editGoodsEntity.getVehicleTrainId());
                            commodityBody.setVehicleTypeId(editGoodsEntity.getVehicleTypeId());
                            commodityBody.setVehicleVersionId(editGoodsEntity.getVehicleVersionId());
                            commodityBody.setSourceGoods(editGoodsEntity.getSourceGoods());

                            // The first category whose name equals the stored secondary name wins;
                            // if none matches, selectedCategory stays null and check() blocks
                            // publishing.
                            for (CommodityCategory category:commodityCategories){
                                if (category.getCateName().equals(editGoodsEntity.getSecondaryCategoryName())){
                                    selectedCategory = category;
                                    break;
                                }
                            }

                            // 分类列表可能尚未加载或没有匹配的分类
                            if (selectedCategory != null && selectedCategory.getChildren() != null && !selectedCategory.getChildren().isEmpty()){
                                // Here there is no break, so if several children share the name,
                                // the last one is kept.
                                for (CommodityCategory category:selectedCategory.getChildren()){
                                    if (category.getCateName().equals(editGoodsEntity.getThirdlyCategoryName())){
                                        selectedSubCategory = category;
                                    }
                                }
                            }
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // On a failed load the back button icon is shown so the user can leave the
                        // screen.
                        backBtnIconVisible.set(View.VISIBLE);
                        throwable.printStackTrace();
                    }
                });
    }

    public void setAddCommodityData() {
        // The subcategory is preferred when one was resolved; callers run check() first, which
        // guarantees selectedCategory is not null.
        CommodityCategory category = selectedSubCategory != null ? selectedSubCategory : selectedCategory;
        commodityBody.setCategoryNo(category.getCateNo());
        commodityBody.setCategoryId(category.getId());
        commodityBody.setCommoName(productTitle.get());
        commodityBody.setType(1);
        commodityBody.setSourceGoods(sourceLocation.get());
        commodityBody.setConfiguration(configurations);

        // The list is cleared first because preview and publish can both call this, and repeated
        // calls would otherwise append the specs again.
        productList.clear();
        if (useActivitySpecs){
            productList.addAll(((PublishProductsActivity) context).productList);
            // An empty spec list leaves whatever product list commodityBody already had.
            if (!productList.isEmpty()) {
                commodityBody.setProductList(productList);
            }
        } else {
            productList.addAll(((PublishProductsActivity) context).getEditGoodsSpec(editGoodsEntity.getProductList()));
            if (!productList.isEmpty()) {
                commodityBody.setProductList(productList);
            }
        }

    }

    /**
     * 添加商品
     */
    public void addCommodity() {
        setAddCommodityData();
        List<AddCommodityBody.PhotoListBean> list = new ArrayList<>();
        // The groups here match the ones publish() counted, and type 2 (preview) and type 1
        // (intro) match the type passed to uploadFile.
        if (previewFiles.size() > 0) {//预览图
            AddCommodityBody.PhotoListBean photoListBean = new AddCommodityBody.PhotoListBean();
            photoListBean.setPicUrl(this.previewUrls.substring(0, this.previewUrls.length() - 1));
            photoListBean.setType(2);
            list.add(photoListBean);
        }
        if (introFiles.size() > 0) {//商品介绍图
            AddCommodityBody.PhotoListBean photoListBean = new AddCommodityBody.PhotoListBean();
            photoListBean.setPicUrl(this.introUrls.substring(0, this.introUrls.length() - 1));
            photoListBean.setType(1);
            list.add(photoListBean);
        }
        commodityBody.setPhotoList(list);

        UploadApiClient.getInstance().create(KyrinApiService.class)
                .addCommodity(commodityBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        dismissDialog();
                        // The counters and URL strings are reset on every outcome, so a later
                        // publish starts from zero.
                        clearData();
                        if (data != null) {
                            if (data.getErrcode().equals("0")) {
                                ToastUtils.showShort("商品发布成功！");
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("item",2);
                                startActivity(MyGoodsActivity.class,bundle2);
                                ((BaseActivity)context).finish();
							}else {
								ToastUtils.showShortSafe(data.getErrmsg());
							}
							// The scaled images are removed whenever a response arrives, whether
							// or not the server accepted the item.
							AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        clearData();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
						AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
                    }
                });
    }

    public void publish() {
        // Both groups are counted before either upload starts, so the first response cannot match
        // the total too early. With two groups, pending becomes 2; the first success makes
        // finished 1 and the second makes 2, which triggers addCommodity.
        if (previewFiles.size() > 0) {
            pendingUploadCount += 1;
        }
        if (introFiles.size() > 0) {
            pendingUploadCount += 1;
        }
        if (previewFiles.size() > 0) {
            uploadFile(previewFiles, 2);
        }
        if (introFiles.size() > 0) {
            uploadFile(introFiles, 1);

        }
    }

    /**
     * 上传远程图片
     */
    public void uploadFile(List<File> files, final int type) {
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .uploadFile(AppUtils.filesToMultipartBodyParts(files))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> response) throws Exception {
                        if (response.getErrcode().equals("0")) {
                            List<String> data = response.getData();
                            finishedUploadCount += 1;
                            if (type == 2) {
                                for (String url : data) {
                                    previewUrls += (url + ",");
                                }
                            } else if (type == 1) {
                                for (String url : data) {
                                    introUrls += (url + ",");
                                }
                            }
                            // Only the response that brings the count up to the total submits the
                            // commodity, so with two groups the body is posted once.
                            if (finishedUploadCount == pendingUploadCount) {
                                addCommodity();
                            }
                        } else {
                            // A failed group resets the counters and URL strings, so a new publish
                            // attempt starts over from the beginning.
                            clearData();
                            dismissDialog();
                            ToastUtils.showShort(response.getErrmsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        clearData();
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 查询商品属性
     */
    public void queryConfigCategory(int id) {
        // Loads the properties of category id and preselects the first config value of each
        // property, which assumes every property has at least one value.
        showDialog();
        UploadApiClient.getInstance().create(KyrinApiService.class)
                .queryConfigCategory(id)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ProPertyEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<ProPertyEntity>> data) throws Exception {
                        dismissDialog();
                        if (data != null) {
                            if (data.getErrcode().equals("0")) {
                                // All three collections are cleared before refilling, so switching
                                // categories drops the previous category's properties.
                                propertyEntities.clear();
                                propertyItems.clear();
                                configurations.clear();
                                if (data.getData() != null && data.getData().size()>0) {
                                    // propertyEntities keeps the properties of the chosen category,
                                    // which is the source refreshProperty() rebuilds from.
                                    propertyEntities.addAll(data.getData());
                                    // Each property produces a view item, a configuration entry
                                    // and a map entry, all using the same first value id.
                                    for (ProPertyEntity proPertyEntity : data.getData()) {
                                        propertyItems.add(new PropertyItemViewModel(context, proPertyEntity, proPertyEntity.getConfigValueList().get(0).getConfigValueId()));
                                        configurations.add(new AddCommodityBody.ConfigurationBean(proPertyEntity.getId(),
                                                proPertyEntity.getConfigValueList().get(0).getConfigValueId()));
                                        configValueMap.put(proPertyEntity.getId(), proPertyEntity.getConfigValueList().get(0).getConfigValueId());
                                    }
                                    configVisibility.set(View.VISIBLE);
                                }else {
                                    configVisibility.set(View.GONE);
                                }
                            } else {
                                ToastUtils.showShortSafe(data.getErrmsg());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void removeRxBus() {
        // Unregisters this instance from the "AddCommodityBody" Messenger token.
        Messenger.getDefault().unregister(this, "AddCommodityBody");
    }

    /**
     * Resets the two-group upload state; it runs after any success, server error or request error
     * in the publish chain.
     */
    public void clearData(){
		finishedUploadCount = 0;
		pendingUploadCount = 0;
		previewUrls = "";
		introUrls = "";
		isPublishing = false;
    }

    /**
     * Rebuilds every property item, giving property id the new value id passed as type and keeping
     * the mapped value for the others. With map {5:10, 6:20}, refreshProperty(6, 21) yields
     * configurations [(5,10), (6,21)] and map {5:10, 6:21}. It returns without changes when no
     * properties are loaded.
     */
    public void refreshProperty(int id,int type) {
        if (propertyEntities == null || propertyEntities.size() == 0) {
            return;
        }
        propertyItems.clear();
        configurations.clear();
        for (ProPertyEntity entity : propertyEntities) {
            if (id == entity.getId()) {
                propertyItems.add(new PropertyItemViewModel(context, entity, type));
                configurations.add(new AddCommodityBody.ConfigurationBean(entity.getId(), type));
                configValueMap.put(id,type);
            } else {
                propertyItems.add(new PropertyItemViewModel(context, entity, configValueMap.get(entity.getId())));
                configurations.add(new AddCommodityBody.ConfigurationBean(entity.getId(), configValueMap.get(entity.getId())));
            }
        }
    }

}
