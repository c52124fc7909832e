/*
 * Gives a ViewPager one full-size ImageView per url and loads it with Glide, fitted inside the
 * page. Pages are built when the pager asks for them and removed when it drops them. The view
 * itself is the page key.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorsatro.kyrin.R;

import java.util.List;

/**
 * 查看大图：每页一张按 url 加载的图片，完整显示在页面中。
 * A null url list gives no pages.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> urls;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is built for every page and never recycled. destroyItem removes it from the
        // container again.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context)
                .load(urls.get(position))
                .apply(new RequestOptions().fitCenter().placeholder(R.mipmap.icon_default))
                .into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so a page matches its key only
        // when they are the same object.
        return view == object;
    }
}
