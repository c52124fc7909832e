package unnamed;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * <p>
 *     描述：WebView显示一段html文本
 * </p>
 */
@SuppressWarnings("unused")
public final class WebBindingAdapters {

    /**
     * Empty or null html leaves the page as it is.
     */
    @BindingAdapter(value = {"html"}, requireAll = false)
    public static void loadHtml(WebView webView, String html) {
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
