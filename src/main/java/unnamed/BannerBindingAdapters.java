/*
 * Binding adapter for the "images" attribute that gives a banner Glide image loading, a fixed
 * style and indicator placement, and two-second autoplay, then starts it.
 */
package unnamed;

import android.databinding.BindingAdapter;

import com.dorsatro.kyrin.core.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.List;

public class BannerBindingAdapters {

    /**
     * Each time the images attribute is bound, the full setup runs again and ends with start().
     */
    @BindingAdapter(value = "images", requireAll = false)
    public static void setImages(Banner view, List<String> images) {
        //设置banner样式
        view.setBannerStyle(2);
        //设置图片加载器
        view.setImageLoader(new GlideImageLoader());
        //设置图片集合
        view.setImages(images);
        //设置banner动画效果
        view.setBannerAnimation(com.youth.banner.Transformer.Default);
        //设置自动轮播
        view.isAutoPlay(true);
        //设置轮播时间
        view.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        view.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        view.start();
    }
}
