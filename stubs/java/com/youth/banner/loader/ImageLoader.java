/*
 * Stand-in for the youth Banner library 1.4 (com.youth.banner), which no registry serves: the
 * base class of the app's image loader (GlideImageLoader). Banner asks it for one ImageView per
 * image and then to fill that view from the image's path or URL.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image at path (a URL, file path, resource id... as the subclass accepts). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view one page of the banner shows; a plain ImageView unless overridden. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
