/*
 * Drives the screen for adding or editing a vehicle commodity: it loads the category tree, then
 * lets the user pick a vehicle type, a supply source, a model and specs, validates the form,
 * uploads images and submits one AddCommodityBody. Category picks return through activity results,
 * and the model pick returns through a Messenger message. Publishing is a chain: publish counts
 * the image batches, uploadFile collects the returned URLs, and the last successful batch calls
 * addCommodity. The form state lives in shared fields and in the hosting
 * PublishVehicleInfoActivity, which every cast here assumes is the context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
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
import com.dorsatro.kyrin.entity.VehicleInfo.VehicleSource;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.entity.body.MergeFileBody;
import com.dorsatro.kyrin.ui.activity.PublishGoods.CommodityCategoryActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PreviewDetailsActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.SelectBrandActivity;
import com.dorsatro.kyrin.ui.activity.seller.MyGoodsActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 发布汽车商品业务逻辑
 */
public class PublishVehicleInfoViewModel extends BaseViewModel {
  /**
   * Second-level category, set by the picker result or, in edit mode, by matching the stored
   * secondary category name; the supply-source picker and check() both depend on it.
   */
  public CommodityCategory selectedVehicleCategory;
  /**
   * Child of selectedVehicleCategory; its id and category number go into the submitted body, and
   * its id keys the vehicle property query and the spec page.
   */
  public CommodityCategory selectedSupplyCategory;
  public ObservableField<String> title5 = new ObservableField<>();
  /**
   * Counter text under the title, rebuilt by titleChangedCommand as length + "/60".
   */
  public ObservableField<String> titleCountText = new ObservableField<>("0/60");
  public ObservableField<String> vehicleTypeName = new ObservableField<>();
  public ObservableField<String> supplySourceName = new ObservableField<>();
  public ObservableField<String> vehicleModelName = new ObservableField<>();
  public ObservableField<String> brandText = new ObservableField<>();
  public ObservableField<String> sourceLocation = new ObservableField<>();
  public ObservableField<Integer> uploadIcon = new ObservableField<>(R.mipmap.icon_upload);
  private List<File> previewFiles = new ArrayList<>();
  private List<File> introFiles = new ArrayList<>();
  public List<AddCommodityBody.PhotoListBean> photoList = new ArrayList<>();
  public AddCommodityBody commodityBody = new AddCommodityBody();
  /**
   * Comma-terminated URL lists collected from upload responses; addCommodity strips the last
   * comma, so "a,b," becomes "a,b".
   */
  private String previewUrls = "";
  private String introUrls = "";
  /**
   * When true, products come from the hosting activity's productList; when false, check() and
   * setAddCommodityData use the product list of editGoods.
   */
  public boolean specFromActivity = false;
  public boolean publishing = false;
  /**
   * publish sets how many upload batches to wait for; each successful upload bumps
   * finishedUploadCount, and the commodity is submitted once the two match.
   */
  private int pendingUploadCount;
  private int finishedUploadCount;
  public List<String> specNames = new ArrayList<>();
  public List<String> propertyNames = new ArrayList<>();
  public boolean videoMerged = false;
  public boolean isEdit;
  private String commodityNo;
  private int commodityId;
  private int commodityType;
  public List<AddCommodityBody.ProductListBean> productList = new ArrayList<>();
  /**
   * Category tree from queryCommodityCategory; its entries are the level-1 picker items and the
   * pool searched by name in edit mode.
   */
  public List<CommodityCategory> categoryList = new ArrayList<>();
  /**
   * Commodity loaded in edit mode; until then it is an empty instance, so check() rejects the
   * specs when specFromActivity is false and nothing was loaded.
   */
  public EditGoodsEntity editGoods = new EditGoodsEntity();
  public static int instanceCount;
  /**
   * JSON handed to the spec web page; it starts with empty lists for a new commodity and is
   * rebuilt from the loaded products in edit mode.
   */
  public String specJson = "{\"specList\":[],\"productList\":[]}";

