/*
 * Runs the screen for publishing a vehicle listing: it collects one video, up to five display
 * images and up to fifteen detail images through PictureSelector, lists spec rows, and takes
 * category and spec choices back from other screens. onCreate adds a keyboard-aware margin and
 * calls initWidget, which binds three grid adapters to the three LocalMedia lists. Each grid's add
 * button opens a SelectDialog whose choice starts the camera or gallery with a request code.
 * onActivityResult routes on that code: it refills the matching list in place and refreshes its
 * adapter, or writes the choice into viewModel. getPreviewFile and getIntroFile turn the current
 * selections into scaled files, and onDestroy empties ImageUtils.SCALE_IMAGE_DIR.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import unnamed.ActivityPublishVehicleInfoBinding;
import unnamed.PreviewGridAdapter;
import unnamed.PublishVehicleInfoViewModel;

public class PublishVehicleInfoActivity extends BaseActivity<ActivityPublishVehicleInfoBinding, PublishVehicleInfoViewModel> {
    private Activity mContext = this;
    /**
     * Kept as a field in initViewModel so that onActivityResult can write categories, spec data
     * and flags straight into the view model.
     */
    public PublishVehicleInfoViewModel viewModel;
    /**
     * Holds the chosen video. The same list object is given to gridVideoAdapter and passed to the
     * gallery as the preselection, so it is always refilled with clear/addAll and never replaced,
     * which keeps the adapter pointing at current data.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Detail images, shared by reference with introGridAdapter and with the gallery preselection
     * in the same way as selectList.
     */
    public List<LocalMedia> introlLocalList = new ArrayList<>();
    /**
     * Display images, shared by reference with previewGridAdapter and refilled in place on each
     * REQUEST_PREVIEW_CAMERA result.
     */
    public List<LocalMedia> previewLocalList = new ArrayList<>();
    private PreviewGridAdapter previewGridAdapter;
    private PreviewGridAdapter introGridAdapter;
    private PreviewGridAdapter gridVideoAdapter;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_INTRO = 102;
    public static final int REQUEST_SPEC = 104;
    /**
     * Used for both the camera and the gallery when picking display images, so a single result
     * branch handles either source.
     */
    public static final int REQUEST_PREVIEW_CAMERA = 107;
    private LinearLayout ll_spec;
    /**
     * Each cap is applied twice: as the adapter's setSelectMax and as the gallery's maxSelectNum.
     */
    private int maxPreviewCount = 5;
    private int maxIntroCount = 15;
    private int maxVideoCount = 1;
    /**
     * Reused buffers. getPreviewFile and getIntroFile clear and refill them, so a returned list
     * changes on the next call.
     */
    private List<File> previewList = new ArrayList<>();
    private List<File> introList = new ArrayList<>();
    private List<File> videoList = new ArrayList<>();
    /**
     * Spec rows received from the spec screen under REQUEST_SPEC, rendered by initGoodsSpec.
     */
    public List<AddCommodityBody.ProductListBean> productList = new ArrayList<>();

    /**
     * Level 1 results set the vehicle type (selectedVehicleCategory) and level 2 results set the
     * supply source (selectedSupplyCategory).
     */
    public static final int CommodityCategoryCateLevel1 = 105;
    public static final int CommodityCategoryCateLevel2 = 106;


    @Override
    public PublishVehicleInfoViewModel initViewModel() {
        viewModel = new PublishVehicleInfoViewModel(this, getIntent().getExtras());
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener runs on every global layout pass of the decor view, which includes the soft
        // keyboard opening and closing.
        if (Build.VERSION.SDK_INT >= 19) {
            final View decorView = getWindow().getDecorView();
            decorView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect rect = new Rect();
                            //获取当前窗口内容区域
                            decorView.getWindowVisibleDisplayFrame(rect);
                            //整个view的高度
                            int height = decorView.getRootView().getHeight();
                            // Example: root height 2000 and visible bottom 1200 give diff 800, the
                            // space the keyboard takes, and an 800 bottom margin lifts the scroll
                            // view above it. When the keyboard closes the visible bottom moves
                            // back down and the margin shrinks to match.
                            int diff = (height - rect.bottom);//计算被挤占的高度
                            // Only a changed margin asks for another layout; asking every pass
                            // would lay the window out again on every frame.
                            if (((RelativeLayout.LayoutParams) binding.nestedScrollView.getLayoutParams()).bottomMargin != diff) {
                            ((RelativeLayout.LayoutParams) binding.nestedScrollView.getLayoutParams()).setMargins(0, 0, 0, diff);//使布局一直显示在键盘上方
                            binding.nestedScrollView.requestLayout();
                            }
                        }
                    });
        }

        initWidget();
    }

    private void initWidget() {
        // Container for the spec text rows that initGoodsSpec and initEditGoodsSpec rebuild.
        ll_spec = findViewById(R.id.ll_spec);
        //输入商品标题限制特殊字符
        AppUtils.setEditTextInhibitInputSpeChat(binding.etTitle);

        // 4列，竖直方向
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4,
                1, false);
        //视频
        binding.recyclerViewVideo.setLayoutManager(manager);
        // The video grid's add button goes to onAddPicClickListener, and the cap of 1 allows a
        // single video.
        gridVideoAdapter = new PreviewGridAdapter(mContext, onAddPicClickListener);
        gridVideoAdapter.setList(selectList);
        gridVideoAdapter.setSelectMax(maxVideoCount);
        binding.recyclerViewVideo.setAdapter(gridVideoAdapter);

        //详情图
        FullyGridLayoutManager introManager = new FullyGridLayoutManager(mContext, 4,
                1, false);
        binding.recyclerViewIntro.setLayoutManager(introManager);
        introGridAdapter = new PreviewGridAdapter(mContext, onAddIntorPicClickListener);
        introGridAdapter.setList(introlLocalList);
        introGridAdapter.setSelectMax(maxIntroCount);
        binding.recyclerViewIntro.setAdapter(introGridAdapter);

        //展示图
        FullyGridLayoutManager previewManager = new FullyGridLayoutManager(mContext, 4,
                1, false);
        binding.recyclerViewPhoto.setLayoutManager(previewManager);
        previewGridAdapter = new PreviewGridAdapter(mContext, onAddPreviewPicClickListener);
        previewGridAdapter.setList(previewLocalList);
        previewGridAdapter.setSelectMax(maxPreviewCount);
        binding.recyclerViewPhoto.setAdapter(previewGridAdapter);

        AppUtils.reducingSlidingconflict(binding.recyclerViewPhoto);
        AppUtils.reducingSlidingconflict(binding.recyclerViewVideo);
        AppUtils.reducingSlidingconflict(binding.recyclerViewIntro);
        //视频
        gridVideoAdapter.setOnItemClickListener(new PreviewGridAdapter.ImageGridItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list before indexing with the tapped position.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Plays the tapped video from its local path.
                    PictureSelector.create(mContext).externalPictureVideo(media.getPath());
                }
            }
        });
        //详情图
        introGridAdapter.setOnItemClickListener(new PreviewGridAdapter.ImageGridItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (introlLocalList.size() > 0) {

                    // preview image
                    PictureSelector.create(mContext)
                            .externalPicturePreview(position, introlLocalList);
                }
            }
        });
        //展示图
        previewGridAdapter.setOnItemClickListener(new PreviewGridAdapter.ImageGridItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (previewLocalList.size() > 0) {

                    // preview image
                    PictureSelector.create(mContext)
                            .externalPicturePreview(position, previewLocalList);
                }
            }
        });
    }

    /**
     * Video add button: option 0 records with the camera and option 1 opens the gallery through
     * initVideo. Both return request code 188, so one branch in onActivityResult handles them.
     */
    private PreviewGridAdapter.OnAddPicClickListener onAddPicClickListener = new PreviewGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {


            List<String> functionName = new ArrayList<>();
            functionName.add("录像");
            functionName.add("相册");

            // 选取视频
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //录像
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofVideo())
                                    .forResult(188);
                            break;
                        case 1:
                            initVideo();
                            break;
                        default:
                            break;
                    }
                }
            }, functionName);
        }
    };

    //初始化选择器
    private void initVideo() {
        // Video gallery: the 1-item cap and selectList as preselection make the picker open with
        // the current video, and clips are limited to 60 seconds. The result comes back under code
        // 188.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(maxVideoCount)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 宽高
                .selectionMedia(selectList)// 传入已选视频
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .videoMaxSecond(60)
                .forResult(188);

    }


    /**
     * Detail image add button: camera and gallery both return code 909, and that branch replaces
     * introlLocalList with the picker's result.
     */
    private PreviewGridAdapter.OnAddPicClickListener onAddIntorPicClickListener = new PreviewGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            List<String> functionName = new ArrayList<>();
            functionName.add("拍照");
            functionName.add("相册");

            // 选取图片
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //拍照
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(909);

                            break;
                        case 1:
                            initImage(maxIntroCount, introlLocalList, 909);
                            break;
                        default:
                            break;
                    }
                }
            }, functionName);
        }
    };


    /**
     * Display image add button: same two choices as the detail grid, but the results return under
     * REQUEST_PREVIEW_CAMERA.
     */
    private PreviewGridAdapter.OnAddPicClickListener onAddPreviewPicClickListener = new PreviewGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            List<String> functionName = new ArrayList<>();
            functionName.add("拍照");
            functionName.add("相册");

            // 选取图片
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //拍照
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(REQUEST_PREVIEW_CAMERA);
                            break;
                        case 1:
                            initImage(maxPreviewCount, previewLocalList, REQUEST_PREVIEW_CAMERA);
                            break;
                        default:
                            break;
                    }
                }
            }, functionName);
        }
    };

    //获取图片
    //全部使用 PictureSelectionModel方式，直接在其中修改参数即可
    public void initImage(int maxSize, List<LocalMedia> type, int requestCode) {

        // Passing the caller's list as selectionMedia opens the picker with the current picks
        // already ticked, so the result, which replaces that list, still holds the kept items.
        // maxSize caps the total, and requestCode decides which result branch refills which list.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 宽高
                .selectionMedia(type)// 传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSecond(15)
                .forResult(requestCode);
    }

    /**
     * The dialog is always built but shown only while the activity is not finishing, since showing
     * it on a closing window would fail.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * For each display image in order, ImageUtils.saveScaleImage writes a scaled copy and returns
     * its path, which is wrapped as a File. The result therefore has the same order and size as
     * previewLocalList.
     */
    public List<File> getPreviewFile() {
        previewList.clear();
        for (LocalMedia media : previewLocalList) {
            File file = new File(ImageUtils.saveScaleImage(media.getPath()));
            previewList.add(file);
        }

        return previewList;
    }

    /**
     * Same as getPreviewFile, but for the detail images in introlLocalList.
     */
    public List<File> getIntroFile() {
        introList.clear();
        for (LocalMedia media : introlLocalList) {
            File file = new File(ImageUtils.saveScaleImage(media.getPath()));
            introList.add(file);
        }

        return introList;
    }

    /**
     * 获取指定文件大小（MB文本）
     */
    private String getFileSize(String filePath) {
        // Bytes are divided by 1024 twice. For example, 5,242,880 bytes gives "5.0MB", and a
        // missing file gives "0 MB".
        File file = new File(filePath);
        if (!file.exists()) {
            return "0 MB";
        }
        return file.length() / 1024f / 1024f + "MB";
    }

    /**
     * 获取指定文件大小（MB）
     */
    private float getFilesSize(String filePath) {
        // Numeric form of the size in megabytes. For example, 157,286,400 bytes gives 150.0, and a
        // missing file gives 0.
        File file = new File(filePath);
        if (!file.exists()) {
            return 0.0f;
        }
        return file.length() / 1024f / 1024f;
    }

    /**
     * Clears the container first so repeated calls don't stack rows. Entries with no spec values
     * get no row. With two or more values, the first two are shown as "a/b" followed by stock and
     * price; with one value, only that value is shown.
     */
    public void initGoodsSpec(List<AddCommodityBody.ProductListBean> productList) {
        ll_spec.removeAllViews();
        ll_spec.invalidate();
        for (AddCommodityBody.ProductListBean productListBean : productList) {

            // Inflated with no parent and not attached, because addView attaches it afterwards.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_flow_spec_detail, null, false);
            TextView tv_info = view.findViewById(R.id.tv_info);
            if (productListBean.getSpecPropValues().size() > 0) {
                if (productListBean.getSpecPropValues().size() > 1) {
                    tv_info.setText("外观/内饰：" + productListBean.getSpecPropValues().get(0).getPropValue() + "/"
                            + productListBean.getSpecPropValues().get(1).getPropValue() + "  库存：" + productListBean.getProdStock()
                            + "  价格：" + productListBean.getProdPrice());

                } else {

                    tv_info.setText("外观/内饰：" + productListBean.getSpecPropValues().get(0).getPropValue()
                            + "  库存：" + productListBean.getProdStock() + "  价格：" + productListBean.getProdPrice());

                }
                ll_spec.addView(view);
            }


        }


    }

    /**
     * Unlike initGoodsSpec, a row is added even when an entry has no spec values, leaving the
     * layout's default text. A null or empty list leaves the container empty and the spec label
     * unchanged.
     */
    public void initEditGoodsSpec(List<EditGoodsEntity.ProductListBean> productList) {
        ll_spec.removeAllViews();
        ll_spec.invalidate();


        if (productList != null && !productList.isEmpty()) {
            for (EditGoodsEntity.ProductListBean productListBean : productList) {

                View view = LayoutInflater.from(mContext).inflate(R.layout.item_flow_spec_detail, null, false);
                TextView tv_info = view.findViewById(R.id.tv_info);

                if (productListBean.getSpecPropValues().size() > 0) {
                    if (productListBean.getSpecPropValues().size() > 1) {
                        tv_info.setText("外观/内饰：" + productListBean.getSpecPropValues().get(0).getPropValue() + "/"
                                + productListBean.getSpecPropValues().get(1).getPropValue() + "  库存：" + productListBean.getProdStock()
                                + "  价格：" + productListBean.getProdPrice());
                    } else {
                        tv_info.setText("外观/内饰：" + productListBean.getSpecPropValues().get(0).getPropValue()
                                + "  库存：" + productListBean.getProdStock() + "  价格：" + productListBean.getProdPrice());
                    }

                }

                ll_spec.addView(view);

            }
            binding.tvGoodsSpec.setText("已编辑");
        }


    }

    /**
     * Converts edit-mode products into AddCommodityBody beans by copying price, the four spec
     * fields and the stock. Stock is parsed from a string with Integer.parseInt, which throws
     * NumberFormatException on non-numeric text. A null or empty input gives an empty list.
     */
    public List<AddCommodityBody.ProductListBean> getEditGoodsSpec(List<EditGoodsEntity.ProductListBean> productList) {

        List<AddCommodityBody.ProductListBean> productListBeans = new ArrayList<>();
        boolean flag = productList != null;
        if (flag && !productList.isEmpty()) {
            for (EditGoodsEntity.ProductListBean productListBean : productList) {

                AddCommodityBody.ProductListBean productListBean1 = new AddCommodityBody.ProductListBean();
                productListBean1.setProdPrice(productListBean.getProdPrice());
                productListBean1.setProdStock(Integer.parseInt(productListBean.getProdStock()));
                List<AddCommodityBody.ProductListBean.SpecPropValuesBean> specPropValuesBeans = new ArrayList<>();
                for (EditGoodsEntity.ProductListBean.SpecPropValuesBean specPropValuesBean : productListBean.getSpecPropValues()) {
                    AddCommodityBody.ProductListBean.SpecPropValuesBean specPropValuesBean1 = new AddCommodityBody.ProductListBean.SpecPropValuesBean();
                    specPropValuesBean1.setPropName(specPropValuesBean.getPropName());
                    specPropValuesBean1.setPropValue(specPropValuesBean.getPropValue());
                    specPropValuesBean1.setPropId(specPropValuesBean.getPropId());
                    specPropValuesBean1.setPropValueId(specPropValuesBean.getPropValueId());
                    specPropValuesBeans.add(specPropValuesBean1);

                }

                productListBean1.setSpecPropValues(specPropValuesBeans);

                productListBeans.add(productListBean1);
            }
        }

        return productListBeans;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the result code because the branches below all read extras or picker
        // results from data.
        if (null == data) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Video result: selectList is refilled and the first item's size in MB decides
            // acceptance. A 120 MB file is refused, the list is cleared and the grid redrawn,
            // while an 80 MB file is kept.
            if (requestCode == 188) {
                selectList.clear();
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                // Reads index 0, so this relies on the picker returning at least one item.
                String path = selectList.get(0).getPath();
                float videosize = getFilesSize(path);
                // getFilesSize returns megabytes, so this rejects videos of 100 MB or more (the
                // rejected one is dropped again). A missing file reads as 0 and passes.
                if (videosize >= 100) {
                    ToastUtils.showShortSafe("视频大小不能超过100M，请重新选择！");
                    selectList.clear();
                    gridVideoAdapter.notifyDataSetChanged();
                    return;
                }
                Log.e("size", "" + getFilesSize(path));
                getFilesSize(selectList.get(0).getPath());
                gridVideoAdapter.setList(selectList);
                gridVideoAdapter.notifyDataSetChanged();
                viewModel.instanceCount = 0;

            } else if (requestCode == REQUEST_SPEC) {
                // The spec screen returns the rows as the serializable extra "specList" and their
                // JSON as "specListJson". The flag records that spec data came from that screen.
                viewModel.specFromActivity = true;
                productList.clear();
                productList.addAll((List<AddCommodityBody.ProductListBean>) data.getSerializableExtra("specList"));
                viewModel.specJson = data.getStringExtra("specListJson");
                if (!productList.isEmpty()) {
                    binding.tvGoodsSpec.setText("已编辑");
                    initGoodsSpec(productList);
                }

            } else if (requestCode == 909) {
                viewModel.propertyNames.clear();
                // Replaces rather than appends, because the gallery was opened with the old list
                // preselected and returns the full new selection.
                introlLocalList.clear();
                introlLocalList.addAll(PictureSelector.obtainMultipleResult(data));
                introGridAdapter.setList(introlLocalList);
                introGridAdapter.notifyDataSetChanged();

            } else if (requestCode == REQUEST_PREVIEW_CAMERA) {
                viewModel.specNames.clear();
                // Same replace-in-place refresh as the detail list, for the display images.
                previewLocalList.clear();
                previewLocalList.addAll(PictureSelector.obtainMultipleResult(data));
                previewGridAdapter.setList(previewLocalList);
                previewGridAdapter.notifyDataSetChanged();

            } else if (requestCode == REQUEST_SPEC) {
                viewModel.specFromActivity = true;
                productList.clear();
                productList.addAll((List<AddCommodityBody.ProductListBean>) data.getSerializableExtra("specList"));
                if (!productList.isEmpty()) {
                    binding.tvGoodsSpec.setText("已编辑");
                    initGoodsSpec(productList);
                }
            } else if (requestCode == CommodityCategoryCateLevel1) {
                // In edit mode, a new vehicle type clears everything that depends on it: supply
                // source, model, product list, supply category, the spec label and the spec rows.
                // This keeps old choices from surviving under a different type.
                if (viewModel.isEdit) {
                    viewModel.supplySourceName.set("");
                    viewModel.vehicleModelName.set("");
                    viewModel.commodityBody.setProductList(null);
                    viewModel.selectedSupplyCategory = null;
                    binding.tvGoodsSpec.setText("请选择");
                    ll_spec.removeAllViews();
                    ll_spec.invalidate();
                }
                // The category screen returns its choice as the serializable extra
                // "CommodityCategory", and its cateName is shown as the type.
                viewModel.selectedVehicleCategory = (CommodityCategory) data.getSerializableExtra("CommodityCategory");
                viewModel.vehicleTypeName.set(viewModel.selectedVehicleCategory.getCateName());

            } else if (requestCode == CommodityCategoryCateLevel2) {
                // Changing the supply source in edit mode clears only the model name.
                if (viewModel.isEdit) {
                    viewModel.vehicleModelName.set("");
                }
                viewModel.selectedSupplyCategory = (CommodityCategory) data.getSerializableExtra("CommodityCategory");
                viewModel.supplySourceName.set(viewModel.selectedSupplyCategory.getCateName());

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties ImageUtils.SCALE_IMAGE_DIR when the screen is destroyed.
        AppUtils.deleteFileContents(this, ImageUtils.SCALE_IMAGE_DIR);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_vehicle_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
