/*
 * Binds the part-time sales success screen to its view model: the first button runs the view
 * model's bankCardCommand, the second runs its customerCommand, and an included header binding
 * receives the view model itself. No observable field is tracked, so setViewModel and
 * invalidateAll are the only calls that set bits in dirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock and updates the header and both buttons
 * together. The static inflate and bind methods create the binding, and bind checks the root tag
 * first.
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

public class ActivityParttimesalesSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button firstButton;
    @NonNull
    private final Button secondButton;
    /**
     * Holds the view model last passed to setViewModel. Each pass copies it into a local, so the
     * whole pass works with one instance.
     */
    @Nullable
    private PartTimeSalesAuthViewModel viewModel;

    static {
        // Four bound slots. comm_head is included under the root and its binding sits at index 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"comm_head"},
                new int[]{3},
                new int[]{R.layout.comm_head});
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to the full-rebind bit.
     */
    private long dirtyFlags = -1;

    public ActivityParttimesalesSuccessBinding(@NonNull final DataBindingComponent bindingComponent,
                                               @NonNull final View root) {
        // No listener slots are reserved, because no observable field is read.
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the first button, 2 the second button and 3 the header. The casts
        // below follow this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIdMap);
        this.commHead = (CommHeadBinding) bindings[3];
        this.setContainedBinding(this.commHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // Guarantees the first pass sets the header's view model and both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 bit sits inside the 0x3 mask, so a full rebind redoes both commands and the
            // header.
            dirtyFlags = 0x2L;
        }
        // The header binding keeps separate flags and is invalidated on its own.
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as pending here too.
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setViewModel((PartTimeSalesAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PartTimeSalesAuthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The 0x1 bit also lies in the 0x3 mask, so the next pass re-reads both commands and
            // passes the new view model to the header.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PartTimeSalesAuthViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no listener slots, no observed field change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setter call during the pass sets bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelBankCardCommandOnClickCommandAndroidViewViewOnClickCommandFalse = null;
        PartTimeSalesAuthViewModel viewModel = this.viewModel;
        BindingCommand viewModelCustomerCommandOnClickCommandAndroidViewViewOnClickCommandFalse = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // If the view model is null, both commands stay null, and those nulls are passed to
            // the two buttons below.
            if ((viewModel) != null) {
                // read viewModel.bankCardCommand
                viewModelBankCardCommandOnClickCommandAndroidViewViewOnClickCommandFalse = viewModel.bankCardCommand;
                // read viewModel.customerCommand
                viewModelCustomerCommandOnClickCommandAndroidViewViewOnClickCommandFalse = viewModel.customerCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.commHead.setViewModel(viewModel);
            // The first button gets bankCardCommand and the second gets customerCommand. Swapping
            // these locals swaps which action each button starts.
            CommandBindingAdapter.onClickCommand(this.firstButton, viewModelBankCardCommandOnClickCommandAndroidViewViewOnClickCommandFalse, false);
            CommandBindingAdapter.onClickCommand(this.secondButton, viewModelCustomerCommandOnClickCommandAndroidViewViewOnClickCommandFalse, false);
        }
        // Runs the header's pending bindings in this same pass.
        executeBindingsOn(commHead);
    }

    // Inflate and Bind Methods

    @NonNull
    public static ActivityParttimesalesSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParttimesalesSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_parttimesales_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParttimesalesSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then calls bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_parttimesales_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParttimesalesSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, throws instead of being bound.
        if (!"layout/activity_parttimesales_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParttimesalesSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
