/*
 * Inflates one ItemRecycleMyGoodsBinding per row and gives it the view model at that position; a
 * recycled holder is reused by handing its binding a different view model.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Recycler adapter over my-goods item view models. It does not observe the list; owners call the
 * notify methods after changing it.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    private List<MyGoodsItemViewModel> items;

    /**
     * The context is not kept.
     */
    public GoodsAdapter(Context context, List<MyGoodsItemViewModel> items) {
        this.items = items;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecycleMyGoodsBinding binding = ItemRecycleMyGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GoodsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows no rows.
        return items == null ? 0 : items.size();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ItemRecycleMyGoodsBinding binding;

        public GoodsViewHolder(ItemRecycleMyGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(MyGoodsItemViewModel viewModel) {
            // The binding is the holder's only per-row state, so swapping its view model is all a
            // recycled row needs.
            binding.setViewModel(viewModel);
        }
    }
}
