/*
 * Keeps the part-time sales application screen in step with its view model: a web view shows the
 * view model's agreement text as HTML, a submit button runs its apply command, and an included
 * header binding receives the same view model. Setters and field listeners only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The static inflate and bind methods
 * create the binding, and bind refuses any view whose root tag does not name this layout.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

/**
 * Binds the part-time sales application layout to a PartTimeSalesApplyViewModel. Dirty bits:
 * 0x1 head, 0x2 viewModel.agreementText, 0x4 viewModel, 0x8 full rebind.
 */
public class ActivityParttimesalesApplicaitionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final CommHeadBinding commHead;
    @NonNull
    public final WebView webView;
    @NonNull
    private final Button submitButton;
    @Nullable
    private PartTimeSalesApplyViewModel viewModel;
    // runtime flag positions
    private static final int HEAD = 0;
    /**
     * Listener slot for the agreementText field. The constructor's count of 2 reserves slots 0 and
     * 1.
     */
    private static final int CONTENTFIELD = 1;

    static {
        // Four bound slots in total. The root in slot 0 includes the comm_head layout, whose
        // binding lands at index 3 of the array that mapBindings builds.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"comm_head"},
                new int[]{3},
                new int[]{R.layout.comm_head});
    }

    /**
     * Starts with every bit set, so any bit test made before the constructor's invalidateAll
     * passes. invalidateAll then narrows it to the full-rebind bit.
     */
    private long dirtyFlags = -1;

    public ActivityParttimesalesApplicaitionBinding(@NonNull final DataBindingComponent bindingComponent,
                                                    @NonNull final View root) {
        // The last argument reserves two listener slots, HEAD and CONTENTFIELD, for observables
        // tracked through updateRegistration.
        super(bindingComponent, root, 2);
        // Index 0 is the root layout, 1 the web view, 2 the submit button and 3 the included
        // header. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIdMap);
        this.commHead = (CommHeadBinding) bindings[3];
        this.setContainedBinding(this.commHead);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags drops the markers that were used to locate these views.
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The full-rebind bit alone passes both the 0xe and 0xc tests
            // in executeBindings, so it triggers all the work on its own.
            dirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it must be invalidated separately for its views to
        // refresh too.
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
        // Pending work in the included header also counts as pending for this binding.
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Any other id returns false so the caller knows it
        // was not consumed, and a value of another type fails the cast.
        if (1 == variableId) {
            setViewModel((PartTimeSalesApplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PartTimeSalesApplyViewModel ViewModel) {
        // Replaces the view model and sets 0x4. The next pass then re-reads applyCommand and
        // agreementText, re-registers the field listener, and refreshes the header, button and web
        // view.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PartTimeSalesApplyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this one.
        commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under. A slot not listed here
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case HEAD:
                return onChangeHead((CommHeadBinding) object, fieldId);
            case CONTENTFIELD:
                return onChangeViewModelContentField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        // fieldId 0 means the whole object changed, which is what ObservableField reports when its
        // value is set. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentField(ObservableField<String> ViewModelContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelArgumentsOnSubmitCommandAndroidViewViewOnClickCommandFalse = null;
        PartTimeSalesApplyViewModel viewModel = this.viewModel;
        java.lang.String viewModelContentFieldGet = null;

        // 0xe covers agreementText, viewModel and full rebind. A head-only change (0x1) skips these
        // reads.
        if ((dirtyFlags & 0xeL) != 0) {


            // applyCommand depends only on viewModel, so an agreementText change alone (0x2) does not
            // re-read it.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null ? viewModel.applyCommand : null
                    viewModelArgumentsOnSubmitCommandAndroidViewViewOnClickCommandFalse = ((viewModel) != null) ? viewModel.applyCommand : null;
            }


            // Runs for every bit in 0xe, including 0x2 alone. updateRegistration moves the slot-1
            // listener to the field of the current view model. With a null view model,
            // viewModelContentFieldGet stays null. Example: after setViewModel, dirtyFlags is 0x4,
            // so both 0x4 & 0xe and 0x4 & 0xc are nonzero and all three views update. After
            // agreementText.set(...), dirtyFlags is 0x2, so only the web view reloads.
            ObservableField<String> viewModelContentField = viewModel != null ? viewModel.agreementText : null;
            updateRegistration(CONTENTFIELD, viewModelContentField);
            if (viewModelContentField != null) {
                // read viewModel.agreementText.get()
                viewModelContentFieldGet = viewModelContentField.get();
            }
        }
        // The header and button change only when the view model itself changed or everything is
        // invalid. A change to agreementText (0x2) or to the header (0x1) leaves them alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelArgumentsOnSubmitCommandAndroidViewViewOnClickCommandFalse, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model or its agreementText is null.
            WebBindingAdapters.loadHtml(this.webView, viewModelContentFieldGet);
        }
        // Runs the header's own pending bindings within this pass.
        executeBindingsOn(commHead);
    }

    // Inflate and Bind Methods

    @NonNull
    public static ActivityParttimesalesApplicaitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload lets callers supply their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesApplicaitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParttimesalesApplicaitionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_parttimesales_applicaition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParttimesalesApplicaitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesApplicaitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_parttimesales_applicaition, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParttimesalesApplicaitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParttimesalesApplicaitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. Any other tag, including a null
        // one, throws, which stops a view inflated from a different layout from being bound here.
        if (!"layout/activity_parttimesales_applicaition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParttimesalesApplicaitionBinding(bindingComponent, view);
    }
    /* flag mapping
    flag 0 (0x1L): Head
    flag 1 (0x2L): viewModel.agreementText
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): null
  flag mapping end*/
}
