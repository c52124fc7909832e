/*
 * Drives the auto parts publishing form. A VIN field triggers a brand lookup when exactly 17
 * characters are typed or when a scan result arrives. Below it is a growing list of part rows, and
 * each row opens PublishPartsInfoActivity with its row id; the part that comes back is stored in
 * the view model's partsList under that id. The row views in llParts and the entries of list_vh
 * and list_childView stay at the same index, and mark is both the next row's id and the basis of
 * its shown number. Removing a row drops its part, moves later part ids down by one, and rebuilds
 * every row through refresh.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.entity.body.AutoPartsBody;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPublishAutopartsBinding;
import unnamed.PublishPartsViewModel;

//发布汽车配件
public class PublishAutoPartsActivity extends BaseActivity<ActivityPublishAutopartsBinding, PublishPartsViewModel>
        implements View.OnClickListener {

    public static final int REQUEST_CODE_SCAN = 100;
    public static final int REQUEST_CODE_PARTS = 101;
    public static final int REQUEST_CODE_BRAND = 102;
    /**
     * Holds the same instance that initViewModel returns to the base class.
     */
    private PublishPartsViewModel viewModel;
    private Activity mContext = this;
    private List<PartsViewHolder> list_vh = new ArrayList<>();
    private List<View> list_childView = new ArrayList<>();
    /**
     * Next row id and insertion index. It equals the row count while rows are only appended, and
     * removeListener resets it to 0 before refresh rebuilds the rows.
     */
    private int mark = 0;
    private View childView;
    private boolean isDelete;
    /**
     * Copy of list_vh made in refresh; only its size is used, to rebuild the same number of rows.
     */
    private List<PartsViewHolder> list_newvh;

    @Override
    public PublishPartsViewModel initViewModel() {
        viewModel = new PublishPartsViewModel(this);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_autoparts;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.reducingSlidingconflict(binding.rvParts);
        binding.ivBack.setOnClickListener(this);
        //添加EditText输入框变化监听器
        binding.etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only at exactly 17 characters, the standard VIN length, so 16 or 18
                // characters trigger nothing, and every edit that leaves 17 characters fires the
                // lookup again.
                if (editable.toString().length() > 0 && editable.toString().length() == 17) {
                    //根据VIN码反查品牌
                    viewModel.queryBrandByVIN(editable.toString());
                }
            }
        });
    }

    /**
     * ll_parts and ll_info also get id mark, so the click listeners, which read the clicked view's
     * parent id, get the row id when the parent is either of them.
     */
    public void initParts() {
        childView = LayoutInflater.from(this).inflate(R.layout.item_flow_parts, null, false);

        LinearLayout llParts = childView.findViewById(R.id.ll_parts);
        LinearLayout llRemove = childView.findViewById(R.id.ll_info);

        llParts.setId(mark);
        llRemove.setId(mark);
        childView.setId(mark);
        // Inserting at index mark needs mark to be no more than the child count. This holds
        // because mark only grows as rows are added, and refresh removes every view after mark has
        // been reset.
        binding.llParts.addView(childView, mark);

        PartsViewHolder dataBean = new PartsViewHolder();
        dataBean.viewId = childView.getId();
        dataBean.numberView = childView.findViewById(R.id.tv_num);
        dataBean.titleView = childView.findViewById(R.id.tv_title);
        dataBean.remarksView = childView.findViewById(R.id.tv_remarks);
        dataBean.countEdit = childView.findViewById(R.id.et_count);
        dataBean.clearIcon = childView.findViewById(R.id.iv_clear);
        dataBean.remarksLayout = childView.findViewById(R.id.rl_remarks);
        dataBean.remarksLayout.setOnClickListener(onClickListener);
        dataBean.clearIcon.setOnClickListener(removeListener);
        list_vh.add(dataBean);
        list_childView.add(childView);
        mark++;
        // The shown number is one-based: the row with id 0 reads 1.
        dataBean.numberView.setText(mark + "");
    }

    /**
     * Re-inflates every row so that ids and numbers are contiguous again after a removal. It
     * relies on mark having been reset to 0. The new views do not keep typed counts. Row i gets
     * the name of the partsList entry whose id is i, and rows without one stay untitled.
     */
    public void refresh() {
        isDelete = false;
        binding.llParts.removeAllViews();
        binding.llParts.invalidate();
        list_newvh = new ArrayList<>();
        list_newvh.addAll(list_vh);
        list_vh.clear();
        list_childView.clear();
        // Each initParts call appends a fresh holder, so afterwards list_vh holds the old row
        // count again with ids 0 to n-1.
        for (int i = 0; i < list_newvh.size(); i++) {
            initParts();
        }
        for (int i = 0; i < list_vh.size(); i++) {
            PartsViewHolder dataBean = list_vh.get(i);
            // If several parts carry the same id, the last one in partsList names the row.
            for (int j = 0; j < viewModel.partsList.size(); j++) {
                if (dataBean.viewId == viewModel.partsList.get(j).getId()) {
                    dataBean.titleView.setText(viewModel.partsList.get(j).getProdName());
                    dataBean.remarksView.setText("已上传");
                }
            }
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The row id is taken from the parent of the clicked layout, and the result comes back
            // to onActivityResult under REQUEST_CODE_PARTS.
            bundle.putInt("id", ((View) v.getParent()).getId());
            viewModel.startActivityForResult(PublishPartsInfoActivity.class, bundle, REQUEST_CODE_PARTS);
        }
    };

    /**
     * Example: rows 0, 1 and 2 each hold a part with the same id. Removing row 1 drops part 1 and
     * turns part 2 into part 1, and refresh then builds two rows numbered 1 and 2, the second
     * titled with the former part 2. A click whose id matches no row changes nothing.
     */
    View.OnClickListener removeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = ((View) v.getParent()).getId();
            // For the matching row, the inner loop removes the first part that has the row's id.
            for (int i = 0; i < list_vh.size(); i++) {
                for (int j = 0; j < viewModel.partsList.size(); j++) {
                    // The row's part is removed wherever it sits in partsList.
                    if (id == list_vh.get(i).viewId && viewModel.partsList.get(j).getId() == id) {
                        viewModel.partsList.remove(j);
                        break;
                    }
                }
                if (id == list_vh.get(i).viewId) {
                    isDelete = true;
                    // The view, the holder and the child view are removed at the same index so the
                    // three lists stay aligned. mark is reset so that refresh renumbers from 0, and
                    // the parts of the rows below move up one id with their rows.
                    for (AutoPartsBody.PartsListBean part : viewModel.partsList) {
                        if (part.getId() > id) {
                            part.setId(part.getId() - 1);
                        }
                    }
                    binding.llParts.removeViewAt(i);
                    list_vh.remove(i);
                    list_childView.remove(i);
                    mark = 0;
                    break;
                }
            }
            if (isDelete) {
                refresh();
            }
        }
    };

    /**
     * 用户动态创建的视图
     */
    public class PartsViewHolder {

        private TextView numberView;
        private RelativeLayout remarksLayout;
        private TextView titleView;
        private TextView remarksView;
        private EditText countEdit;
        private ImageView clearIcon;
        private int viewId = -1;

    }

    /**
     * true shows the bg_vin image behind the VIN area; false sets a plain white background.
     */
    public void changeVinBg(boolean state){
       if (state){

           binding.rlVinBg.setBackgroundResource(R.mipmap.bg_vin);
       }else {

           binding.rlVinBg.setBackgroundColor(getResources().getColor(R.color.white));
       }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the clearIv view is handled here; it empties the observable vin.
        if (viewId == R.id.clearIv) {
            viewModel.vin.set("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored even when it succeeded, and only RESULT_OK results
        // are handled below.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE_SCAN) {
                    //处理扫描结果（在界面上显示）
                    String vin = data.getStringExtra("vin");
                    if (!TextUtils.isEmpty(vin)) {
                        viewModel.vin.set(vin);
                        //根据VIN码反查品牌
                        viewModel.queryBrandByVIN(vin);
                    }
                } else if (requestCode == REQUEST_CODE_PARTS) {
                    AutoPartsBody.PartsListBean parts = (AutoPartsBody.PartsListBean) data.getSerializableExtra("parts");
                    // Without an id extra, the result is applied to row 0.
                    int viewId = data.getIntExtra("id", 0);
                    for (PartsViewHolder dataBean : list_vh) {
                        if (dataBean.viewId == viewId) {
                            dataBean.titleView.setText(parts.getProdName());
                            if (!TextUtils.isEmpty(parts.getMessage())) {
                                // A message longer than 10 characters is cut to its first 10, so a
                                // 14 character message shows those 10 followed by " / 已上传". An
                                // empty message leaves the remarks text as it was.
                                dataBean.remarksView.setText((parts.getMessage().length() > 10 ? parts.getMessage().substring(0, 10) : parts.getMessage()) + " / 已上传");
                            }
                            break;
                        }
                    }
                    // A row's new part replaces the one it had; else the part is appended, even
                    // when no row matches viewId. refresh maps parts to rows by id.
                    int index = 0;
                    while (index < viewModel.partsList.size() && viewModel.partsList.get(index).getId() != viewId) {
                        index++;
                    }
                    if (index < viewModel.partsList.size()) {
                        viewModel.partsList.set(index, parts);
                    } else {
                        viewModel.partsList.add(parts);
                    }
                } else if (requestCode == REQUEST_CODE_BRAND) {
                    if (data.getSerializableExtra("brand") != null) {
                        // Only the brand name of the returned body is kept, as the vehicle info.
                        AddCommodityBody ctgrProdBri = (AddCommodityBody) data.getSerializableExtra("brand");
                        //获取到车辆信息
                        viewModel.vehicleInfo.set(ctgrProdBri.getBrandName());
                    }
                }
                break;
            default:
                break;
        }
    }

}
