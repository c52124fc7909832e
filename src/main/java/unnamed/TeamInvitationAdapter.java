/*
 * RecyclerView adapter that binds each TeamMemberViewModel into an item_recycle_team_invitation
 * data-binding row and reports taps by position. The list is held by reference and only changes
 * when the caller edits it. A null list shows no rows. Each holder keeps its binding, records its
 * position when bound, and passes that position to the single click listener, which can be set or
 * replaced later.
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

public class TeamInvitationAdapter extends RecyclerView.Adapter<TeamInvitationAdapter.TeamInvitationViewHolder> {
    /**
     * May be null; getItemCount then returns 0, so binding never reads a null list.
     */
    private List<TeamMemberViewModel> items;
    private OnTeamInvitationItemClickListener itemClickListener;

    public TeamInvitationAdapter(Context context, List<TeamMemberViewModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnTeamInvitationItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    @Override
    public TeamInvitationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated once per holder; later binds only change the binding variable.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycle_team_invitation, parent, false);
        return new TeamInvitationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TeamInvitationViewHolder holder, int position) {
        holder.bindData(position,items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class TeamInvitationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewDataBinding binding;
        int position;

        public TeamInvitationViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int pos,TeamMemberViewModel model) {
            // Set again on each bind, with the holder itself as the listener.
            itemView.setOnClickListener(this);
            // 布局中数据绑定变量的 id
            binding.setVariable(1,model);
            // Clicks report this position from the last bind, which goes stale if rows move
            // without a rebind.
            position = pos;
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v,position);
            }
        }
    }

    public interface OnTeamInvitationItemClickListener {
        void onItemClick(View view ,int position);
    }
}
