/*
 * Keeps the About screen's three clickable rows and its shared header in step with an
 * AboutAppViewModel. The constructor finds the views through mapBindings, registers the comm_head
 * binding as a nested one and calls invalidateAll. setViewModel and invalidateAll only mark dirty
 * bits and ask for a rebind; executeBindings later reads the three commands, wires them to the
 * rows, passes the same view model to the header and then runs the header's own bindings. The
 * static inflate and bind methods are the entry points and reject a view whose tag is not that of
 * activity_about_app.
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

import com.dorsatro.kyrin.R;

/**
 * Binds the activity_about_app layout to an AboutAppViewModel: one comm_head include and three
 * clickable rows (check update, share, rate). Bit 0x1 marks a new view model and 0x2 a full
 * invalidation.
 */
public class AboutAppBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: views 0 to 3 of this layout plus the comm_head binding at index 4, included
        // under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"comm_head"},
            new int[] {4},
            new int[] {R.layout.comm_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout layoutUpdate;
    @NonNull
    private final android.widget.RelativeLayout layoutShare;
    @NonNull
    private final android.widget.RelativeLayout layoutRate;
    @Nullable
    private final CommHeadBinding commHead;
    // variables
    @Nullable
    private AboutAppViewModel viewModel;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AboutAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the commands are read as plain fields, so only setViewModel or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[4];
        setContainedBinding(this.commHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutUpdate = (android.widget.RelativeLayout) bindings[1];
        this.layoutUpdate.setTag(null);
        this.layoutShare = (android.widget.RelativeLayout) bindings[2];
        this.layoutShare.setTag(null);
        this.layoutRate = (android.widget.RelativeLayout) bindings[3];
        this.layoutRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 instead of or-ing it in, which loses nothing because 0x2
     * alone passes the 0x3 mask in executeBindings; the header is invalidated too, so both refresh
     * in one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or the nested header still has its own.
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
        boolean variableSet = true;
        // Only id 1 is accepted; an object of another type fails the cast with ClassCastException,
        // and any other id returns false.
        if (1 == variableId) {
            setViewModel((AboutAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; the next rebind then binds the rows to null commands and gives
     * the header null.
     */
    public void setViewModel(@Nullable AboutAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AboutAppViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested header uses the same lifecycle owner.
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change made while bindings run sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutAppViewModel viewModel = this.viewModel;
        BindingCommand viewmodelCheckUpdateCommand = null;
        BindingCommand viewmodelShareCommand = null;
        BindingCommand viewmodelRateCommand = null;

        // Either bit leads to the same work, e.g. after setViewModel the flags are 0x1 and 0x1 &
        // 0x3 = 1; with no view model all three commands stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.checkUpdateCommand
            viewmodelCheckUpdateCommand = viewModel.checkUpdateCommand;
            // read viewModel.shareCommand
            viewmodelShareCommand = viewModel.shareCommand;
            // read viewModel.rateCommand
            viewmodelRateCommand = viewModel.rateCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.layoutUpdate, viewmodelCheckUpdateCommand, false);
            CommandBindingAdapter.onClickCommand(this.layoutShare, viewmodelShareCommand, false);
            CommandBindingAdapter.onClickCommand(this.layoutRate, viewmodelRateCommand, false);
        }
        // Runs the header's pending bindings after it has been given the view model above.
        executeBindingsOn(commHead);
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates
        // activity_about_app through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutAppBinding)DataBindingUtil.<AboutAppBinding>inflate(inflater, R.layout.activity_about_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_about_app, null, false), bindingComponent);
    }
    @NonNull
    public static AboutAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without the activity_about_app root tag, including an untagged one, throws
        // RuntimeException.
        if (!"layout/activity_about_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutAppBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
