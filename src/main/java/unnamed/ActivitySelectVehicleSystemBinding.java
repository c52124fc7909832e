/*
 * Binds a VehicleSelectViewModel to the vehicle-selection screen. Each RecyclerView gets its
 * items, item binding and visibility from the model, and the comm_head header gets the same model.
 * onFieldChange, setViewModel and invalidateAll set bits in one flag word under the object lock
 * and request a rebind. executeBindings takes and clears the bits, rereads and re-registers only
 * the observables whose masks match, and then writes adapters, visibilities and, on a full rebind,
 * linear layout managers. Last, it runs the header's own bindings.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorsatro.kyrin.R;

/**
 * Binding for activity_select_vehicle_system: the comm_head header and three lists (trains, types,
 * versions) of which the view model shows one. Slots are 0 root, 1 trainList, 2 typeList,
 * 3 versionList and 4 the included comm_head.
 */
public class ActivitySelectVehicleSystemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // comm_head sits inside view 0, the root, and fills slot 4 of the 5 binding slots.
        includes.setIncludes(0,
            new String[] {"comm_head"},
            new int[] {4},
            new int[] {R.layout.comm_head});
        // Null, so no view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView trainList;
    @NonNull
    public final android.support.v7.widget.RecyclerView typeList;
    @NonNull
    public final android.support.v7.widget.RecyclerView versionList;
    // variables
    @Nullable
    private VehicleSelectViewModel mViewModel;
    // Bits 0x1-0x20 the observed lists and visibilities, 0x40 the view model, 0x80 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectVehicleSystemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots: 0 trainItems, 1 trainVisibility, 2 typeItems, 3 typeVisibility,
        // 4 versionItems, 5 versionVisibility.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[4];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.commHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each binding tag that mapBindings used is cleared once its view is held in a field.
        this.rootLayout.setTag(null);
        this.trainList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.trainList.setTag(null);
        this.typeList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.typeList.setTag(null);
        this.versionList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.versionList.setTag(null);
        // Records this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 alone; every mask in executeBindings includes 0x80, so the next
                // pass rebuilds everything, including the layout managers.
                mDirtyFlags = 0x80L;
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
        // Still pending while the header has unapplied changes.
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            // Only id 1 is accepted; a non-null object of another type makes the cast throw
            // ClassCastException.
            setViewModel((VehicleSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VehicleSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every data mask but not in the layout-manager step, so a new model
            // rereads all six values without resetting the layout managers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public VehicleSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n owns dirty bit 1 << n; field id 0 is a change of the whole observable.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change during the pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<PublishVehicleTrainViewModel> viewModelTrainItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTrainItemBinding = null;
        java.lang.Integer viewModelTrainVisibilityGet = null;
        android.databinding.ObservableList<PublishVehicleTypeViewModel> viewModelTypeItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTypeItemBinding = null;
        java.lang.Integer viewModelTypeVisibilityGet = null;
        android.databinding.ObservableList<PublishVehicleVersionViewModel> viewModelVersionItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelVersionItemBinding = null;
        java.lang.Integer viewModelVersionVisibilityGet = null;
        VehicleSelectViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; with none set nothing is read, and every apply step below is
        // skipped too, since each uses a subset of these bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask joins one slot bit with 0x40 and 0x80: 0xc1 train items, 0xc2 train
            // visibility, 0xc4 type items, 0xc8 type visibility, 0xd0 version items, 0xe0 version
            // visibility.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainItems
                    viewModelTrainItems = viewModel.trainItems;
                    // read viewModel.trainItemBinding
                    viewModelTrainItemBinding = viewModel.trainItemBinding;
                }
                // Registers the list under slot 0 so a change to it comes back through
                // onFieldChange as bit 0x01; a null list leaves slot 0 unobserved.
                updateRegistration(0, viewModelTrainItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelTrainVisibility = null;
                if (viewModel != null) {
                    // read viewModel.trainVisibility
                    viewModelTrainVisibility = viewModel.trainVisibility;
                }
                // The observable is registered even when its value is null; only reading the value
                // is skipped.
                updateRegistration(1, viewModelTrainVisibility);
                if (viewModelTrainVisibility != null) {
                    // read viewModel.trainVisibility.get()
                    viewModelTrainVisibilityGet = viewModelTrainVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeItems
                    viewModelTypeItems = viewModel.typeItems;
                    // read viewModel.typeItemBinding
                    viewModelTypeItemBinding = viewModel.typeItemBinding;
                }
                updateRegistration(2, viewModelTypeItems);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelTypeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.typeVisibility
                    viewModelTypeVisibility = viewModel.typeVisibility;
                }
                updateRegistration(3, viewModelTypeVisibility);
                if (viewModelTypeVisibility != null) {
                    // read viewModel.typeVisibility.get()
                    viewModelTypeVisibilityGet = viewModelTypeVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionItems
                    viewModelVersionItems = viewModel.versionItems;
                    // read viewModel.versionItemBinding
                    viewModelVersionItemBinding = viewModel.versionItemBinding;
                }
                updateRegistration(4, viewModelVersionItems);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelVersionVisibility = null;
                if (viewModel != null) {
                    // read viewModel.versionVisibility
                    viewModelVersionVisibility = viewModel.versionVisibility;
                }
                updateRegistration(5, viewModelVersionVisibility);
                if (viewModelVersionVisibility != null) {
                    // read viewModel.versionVisibility.get()
                    viewModelVersionVisibilityGet = viewModelVersionVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Passed whenever the model was replaced or on a full rebind, null included.
            this.commHead.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only on a full rebind; replacing the model keeps the existing layout managers.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.trainList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.typeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.versionList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Items and item binding are read together in the 0xc1 step, so the adapter always
            // gets both from the same model or both as null. The three nulls give no custom
            // adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.trainList, viewModelTrainItemBinding, viewModelTrainItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null view model or value unboxes to 0, View.VISIBLE.
            this.trainList.setVisibility(safeUnbox(viewModelTrainVisibilityGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.typeList, viewModelTypeItemBinding, viewModelTypeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.typeList.setVisibility(safeUnbox(viewModelTypeVisibilityGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.versionList, viewModelVersionItemBinding, viewModelVersionItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.versionList.setVisibility(safeUnbox(viewModelVersionVisibilityGet));
        }
        // Runs the header's pending bindings after its model was set above.
        executeBindingsOn(commHead);
    }
    public static ActivitySelectVehicleSystemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectVehicleSystemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectVehicleSystemBinding>inflate(inflater, R.layout.activity_select_vehicle_system, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectVehicleSystemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectVehicleSystemBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_select_vehicle_system, null, false), bindingComponent);
    }
    public static ActivitySelectVehicleSystemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectVehicleSystemBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // An untagged view, or one with another tag, is rejected with a RuntimeException.
        if (!"layout/activity_select_vehicle_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectVehicleSystemBinding(bindingComponent, view);
    }
}
