/*
 * Connects the activity_login layout to a LoginViewModel. The phone and password inputs stay in
 * two-way sync with the model's observable strings, the version text and the clear icon follow
 * observable fields, and three views fire the model's commands. setViewModel, invalidateAll and
 * onFieldChange set bits in one flag word under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits, rereads only the affected values and writes
 * them to the views. The included comm_head binding gets the same view model and is invalidated,
 * checked and executed together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText phoneEditText;
    @NonNull
    private final ImageView clearImageView;
    @NonNull
    private final EditText passwordEditText;
    @NonNull
    private final Button loginButton;
    @NonNull
    private final TextView registerTextView;
    @NonNull
    private final TextView forgetPwdTextView;
    @NonNull
    private final TextView versionTextView;
    /**
     * Two-way listener for the phone input, attached to phoneEditText only on a full rebind (bit
     * 0x20).
     */
    private InverseBindingListener phoneListener;
    private InverseBindingListener passwordListener;
    // android:onClick="@{() -> viewModel.phone.set(``)}" on the clear icon
    private View.OnClickListener clearClickListener;
    /**
     * May be null: then every command is null, both inputs and the version text are set to null,
     * and the clear icon is GONE.
     */
    @Nullable
    private LoginViewModel viewModel;
    // Bits 0x01-0x08: observable fields of the view model, 0x10: view model, 0x20: full rebind
    private long dirtyFlags;

    /**
     * Wraps an already inflated root. It maps the tagged views into slots, clears their tags,
     * records this binding on the root and schedules a first full pass; callers usually arrive
     * through bind, which checks the root's tag first.
     */
    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observed fields, matching local ids 0-3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Copies the phone text into the phone field. If the view model or its field is null, the
        // typed text is dropped.
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Setting the field below reports field id 0, so onFieldChange marks 0x01 and the
                // next pass writes the same text back into phoneEditText.
                String phoneEditTextString = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.phoneEditText);
                LoginViewModel currentViewModel = ActivityLoginBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPhone = currentViewModel.phone;
                    boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null ? true : false;
                    if(viewModelPhoneJavaLangObjectNull) {
                        viewModelPhone.set(phoneEditTextString);
                    }
                }

            }
        };
        // Same rule for passwordEditText and password.
        this.passwordListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String passwordEditTextString = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.passwordEditText);
                LoginViewModel currentViewModel = ActivityLoginBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPassword = currentViewModel.password;
                    boolean viewModelPasswordJavaLangObjectNull = viewModelPassword != null ? true : false;
                    if(viewModelPasswordJavaLangObjectNull) {
                        viewModelPassword.set(passwordEditTextString);
                    }
                }

            }
        };
        // The clear icon empties the phone field; the rebind then empties the input.
        this.clearClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginViewModel currentViewModel = ActivityLoginBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPhone = currentViewModel.phone;
                    boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null ? true : false;
                    if(viewModelPhoneJavaLangObjectNull) {
                        viewModelPhone.set("");
                    }
                }

            }
        };
        // Replaced by invalidateAll at the end of this constructor; -1 only covers the steps in
        // between.
        this.dirtyFlags =  -1L;
        // 9 entries: views 0-7 of this layout and the comm_head binding at index 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityLoginBinding.sIncludes, ActivityLoginBinding.sViewsWithIds);
        // Slot 8 holds the included header; setContainedBinding registers it as a child of this
        // binding.
        this.commHeadBinding = (CommHeadBinding) bindings[8];
        this.setContainedBinding(this.commHeadBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        LinearLayout rootLayout = this.rootLayout;
        // mapBindings found each view by its binding tag; once the view is held in a field, the
        // tag is cleared.
        rootLayout.setTag(null);
        this.phoneEditText = (EditText) bindings[1];
        EditText phoneEditText = this.phoneEditText;
        phoneEditText.setTag(null);
        this.clearImageView = (ImageView) bindings[2];
        ImageView clearImageView = this.clearImageView;
        clearImageView.setTag(null);
        this.passwordEditText = (EditText) bindings[3];
        EditText passwordEditText = this.passwordEditText;
        passwordEditText.setTag(null);
        this.loginButton = (Button) bindings[4];
        Button loginButton = this.loginButton;
        loginButton.setTag(null);
        this.registerTextView = (TextView) bindings[5];
        TextView registerTextView = this.registerTextView;
        registerTextView.setTag(null);
        this.forgetPwdTextView = (TextView) bindings[6];
        TextView forgetPwdTextView = this.forgetPwdTextView;
        forgetPwdTextView.setTag(null);
        this.versionTextView = (TextView) bindings[7];
        TextView versionTextView = this.versionTextView;
        versionTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x20 on its own selects every branch of executeBindings,
        // because every mask there includes it.
        synchronized(this) {
            this.dirtyFlags = 32L;
        }
        // The header is invalidated too, so a full rebind of this layout also rebuilds comm_head.
        this.commHeadBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit is set here, or when the included header still has work.
            if(this.dirtyFlags != 0L) {
                return true;
            }

        }

        if(this.commHeadBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; a non-null object of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if(1 == variableId) {
            this.setViewModel(((LoginViewModel)variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread the four commands and all four observables of
            // the new model, and pass the model to comm_head.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids: 0 phone, 1 password, 2 versionName, 3 canClear.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // A true result tells the base class the change matters, and the base class then
                // schedules a rebind.
                return this.onChangeViewModelStringField((ObservableField) object, fieldId, 1L);
            }
            case 1: {
                return this.onChangeViewModelStringField((ObservableField) object, fieldId, 2L);
            }
            case 2: {
                return this.onChangeViewModelStringField((ObservableField) object, fieldId, 4L);
            }
            case 3: {
                return this.onChangeViewModelCanClear((ObservableBoolean) object, fieldId);
            }
            default: {
                // Unknown local ids mark nothing and return false.
                return false;
            }
        }
    }

    /**
     * Only fieldId 0, the whole-object change that ObservableField.set reports, marks the field's
     * bit (0x01 phone, 0x02 password, 0x04 versionName).
     */
    private boolean onChangeViewModelStringField(ObservableField<String> viewModelObservableField, int fieldId, long bit) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= bit;
                }
                return true;
            }
        }
        // Other field ids leave the flags as they are.
        return false;
    }

    /**
     * Same rule, marking 0x08 for canClear.
     */
    private boolean onChangeViewModelCanClear(ObservableBoolean viewModelCanClear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BindingCommand<String> viewModelPhoneChangedCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelRegisterCommand = null;
        BindingCommand viewModelForgetPwdCommand = null;
        String viewModelPhoneGet = null;
        String viewModelPasswordGet = null;
        String viewModelVersionNameGet = null;
        boolean viewModelCanClearGet = false;
        int viewModelCanClearViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = ((long)0);
        }

        LoginViewModel viewModel = this.viewModel;
        // Masks: phone 49, password 50, versionName 52, canClear 56 (field bit + 0x10 + 0x20).
        if((63L & dirtyFlags) != ((long)0)) {
            // The commands are plain fields, not observables, so they are reread only when the
            // model is replaced or on a full rebind.
            if((dirtyFlags & 48L) != ((long)0) && viewModel != null) {
                // read viewModel.phoneChangedCommand
                viewModelPhoneChangedCommand = viewModel.phoneChangedCommand;
                // read viewModel.loginCommand
                viewModelLoginCommand = viewModel.loginCommand;
                // read viewModel.registerCommand
                viewModelRegisterCommand = viewModel.registerCommand;
                // read viewModel.forgetPwdCommand
                viewModelForgetPwdCommand = viewModel.forgetPwdCommand;
            }

            if((dirtyFlags & 49L) != ((long)0)) {
                ObservableField<String> viewModelPhone = null;
                if(viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Registers the phone field as local id 0 so its changes reach onFieldChange; a
                // null field leaves id 0 unobserved.
                this.updateRegistration(0, viewModelPhone);
                if(viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }

            if((dirtyFlags & 50L) != ((long)0)) {
                ObservableField<String> viewModelPassword = null;
                if(viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                this.updateRegistration(1, viewModelPassword);
                if(viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }

            if((dirtyFlags & 52L) != ((long)0)) {
                ObservableField<String> viewModelVersionName = null;
                if(viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                this.updateRegistration(2, viewModelVersionName);
                if(viewModelVersionName != null) {
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
            }

            if((dirtyFlags & 56L) != ((long)0)) {
                // With no model or no canClear field, viewModelCanClearGet stays false and the
                // icon is hidden.
                ObservableBoolean viewModelCanClear = null;
                if(viewModel != null) {
                    // read viewModel.canClear
                    viewModelCanClear = viewModel.canClear;
                }
                this.updateRegistration(3, viewModelCanClear);
                if(viewModelCanClear != null) {
                    viewModelCanClearGet = viewModelCanClear.get();
                }
                // read viewModelCanClearGet ? View.VISIBLE : View.GONE
                viewModelCanClearViewVISIBLEViewGONE = viewModelCanClearGet ? View.VISIBLE : View.GONE;
            }
        }

        // Watchers are attached only on a full rebind, before the first texts are set.
        if((dirtyFlags & 32L) != ((long)0)) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.passwordListener);
            // The click listener reads viewModel when it is clicked, so it stays current across
            // setViewModel calls without being attached again.
            this.clearImageView.setOnClickListener(this.clearClickListener);
        }

        if((dirtyFlags & 48L) != ((long)0)) {
            // comm_head receives the same view model object, including null.
            this.commHeadBinding.setViewModel(viewModel);
            // With a null model, all four commands reach their adapters as null.
            TextBindingAdapter.addTextChangedListener(this.phoneEditText, viewModelPhoneChangedCommand);
            CommandBindingAdapter.onClickCommand(this.loginButton, viewModelLoginCommand, false);
            CommandBindingAdapter.onClickCommand(this.registerTextView, viewModelRegisterCommand, false);
            CommandBindingAdapter.onClickCommand(this.forgetPwdTextView, viewModelForgetPwdCommand, false);
        }

        if((dirtyFlags & 50L) != ((long)0)) {
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }

        if((dirtyFlags & 49L) != ((long)0)) {
            // Runs when phone changed, the model was replaced or on a full rebind; the text is the
            // value read above, null when there is no model or field.
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }

        if((dirtyFlags & 52L) != ((long)0)) {
            TextViewBindingAdapter.setText(this.versionTextView, viewModelVersionNameGet);
        }

        if((dirtyFlags & 56L) != ((long)0)) {
            this.clearImageView.setVisibility(viewModelCanClearViewVISIBLEViewGONE);
        }

        // Runs the header's pending bindings after its view model was set above.
        this.executeBindingsOn(this.commHeadBinding);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityLoginBinding.inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns its binding; the cast assumes
        // that binding is this class.
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityLoginBinding.inflate(inflater, defaultComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through the
        // tag check in bind.
        View inflate = inflater.inflate(R.layout.activity_login, null, false);
        return ActivityLoginBinding.bind(inflate, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityLoginBinding.bind(view, defaultComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_login_0; any other tag, or none, throws.
        if(!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        else {
            return new ActivityLoginBinding(bindingComponent, view);
        }
    }

    static {
        // comm_head sits inside view 0, the root layout, and is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        ActivityLoginBinding.sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{8}, new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }
}