  public PublishVehicleInfoViewModel(Context context, Bundle bundle) {
    super(context);
    // In edit mode the goods are loaded once this answer is in (see queryCommodityCategory),
    // because the edit response looks up the selected categories by name in categoryList.
    queryCommodityCategory();
    // Without a bundle the screen stays in add mode: isEdit is false, commodityNo is null and the
    // ids are 0.
    if (bundle != null) {
      commodityNo = bundle.getString("commoNo");
      commodityId = bundle.getInt("id");
      isEdit = bundle.getBoolean("isEdit");
      commodityType = bundle.getInt("type");
    }
    title.set("发布汽车商品");
    rightText.set("预览");
    visible.set(false);
    // The preview action runs check() first because setAddCommodityData reads
    // selectedSupplyCategory, which must not be null; the local image lists are read from the host
    // activity.
    setRightTextMenuCommand(new BindingCommand<>(new Action() {
      @Override
      public void call() {
        if (check()) {
          setAddCommodityData();
          Bundle bundle = new Bundle();
          bundle.putSerializable("entity", commodityBody);
          bundle.putParcelableArrayList("introList", (ArrayList<? extends Parcelable>) ((PublishVehicleInfoActivity) context).introlLocalList);
          bundle.putParcelableArrayList("previewList", (ArrayList<? extends Parcelable>) ((PublishVehicleInfoActivity) context).previewLocalList);
          startActivity(PreviewDetailsActivity.class, bundle);
        }
      }
    }));
  }

