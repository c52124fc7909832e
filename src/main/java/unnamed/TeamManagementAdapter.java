/*
 * RecyclerView adapter for SupplierMemberItemViewModel rows in item_recycle_team_management, with
 * one letter header per group and click and long-click callbacks by position. A row's section is
 * the character code of its member's upper-cased nameSort. A row shows the header only when it is
 * the first row with that section, so the list must already be sorted by key, for example with
 * TeamMemberComparator, for each letter to show one header. updateList swaps the list and redraws
 * everything.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;

import java.util.List;

public class TeamManagementAdapter extends RecyclerView.Adapter<TeamManagementAdapter.TeamManagementViewHolder> {
    /**
     * May be null for getItemCount, but the section methods and binding read it directly.
     */
    private List<SupplierMemberItemViewModel> items;
    private OnTeamItemClickListener itemClickListener;
    private OnTeamItemLongClickListener itemLongClickListener;

    public TeamManagementAdapter(Context context, List<SupplierMemberItemViewModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnTeamItemClickListener itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    public void setOnItemLongClickListener(OnTeamItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener=itemLongClickListener;
    }

    @Override
    public TeamManagementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TeamManagementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycle_team_management, parent, false);
        return new TeamManagementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TeamManagementViewHolder holder, int position) {
        holder.bindData(position,items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the reference without copying it; notifyDataSetChanged rebinds every visible row,
     * which also recomputes the headers.
     */
    public void updateList(List<SupplierMemberItemViewModel> list) {
        items = list;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the character code of the first character of the row's upper-cased sort key, e.g. "B" gives 66.
     */
    public int getSectionForPosition(int position) {
        // nameSort must be non-empty, or charAt(0) throws.
        return items.get(position).member.getNameSort().toUpperCase().charAt(0);
    }

    /**
     * Linear scan from the top that returns the first row whose key character equals section, or
     * -1 if none does; each bind pays this scan.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            if (items.get(i).member.getNameSort().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    class TeamManagementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        TeamManagementBinding binding;
        int position;

        public TeamManagementViewHolder(TeamManagementBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
        public void bindData(int pos,SupplierMemberItemViewModel viewModel) {
            int section = getSectionForPosition(pos);
            // With keys A, A, B, row 1 has section 65, the scan returns 0, and its header hides;
            // row 2 has section 66, the scan returns 2, and its header shows.
            if (pos == getPositionForSection(section)) {
                binding.tagText.setVisibility(View.VISIBLE);
                // The header shows the nameSort as stored, not upper-cased.
                binding.tagText.setText(items.get(pos).member.getNameSort());
            } else {
                binding.tagText.setVisibility(View.GONE);
            }

            // Set again on each bind, with the holder itself as both listeners.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            // 布局中数据绑定变量的 id
            binding.setVariable(1,viewModel);
            // Callbacks report this position from the last bind.
            position = pos;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v,position);
            }
        }

       @Override
       public boolean onLongClick(View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(v,position);
            }
            // Returns true even with no listener, so a long press is consumed and no click follows
            // it.
            return true;
       }
   }

    public interface OnTeamItemClickListener {
        void onItemClick(View view,int position);
    }

    public interface OnTeamItemLongClickListener {
        void onItemLongClick(View view,int position);
    }
}
