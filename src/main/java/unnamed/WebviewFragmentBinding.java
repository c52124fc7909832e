/*
 * Wraps the web view layout, which has no binding expressions. The constructor maps the root and
 * four id-carrying views into fields that callers use directly. A BaseViewModel can be stored and
 * read back, but nothing observes it, and executeBindings only clears the dirty bits. The static
 * inflate and bind methods create instances after checking the root view's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;
import com.dorsatro.kyrin.core.widget.JsBridgeViews.NumberProgressBar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebviewFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final NumberProgressBar progressBar;
    @NonNull
    public final BridgeWebView webView;
    /**
     * Ids mapped to slots 1 to 4, with slot 0 as the root: numberProgressBar becomes progressBar,
     * webview becomes webView, loadFailedView becomes rlRoot, and logo becomes ivLogo.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.numberProgressBar, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.loadFailedView, 3);
        sViewsWithIds.put(R.id.logo, 4);
    }

    @NonNull
    private final LinearLayout llRoot;

    @Nullable
    private BaseViewModel viewModel;
    // 记录需要重新执行的绑定
    private long mDirtyFlags = -1L;

    public WebviewFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable local fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0);

        final Object[] originalBindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlRoot = (RelativeLayout) originalBindings[3];
        this.ivLogo = (ImageView) originalBindings[4];
        // Only the root has its tag cleared here.
        this.llRoot = (LinearLayout) originalBindings[0];
        this.llRoot.setTag(null);
        this.progressBar = (NumberProgressBar) originalBindings[1];
        this.webView = (BridgeWebView) originalBindings[2];
        setRootTag(root);
        // binding notification
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set anywhere in this class, and executeBindings just clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Becomes false once an executeBindings pass has cleared the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is accepted; a value that is not a BaseViewModel fails the cast.
        if (1 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and no view
        // reads it.
        this.viewModel = viewModel;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 没有需要执行的绑定，只清除标记
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock matches hasPendingBindings, so after this pass that method reports false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component; attachToRoot decides whether
        // the view is added to root.
        return DataBindingUtil.<WebviewFragmentBinding>inflate(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_webview, null, false), bindingComponent);
    }

    @NonNull
    public static WebviewFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewFragmentBinding bind(@NonNull final View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/fragment_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebviewFragmentBinding(bindingComponent, view);
    }
}
