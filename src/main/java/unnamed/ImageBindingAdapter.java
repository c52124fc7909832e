/*
 * Binding adapters that put images into views. Glide loads a URL with fit-center scaling and one
 * resource used as both placeholder and error image, and a circle-cropped variant caches on disk.
 * Two direct setters apply a Bitmap or a drawable resource. The two fit-center URL adapters differ
 * only in attribute names, and only those two skip an empty URL.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * <p>
 *     描述：图片显示BindingAdapter
 * </p>
 */
@SuppressWarnings("unused")
public final class ImageBindingAdapter {

    /**
     * With requireAll false either attribute may be omitted, and an omitted placeholderRes arrives
     * as 0.
     */
    @BindingAdapter(value = {"url", "placeholderRes"},requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {

        // For a null or empty url no request is made, so the view keeps what it already showed
        // rather than the placeholder.
        if (!TextUtils.isEmpty(url)){

            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)//要加载的地址
                    .apply(
                            new RequestOptions()
                                    .fitCenter()
                                    .placeholder(placeholderRes)
                                    .error(placeholderRes))
                    .into(imageView);
        }
    }

    /**
     * Same load as setImageUri, bound to the "nurl" attribute name.
     */
    @BindingAdapter(value = {"nurl","placeholderRes"},requireAll = false)
    public static void setNImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)//要加载的地址
                    .apply(
                            new RequestOptions()
                                    .fitCenter()
                                    .placeholder(placeholderRes)
                                    .error(placeholderRes))
                     .into(imageView);
        }
    }

    @BindingAdapter(value = {"bitmap"},requireAll = false)
    public static void setImageUri(ImageView imageView, Bitmap bitmap) {
        // A null bitmap leaves the current image unchanged.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter(value = {"resid"},requireAll = false)
    public static void setImageUri(ImageView imageView, int resid) {
        // -1 leaves the current image unchanged; an omitted attribute arrives as 0, not -1, and so
        // still reaches setImageResource.
        if (resid != -1) {
            imageView.setImageResource(resid);
        }
    }

    @BindingAdapter(value = {"curl","cplaceholderRes"},requireAll = false)
    public static void setCircleImageUri(ImageView imageView, String url, int placeholderRes){
        // There is no empty check here, so a null or empty url still starts a Glide request.
        // DiskCacheStrategy.ALL caches both the source and the circle-cropped result.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(
                        RequestOptions.circleCropTransform()
                        .placeholder(placeholderRes)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);



    }


}
