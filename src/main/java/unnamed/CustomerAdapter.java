/*
 * Inflates an ItemCustomerBinding per row, binds the row's view model and remembers the row's
 * position in its holder; a click on the row passes that position to the one listener registered
 * through setOnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Recycler adapter over customer item view models. A click reports the position captured when
 * the row was last bound.
 */
public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> {
    private List<CustomerItemViewModel> items;
    private OnItemClickListener itemClickListener;

    /**
     * The context is not kept; views are inflated from the parent's context.
     */
    public CustomerAdapter(Context context, List<CustomerItemViewModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Swaps the list reference itself and redraws every row.
     */
    public void updateList(List<CustomerItemViewModel> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomerBinding binding = ItemCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        // The holder's stored position changes only here, so it stays as given until this row is
        // bound again.
        holder.bindData(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null given to the constructor or to updateList shows
        // no rows.
        return items == null ? 0 : items.size();
    }

    class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemCustomerBinding binding;
        int position;

        public CustomerViewHolder(ItemCustomerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int pos, CustomerItemViewModel viewModel) {
            // The holder itself is the listener, so setting it again on each rebind replaces it
            // with the same object.
            itemView.setOnClickListener(this);
            binding.setViewModel(viewModel);
            position = pos;
        }

        @Override
        public void onClick(View v) {
            // Clicks made before a listener is set are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
