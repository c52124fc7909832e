/*
 * Binds a confirmation screen, holding a done button under the shared header, to an
 * AddCustomerSuccessPresenter. No fields of the presenter are observed, so only setViewModel and
 * invalidateAll create work: they set dirty bits and request a rebind. executeBindings then hands
 * the presenter to the header and wires the done button to its finish command. The header's own
 * bindings run at the end of every pass.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

public class AddCustomerSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button doneButton;
    /**
     * Filled from slot 2 in the constructor and used without a null check by every method that
     * touches the header.
     */
    @Nullable
    private final CommHeadBinding commHead;
    @Nullable
    private AddCustomerSuccessPresenter viewModel;
    /**
     * Bit 1 means a new presenter and bit 2 a full invalidation. executeBindings tests both at
     * once through the mask 3.
     */
    private long dirtyFlags;

    public AddCustomerSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Three slots: 0 is the root layout, 1 the done button and 2 the included header.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[2];
        this.setContainedBinding(this.commHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.doneButton = (Button) bindings[1];
        this.doneButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for the first pass to wire both the header and the button.
            this.dirtyFlags = 2L;
        }

        this.commHead.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.commHead.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((AddCustomerSuccessPresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AddCustomerSuccessPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The presenter is not watched for changes, so replacing it is the only way to rewire
            // the button after the first pass.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AddCustomerSuccessPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddCustomerSuccessPresenter viewModel = this.viewModel;
        BindingCommand viewModelFinishCommand = null;
        // Example: after setViewModel only bit 1 is set, 1 & 3 is nonzero and the button is
        // rewired. With a null presenter, the command stays null and is passed on as null.
        boolean dirtyFlagsAndLong3 = (dirtyFlags & 3L) != 0L;
        if (dirtyFlagsAndLong3 && viewModel != null) {
            viewModelFinishCommand = viewModel.finishCommand;
        }

        if (dirtyFlagsAndLong3) {
            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.doneButton, viewModelFinishCommand, false);
        }

        // The header's pending bindings run even when neither bit was set here.
        executeBindingsOn(this.commHead);
    }

    @NonNull
    public static AddCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AddCustomerSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_addcustomer_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_addcustomer_success, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AddCustomerSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag raises a RuntimeException instead of being bound.
        if (!"layout/activity_addcustomer_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AddCustomerSuccessBinding(bindingComponent, view);
        }
    }

    static {
        // The size 3 matches the slot count in the constructor, with comm_head filling slot 2
        // under the root.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{2}, new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }
}
