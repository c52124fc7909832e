/*
 * Wires the part-time sales screen to its view model: a confirm button receives the view model's
 * applicationCommand as its click handler, and an included header binding receives the view model
 * itself. No field is observed, so setViewModel and invalidateAll are the only triggers for a
 * rebind. Each sets a bit in dirtyFlags and requests a pass of executeBindings. The static inflate
 * and bind methods build the binding, and bind rejects a root whose tag does not belong to this
 * layout.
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

/**
 * Binds the part-time sales layout to a PartTimeSalesApplicationViewModel. Dirty bits: 0x1 viewModel,
 * 0x2 full rebind.
 */
public class ActivityParttimesalesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button confirmButton;
    @Nullable
    private PartTimeSalesApplicationViewModel viewModel;

    static {
        // Three bound slots. The root in slot 0 includes comm_head, whose binding ends up at index
        // 2.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{"comm_head"},
                new int[]{2},
                new int[]{R.layout.comm_head});
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the full-rebind
     * bit.
     */
    private long dirtyFlags = -1;

    public ActivityParttimesalesBinding(@NonNull final DataBindingComponent bindingComponent,
                                        @NonNull final View root) {
        // Zero listener slots, since this binding observes no ObservableField.
        super(bindingComponent, root, 0);
        // Index 0 is the root layout, 1 the confirm button and 2 the included header. The casts
        // rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.commHead = (CommHeadBinding) bindings[2];
        this.setContainedBinding(this.commHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets the header's view model and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only. It falls inside the 0x3 mask tested in executeBindings, so it
            // triggers the same work as a view model change.
            dirtyFlags = 0x2L;
        }
        // The header tracks its own flags and needs its own invalidation to refresh.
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
        // Pending work in the header also makes this binding report pending work.
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled. Other ids return false, and a value that is not this view
        // model type fails the cast.
        if (1 == variableId) {
            setViewModel((PartTimeSalesApplicationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PartTimeSalesApplicationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PartTimeSalesApplicationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no listener slots are reserved, so no observed field exists whose change
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes that land during the pass set new bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelSkipTypeOnSubmitCommandAndroidViewViewOnClickCommandFalse = null;
        PartTimeSalesApplicationViewModel viewModel = this.viewModel;

        // Both bits share one outcome, so a view model change and a full rebind do identical work.
        // With a null view model the command stays null, and that null is passed to the button
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {


                // read viewModel != null ? viewModel.applicationCommand : null
                viewModelSkipTypeOnSubmitCommandAndroidViewViewOnClickCommandFalse = ((viewModel) != null) ? viewModel.applicationCommand : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header sees the same view model object as this screen, including null.
            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.confirmButton, viewModelSkipTypeOnSubmitCommandAndroidViewViewOnClickCommandFalse, false);
        }
        // Flushes the header's pending bindings in the same pass.
        executeBindingsOn(commHead);
    }

    // Inflate and Bind Methods

    @NonNull
    public static ActivityParttimesalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParttimesalesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_parttimesales, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParttimesalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_parttimesales, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParttimesalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, throws a RuntimeException, so a view from another
        // layout cannot be bound here.
        if (!"layout/activity_parttimesales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParttimesalesBinding(bindingComponent, view);
    }
    /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
