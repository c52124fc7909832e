/*
 * Previews goods before they are published. initGoodsSpec replaces the contents of llSpec with one
 * text line per product, built from a ProductListBean list of the kind getAllProductListBean
 * returns. The view model is created from the launch intent's extras.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;

import java.util.List;

import unnamed.ActivityPreviewDetailsBinding;
import unnamed.PublishGoodsViewModel;

public class PreviewDetailsActivity extends BaseActivity<ActivityPreviewDetailsBinding, PublishGoodsViewModel> {

    @Override
    public PublishGoodsViewModel initViewModel() {
        return new PublishGoodsViewModel(this,getIntent().getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.reducingSlidingconflict(binding.recyclerView);
    }

    public void initGoodsSpec(List<AddCommodityBody.ProductListBean> specProductBeanList) {
        // Old lines are removed first, so repeated calls replace the list instead of appending to
        // it.
        binding.llSpec.removeAllViews();
        binding.llSpec.invalidate();
        for (AddCommodityBody.ProductListBean productList : specProductBeanList) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_flow_spec_detail, null, false);
            TextView textView = view.findViewById(R.id.tv_info);
            // A product with no spec values gets no line and its inflated view is dropped. A
            // single value is shown alone, and when there are more than two only the first two
            // appear.
            if (productList.getSpecPropValues().size() > 0) {
                if (productList.getSpecPropValues().size() > 1) {
                    // For values 红 and 黑, stock 5 and price 100, the line reads 外观/内饰：红/黑  库存：5
                    // 价格：100.
                    textView.setText("外观/内饰："+ productList.getSpecPropValues().get(0).getPropValue()  + "/"
                            + productList.getSpecPropValues().get(1).getPropValue() +"  库存："
                            + productList.getProdStock() +"  价格："+productList.getProdPrice());
                } else {
                    textView.setText("外观/内饰："+ productList.getSpecPropValues().get(0).getPropValue()
                           +"  库存："
                            + productList.getProdStock() +"  价格："+productList.getProdPrice());
                }
                binding.llSpec.addView(view);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
