/*
 * Binding adapter that switches an EmptyRelativeLayout between showing and hiding its empty state
 * from a boolean attribute.
 */
package unnamed;

import android.databinding.BindingAdapter;

import com.dorsatro.kyrin.core.widget.EmptyRelativeLayout;

/**
 * <p>
 *     描述：EmptyView的BindingAdapter，用于显示加载为空视图
 * </p>
 */
@SuppressWarnings("unused")
public final class EmptyViewBindingAdapter {

    @BindingAdapter(value = {"isShowEmpty"},requireAll = false)
    public static void isShowEmpty(EmptyRelativeLayout emptyView, boolean isShow) {
        // A null view is ignored.
        if (emptyView != null) {
            if (isShow) {
                emptyView.showEmpty();
            } else {
                emptyView.stopShow();
            }
        }
    }
}
