/*
 * RecyclerView adapter that binds each ShopGroupViewModel into an item_subshop_name data-binding
 * row and reports row clicks by position. The list is held by reference and may be null, which
 * shows no rows; updateList swaps it and redraws everything. Each holder records its position when
 * bound and passes it to the single click listener, which can be set or replaced at any time.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;

import java.util.List;

public class SubShopNameAdapter extends RecyclerView.Adapter<SubShopNameAdapter.ItemViewHolder> {
    /**
     * May be null. getItemCount treats null as empty, so onBindViewHolder is never reached with a
     * null list.
     */
    private List<ShopGroupViewModel> items;
    private OnSubShopItemClickListener itemClickListener;
    private boolean editMode = false;

    public SubShopNameAdapter(Context context, List<ShopGroupViewModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnSubShopItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps this binding, so later binds only change its variable.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subshop_name, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SubShopNameAdapter.ItemViewHolder holder, int position) {
        holder.bindData(position,items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the reference without copying it; notifyDataSetChanged rebinds every visible row.
     */
    public void updateList(List<ShopGroupViewModel> list) {
        items = list;
        notifyDataSetChanged();
    }

    public void setEdit(boolean editMode) {
        this.editMode = editMode;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewDataBinding binding;
        int position;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int pos,ShopGroupViewModel model) {
            // Set again on each bind, with the holder itself as the listener.
            itemView.setOnClickListener(this);
            // 布局中数据绑定变量的 id
            binding.setVariable(1,model);
            // The stored position is the one from the last bind, so if rows move without a rebind,
            // clicks report the old index.
            position = pos;
        }


        @Override
        public void onClick(View v) {
            // Clicks made before a listener is set are dropped.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v,position);
            }
        }

    }

    public interface OnSubShopItemClickListener {
        void onItemClick(View view,int position);
    }
}
