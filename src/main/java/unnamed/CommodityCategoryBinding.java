/*
 * Binds the activity_commoditycategory layout's RecyclerView to the view model's items list and
 * itemBinding, and passes the same view model to an included comm_head header. A change to the
 * observable list, or a call to setViewModel, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and reapplies only the affected
 * parts. The layout manager is set only on a full invalidation, while the adapter is reapplied
 * whenever the list or the model changes.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class CommodityCategoryBinding extends ViewDataBinding {
    /**
     * Three slots: 0 is the root layout, 1 the RecyclerView and 2 the included header. No view is
     * mapped by id alone, so the id table is null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final CommHeadBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private CommodityCategoryListViewModel mViewModel;
    /**
     * Bits: 1 items list changed, 2 view model replaced, 4 full invalidation; outside the
     * constructor they are only touched under synchronized (this).
     */
    private long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local id 0, the items list, is ever registered, so every other id returns false.
        return onChangeViewModelTrainDataList((ObservableList) object, fieldId);
    }

    private boolean onChangeViewModelTrainDataList(ObservableList<CommodityCategoryItemViewModel> ViewModelTrainDataList, int fieldId) {
        // Only fieldId 0 marks bit 1, which makes the next pass reapply the adapter with the
        // current list.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{2}, new int[]{R.layout.comm_head});
    }

    public CommodityCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observables tracked, the items list at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CommHeadBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies masks 7, 6 and 4, so the first pass sets the header model, the
            // layout manager and the adapter.
            this.mDirtyFlags = 4;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (1 == variableId) {
            setViewModel((CommodityCategoryListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommodityCategoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 satisfies masks 7 and 6 but not 4, so a new model refreshes the list, adapter
            // and header without replacing the layout manager.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CommodityCategoryListViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change made during the pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommodityCategoryListViewModel viewModel = this.mViewModel;
        ItemBinding itemBinding = null;
        ObservableList trainDataList = null;
        // 7 covers all three bits. With a null model, both values stay null and the registration
        // at id 0 is dropped instead of moved.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                trainDataList = viewModel.items;
                itemBinding = viewModel.itemBinding;
            }
            updateRegistration(0, trainDataList);
        }
        if ((6 & dirtyFlags) != 0) {
            this.mboundView0.setViewModel(viewModel);
        }
        if ((4 & dirtyFlags) != 0) {
            // Set only on a full invalidation, so replacing the model keeps the existing layout
            // manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((7 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, trainDataList, null, null, null);
        }
        // Flushes the included header after the RecyclerView has been updated.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static CommodityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommodityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommodityCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_commoditycategory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommodityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommodityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_commoditycategory, null, false), bindingComponent);
    }

    @NonNull
    public static CommodityCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommodityCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag; any other view raises a
        // RuntimeException.
        if ("layout/activity_commoditycategory_0".equals(view.getTag())) {
            return new CommodityCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