  /**
   * 查询商品分类信息
   */
  public void queryCommodityCategory() {
    UploadApiClient.getInstance().create(KyrinApiService.class)
      .queryCommodityCategory("01", 2)
      .compose(RxUtils.<BaseResponse<List<CommodityCategory>>>schedulersTransformer())
      .compose(RxUtils.<BaseResponse<List<CommodityCategory>>>exceptionTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
        }
      })
      .subscribe(new Consumer<BaseResponse<List<CommodityCategory>>>() {
        @Override
        public void accept(BaseResponse<List<CommodityCategory>> response) throws Exception {
          dismissDialog();
          // errcode is a String compared with "0"; on success categoryList is replaced rather than
          // appended, so a repeated call leaves no duplicates, while a failure keeps the old list.
          if (response.getErrcode().equals("0")) {
            categoryList.clear();
            categoryList.addAll((ArrayList<CommodityCategory>) response.getData());
            if (isEdit) {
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

  @Override
  public void registerRxBus() {
    // Receives the model selection posted under the "AddCommodityBody" key and copies only the
    // four vehicle ids into commodityBody. The names are joined with "/", so brand A, train B,
    // type C and version D display as "A/B/C/D".
    Messenger.getDefault().register(this, "AddCommodityBody", AddCommodityBody.class, new Action1<AddCommodityBody>() {
      @Override
      public void call(AddCommodityBody bean) {
        if (bean != null) {
          commodityBody.setBrandId(bean.getBrandId());
          commodityBody.setVehicleTrainId(bean.getVehicleTrainId());
          commodityBody.setVehicleTypeId(bean.getVehicleTypeId());
          commodityBody.setVehicleVersionId(bean.getVehicleVersionId());
          vehicleModelName.set(bean.getBrandName() + "/"
            + bean.getVehicleTrainName() + "/"
            + bean.getVehicleTypeName() + "/"
            + bean.getVehicleVersionName());
        }
      }
    });
  }

  /**
   * 选择的类型
   */
  public BindingCommand selectVehicleTypeCommand = new BindingCommand<>(new Action() {
    @Override
    public void call() {
      // Opens the category picker at level 1 on the full categoryList; the choice comes back with
      // request code 105.
      Intent intent = new Intent(context, CommodityCategoryActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("CommodityCategoryList", (Serializable) categoryList);
      bundle.putSerializable("CommodityCategoryCateLevel", 1);
      bundle.putSerializable("CommodityCategoryCateLevelName", context.getString(R.string.vehicle_type));
      intent.putExtras(bundle);
      ((Activity) context).startActivityForResult(intent, 105);
    }
  });
  /**
   * 选择车源类型
   */
  public BindingCommand selectSupplySourceCommand = new BindingCommand<>(new Action() {
    @Override
    public void call() {
      // The supply-source picker needs a chosen vehicle type that has a non-empty children list;
      // it shows only those children at level 2, and the choice comes back with request code 106.
      if (vehicleTypeName.get() != null && selectedVehicleCategory != null) {
        if (selectedVehicleCategory.getChildren() != null && selectedVehicleCategory.getChildren().size() != 0) {
          Intent intent = new Intent(context, CommodityCategoryActivity.class);
          Bundle bundle = new Bundle();
          bundle.putSerializable("CommodityCategoryList", selectedVehicleCategory.getChildren());
          bundle.putSerializable("CommodityCategoryCateLevel", 2);
          bundle.putSerializable("CommodityCategoryCateLevelName", context.getString(R.string.vehicle_supplySource));
          intent.putExtras(bundle);
          ((Activity) context).startActivityForResult(intent, 106);
        } else {
          ToastUtils.showLong("该汽车类型暂无车源");
        }
      } else {
        ToastUtils.showLong("请先选择汽车类型");
      }
    }
  });
  /**
   * 选择车辆型号
   */
  public BindingCommand selectVehicleModelCommand = new BindingCommand<>(new Action() {
    @Override
    public void call() {
      // Both the name and the category must be set, since the category id drives the request
      // below.
      if (supplySourceName.get() == null || selectedSupplyCategory == null) {
        ToastUtils.showShort("请先选择车辆类型");
        return;
      }
      showDialog();
      UploadApiClient.getInstance().create(KyrinApiService.class)
        .queryVehicleProperties(selectedSupplyCategory.getId())
        .compose(RxUtils.<BaseResponse<List<VehicleSource>>>schedulersTransformer())
        .compose(RxUtils.<BaseResponse<List<VehicleSource>>>exceptionTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        })
        .subscribe(new Consumer<BaseResponse<List<VehicleSource>>>() {
          @Override
          public void accept(BaseResponse<List<VehicleSource>> response) throws Exception {
            dismissDialog();
            if (response.getErrcode().equals("0")) {
              List<VehicleSource> vehicleSourceList = (ArrayList<VehicleSource>) response.getData();
              if (vehicleSourceList != null && vehicleSourceList.size() > 0) {
                // Takes the first source whose cateId equals the selected supply category id; if
                // nothing matches, or the list is empty, nothing opens and no message is shown.
                Iterator<VehicleSource> iterator = vehicleSourceList.iterator();
                VehicleSource dest = null;
                while (iterator.hasNext()) {
                  VehicleSource source = iterator.next();
                  if (selectedSupplyCategory.getId() == source.getCateId()) {
                    dest = source;
                    break;
                  }
                }
                if (dest == null) {
                  return;
                }
                Bundle args = new Bundle();
                // Only the matched source's brands reach SelectBrandActivity; the chosen model
                // returns through the message registered in registerRxBus.
                args.putSerializable("VehicleBrandsList", dest.getBrands());
                startActivity(SelectBrandActivity.class, args);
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
  });

  /**
   * 选择商品规格 如果是修改商品规格，需要在编辑获取详情后再设置
   */
  public BindingCommand selectSpecCommand = new BindingCommand<>(new Action() {
    @Override
    public void call() {
      if (selectedSupplyCategory == null) {
        ToastUtils.showLong("请先选择车源类型");
        return;
      }
      // The URL carries the supply category id and the mode. For id 12 in add mode it is
      // "/views/supplier/spec.html?cateId=12&action=save"; edit mode uses "&action=update&commNo="
      // plus the commodity number. The result returns with request code 104.
      String action = "&action=save";
      if (isEdit) {
        action = "&action=update" + "&commNo=" + commodityNo;
      }
      WebViewActivity.toUrl(context, "/views/supplier/spec.html" + "?cateId=" + selectedSupplyCategory.getId()
          + action,
        "商品规格", 104, specJson);

    }
  });

  /**
   * 发布
   */
  public BindingCommand publishCommand = new BindingCommand<>(new Action() {
    @Override
    public void call() {
      if (check()) {
        showDialog();
        // The files are read from the activity just before publishing, so the upload uses the
        // current selection.
        previewFiles = ((PublishVehicleInfoActivity) context).getPreviewFile();
        introFiles = ((PublishVehicleInfoActivity) context).getIntroFile();
        publish();
      }
    }
  });
  /**
   * 标题字数限制60
   */
  public BindingCommand<String> titleChangedCommand = new BindingCommand<>(new Action1<String>() {
    @Override
    public void call(String charSequence) {
      // Only updates the displayed count, so "abc" gives "3/60"; nothing here trims the text.
      titleCountText.set(charSequence.length() + "/60");
    }
  });

  /**
   * 检查是否可以发布商品
   */
  public boolean check() {
    // Checks run in screen order and stop at the first failure with a single toast; true means the
    // title, both categories, the model, the spec products, the location and both local image
    // lists are all present.
    if (StringUtils.isTrimEmpty(title5.get())) {
      ToastUtils.showLongSafe("请输入商品标题");
      return false;
    }
    if (selectedVehicleCategory == null) {
      ToastUtils.showLongSafe("请先选择汽车类型");
      return false;
    }
    if (selectedSupplyCategory == null) {
      ToastUtils.showLongSafe("请先选择车源类型");
      return false;
    }
    if (StringUtils.isTrimEmpty(vehicleModelName.get())) {
      ToastUtils.showLongSafe("请先选择汽车型号");
      return false;
    }

    if (specFromActivity) {  //新增规格才有可能从activity获取到值
      if (((PublishVehicleInfoActivity) context).productList.size() == 0) {
        ToastUtils.showLongSafe("请先选择商品规格");
        return false;
      }
    } else {  //否则就判断编辑商品的规格
      if (editGoods.getProductList() == null || editGoods.getProductList().isEmpty()) {
        ToastUtils.showLongSafe("请先选择商品规格");
        return false;
      }
    }
    if (StringUtils.isTrimEmpty(sourceLocation.get())) {
      ToastUtils.showLongSafe("请输入商品所在地");
      return false;
    }
    if (((PublishVehicleInfoActivity) context).previewLocalList.size() == 0) {
      ToastUtils.showLongSafe("请添加预览图片");
      return false;
    }
    if (((PublishVehicleInfoActivity) context).introlLocalList.size() == 0) {
      ToastUtils.showLongSafe("请添加商品介绍");
      return false;
    }
    return true;
  }


  /**
   * 编辑商品-货架商品详情
   */
  public void editGoodsShelfCommodity() {
    // The request is bound to the context's lifecycle; on any failure the back button becomes
    // visible again and the form keeps its earlier values.
    showDialog();
    UploadApiClient.getInstance().create(KyrinApiService.class)
      .editGoodsShelfCommodity(commodityNo)
      .compose(RxUtils.<BaseResponse<EditGoodsEntity>>bindToLifecycle(context))
      .compose(RxUtils.<BaseResponse<EditGoodsEntity>>schedulersTransformer())
      .compose(RxUtils.<BaseResponse<EditGoodsEntity>>exceptionTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
        }
      })
      .subscribe(new Consumer<BaseResponse<EditGoodsEntity>>() {
        @Override
        public void accept(BaseResponse<EditGoodsEntity> response) throws Exception {
          if (response.getErrcode().equals("0")) {
            dismissDialog();
            editGoods = response.getData();
            title5.set(editGoods.getCommoName());
            vehicleTypeName.set(editGoods.getSecondaryCategoryName());
            supplySourceName.set(editGoods.getThirdlyCategoryName());
            vehicleModelName.set(editGoods.getVehicleVersionName());
            sourceLocation.set(editGoods.getSourceGoods());
            //将product 、spec 传给webview
            ((PublishVehicleInfoActivity) context).initEditGoodsSpec(editGoods.getProductList());
            // specJson is built from the same product list handed to the activity, so the spec
            // page opens with the commodity's current products.
            specJson = new Gson().toJson(new EditSpectEntity(editGoods.getProductList()));

            // commodityBody is seeded with the stored id, commodity number and vehicle ids, so a
            // later submit carries them even if the user changes nothing.
            commodityBody.setId(editGoods.getId());
            commodityBody.setCommoNo(editGoods.getCommoNo());
            commodityBody.setCommoName(editGoods.getCommoName());
            commodityBody.setCategoryNo(editGoods.getCategoryNo());
            commodityBody.setCategoryId(editGoods.getCategoryId());
            commodityBody.setBrandId(editGoods.getBrandId());
            commodityBody.setVehicleTrainId(editGoods.getVehicleTrainId());
            commodityBody.setVehicleTypeId(editGoods.getVehicleTypeId());
            commodityBody.setVehicleVersionId(editGoods.getVehicleVersionId());
            commodityBody.setSourceGoods(editGoods.getSourceGoods());
            //categoryList 列表中 寻找二级分类与三级分类
            Iterator<CommodityCategory> it = categoryList.iterator();
            while (it.hasNext()) {
              CommodityCategory c = it.next();
              // Matching is by category name and takes the first equal name; with no match,
              // selectedVehicleCategory keeps its previous value, which is null on first load.
              if (c.getCateName().equals(editGoods.getSecondaryCategoryName())) {//二级分类
                selectedVehicleCategory = c;
                break;
              }
            }
            // Without children the supply category cannot be resolved, so the method stops and
            // selectedSupplyCategory keeps its earlier value.
            if (selectedVehicleCategory == null || selectedVehicleCategory.getChildren() == null || selectedVehicleCategory.getChildren().isEmpty()) {
              return;
            }
            Iterator<CommodityCategory> it2 = selectedVehicleCategory.getChildren().iterator();
            while (it2.hasNext()) {
              CommodityCategory c = it2.next();
              // This loop has no break, so when names repeat the last match wins.
              if (c.getCateName().equals(editGoods.getThirdlyCategoryName())) {//三级分类
                selectedSupplyCategory = c;
              }
            }
          } else {
            dismissDialog();
            backBtnIconVisible.set(View.VISIBLE);
            ToastUtils.showShort(response.getErrmsg());
          }
        }
      }, new Consumer<ResponseThrowable>() {
        @Override
        public void accept(ResponseThrowable throwable) throws Exception {
          dismissDialog();
          backBtnIconVisible.set(View.VISIBLE);
          throwable.printStackTrace();
        }
      });
  }


  /**
   * 获取添加商品信息
   */
  public void setAddCommodityData() {
    // Requires a non-null selectedSupplyCategory; both callers reach this only after check() has
    // passed, either through the preview action or through publish and the upload chain.
    commodityBody.setCategoryNo(selectedSupplyCategory.getCateNo());
    commodityBody.setCategoryId(selectedSupplyCategory.getId());
    commodityBody.setCommoName(title5.get());
    commodityBody.setType(1);//汽车商品类型写死
    commodityBody.setSourceGoods(sourceLocation.get());
    //productList
    productList.clear();
    if (specFromActivity) {
      productList.addAll(((PublishVehicleInfoActivity) context).productList);
      if (!productList.isEmpty()) {
        commodityBody.setProductList(productList);
      }
    } else {//商品编辑与新添加，productList处理方式不同
      productList.addAll(((PublishVehicleInfoActivity) context).getEditGoodsSpec(editGoods.getProductList()));
      if (!productList.isEmpty()) {
        commodityBody.setProductList(productList);
      }
    }
  }


  /**
   * 添加商品
   */
  public void addCommodity() {
    //设置添加商品信息
    setAddCommodityData();
    //photoList
    List<AddCommodityBody.PhotoListBean> photoList = new ArrayList();
    // Each non-empty batch becomes one photo entry whose picUrl holds all of its URLs,
    // comma-joined: type 2 for preview images and type 1 for introduction images.
    if (previewFiles.size() > 0) {
      AddCommodityBody.PhotoListBean bean = new AddCommodityBody.PhotoListBean();
      bean.setPicUrl(previewUrls.substring(0, previewUrls.length() - 1));
      bean.setType(2);
      photoList.add(bean);
    }
    if (introFiles.size() > 0) {
      AddCommodityBody.PhotoListBean bean = new AddCommodityBody.PhotoListBean();
      bean.setPicUrl(introUrls.substring(0, introUrls.length() - 1));
      bean.setType(1);
      photoList.add(bean);
    }
    commodityBody.setPhotoList(photoList);
    //添加商品
    UploadApiClient.getInstance().create(KyrinApiService.class)
      .addCommodity(commodityBody)
      .compose(RxUtils.<BaseResponse<String>>bindToLifecycle(context))
      .compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
      .compose(RxUtils.<BaseResponse<String>>exceptionTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
        }
      })
      .subscribe(new Consumer<BaseResponse<String>>() {
        @Override
        public void accept(BaseResponse<String> response) throws Exception {
          // Counters and URLs are reset whether or not the server accepted the commodity; on
          // success the goods list opens with "item" 2 and this screen finishes.
          dismissDialog();
          clearData();
          if (response != null) {
            if (response.getErrcode().equals("0")) {
              ToastUtils.showShort("商品发布成功！");
              Bundle bundle = new Bundle();
              bundle.putInt("item", 2);
              startActivity(MyGoodsActivity.class, bundle);
              ((BaseActivity) context).finish();
            } else {
              ToastUtils.showShortSafe(response.getErrmsg());
            }
            /*上传到服务器后，清理缓存中的照片文件*/
            AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
          }
        }
      }, new Consumer<ResponseThrowable>() {
        @Override
        public void accept(ResponseThrowable throwable) throws Exception {
          dismissDialog();
          clearData();
          ToastUtils.showShort(throwable.message);
          throwable.printStackTrace();
          /*上传到服务器后，清理缓存中的照片文件*/
          AppUtils.deleteFileContents(context, ImageUtils.SCALE_IMAGE_DIR);
        }
      });
  }

  /**
   * 发布
   */
  public void publish() {
    // The counters are reset first, so a retry after a failure starts from zero.
    clearData();
    // Both batches are counted before either upload starts, so the target is final before any
    // response compares against it. With both lists non-empty, pending is 2: the first success
    // sets finished to 1 and waits, and the second sets it to 2 and calls addCommodity.
    if (previewFiles.size() > 0) {
      pendingUploadCount++;
    }
    if (introFiles.size() > 0) {
      pendingUploadCount++;
    }
    if (previewFiles.size() > 0) {
      uploadFile(previewFiles, 2);
    }
    if (introFiles.size() > 0) {
      uploadFile(introFiles, 1);
    }
  }

  /**
   * 图片上传
   *
   * @param files 文件列表
   * @param type  文件类型
   */
  public void uploadFile(List<File> files, final int type) {
    // All files of one type go in a single multipart request; the returned URLs are appended, in
    // response order, to the string for that type.
    UploadApiClient.getInstance().create(KyrinApiService.class)
      .uploadFile(AppUtils.filesToMultipartBodyParts(files))
      .compose(RxUtils.<BaseResponse<List<String>>>schedulersTransformer())
      .compose(RxUtils.<BaseResponse<List<String>>>exceptionTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
        }
      })
      .subscribe(new Consumer<BaseResponse<List<String>>>() {
        @Override
        public void accept(BaseResponse<List<String>> response) throws Exception {
          if (response.getErrcode().equals("0")) {
            List<String> urls = response.getData();
            finishedUploadCount++;
            if (type == 2) {
              for (String url : urls) {
                previewUrls += url + ",";
              }
            } else if (type == 1) {
              for (String url : urls) {
                introUrls += url + ",";
              }
            }
            if (finishedUploadCount == pendingUploadCount) {
              addCommodity();
            }
          } else {
            // A failed batch resets the counters and the collected URLs and hides the dialog, and
            // no commodity is submitted.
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
   * 分块文件合并
   *
   * @param oldName 原文件名
   */
  public void mergeVideoFiles(final String oldName) {
    // Asks the server to merge the chunks stored under oldName into oldName + ".ts", so "clip"
    // becomes "clip.ts". videoMerged turns true only when errcode is "0", and the dialog is hidden
    // on both outcomes.
    MainApiClient.getInstance().create(KyrinApiService.class)
      .mergeVideoFiles(new MergeFileBody(oldName, oldName + ".ts"))
      .compose(RxUtils.<BaseResponse>schedulersTransformer())
      .compose(RxUtils.<BaseResponse>exceptionTransformer())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
        }
      })
      .subscribe(new Consumer<BaseResponse>() {
        @Override
        public void accept(BaseResponse response) throws Exception {
          if (response.getErrcode().equals("0")) {
            Log.i("mergeVideoFiles", "文件合并成功:" + response.getData().toString());
            videoMerged = true;
            ToastUtils.showShort("视频上传成功");
          } else {
            ToastUtils.showShort(response.getErrmsg());
          }
          dismissDialog();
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
  public void removeRxBus() {
    // Uses the same key that registerRxBus registered.
    Messenger.getDefault().unregister(this, "AddCommodityBody");
  }

  /**
   * 上传完成重置相关字段参数
   */
  public void clearData() {
    // Runs at the start of publish and after every upload or submit outcome; it leaves the
    // selected categories, the form fields and productList untouched.
    finishedUploadCount = 0;
    pendingUploadCount = 0;
    previewUrls = "";
    introUrls = "";
    publishing = false;
  }
}
