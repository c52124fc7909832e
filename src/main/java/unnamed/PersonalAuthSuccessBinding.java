/*
 * Connects an AuthResultViewModel to a layout with one button and an included header, and keeps
 * the button text in step with the model's backButtonText in both directions. A long of dirty bits
 * records what changed: 1 for the watched text field, 2 for a new view model, 4 for a full rebind.
 * Setters and field callbacks set bits and request a rebind. executeBindings then clears the bits
 * and pushes only the affected values to the views, passing the same model to the header binding,
 * which it runs last.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

public class PersonalAuthSuccessBinding extends ViewDataBinding {
    @Nullable
    private AuthResultViewModel viewModel;
    /**
     * Says which view slot hosts an included layout. It is filled once in the static block and
     * read by mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final Button tipButton;
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Two-way path from view to model: when the button text changes, it copies the text into
     * viewModel.backButtonText. It does nothing if the model or that field is null.
     */
    private InverseBindingListener tipListener;
    /**
     * Pending work: 1 means backButtonText changed, 2 means a new view model, 4 means everything.
     * It is always read and written under synchronized(this).
     */
    private long dirtyFlags;

    public PersonalAuthSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable registration slots; only slot 0, for backButtonText,
        // is used.
        super(bindingComponent, root, 1);
        this.tipListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String tipButtonGetString = TextViewBindingAdapter.getTextString(PersonalAuthSuccessBinding.this.tipButton);
                AuthResultViewModel authResultViewModelbindingLocal0 = PersonalAuthSuccessBinding.this.viewModel;
                int authResultViewModelbindingLocal0Tipnull = 0;
                if (authResultViewModelbindingLocal0 != null) {
                    authResultViewModelbindingLocal0Tipnull = 1;
                }

                if (authResultViewModelbindingLocal0Tipnull != 0) {
                    ObservableField<String> authResultViewModelTip = authResultViewModelbindingLocal0.backButtonText;
                    if (authResultViewModelTip != null) {
                        authResultViewModelTip.set(tipButtonGetString);
                    }
                }

            }
        };
        this.dirtyFlags = -1L;
        // Splits the tree into 4 slots: 0 root, 1 content layout, 2 button, 3 the included header
        // binding, matching includedLayouts.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.commHeadBinding = (CommHeadBinding)bindings[3];
        // Registers the header as a child so its pending work is scheduled with this binding.
        this.setContainedBinding(this.commHeadBinding);
        this.tipButton = (Button)bindings[2];
        this.tipButton.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass fills
        // every view and attaches the text watcher.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 4 alone reaches every branch in executeBindings because
            // every mask there includes 4.
            this.dirtyFlags = 4L;
        }

        // The header keeps its own flags, so it must be invalidated separately.
        this.commHeadBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.commHeadBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (1 == variableId) {
            this.setViewModel((AuthResultViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AuthResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read backButtonText and backCommand and hand the new
            // model to the header.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AuthResultViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the backButtonText field registered in executeBindings; other slots
                // report no change.
                return this.onChangeViewModelTipObservableField((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTipObservableField(ObservableField<String> viewModelTipObservableField, int fieldId) {
        // Only a whole-value change, property id 0, marks the text dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AuthResultViewModel viewModel = null;
        ObservableField<String> viewmodelTipObservableField = null;
        String viewModelTipObservableFieldGet = null;
        BindingCommand viewModelBackClick = null;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving mid-pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0L) {
            viewmodelTipObservableField = viewModel != null ? viewModel.backButtonText : null;
            // Moves the listener to the current model's field, or to nothing when the model is
            // null, so a replaced model's field no longer triggers rebinds.
            this.updateRegistration(0, viewmodelTipObservableField);
            if (viewmodelTipObservableField != null) {
                viewModelTipObservableFieldGet = (String)viewmodelTipObservableField.get();
            }

            // The click command depends only on the model, so a bare text change (bit 1) does not
            // refetch it.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelBackClick = viewModel.backCommand;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.commHeadBinding.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.tipButton, viewModelBackClick, false);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Example: typing reaches the listener, backButtonText.set fires slot 0, bit 1 is set,
            // and this line writes the text back to the button.
            TextViewBindingAdapter.setText(this.tipButton, viewModelTipObservableFieldGet);
        }

        // Attached only on a full rebind, so the watcher is installed once per invalidateAll, not
        // on every change.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.tipButton, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.tipListener);
        }

        // Runs after the header received the model above, so it binds the current model in this
        // same pass.
        executeBindingsOn(this.commHeadBinding);
    }

    @NonNull
    public static PersonalAuthSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalAuthSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PersonalAuthSuccessBinding)DataBindingUtil.<PersonalAuthSuccessBinding>inflate(inflater, R.layout.activity_personal_authentication_sucess, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PersonalAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalAuthSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_authentication_sucess, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static PersonalAuthSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalAuthSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the source layout; a view from any other layout throws here instead
        // of being split into the wrong slots.
        if (!"layout/activity_personal_authentication_sucess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PersonalAuthSuccessBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the content layout, hosts the comm_head include, whose binding fills slot 3.
        includedLayouts.setIncludes(1, new String[]{"comm_head"}, new int[]{3}, new int[]{R.layout.comm_head});
        viewsWithIds = null;
    }
}
