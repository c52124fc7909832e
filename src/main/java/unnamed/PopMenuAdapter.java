/*
 * A RecyclerView adapter for pop-up menu rows. Each row inflates a PopMenuItemBinding and gets the
 * OptBarViewModel at its position in the list given to the constructor. Row clicks go to the
 * holder, which passes its stored position to the OnItemClickListener if one is set.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Rows of the web page's "more" pop-up menu. A click reports the position captured when the row
 * was last bound.
 */
public class PopMenuAdapter extends RecyclerView.Adapter<PopMenuAdapter.PopMenuViewHolder> {
    private List<OptBarViewModel> items;
    private OnItemClickListener itemClickListener;

    public PopMenuAdapter(Context context, List<OptBarViewModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public PopMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PopMenuItemBinding binding = PopMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PopMenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PopMenuViewHolder holder, int position) {
        holder.bindData(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    class PopMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        PopMenuItemBinding binding;
        int position;

        public PopMenuViewHolder(PopMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int pos, OptBarViewModel viewModel) {
            // The listener is the holder itself, so setting it again on every bind changes
            // nothing.
            itemView.setOnClickListener(this);
            binding.setViewModel(viewModel);
            position = pos;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
