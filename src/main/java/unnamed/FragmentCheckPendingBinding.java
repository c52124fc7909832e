/*
 * Binds the check-pending fragment layout to a MyCommodityViewModel. Four observable fields drive
 * the batch bar's visibility, the empty layout, the select-all checkbox state and the RecyclerView
 * adapter. Four commands are wired to the checkbox, the action button and the refresh layout's
 * refresh and load-more events. Each field change or view model swap sets its own dirty bit, and
 * executeBindings reads the bits, re-registers listeners on the current fields and touches only
 * the views whose bits are set. The linear layout manager is applied only on a full invalidation.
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

public class FragmentCheckPendingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped here, so all seven views are taken from the layout by their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EmptyRelativeLayout emptyLayout;
    @NonNull
    private final RelativeLayout batchLayout;
    @NonNull
    private final CheckBox allSelectCheckBox;
    @NonNull
    private final Button actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Nullable
    private MyCommodityViewModel viewModel;
    /**
     * Bits: 1 emptyVisibility, 2 emptyVisible, 4 allSelected, 8 adapterField, 16 view model
     * replaced, 32 full invalidation. The initial -1 sets them all until the constructor's
     * invalidateAll resets the flags to 32.
     */
    private long mDirtyFlags = -1;

    public FragmentCheckPendingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable fields are tracked, with local ids 0 to 3 matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Seven slots, in the order cast below: root, refresh layout, empty layout, RecyclerView,
        // batch layout, checkbox and button.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        emptyLayout = (EmptyRelativeLayout) bindings[2];
        emptyLayout.setTag(null);
        batchLayout = (RelativeLayout) bindings[4];
        batchLayout.setTag(null);
        allSelectCheckBox = (CheckBox) bindings[5];
        allSelectCheckBox.setTag(null);
        actionButton = (Button) bindings[6];
        actionButton.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag(null);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the layout manager is set and every view gets its
        // default state even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough because every mask in executeBindings includes it, and it is the
            // only bit that also sets the layout manager.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; other ids return false untouched.
        if (1 == variableId) {
            setViewModel((MyCommodityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyCommodityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 refreshes every view bound to the model but, unlike invalidateAll, leaves the
            // layout manager alone.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MyCommodityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 emptyVisibility, 1
        // emptyVisible, 2 allSelected, 3 adapterField. Any other id reports no change.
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
        // Field id 0 means the whole value changed; bit 1 then reaches mask 49, which updates only
        // the batch layout.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyField(ObservableBoolean ViewModelShowEmptyField, int fieldId) {
        // Bit 2 is read by mask 50, which refreshes only the empty layout.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelectedField(ObservableBoolean ViewModelAllSelectedField, int fieldId) {
        // Bit 4 is read by mask 52, which refreshes only the checkbox's checked state.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterObservableField(ObservableField<RecyclerView.Adapter> ViewModelAdapterObservableField, int fieldId) {
        // Bit 8 is read by mask 56, which puts the new adapter on the RecyclerView.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a field change that races with this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommodityViewModel viewModel = this.viewModel;
        boolean viewModelShowEmptyFieldGet = false;
        boolean viewModelAllSelectedFieldGet = false;
        ObservableField<Integer> ViewModelBatchVisibleField = null;
        RecyclerView.Adapter viewModelAdapterObservableFieldGet = null;
        ObservableField<RecyclerView.Adapter> ViewModelAdapterObservableField = null;
        int viewModelBatchVisibleFieldGet = 0;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        ObservableBoolean ViewModelAllSelectedField = null;
        BindingCommand<Boolean> viewModelSelectAllCommand = null;
        ObservableBoolean ViewModelShowEmptyField = null;

        // 63 is the union of all six bits; each group below reads only when its own bits are set.
        if ((dirtyFlags & 63) != 0) {

            // Mask 49 is bits 1, 16 and 32. Despite its local name, this group reads
            // viewModel.emptyVisibility, and the value becomes batchLayout's visibility.
            if ((dirtyFlags & 49) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        ViewModelBatchVisibleField = viewModel.emptyVisibility;
                    }
                    // Registration runs even with a null field, which releases any listener still
                    // on the previous model's field.
                    updateRegistration(0, ViewModelBatchVisibleField);

                    // A missing model or field leaves 0, and safeUnbox turns a null Integer into
                    // 0, both shown as VISIBLE.
                    if (ViewModelBatchVisibleField != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelBatchVisibleFieldGet = ViewDataBinding.safeUnbox(ViewModelBatchVisibleField.get());
                    }
            }
            // Mask 50 is bits 2, 16 and 32; a missing model or field leaves false for the empty
            // layout.
            if ((dirtyFlags & 50) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        ViewModelShowEmptyField = viewModel.emptyVisible;
                    }
                    updateRegistration(1, ViewModelShowEmptyField);

                    if (ViewModelShowEmptyField != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelShowEmptyFieldGet = ViewModelShowEmptyField.get();
                    }
            }
            // Mask 52 is bits 4, 16 and 32. For example, an allSelected change sets only bit 4: 4
            // & 49 and 4 & 50 are 0 while 4 & 52 is 4, so only the checkbox is touched.
            if ((dirtyFlags & 52) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allSelected
                        ViewModelAllSelectedField = viewModel.allSelected;
                    }
                    updateRegistration(2, ViewModelAllSelectedField);

                    if (ViewModelAllSelectedField != null) {
                        // read viewModel.allSelected.get()
                        viewModelAllSelectedFieldGet = ViewModelAllSelectedField.get();
                    }
            }
            // Mask 48 is only bits 16 and 32. The commands are plain fields with no registration,
            // so replacing one on the same model reaches the views only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 48) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                    }
            }
            // Mask 56 adds bit 8 for adapterField; a null field or model yields a null adapter.
            if ((dirtyFlags & 56) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterField
                        ViewModelAdapterObservableField = viewModel.adapterField;
                    }
                    updateRegistration(3, ViewModelAdapterObservableField);

                    if (ViewModelAdapterObservableField != null) {
                        // read viewModel.adapterField.get()
                        viewModelAdapterObservableFieldGet = ViewModelAdapterObservableField.get();
                    }
            }
        }
        // Writes come after all reads, each gated by the same mask as its read, so a skipped group
        // leaves its view as it was.
        if ((dirtyFlags & 50) != 0) {
            EmptyViewBindingAdapter.isShowEmpty(this.emptyLayout, viewModelShowEmptyFieldGet);
        }
        if ((dirtyFlags & 49) != 0) {
            // The integer is passed to setVisibility as is, so emptyVisibility must hold a View
            // visibility constant such as 8 for GONE.
            this.batchLayout.setVisibility(viewModelBatchVisibleFieldGet);
        }
        if ((dirtyFlags & 52) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allSelectCheckBox, viewModelAllSelectedFieldGet);
        }
        if ((dirtyFlags & 48) != 0) {
            // These four command hookups are re-applied together whenever the model is set or
            // everything is invalidated, null commands included when there is no model.
            CheckBoxBindingAdapter.setCheckedChanged(this.allSelectCheckBox, viewModelSelectAllCommand);
            CommandBindingAdapter.onClickCommand(this.actionButton, viewModelDeleteCommand, false);
            SmartRefreshBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            SmartRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 56) != 0) {
            // A null adapter from a missing model or field is passed to setAdapter unchanged.
            this.recyclerView.setAdapter(viewModelAdapterObservableFieldGet);
        }
        // Only bit 32 passes this test, so the linear layout manager is set once per full
        // invalidation and not on each view model change.
        if ((dirtyFlags & 32) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    @NonNull
    public static FragmentCheckPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((FragmentCheckPendingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_check_pending, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentCheckPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and hands the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.fragment_check_pending, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCheckPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCheckPendingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root view's tag isn't this layout's marker, so the seven slots are never
        // cast from a different layout.
        if (!"layout/fragment_check_pending_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckPendingBinding(bindingComponent, view);
    }
}
