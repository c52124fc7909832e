/*
 * Drives the publish-goods form: two photo grids (product preview, up to 5 images, and
 * introduction, up to 15), a category picker chained through CommodityCategoryActivity, and spec
 * and property results returned from other screens. Each picker is started with a request code,
 * and onActivityResult routes the returned Intent by that code into the local media lists, the
 * grid adapters or the view model. Before a camera or gallery launch, the introFromCamera and
 * previewFromCamera flags record the source, which the result handler reads to decide whether to
 * append or replace. getPreviewFile and getIntroFile turn the selected images into files from
 * ImageUtils.saveScaleImage, and onDestroy empties ImageUtils.SCALE_IMAGE_DIR.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.FullyGridLayoutManager;
import com.dorsatro.kyrin.core.widget.SelectDialog;
import com.dorsatro.kyrin.entity.PublishGoods.CommodityCategory;
import com.dorsatro.kyrin.entity.PublishGoods.EditGoodsEntity;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.PreviewGridAdapter;
import unnamed.PublishProductsBinding;
import unnamed.PublishProductsViewModel;

public class PublishProductsActivity extends BaseActivity<PublishProductsBinding, PublishProductsViewModel> {

    /**
     * Same instance that initViewModel hands to the base class, kept here so result handling can
     * write to its fields directly.
     */
    public PublishProductsViewModel viewModel;

    private Activity mContext = this;
    public List<LocalMedia> selectList = new ArrayList<>();//预览图片

    public List<LocalMedia> introlLocalList = new ArrayList<>();//商品简介图片

    public List<LocalMedia> previewLocalList = new ArrayList<>();//商品预览本地图片列表

    /**
     * Each limit goes both to its grid adapter's setSelectMax and to the gallery's maxSelectNum,
     * so the grid and the picker cap at the same count.
     */
    private int maxPreviewCount = 5;
    private int maxIntroCount = 15;
    public static final int REQUEST_SPEC = 104;
    public static final int CommodityCategoryCateLevel1 = 105;
    public static final int CommodityCategoryCateLevel2 = 106;
    /**
     * Preview camera and gallery results share this code, so they share one branch.
     */
    public static final int REQUEST_PREVIEW_CAMERA = 107;
    public static final int REQUEST_COMMODITYPROPERTY = 108;

    private PreviewGridAdapter introGridAdapter;
    private PreviewGridAdapter previewGridAdapter;

    /**
     * Set just before a picker is launched and read when its result arrives: true means the result
     * is appended to the list, false means it replaces the list.
     */
    private boolean introFromCamera;
    private boolean previewFromCamera;

    /**
     * Reusable buffers for getPreviewFile and getIntroFile. Each call clears and refills the same
     * instance, so a list returned earlier changes on the next call.
     */
    private List<File> previewList = new ArrayList<>();
    private List<File> introList = new ArrayList<>();

    private List<File> videoList = new ArrayList<>();

    /**
     * Replaced in full whenever a REQUEST_SPEC result arrives, and drawn as text rows into ll_spec
     * by initGoodsSpec.
     */
    public List<AddCommodityBody.ProductListBean> productList = new ArrayList<>();

    private LinearLayout ll_spec;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_products;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PublishProductsViewModel initViewModel() {
        viewModel = new PublishProductsViewModel(this, getIntent().getExtras());
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initWidget calls findViewById and uses binding, so it runs only after super.onCreate has
        // set up the content view.
        super.onCreate(savedInstanceState);
        initWidget();
    }

    private void initWidget() {
        ll_spec = findViewById(R.id.ll_spec);
        AppUtils.setEditTextInhibitInputSpeChat(binding.titleEdit);

        //商品简介
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,
                4, 1, false);
        // Both grids use four columns; the intro grid is tied to introlLocalList and limited to
        // maxIntroCount.
        binding.introRecycler.setLayoutManager(manager);
        introGridAdapter = new PreviewGridAdapter(mContext, onAddIntorPicClickListener);
        introGridAdapter.setList(introlLocalList);
        introGridAdapter.setSelectMax(maxIntroCount);

        binding.introRecycler.setAdapter(introGridAdapter);

        //商品预览/商品图片
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(mContext,
                4, 1, false);
        binding.photoRecycler.setLayoutManager(manager2);
        previewGridAdapter = new PreviewGridAdapter(mContext, onAddPreviewPicClickListener);
        previewGridAdapter.setList(previewLocalList);
        previewGridAdapter.setSelectMax(maxPreviewCount);

        binding.photoRecycler.setAdapter(previewGridAdapter);
        AppUtils.reducingSlidingconflict(binding.photoRecycler);
        AppUtils.reducingSlidingconflict(binding.videoRecycler);
        AppUtils.reducingSlidingconflict(binding.introRecycler);

        //图片点击
        introGridAdapter.setOnItemClickListener(new PreviewGridAdapter.ImageGridItemClickListener() {
            @Override
            public void onItemClick(int index, View v) {
                // A tap on an existing image opens PictureSelector's full-screen preview at that
                // index; an empty list opens nothing.
                if (introlLocalList.size() > 0) {
                    PictureSelector.create(mContext)
                            .externalPicturePreview(index, introlLocalList);
                }
            }
        });

        //图片点击
        previewGridAdapter.setOnItemClickListener(new PreviewGridAdapter.ImageGridItemClickListener() {
            @Override
            public void onItemClick(int index, View v) {
                if (previewLocalList.size() > 0) {
                    PictureSelector.create(mContext)
                            .externalPicturePreview(index, previewLocalList);
                }
            }
        });

    }

    //点击添加图片接口（商品简介）
    private PreviewGridAdapter.OnAddPicClickListener onAddIntorPicClickListener = new PreviewGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            List<String> options = new ArrayList<>();
            options.add("拍照");
            options.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // 拍照
                            introFromCamera = true;
                            // The camera result comes back under 909, the same code as the gallery
                            // branch, so both land in the same handler; the flag set just above
                            // tells them apart.
                            PictureSelector.create(PublishProductsActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(909);
                            break;
                        case 1:
                            // 图库
                            introFromCamera = false;
                            // The gallery is seeded with the current intro list, so its result is
                            // the whole new selection rather than only the added images.
                            initImage(maxIntroCount, introlLocalList, 909);
                            break;

                        default:
                            break;
                    }
                }
            }, options);
        }
    };

    //商品预览点击接口
    private PreviewGridAdapter.OnAddPicClickListener onAddPreviewPicClickListener = new PreviewGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            List<String> options = new ArrayList<>();
            options.add("拍照");
            options.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // 拍照
                            previewFromCamera = true;
                            // The camera result is handled in the REQUEST_PREVIEW_CAMERA branch;
                            // previewFromCamera = true makes it append to the grid.
                            PictureSelector.create(PublishProductsActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(REQUEST_PREVIEW_CAMERA);
                            break;
                        case 1:
                            // 图库
                            previewFromCamera = false;
                            // The gallery result is handled in the same branch as the camera, but
                            // with previewFromCamera = false it replaces previewLocalList.
                            initImage(maxPreviewCount, previewLocalList, REQUEST_PREVIEW_CAMERA);
                            break;

                        default:
                            break;
                    }
                }
            }, options);
        }
    };

    /**
     * Opens the PictureSelector gallery for images. At least one and at most maxSelectNum must be
     * picked. The current list is passed as pre-selected, and the result is returned to
     * onActivityResult under requestCode.
     */
    public void initImage(int maxSelectNum, List<LocalMedia> list, int requestCode) {
        PictureSelector.create(mContext).
                openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSecond(15)
                .forResult(requestCode);// 结果回调onActivityResult code

    }

    /**
     * The dialog is built in every case but shown only while the activity is not finishing; the
     * caller gets it back either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    //获取商品预览图片
    public List<File> getPreviewFile() {
        // Each selected image goes through ImageUtils.saveScaleImage, and the returned path
        // becomes a File, so the list matches previewLocalList one-to-one and in order.
        File file;
        previewList.clear();
        for (LocalMedia localMedia : previewLocalList) {
            file = new File(ImageUtils.saveScaleImage(localMedia.getPath()));
            previewList.add(file);
        }
        return previewList;
    }

    //获取商品简介图片
    public List<File> getIntroFile() {
        // Same as getPreviewFile but for introlLocalList. The result is the shared introList
        // field, cleared first so earlier calls do not leave duplicates.
        File file;
        introList.clear();
        for (LocalMedia localMedia : introlLocalList) {
            file = new File(ImageUtils.saveScaleImage(localMedia.getPath()));
            introList.add(file);
        }
        return introList;
    }

    private String getFileSize(String localPath) {
        File file = new File(localPath);
        if (!file.exists()) {
            return "0 MB";
        }
        return file.length() / 1024f / 1024f + "MB";

    }

    /**
     * Converts bytes to megabytes with two divisions by 1024, e.g. 52,428,800 bytes gives 50.0. A
     * path with no file gives 0.
     */
    private float getFilesSize(String localPath) {
        File file = new File(localPath);
        if (!file.exists()) {
            return 0;
        }
        return file.length() / 1024f / 1024f;
    }

    //展示商品规格列表
    public void initGoodsSpec(List<AddCommodityBody.ProductListBean> productListBeanList) {
        // Old rows are removed first, so calling this again redraws the list instead of adding to
        // it.
        ll_spec.removeAllViews();
        ll_spec.invalidate();
        for (AddCommodityBody.ProductListBean bean : productListBeanList) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_flow_spec_detail, null, false);
            TextView tv_info = convertView.findViewById(R.id.tv_info);
            // Each pass sets the same text: the first spec value, then the second if there are two
            // or more, followed by stock and price. A spec with no values leaves the row's text as
            // inflated.
            for (int i = 0; i < bean.getSpecPropValues().size(); i++) {
                if (bean.getSpecPropValues().size() > 1) {
                    tv_info.setText("外观/内饰：" + bean.getSpecPropValues().get(0).getPropValue() + "/" + bean.getSpecPropValues().get(1).getPropValue() + "  库存：" + bean.getProdStock() + "  价格：" + bean.getProdPrice());
                } else {
                    tv_info.setText("外观/内饰：" + bean.getSpecPropValues().get(0).getPropValue() + "  库存：" + bean.getProdStock() + "  价格：" + bean.getProdPrice());
                }
            }
            ll_spec.addView(convertView);
        }
    }

    //将编辑商品的规格列表转换为提交用的规格列表
    public List<AddCommodityBody.ProductListBean> getEditGoodsSpec(List<EditGoodsEntity.ProductListBean> productListBeanList) {
        // A null or empty input gives an empty list, never null.
        List<AddCommodityBody.ProductListBean> productListBeans = new ArrayList<>();
        if (productListBeanList != null && !productListBeanList.isEmpty()) {
            for (EditGoodsEntity.ProductListBean bean : productListBeanList) {
                AddCommodityBody.ProductListBean productListBean = new AddCommodityBody.ProductListBean();
                productListBean.setProdPrice(bean.getProdPrice());
                // Stock arrives as text and is parsed here; text that is not an integer throws
                // NumberFormatException and stops the whole conversion.
                productListBean.setProdStock(Integer.parseInt(bean.getProdStock()));
                List<AddCommodityBody.ProductListBean.SpecPropValuesBean> specPropValuesBeans = new ArrayList<>();
                // Name, value and both IDs of every spec value are copied one by one into new
                // AddCommodityBody beans, keeping their order.
                for (EditGoodsEntity.ProductListBean.SpecPropValuesBean values : bean.getSpecPropValues()) {
                    AddCommodityBody.ProductListBean.SpecPropValuesBean bean1 = new AddCommodityBody.ProductListBean.SpecPropValuesBean();
                    bean1.setPropName(values.getPropName());
                    bean1.setPropValue(values.getPropValue());
                    bean1.setPropId(values.getPropId());
                    bean1.setPropValueId(values.getPropValueId());
                    specPropValuesBeans.add(bean1);
                }
                productListBean.setSpecPropValues(specPropValuesBeans);
                productListBeans.add(productListBean);
            }
        }
        return productListBeans;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no Intent are dropped before the result code is checked, including a
        // cancelled picker that sends no data.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                // Collects the picked media, logs each path and checks only the first item's size:
                // 104,857,600 bytes is 100.0 MB and triggers the warning and early return, while
                // 99.9 MB passes.
                if (requestCode == 188) {
                    // 图片选择结果回调
                    selectList.clear();
                    // 视频
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }


                    float length = getFilesSize(selectList.get(0).getPath());
                    if (length >= 100) {
                        ToastUtils.showShortSafe("视频大小不能超过100M，请重新选择！");
                        return;
                    }
                    Log.e("size", length + "");
                }
                //商品配置返回
            else if (requestCode == REQUEST_SPEC) {
                    // Marks that specs now come from the spec screen, then swaps productList's
                    // contents for the returned list and stores its JSON form on the view model.
                    viewModel.useActivitySpecs = true;
                    productList.clear();//先清空
                    productList.addAll((List<AddCommodityBody.ProductListBean>) data.getSerializableExtra("specList"));
                    viewModel.specJson = data.getStringExtra("specListJson");
                    //初始化
                    viewModel.refreshProperty(-1, -1);
                    //刷新规格列表
                    binding.goodsRecycler.postInvalidate();
                    // The goods list adapter is told its data changed. The label and spec rows
                    // update only when specs were returned, so an empty result keeps the previous
                    // label and rows.
                    binding.goodsRecycler.getAdapter().notifyDataSetChanged();
                    if (!productList.isEmpty()) {
                        binding.goodsSpecText.setText("已编辑");
                        initGoodsSpec(productList);
                    }
                    //商品简介
                } else if (requestCode == 909) {
                    // Cached local intro paths in the view model are cleared, since the grid
                    // contents are about to change.
                    viewModel.localIntroPaths.clear();
                    // From the camera the new photo is appended, e.g. 3 images become 4. From the
                    // gallery the result already contains the pre-selected ones, so the list is
                    // cleared first to avoid doubling them.
                    if (!introFromCamera) {
                        introlLocalList.clear();
                    }
                    introlLocalList.addAll(PictureSelector.obtainMultipleResult(data));
                    introGridAdapter.setList(introlLocalList);
                    introGridAdapter.notifyDataSetChanged();

                    //商品预览
                } else if (requestCode == REQUEST_PREVIEW_CAMERA) {
                    // Same append-or-replace rule as the intro branch, driven by
                    // previewFromCamera, with the preview grid and its cached paths.
                    viewModel.localPreviewPaths.clear();
                    if (!previewFromCamera) {
                        previewLocalList.clear();
                    }
                    previewLocalList.addAll(PictureSelector.obtainMultipleResult(data));
                    previewGridAdapter.setList(previewLocalList);
                    previewGridAdapter.notifyDataSetChanged();

                }
                //商品分类选择
                else if (requestCode == CommodityCategoryCateLevel1) {
                    // When editing an existing product, a new top-level category resets the
                    // category and brand names, the product list and sub-category, and the spec
                    // label and rows, because those belonged to the old category.
                    if (viewModel.isEdit) {
                        viewModel.categoryName.set("");
                        viewModel.brandName.set("");
                        viewModel.editGoodsEntity.setProductList(null);
                        viewModel.selectedSubCategory = null;
                        binding.goodsSpecText.setText("请选择");
                        ll_spec.removeAllViews();
                        ll_spec.invalidate();
                    }
                    CommodityCategory commodityCategory = (CommodityCategory) data.getSerializableExtra("CommodityCategory");
                    // A category with children opens CommodityCategoryActivity again at level 2
                    // with those children, and its result comes back under
                    // CommodityCategoryCateLevel2. A category without children is final and is
                    // used at once.
                    if (commodityCategory.getChildren() != null && commodityCategory.getChildren().size() > 0) {
                        Intent intent = new Intent(mContext, CommodityCategoryActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CommodityCategoryList", ((CommodityCategory) data.getSerializableExtra("CommodityCategory")).getChildren());
                        bundle.putSerializable("CommodityCategoryCateLevel", 2);
                        bundle.putSerializable("CommodityCategoryCateLevelName", mContext.getString(R.string.type));
                        intent.putExtras(bundle);
                        mContext.startActivityForResult(intent, CommodityCategoryCateLevel2);
                    } else {
                        //查询配置信息
                        viewModel.selectedCategory = (CommodityCategory) data.getSerializableExtra("CommodityCategory");//最后选择的分类数据
                        viewModel.categoryName.set(viewModel.selectedCategory.getCateName());
                        // The configuration lookup uses the chosen category's getCatePid value,
                        // not its name.
                        viewModel.queryConfigCategory(viewModel.selectedCategory.getCatePid());
                    }
                } else if (requestCode == CommodityCategoryCateLevel2) {
                    // A level-2 pick is always final: it is stored on the view model and triggers
                    // the same configuration lookup as a level-1 category without children.
                    viewModel.selectedCategory = (CommodityCategory) data.getSerializableExtra("CommodityCategory");
                    viewModel.categoryName.set(viewModel.selectedCategory.getCateName());
                    viewModel.queryConfigCategory(viewModel.selectedCategory.getCatePid());
                } else if (requestCode == REQUEST_COMMODITYPROPERTY) {
                    // Both extras default to -1, so a property is refreshed only when the result
                    // carries both the property ID and the value ID.
                    int propId = data.getIntExtra("CommodityPropertyId", -1);
                    int propValueId = data.getIntExtra("CommodityPropertyConfigValueId", -1);
                    if (propId != -1 && propValueId != -1) {
                        viewModel.refreshProperty(propId, propValueId);
                    }
                }
                break;
            case RESULT_CANCELED:
                break;
            //RESULT_CANCELED    =    0
            //RESULT_FIRST_USER  =    1
            //RESULT_OK          =    -1
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the scaled-image directory when the screen is destroyed.
        AppUtils.deleteFileContents(this, ImageUtils.SCALE_IMAGE_DIR);
    }
}
