/*
 * Binds the settings screen to a SettingViewModel: two rows get click commands, and the included
 * comm_head binding gets the same view model. There are no observable fields, so only setViewModel
 * (bit 0x1) and invalidateAll (bit 0x2) mark work. executeBindings takes and clears those bits,
 * re-reads both commands, hands them to the rows and then runs the head's pending work. The static
 * inflate and bind methods tie the class to the activity_mysetting layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

public class MySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included comm_head layout, found in slot 3.
     */
    @Nullable
    private final CommHeadBinding head;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout firstRow;
    @NonNull
    private final RelativeLayout secondRow;
    @Nullable
    private SettingViewModel viewModel;
    /**
     * 0x1 means the view model was replaced and 0x2 means a full rebind. The value is -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Four slots: the root, two rows, and the include at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"comm_head"},
                new int[]{3},
                new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }

    public MySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable ids, so nothing is ever registered for field changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.head = (CommHeadBinding) bindings[3];
        // Links the include so that its rebind requests pass through this binding.
        this.setContainedBinding(this.head);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRow = (RelativeLayout) bindings[1];
        this.firstRow.setTag(null);
        this.secondRow = (RelativeLayout) bindings[2];
        this.secondRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so a full pass re-reads both commands.
            mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and other ids return false.
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view model as replaced, so the next pass reapplies both commands and the
            // head's view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to map.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelGoMyInfoCommand = null;
        BindingCommand viewModelGoChangePwdCommand = null;
        SettingViewModel viewModel = this.viewModel;

        // Both masks are 0x3, so any flag re-reads and reapplies both commands. With a null view
        // model, both commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.myInfoCommand
                viewModelGoMyInfoCommand = viewModel.myInfoCommand;
                // read viewModel.changePwdCommand
                viewModelGoChangePwdCommand = viewModel.changePwdCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.head.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.firstRow, viewModelGoChangePwdCommand, false);
            CommandBindingAdapter.onClickCommand(this.secondRow, viewModelGoMyInfoCommand, false);
        }
        // The head's own pending work runs after it has been given the view model.
        executeBindingsOn(head);
    }

    @NonNull
    public static MySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MySettingBinding) DataBindingUtil.<MySettingBinding>inflate(inflater, R.layout.activity_mysetting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, and bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_mysetting, null, false), bindingComponent);
    }

    @NonNull
    public static MySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root view that is not tagged as this layout.
        if (!"layout/activity_mysetting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MySettingBinding(bindingComponent, view);
    }
}
