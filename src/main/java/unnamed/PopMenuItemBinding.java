/*
 * Shows the name of an OptBarViewModel's optBar in a single TextView inside a menu item layout.
 * The model holds no observable fields, so the text changes only when setViewModel or
 * invalidateAll marks the mask and requests a rebind. A later change inside optBar shows only once
 * the mask is set again. executeBindings clears the mask under the lock and rewrites the name
 * whenever any bit was set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;

public class PopMenuItemBinding extends ViewDataBinding {

    @NonNull
    public static PopMenuItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMenuItemBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The tag prefix here is layout/, not layout-v19/ as in the head bindings; a root carrying
        // any other tag makes bind throw.
        if (!"layout/pop_menu_item_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new PopMenuItemBinding(bindingComponent, root);
    }

    @NonNull
    public static PopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding and handles attaching to root, then the result is
        // cast to this class.
        return (PopMenuItemBinding) DataBindingUtil.inflate(inflater, R.layout.pop_menu_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_menu_item, null, false), bindingComponent);
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @Nullable
    private OptBarViewModel viewModel;
    // bit 0: view model, bit 1: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public PopMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, so onFieldChange never receives a call that changes
        // anything.
        super(bindingComponent, root, 0);
        // Two views are mapped: index 1 is the name text and index 0 the root RelativeLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone passes the check against 3 in executeBindings, so the name is rewritten
            // on the next pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than 1 is rejected with false and leaves the model unchanged.
        if (1 == variableId) {
            this.setViewModel((OptBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OptBarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 and bit 1 fall under the same check, so setting the model and invalidating
            // have the same effect on the next pass.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public OptBarViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together keep a change made during this pass for the following
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OptBarViewModel viewModel = this.viewModel;
        java.lang.String nameViewViewModelOptBarName = null;
        H5_ToUrlEntity.OptBar viewModelOptBar = null;

        if ((dirtyFlags & 3L) != 0) {
            // Each step is null-guarded: with no model or no optBar the name becomes null and is
            // still written to the view, clearing it.
            viewModelOptBar = viewModel != null ? viewModel.optBar : null;
            nameViewViewModelOptBarName = viewModelOptBar != null ? viewModelOptBar.getName() : null;
        }
        // Uses the same mask as the read above, so the view is written only on passes that
        // recomputed the name.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameViewViewModelOptBarName);
        }
    }

}
