/*
 * Connects the fragment_in_sale view tree to a MyGoodsViewModel. A change to the model reference,
 * or to one of four observables the model exposes, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and re-reads only the
 * model members whose bit group is set. It re-registers listeners on those members and pushes
 * their values into the empty view, a container layout, the check box, the button, the refresh
 * layout and the list. No observable is listened to until the first pass, and the bit layout is
 * listed in the flag mapping at the end of the class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.EmptyRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding object for one inflated fragment_in_sale tree; all view references are final and fixed
 * at construction, while the model can be swapped at any time through setViewModel.
 */
@SuppressWarnings("unchecked")
public class FragmentInSaleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Bit set of pending work shared between the change callbacks and executeBindings; every
     * access goes through synchronized(this). The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EmptyRelativeLayout emptyView;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final Button button;
    /**
     * Nullable; every read of it in executeBindings checks for null first.
     */
    @Nullable
    private MyGoodsViewModel viewModel;

    public FragmentInSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching the localFieldId values 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the tree and fills 7 slots; with no includes and no id map, each of the seven
        // views is found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Clearing each tag after lookup leaves only the root tag, which setRootTag then points at
        // this binding.
        this.rootLayout.setTag(null);
        this.emptyView = ((EmptyRelativeLayout) bindings[2]);
        this.emptyView.setTag(null);
        this.container = ((RelativeLayout) bindings[4]);
        this.container.setTag(null);
        this.checkBox = ((CheckBox) bindings[5]);
        this.checkBox.setTag(null);
        this.button = ((Button) bindings[6]);
        this.button.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[3]);
        this.recyclerView.setTag(null);
        this.refreshLayout = ((SmartRefreshLayout) bindings[1]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view, including the one-time
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the bit that no single change sets; every mask checked in
                // executeBindings includes it, so this forces all branches.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any change
            // callback or setViewModel.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id returns false so the caller knows this binding
        // does not own that variable.
        if (1 == variableId) {
            setViewModel((MyGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every mask except the bare 0x20 one, so a new model re-reads all
            // four observables and re-binds the four commands, without resetting the layout
            // manager.
            dirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding learn that its variable with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MyGoodsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 emptyVisibility, 1 isEmpty, 2
        // allSelected, 3 adapterField. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBatchVisibleField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyField((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAllSelectedField((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdapterObservableField((ObservableField<RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBatchVisibleField(ObservableField<Integer> ViewModelBatchVisibleField, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value; for any other id no bit is set and
        // false is returned. The three handlers below follow the same rule with bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyField(ObservableBoolean ViewModelShowEmptyField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelectedField(ObservableBoolean ViewModelAllSelectedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterObservableField(ObservableField<RecyclerView.Adapter> ViewModelAdapterObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving while views are
            // being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelShowEmptyGet = false;
        ObservableBoolean viewModelAllSelectedField = null;
        int viewModelBatchVisibleFieldGet = 0;
        BindingCommand<Boolean> viewModelSelectAllCommand = null;
        BindingCommand viewModelOffSaleCommand = null;
        RecyclerView.Adapter viewModelAdapterObservableFieldGet = null;
        BindingCommand viewModelRefreshCommand = null;
        boolean viewModelAllSelectedFieldGet = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelBatchVisibleField = null;
        BindingCommand viewModelLoadMoreCommand = null;
        android.databinding.ObservableBoolean viewModelShowEmptyField = null;
        android.databinding.ObservableField<RecyclerView.Adapter> viewModelAdapterObservableField = null;
        // Read once into a local so one pass works on a single model even if setViewModel replaces
        // it meanwhile.
        MyGoodsViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits; each inner mask is one observable's bit plus 0x10 and 0x20.
        // For example, dirtyFlags 0x2 (only isEmpty changed) enters just the 0x32 branch: 0x2 &
        // 0x31 is 0 but 0x2 & 0x32 is 0x2.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelBatchVisibleField = viewModel.emptyVisibility;
                    }
                    // Moves the listener in slot 0 to the current observable, or removes it when
                    // the model or field is null, so later changes reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, viewModelBatchVisibleField);
                    // read viewModel.emptyVisibility.get()
                    viewModelBatchVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelBatchVisibleField != null ? viewModelBatchVisibleField.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelShowEmptyField = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelShowEmptyField);
                    // With no model the value stays false, so isShowEmpty receives false.
                    if (viewModelShowEmptyField != null) {
                        // read viewModel.isEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmptyField.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allSelected
                        viewModelAllSelectedField = viewModel.allSelected;
                    }
                    updateRegistration(2, viewModelAllSelectedField);
                    if (viewModelAllSelectedField != null) {
                        // read viewModel.allSelected.get()
                        viewModelAllSelectedFieldGet = viewModelAllSelectedField.get();
                    }
                }
                // The commands are not registered for change notification, so they are re-read
                // only when the model reference changes (0x10) or on a full refresh (0x20);
                // replacing one inside the same model does not rebind it.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.offSaleCommand
                        viewModelOffSaleCommand = viewModel.offSaleCommand;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapterField
                        viewModelAdapterObservableField = viewModel.adapterField;
                    }
                    updateRegistration(3, viewModelAdapterObservableField);
                    if (viewModelAdapterObservableField != null) {
                        // read viewModel.adapterField.get()
                        viewModelAdapterObservableFieldGet = viewModelAdapterObservableField.get();
                    }
                }
        }
        // Views are written after all reads, each under the same mask as its read, so a view is
        // touched only when its source was re-read.
        if ((dirtyFlags & 0x32L) != 0) {
            EmptyViewBindingAdapter.isShowEmpty(this.emptyView, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The value from emptyVisibility goes straight to setVisibility, so it has to be
                // one of the View visibility constants.
                this.container.setVisibility(viewModelBatchVisibleFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelAllSelectedFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CheckBoxBindingAdapter.setCheckedChanged(this.checkBox, viewModelSelectAllCommand);
            CommandBindingAdapter.onClickCommand(this.button, viewModelOffSaleCommand, false);
            SmartRefreshBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // When adapterField is empty or the model is null, null is passed and the list is left
            // without an adapter.
            this.recyclerView.setAdapter(viewModelAdapterObservableFieldGet);
        }
        // Only the full-refresh bit reaches this branch, so the linear layout manager is set once
        // per invalidateAll, not on model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    @NonNull
    public static FragmentInSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_in_sale under root and constructs this binding for its
        // root view.
        return (FragmentInSaleBinding)DataBindingUtil.<FragmentInSaleBinding>inflate(inflater, R.layout.fragment_in_sale, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.fragment_in_sale, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_in_sale_0"; a root from another layout, or
        // one without the tag, makes this throw a RuntimeException naming the tag it found.
        if (!"layout/fragment_in_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInSaleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.allSelected
        flag 3 (0x8L): viewModel.adapterField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
