/*
 * Builds each grid cell in code as a square FrameLayout holding a center-cropped image, with a
 * 20dp close icon in the top-end corner. Positions below list.size() show thumbnails loaded
 * through Glide from each LocalMedia path. The one position equal to list.size() is the add cell,
 * which calls onAddPicClickListener. Tapping a thumbnail reports the holder's current adapter
 * position. Tapping the close icon removes that entry from the list and redraws the whole grid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorsatro.kyrin.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片 / 视频的九宫格预览，末尾带一个“添加”格子。
 * The add cell shows while fewer than selectMax items are chosen. The adapter works on the list
 * given to setList itself, so the delete corner removes the item from the caller's list too.
 */
public class PreviewGridAdapter extends RecyclerView.Adapter<PreviewGridAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnAddPicClickListener onAddPicClickListener;
    private ImageGridItemClickListener itemClickListener;

    public PreviewGridAdapter(Activity context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setOnItemClickListener(ImageGridItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Adds the add cell only while there is room. With selectMax 9, three items give four
        // cells, and nine items give nine cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full, no position equals list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context itemContext = parent.getContext();
        SquareFrameLayout cell = new SquareFrameLayout(itemContext);
        // dp scales by display density. For example, at density 2 the padding is 8 px on each
        // side.
        int padding = dp(itemContext, 4);
        cell.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(itemContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 右上角删除按钮
        ImageView delete = new ImageView(itemContext);
        delete.setImageResource(R.mipmap.icon_close);
        delete.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(
                dp(itemContext, 20), dp(itemContext, 20), Gravity.TOP | Gravity.END);
        cell.addView(delete, deleteParams);

        // The width fills the column. SquareFrameLayout then makes the height match that width,
        // whatever height is requested here.
        cell.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are reused between add cells and picture cells, so each branch resets the
            // scale type, the image, the close icon's visibility and the listeners.
            holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Cancels any Glide load still pending on this recycled view, so a late thumbnail
            // cannot overwrite the add icon.
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.mipmap.icon_add);
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPicClickListener != null) {
                        onAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder shows until the file at the item's path has loaded.
        Glide.with(context)
                .load(list.get(position).getPath())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_default))
                .into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position, since earlier deletes shift the rows.
                int index = holder.getAdapterPosition();
                // NO_POSITION appears while the layout is changing. The size check keeps remove()
                // inside the list bounds.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full grid gains its add cell back, so every row is redrawn.
                    notifyDataSetChanged();
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    /**
     * The result is truncated by the int cast. For example, 20dp at density 2.625 is 52.5, which
     * becomes 52 px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;

        ViewHolder(View itemView, ImageView image, ImageView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    /**
     * Cell as tall as it is wide, so the grid's columns give square thumbnails.
     */
    static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec as the height spec as well, so the measured height comes out
            // equal to the width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface ImageGridItemClickListener {
        void onItemClick(int position, View v);
    }
}
