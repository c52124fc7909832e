/*
 * Binds each NotificationItemViewModel to an inflated item_recycle_msg_notify row, one row per
 * list entry. The adapter keeps the list it was given rather than a copy, so changes to it appear
 * after a notify call.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Recycler adapter over notification item view models; each row handles its own clicks through
 * its view model's commands.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    private List<NotificationItemViewModel> items;

    public MessageListAdapter(Context context, List<NotificationItemViewModel> items) {
        this.items = items;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemRecycleMsgNotifyBinding binding = ItemRecycleMsgNotifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // Rebinding a reused holder swaps in this position's view model. Its commands then handle
        // the row's clicks, not the previous item's.
        holder.binding.setViewModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return items == null ? 0 : items.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        ItemRecycleMsgNotifyBinding binding;

        public MessageViewHolder(ItemRecycleMsgNotifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
