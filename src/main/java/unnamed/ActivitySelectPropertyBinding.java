/*
 * Binds the property-selection screen's RecyclerView to a PropertySelectViewModel and passes the
 * same view model on to the included comm_head header. Three dirty bits drive executeBindings: 0x1
 * for a change to the observed item list, 0x2 for a new view model and 0x4 for a full refresh.
 * Each pass points the list listener at viewModel.properties and sets the adapter again with the
 * view model's item binding and list. The linear layout manager is set only on a full refresh.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorsatro.kyrin.R;

public class ActivitySelectPropertyBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes comm_head, whose binding is stored at index 2 of the three
        // mapped entries.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"comm_head"},
            new int[] {2},
            new int[] {R.layout.comm_head});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private PropertySelectViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectPropertyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, used for viewModel.properties.
        super(bindingComponent, root, 1);
        // Returns three entries: root at 0, recyclerView at 1 and the header binding at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[2];
        setContainedBinding(this.commHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x4 set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings, so it redoes every step, including
                // setting the layout manager.
                mDirtyFlags = 0x4L;
        }
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled. Any other id returns false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((PropertySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PropertySelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads the list and item binding and passes the view model to the header
            // again. The layout manager is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PropertySelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered with viewModel.properties. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainDataList((android.databinding.ObservableList<unnamed.PropertyValueViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelTrainDataList(android.databinding.ObservableList<unnamed.PropertyValueViewModel> ViewModelTrainDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Makes the next pass set the adapter again with the current list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.properties
        android.databinding.ObservableList<unnamed.PropertyValueViewModel> viewModelProperties = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // viewModel
        unnamed.PropertySelectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            // With a null view model, both the list and the item binding stay null, so setAdapter
            // receives nulls and updateRegistration drops the list listener.
            if (viewModelJavaLangObjectNull) {
                    // read viewModel.properties
                    viewModelProperties = viewModel.properties;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
            }
            // Points the slot-0 listener at the current properties list, so a replaced list stops
            // marking this binding dirty.
            updateRegistration(0, viewModelProperties);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a new view model or a full refresh, but not on a list change alone, because
            // mask 0x6 excludes 0x1.
            this.commHead.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only on a full refresh: once after construction and again after each
                // invalidateAll.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits and passes null for the adapter, item-id and
            // view-holder-factory arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelProperties, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The header's bindings run last.
        executeBindingsOn(commHead);
    }
    public static ActivitySelectPropertyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPropertyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectPropertyBinding>inflate(inflater, R.layout.activity_select_property, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectPropertyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPropertyBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_property, null, false), bindingComponent);
    }
    public static ActivitySelectPropertyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPropertyBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the layout tag of activity_select_property, with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_select_property_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectPropertyBinding(bindingComponent, view);
    }
}
