/*
 * Shows customer view models in a RecyclerView, with one data-bound item layout per row and rows
 * grouped under section headers keyed by the upper-cased first character of each customer's
 * nameSort. A row shows its header only if it is the first row whose key starts with that
 * character, which a linear scan finds. So the list must already be sorted by nameSort for each
 * letter to get one header over a single block. Clicks go to an optional listener with the
 * position stored when the row was bound, and updateList swaps the backing list and redraws every
 * row.
 */
package com.dorsatro.kyrin.city.customerlist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;

import java.util.List;

import unnamed.CustomerDetailViewModel;
import unnamed.ItemAuthecustomerBinding;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0, but getItem and the section methods index
     * it directly and assume it is non-null.
     */
    private List<CustomerDetailViewModel> customerList;

    /**
     * Stays null until setOnItemClickListener is called, and clicks are silently ignored while it
     * is null.
     */
    private OnItemClickListener itemClickListener;
    private Context context;


    public CustomerListAdapter(Context context,List<CustomerDetailViewModel> customerList) {
        this.customerList = customerList;
        this.context=context;
    }


    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is still
        // passed so the row's layout params resolve against it.
        ItemAuthecustomerBinding itemAuthredpacketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_authecustomer, parent, false);
        return new CustomerViewHolder(itemAuthredpacketBinding);
    }


    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        holder.bindData(position, customerList.get(position));
    }

    @Override
    public int getItemCount() {
        return customerList == null ? 0 : customerList.size();
    }



    /**
     * 创建ViewHolder
     */
    public class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemAuthecustomerBinding binding;
        /**
         * Overwritten on every bind, so onClick reports the row this holder currently shows.
         */
        int position;
        public CustomerViewHolder(ItemAuthecustomerBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bindData(final int position, CustomerDetailViewModel item) {
            // The section is the upper-cased first char, the same value getPositionForSection
            // compares.
            int section = getSectionForPosition(position);
            // Example with keys "An", "Ann", "Bo": row 0 scans to index 0 and shows a header, row
            // 1 also scans to 0 and hides it, row 2 scans to 2 and shows one.
            if (position == getPositionForSection(section)) {
                binding.sectionHeader.setVisibility(View.VISIBLE);
                // The header shows the whole nameSort of this row, not just the first character
                // used for grouping.
                binding.sectionHeader.setText(customerList.get(position).customer.getNameSort());
            } else {
                binding.sectionHeader.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(this);
            binding.setVariable(1, item);
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v,position );
            }
        }
    }
    /**
     * 设置Item的监听事件的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    /**
     * Passing null empties the list, and notifyDataSetChanged rebinds every visible row.
     */
    public void updateList(List<CustomerDetailViewModel> list) {
        customerList = list;
        notifyDataSetChanged();
    }
    public Object getItem(int position) {
        return customerList.get(position);
    }

    public int getSectionForPosition(int position) {
        // Returns the upper-cased first char's code; an empty nameSort throws.
        return customerList.get(position).customer.getNameSort().toUpperCase().charAt(0);
    }

    /**
     * Costs one full scan per call, and bindData calls it for each row. Returns -1 when no key
     * starts with the given character, and an empty nameSort anywhere before the match throws.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = customerList.get(i).customer.getNameSort();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

}
