/*
 * Binds each InputViewModel in the list to an inflated item_recycle_image row through its data
 * binding. The adapter keeps the list it was given rather than a copy, so later changes to that
 * list show only after a notify call.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Recycler adapter showing one image per InputViewModel, whose text holds the image url.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private List<InputViewModel> items;

    public ImageAdapter(Context context, List<InputViewModel> items) {
        this.items = items;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. Attaching it here as
        // well would add it twice.
        ItemRecycleImageBinding binding = ItemRecycleImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // A reused holder gets the new item's view model, which replaces the previous row's model
        // and makes the binding redraw.
        holder.binding.setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view rather than an exception.
        return items == null ? 0 : items.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemRecycleImageBinding binding;

        public ImageViewHolder(ItemRecycleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
