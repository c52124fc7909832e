/*
 * Binds the web view screen, passing a BaseViewModel through to the included comm_head header. It
 * exposes the BridgeWebView, NumberProgressBar, load-failed layout and logo as fields for callers
 * to drive. The header binding is a child: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all forward to it. Nothing in this layout is observed, so a pass runs only
 * after setViewModel or invalidateAll, and its one job is handing the current view model to the
 * header.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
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

public class WebViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header include sits inside root slot 0 and takes slot 1.
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{1}, new int[]{R.layout.comm_head});
        // Views looked up by id only, at slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberProgressBar, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.loadFailedView, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }

    @NonNull
    public final RelativeLayout rlLoadFailed;
    @NonNull
    public final ImageView ivLogo;
    @Nullable
    private final CommHeadBinding mboundView1;
    @Nullable
    private BaseViewModel viewModel;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final NumberProgressBar progressBar;
    @NonNull
    public final BridgeWebView webView;
    private long mDirtyFlags;

    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 because no observable ids are used.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: 0 root, 1 header binding, 2 to 5 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rlLoadFailed = (RelativeLayout) bindings[4];
        this.ivLogo = (ImageView) bindings[5];
        // Slot 1 holds the header's binding object, not a view.
        this.mboundView1 = (CommHeadBinding) bindings[1];
        this.setContainedBinding(this.mboundView1);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.progressBar = (NumberProgressBar) bindings[2];
        this.webView = (BridgeWebView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WebViewBinding) DataBindingUtil.<WebViewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds the new root.
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as the layout-v19 variant of activity_webview is accepted; any other
        // tag throws RuntimeException.
        if (!"layout-v19/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new WebViewBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 2; together with the view-model bit 1 it makes up the 0x3
            // mask in executeBindings.
            this.mDirtyFlags = 2L;
        }

        // The header is invalidated too so it rebinds in the same pass.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no own dirty bits, the header's pending state decides.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            this.setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header follows the same lifecycle owner.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing is handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        // Either bit re-sends the view model, null included, to the header.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // Header bindings run in this pass, after it got the view model.
        this.executeBindingsOn(this.mboundView1);
    }
}
