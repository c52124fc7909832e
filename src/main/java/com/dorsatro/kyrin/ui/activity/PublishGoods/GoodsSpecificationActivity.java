/*
 * Builds a price and stock form for goods specifications. initSpec takes the selected entries of
 * the view model's specItems as outer values and those of its valueItems as inner values, and adds
 * one row to ll_spec for each outer and inner pair. setAllProductData copies one price and stock
 * into every row, and getAllProductListBean reads the rows back as ProductListBean objects that
 * carry both values. Both row loops read list_vh at the position of each ll_spec child, so the two
 * must stay aligned, and initSpec needs ll_spec, which onCreate looks up.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.utils.StringUtils;
import com.dorsatro.kyrin.entity.GoodsSpecEntity;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityGoodsSpecificationBinding;
import unnamed.GoodsSpecItemViewModel;
import unnamed.GoodsSpecViewModel;

public class GoodsSpecificationActivity extends BaseActivity<ActivityGoodsSpecificationBinding, GoodsSpecViewModel> {

    private LinearLayout ll_spec;
    private View childView;
    /**
     * One holder per row, in the same order as ll_spec's children; initSpec rebuilds it.
     */
    private List<SpecViewHolder> list_vh = new ArrayList<>();
    private List<View> list_childView = new ArrayList<>();
    /**
     * Id given to the rows of one initSpec call and raised by one after the call, so every row
     * built in the same call shares one id.
     */
    private int mark = 0;
    /**
     * True after initSpec only if at least one row was built, which needs both selected lists to
     * be non-empty.
     */
    public boolean isSelected;

    @Override
    public GoodsSpecViewModel initViewModel() {

        return new GoodsSpecViewModel(this,getIntent().getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_spec = findViewById(R.id.ll_spec);
    }

    /**
     * The state of any earlier call is cleared first, so a second call replaces the rows instead
     * of adding to them, and any price or stock typed into the old rows is lost.
     */
    public void initSpec() {
        isSelected = false;
        ll_spec.removeAllViews();
        ll_spec.invalidate();
        list_vh.clear();
        list_childView.clear();
        viewModel.selectedValues.clear();
        viewModel.allValues.clear();
        for (GoodsSpecItemViewModel goodsSpecItemViewModel : viewModel.specItems) {
            if (goodsSpecItemViewModel.propValueBean.isSelect()) {
                viewModel.selectedValues.add(goodsSpecItemViewModel.propValueBean);
            }
        }
        for (GoodsSpecItemViewModel goodsSpecItemViewModel : viewModel.valueItems) {
            if (goodsSpecItemViewModel.propValueBean.isSelect()) {
                viewModel.allValues.add(goodsSpecItemViewModel.propValueBean);
            }
        }
        GoodsSpecEntity.ProdPropValueListBean bean = new GoodsSpecEntity.ProdPropValueListBean();
        GoodsSpecEntity.ProdPropValueListBean bean2 = new GoodsSpecEntity.ProdPropValueListBean();
        // Rows are built outer value first: 2 selected outer values and 3 inner values give 6
        // rows, and the first three share the first outer value.
        for (int i = 0; i < viewModel.selectedValues.size(); i++) {

            bean = viewModel.selectedValues.get(i);
            for (int j = 0; j < viewModel.allValues.size(); j++) {
                isSelected = true;

                bean2 = viewModel.allValues.get(j);
                childView = LayoutInflater.from(this).inflate(R.layout.item_flow_spec, null, false);
                childView.setId(mark);
                ll_spec.addView(childView);
                SpecViewHolder dataBean = new SpecViewHolder();
                dataBean.viewId = childView.getId();
                dataBean.titleView = childView.findViewById(R.id.tv_title);
                dataBean.priceEdit = childView.findViewById(R.id.et_price);
                dataBean.numberEdit = childView.findViewById(R.id.et_number);
                // Keeping both source beans lets getAllProductListBean rebuild the spec values
                // without parsing the title.
                dataBean.innerBean = bean2;
                dataBean.outerBean = bean;

                dataBean.titleView.setText("外观" + bean.getPropValue() + "+内观" + bean2.getPropValue());
                list_vh.add(dataBean);
                list_childView.add(childView);
            }
        }
        mark++;
    }

    //    价格、库存统一设置
    public void setAllProductData(String price, String stock) {

        // Blank means empty after trimming, so a price of only spaces clears the field and shows
        // the hint.
        for (int i = 0; i < ll_spec.getChildCount(); i++) {
            SpecViewHolder dataBean = list_vh.get(i);
            if (!StringUtils.isTrimEmpty(price)) {
                dataBean.priceEdit.setText(price);
            } else {
                // 提示文字只作为hint，避免被当作价格解析
                dataBean.priceEdit.setText("");
                dataBean.priceEdit.setHint("输入价格（元）");
            }
            if (!StringUtils.isTrimEmpty(stock)) {
                dataBean.numberEdit.setText(stock);
            } else {
                dataBean.numberEdit.setText("");
                dataBean.numberEdit.setHint("输入库存（个）");
            }

        }
    }

    //    获取每个商品样式数据
    public List<AddCommodityBody.ProductListBean> getAllProductListBean() {
        List<AddCommodityBody.ProductListBean> responseBean = new ArrayList<>();
        // The first row with a blank stock or price ends the loop: with rows A, B and C and B's
        // stock empty, only A is returned. Stock is checked before price.
        for (int i = 0; i < ll_spec.getChildCount(); i++) {
            SpecViewHolder dataBean = list_vh.get(i);
            String price = dataBean.priceEdit.getText().toString();
            String stock = dataBean.numberEdit.getText().toString();
            AddCommodityBody.ProductListBean bean = new AddCommodityBody.ProductListBean();
            if (StringUtils.isTrimEmpty(stock)) {
                return responseBean;
            }
            // Integer.parseInt accepts only whole numbers, so a typed value such as 9.99 or 5 with
            // a space around it throws NumberFormatException out of this method.
            bean.setProdStock(Integer.parseInt(stock));

            if (StringUtils.isTrimEmpty(price)) {
                return responseBean;
            }
            bean.setProdPrice(Integer.parseInt(price));

            List<AddCommodityBody.ProductListBean.SpecPropValuesBean> propValuesBeans = new ArrayList<>();
            AddCommodityBody.ProductListBean.SpecPropValuesBean propValuesBean = new AddCommodityBody.ProductListBean.SpecPropValuesBean();
            AddCommodityBody.ProductListBean.SpecPropValuesBean propValuesBean2 = new AddCommodityBody.ProductListBean.SpecPropValuesBean();
            // The outer value goes in first and the inner value second; PreviewDetailsActivity
            // shows index 0 and index 1 as appearance and interior.
            propValuesBean.setPropValueId(dataBean.outerBean.getPropValueId());
            propValuesBean.setPropId(dataBean.outerBean.getPropId());
            propValuesBean.setPropValue(dataBean.outerBean.getPropValue());
            propValuesBean.setPropName(dataBean.outerBean.getPropName());
            propValuesBean2.setPropValueId(dataBean.innerBean.getPropValueId());
            propValuesBean2.setPropId(dataBean.innerBean.getPropId());
            propValuesBean2.setPropValue(dataBean.innerBean.getPropValue());
            propValuesBean2.setPropName(dataBean.innerBean.getPropName());
            propValuesBeans.add(propValuesBean);
            propValuesBeans.add(propValuesBean2);
            bean.setSpecPropValues(propValuesBeans);
            responseBean.add(bean);
        }
        return responseBean;
    }


    /**
     * 用户动态创建的视图
     */
    public class SpecViewHolder {

        private TextView titleView;
        private EditText priceEdit;
        private EditText numberEdit;
        private int viewId = -1;
        GoodsSpecEntity.ProdPropValueListBean innerBean;
        GoodsSpecEntity.ProdPropValueListBean outerBean;

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_goods_specification;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        list_vh.clear();
    }
}
