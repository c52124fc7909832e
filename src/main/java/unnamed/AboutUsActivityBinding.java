/*
 * Binds the about-us screen to an AboutUsViewModel by wiring four RelativeLayout rows and an exit
 * Button to the view model's click commands, and passes the same view model to an included
 * comm_head binding. Callers create an instance through inflate or bind and then set the view
 * model; the data binding runtime later calls executeBindings. mDirtyFlags is the shared state:
 * setViewModel and invalidateAll set bits in it under a lock, and executeBindings takes and clears
 * them before rewiring the views. Invalidation, pending checks, the lifecycle owner and execution
 * are each passed on to the included header binding so that it stays in step.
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

public class AboutUsActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: indices 0 to 5 hold this layout's views, and slot 6 holds the
        // comm_head include, which sits inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {6},
            new int[] {R.layout.comm_head});
        // No views are mapped by id alone, so only the seven tagged slots are filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout layoutPhone;
    @NonNull
    private final android.widget.RelativeLayout layoutEmail;
    @NonNull
    private final android.widget.RelativeLayout layoutVersion;
    @NonNull
    private final android.widget.RelativeLayout layoutUpdate;
    @NonNull
    private final android.widget.Button btnExit;
    @Nullable
    private final CommHeadBinding commHead;
    // variables
    @Nullable
    private AboutUsViewModel viewModel;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AboutUsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means nothing is ever registered for change callbacks, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[6];
        // Registers the header binding as a child, so its rebinds are scheduled together with this
        // binding's.
        setContainedBinding(this.commHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find each view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.layoutPhone = (android.widget.RelativeLayout) bindings[1];
        this.layoutPhone.setTag(null);
        this.layoutEmail = (android.widget.RelativeLayout) bindings[2];
        this.layoutEmail.setTag(null);
        this.layoutVersion = (android.widget.RelativeLayout) bindings[3];
        this.layoutVersion.setTag(null);
        this.layoutUpdate = (android.widget.RelativeLayout) bindings[4];
        this.layoutUpdate.setTag(null);
        this.btnExit = (android.widget.Button) bindings[5];
        this.btnExit.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to wire every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, including the all-ones starting value, with the full-rebind
                // bit 0x2. executeBindings tests 0x3, so either this bit or the view-model bit 0x1
                // rewires all five click targets.
                mDirtyFlags = 0x2L;
        }
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work as pending if this binding has any dirty bit, or failing that if the header
        // binding has pending work.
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
        // Only variable id 1 is accepted, the same id setViewModel reports; any other id returns
        // false. A value that is not an AboutUsViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORs instead of assigning, so a full-rebind bit that is already pending survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AboutUsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are updated sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsViewModel viewModel = this.viewModel;
        BindingCommand viewmodelBankInfoCommand = null;
        BindingCommand viewmodelAboutAppCommand = null;
        BindingCommand viewmodelLogoutCommand = null;
        BindingCommand viewmodelFeedbackCommand = null;
        BindingCommand viewmodelCallUsCommand = null;

        // With a null view model all five commands stay null and are handed to the adapter as
        // null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewmodelBankInfoCommand = viewModel.bankInfoCommand;
            viewmodelAboutAppCommand = viewModel.aboutAppCommand;
            viewmodelLogoutCommand = viewModel.logoutCommand;
            viewmodelFeedbackCommand = viewModel.feedbackCommand;
            viewmodelCallUsCommand = viewModel.callUsCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header gets the view model first; its own views update later, when
            // executeBindingsOn runs at the end.
            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.layoutPhone, viewmodelCallUsCommand, false);
            CommandBindingAdapter.onClickCommand(this.layoutEmail, viewmodelBankInfoCommand, false);
            CommandBindingAdapter.onClickCommand(this.layoutVersion, viewmodelAboutAppCommand, false);
            CommandBindingAdapter.onClickCommand(this.layoutUpdate, viewmodelFeedbackCommand, false);
            CommandBindingAdapter.onClickCommand(this.btnExit, viewmodelLogoutCommand, false);
        }
        // Runs the header's pending bindings on every pass, even when this binding's own flags
        // were zero.
        executeBindingsOn(commHead);
    }

    @NonNull
    public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so layout params come from that
        // parent when it is present.
        return (AboutUsActivityBinding)DataBindingUtil.<AboutUsActivityBinding>inflate(inflater, com.dorsatro.kyrin.R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.dorsatro.kyrin.R.layout.activity_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static AboutUsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutUsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for this layout; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutUsActivityBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
