/*
 * Shows chosen images as grid cells, loading each path with Glide center-cropped, and adds an
 * extra cell after the last image. setImages copies the given list and redraws. getImages returns
 * another copy, so callers never share the adapter's list. Positions 0 to size-1 are images and
 * position size is the add cell, which exists only while fewer than maxImgCount images are held.
 * Taps reach the listener set through setOnItemClickListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorsatro.kyrin.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格，末尾带一个“添加”格子。
 * Works on its own copy of the images. A tap reports the image's position, or -1 for the add
 * cell, which shows while fewer than maxImgCount images are chosen.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {
    public static final int IMAGE_ITEM_ADD = -1;

    private Activity context;
    private int maxImgCount;
    private List<ImageItem> images = new ArrayList<>();
    private ImagePickerItemClickListener listener;

    public ImagePickerAdapter(Activity context, List<ImageItem> data, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setImages(List<ImageItem> data) {
        // Copying keeps later changes to the caller's list from reaching the grid without a
        // redraw. Null becomes an empty list.
        images = data == null ? new ArrayList<ImageItem>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * A new list without the add cell, safe to pass on as an ArrayList.
     */
    public List<ImageItem> getImages() {
        return new ArrayList<>(images);
    }

    public void setOnItemClickListener(ImagePickerItemClickListener listener) {
        this.listener = listener;
    }

    private boolean isAddPosition(int position) {
        // With 3 images and maxImgCount 9 the count is 4, so position 3 is the add cell. At 9 of 9
        // the count is 9, no position equals size, and the add cell never appears.
        return position == images.size();
    }

    @Override
    public int getItemCount() {
        return images.size() < maxImgCount ? images.size() + 1 : images.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context itemContext = parent.getContext();
        PreviewGridAdapter.SquareFrameLayout cell = new PreviewGridAdapter.SquareFrameLayout(itemContext);
        // 4dp is turned into pixels for the screen density, for example 8px at density 2, and
        // truncated to an int.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                itemContext.getResources().getDisplayMetrics());
        cell.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(itemContext);
        cell.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cell.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell, image);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isAddPosition(position)) {
            // Clearing cancels a Glide load still pending from this holder's earlier image.
            // Otherwise it could finish later and cover the add icon.
            Glide.with(context).clear(holder.image);
            holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.image.setImageResource(R.mipmap.icon_add);
        } else {
            // The scale type is reset on both branches because recycled holders switch between
            // image cells and the add cell.
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context)
                    .load(images.get(position).path)
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_default))
                    .into(holder.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than the bound position, so it stays
                // right after items move. NO_POSITION, seen while a row is being removed, is
                // ignored.
                int index = holder.getAdapterPosition();
                if (listener == null || index == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(v, isAddPosition(index) ? IMAGE_ITEM_ADD : index);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
        }
    }

    public interface ImagePickerItemClickListener {
        void onItemClick(View view, int position);
    }
}
