/*
 * Keeps one checkbox row in step with a PartsQualityItemViewModel. The checked state follows the
 * model's selected field, the text follows name, and the checked-change handler is selectCommand.
 * setViewModel and the two field-change handlers only set bits in mDirtyFlags under
 * synchronized(this). executeBindings later takes and clears those bits and rewrites just the view
 * properties they cover. Every static inflate and bind method ends in the constructor, which looks
 * up both views and calls invalidateAll so the first pass writes everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

public class PartsQualityBinding extends ViewDataBinding {
    /**
     * Both lookups are null because the layout includes nothing and no view is found by id, so
     * mapBindings locates the root and the checkbox by their binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CheckBox checkBox;
    /**
     * With a null model, a pass writes unchecked, a null command and null text.
     */
    @Nullable
    private PartsQualityItemViewModel viewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public PartsQualityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to super counts observable slots, matching cases 0 (selected) and 1 (name)
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // This 2 counts views: bindings[0] is the root layout and bindings[1] the checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, with all bits set, but invalidateAll replaces that with 0x8,
        // so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 sits in every mask executeBindings tests (0xf,
                // 0xd, 0xe, 0xc), so it alone forces all reads and all three view writes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((PartsQualityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PartsQualityItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of 0xd, 0xe and 0xc, so a new model, or null, re-reads selected,
            // name and selectCommand and rewrites all three properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PartsQualityItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Any slot
        // other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQualityCheckedField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQualityObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQualityCheckedField(ObservableBoolean ViewModelQualityCheckedField, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelQualityObservableField(ObservableField<String> ViewModelQualityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelQualityChecked = false;
        BindingCommand viewModelSelectCommand = null;
        java.lang.String viewModelQualityObservableField = null;
        android.databinding.ObservableBoolean viewModelQualityCheckedField = null;
        android.databinding.ObservableField<java.lang.String> viewModelQualityObservableField_1 = null;
        PartsQualityItemViewModel viewModelQualityViewModel = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is selected (0x1), model (0x4) and invalidate all (0x8). Example: only
                // selected fires, so dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero, but 0x1 & 0xe
                // and 0x1 & 0xc are both 0, so only setChecked runs.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelQualityViewModel != null) {
                        // read viewModel.selected
                        viewModelQualityCheckedField = viewModelQualityViewModel.selected;
                    }
                    // Registering slot 0 moves the listener onto the current selected field. A
                    // null model registers null here.
                    updateRegistration(0, viewModelQualityCheckedField);
                    if (viewModelQualityCheckedField != null) {
                        // read viewModel.selected.get()
                        viewModelQualityChecked = viewModelQualityCheckedField.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelQualityViewModel != null) {
                        // read viewModel.name
                        viewModelQualityObservableField_1 = viewModelQualityViewModel.name;
                    }
                    updateRegistration(1, viewModelQualityObservableField_1);
                    if (viewModelQualityObservableField_1 != null) {
                        // read viewModel.name.get()
                        viewModelQualityObservableField = viewModelQualityObservableField_1.get();
                    }
                }
                // selectCommand has no slot, so only the model bit or invalidate all (0xc)
                // re-reads it. Reassigning it on the same model shows up only after setViewModel
                // or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0 && viewModelQualityViewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModelQualityViewModel.selectCommand;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelQualityChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                CheckBoxBindingAdapter.setCheckedChanged(this.checkBox, viewModelSelectCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The name is written onto the checkbox itself as its label text.
                TextViewBindingAdapter.setText(this.checkBox, viewModelQualityObservableField);
        }
    }
    @NonNull
    public static PartsQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PartsQualityBinding>inflate(inflater, R.layout.item_recycle_parts_quality, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag check
        // still runs.
        return bind(inflater.inflate(R.layout.item_recycle_parts_quality, null, false), bindingComponent);
    }
    @NonNull
    public static PartsQualityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsQualityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including one with no tag, throws a RuntimeException instead
        // of being bound.
        if (!"layout/item_recycle_parts_quality_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartsQualityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.quality
        flag 1 (0x2L): viewModel.quality1
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
