/*
 * Binds the views of activity_foget_pwd to a ForgetPasswordViewModel. Four edit texts and one text
 * view keep two-way text with five observable string fields, and a button and the text view hand
 * click commands from the model to CommandBindingAdapter. Model values reach the views in
 * executeBindings, and each text watcher copies typed text back through its
 * InverseBindingListener. The work is driven by dirtyFlags. Field changes, setViewModel and
 * invalidateAll set bits, requestRebind schedules a pass, and each pass takes and clears the bits
 * under the lock, then rewrites only the views whose masks match. One included comm_head binding
 * shares the model and is invalidated, checked and executed with this binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

/**
 * Instances come from the static inflate and bind methods. The constructor expects a root view
 * from a layout tagged for data binding.
 */
public class ActivityForgetPwdBinding extends ViewDataBinding {
    /**
     * Records that comm_head sits inside view index 0. It is filled in the static block and read
     * by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so only tagged views and the include end up in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding of the comm_head include, taken from bindings index 7. It gets this binding's
     * view model, lifecycle owner and invalidation.
     */
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    private final LinearLayout formLayout;
    @NonNull
    private final EditText phoneEditText;
    @NonNull
    private final EditText newPwdEditText;
    @NonNull
    private final EditText newPwd2EditText;
    @NonNull
    private final EditText phoneCodeEditText;
    /**
     * Carries both two-way text with codeButtonText and the getCodeCommand click handler.
     */
    @NonNull
    private final TextView btnCodeTextView;
    @NonNull
    private final Button submitButton;
    /**
     * Each of the five listeners is built once in the constructor and attached to its view only on
     * a full rebind.
     */
    private InverseBindingListener phoneListener;
    private InverseBindingListener newPwdListener;
    private InverseBindingListener newPwd2Listener;
    private InverseBindingListener phoneCodeListener;
    private InverseBindingListener btnCodeListener;
    /**
     * Each listener reads this field when it fires, so text always lands in whichever model is
     * current, and is dropped while it is null.
     */
    @Nullable
    private ForgetPasswordViewModel viewModel;
    // Bits 0x01-0x10: observable fields of the view model, 0x20: view model, 0x40: full rebind
    private long dirtyFlags;

    /**
     * The listeners are created before mapBindings and invalidateAll, so the first pass finds them
     * ready. The 5 passed to super is the number of observable slots, ids 0 to 4.
     */
    public ActivityForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // Copies phoneEditText's text into phone. If the view model or the field is null, the text
        // is dropped without error.
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneEditTextString = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.phoneEditText);
                ForgetPasswordViewModel currentViewModel = ActivityForgetPwdBinding.this.viewModel;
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
        // Same rule for newPwdEditText, writing into newPassword.
        this.newPwdListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newPwdEditTextString = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.newPwdEditText);
                ForgetPasswordViewModel currentViewModel = ActivityForgetPwdBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelNewPwd = currentViewModel.newPassword;
                    boolean viewModelNewPwdJavaLangObjectNull = viewModelNewPwd != null ? true : false;
                    if(viewModelNewPwdJavaLangObjectNull) {
                        viewModelNewPwd.set(newPwdEditTextString);
                    }
                }

            }
        };
        // Same rule for newPwd2EditText, writing into newPwd2.
        this.newPwd2Listener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newPwd2EditTextString = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.newPwd2EditText);
                ForgetPasswordViewModel currentViewModel = ActivityForgetPwdBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelNewPwd2 = currentViewModel.newPwd2;
                    boolean viewModelNewPwd2JavaLangObjectNull = viewModelNewPwd2 != null ? true : false;
                    if(viewModelNewPwd2JavaLangObjectNull) {
                        viewModelNewPwd2.set(newPwd2EditTextString);
                    }
                }

            }
        };
        // Same rule for phoneCodeEditText, writing into verifyCode.
        this.phoneCodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneCodeEditTextString = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.phoneCodeEditText);
                ForgetPasswordViewModel currentViewModel = ActivityForgetPwdBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPhoneCode = currentViewModel.verifyCode;
                    boolean viewModelPhoneCodeJavaLangObjectNull = viewModelPhoneCode != null ? true : false;
                    if(viewModelPhoneCodeJavaLangObjectNull) {
                        viewModelPhoneCode.set(phoneCodeEditTextString);
                    }
                }

            }
        };
        // Same rule for btnCodeTextView, writing into codeButtonText. Text set on that view from
        // the model therefore also flows back into the same field.
        this.btnCodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String btnCodeTextViewString = TextViewBindingAdapter.getTextString(ActivityForgetPwdBinding.this.btnCodeTextView);
                ForgetPasswordViewModel currentViewModel = ActivityForgetPwdBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelBtnCode = currentViewModel.codeButtonText;
                    boolean viewModelBtnCodeJavaLangObjectNull = viewModelBtnCode != null ? true : false;
                    if(viewModelBtnCodeJavaLangObjectNull) {
                        viewModelBtnCode.set(btnCodeTextViewString);
                    }
                }

            }
        };
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with 0x40.
        this.dirtyFlags =  -1L;
        // Walks the tagged layout once and returns 8 entries: indices 0 to 6 are this layout's
        // views and 7 is the comm_head binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityForgetPwdBinding.sIncludes, ActivityForgetPwdBinding.sViewsWithIds);
        this.commHeadBinding = (CommHeadBinding) bindings[7];
        // Makes comm_head a child of this binding, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.commHeadBinding);
        this.formLayout = (LinearLayout) bindings[0];
        LinearLayout formLayout = this.formLayout;
        // Clears the tag that let mapBindings find the view. The other bound views get the same
        // treatment below.
        formLayout.setTag(null);
        this.phoneEditText = (EditText) bindings[1];
        EditText phoneEditText = this.phoneEditText;
        phoneEditText.setTag(null);
        this.newPwdEditText = (EditText) bindings[2];
        EditText newPwdEditText = this.newPwdEditText;
        newPwdEditText.setTag(null);
        this.newPwd2EditText = (EditText) bindings[3];
        EditText newPwd2EditText = this.newPwd2EditText;
        newPwd2EditText.setTag(null);
        this.phoneCodeEditText = (EditText) bindings[4];
        EditText phoneCodeEditText = this.phoneCodeEditText;
        phoneCodeEditText.setTag(null);
        this.btnCodeTextView = (TextView) bindings[5];
        TextView btnCodeTextView = this.btnCodeTextView;
        btnCodeTextView.setTag(null);
        this.submitButton = (Button) bindings[6];
        Button submitButton = this.submitButton;
        submitButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view.
        this.setRootTag(root);
        // Schedules the first full pass, which attaches all five text watchers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Pending field bits are dropped, but 0x40 alone matches
            // every mask in executeBindings, so each view is refreshed anyway.
            this.dirtyFlags = 64L;
        }
        this.commHeadBinding.invalidateAll();
        // Only schedules executeBindings and does not run it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked before the child's.
            if(this.dirtyFlags != 0L) {
                return true;
            }

        }

        // Reached only when this binding is clean, so the result depends on comm_head alone.
        if(this.commHeadBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is this layout's id for viewModel. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without changing anything.
        if(1 == variableId) {
            this.setViewModel(((ForgetPasswordViewModel)variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only bit 0x20, so the watchers stay attached as they are. The listeners pick up
            // the new model because they read viewModel on each change.
            this.dirtyFlags |= 32L;
        }

        // Tells property listeners on this binding that variable 1 has changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding.
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 verifyCode, 1 phone, 2 newPwd2, 3
     * newPassword, 4 codeButtonText. Any other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeViewModelB = false;
        switch (localFieldId) {
            case 0: {
                onChangeViewModelB = this.onChangeViewModelPhoneCodeObservableField((ObservableField) object, fieldId);
                return onChangeViewModelB;
            }
            case 1: {
                onChangeViewModelB = this.onChangeViewModelPhoneObservableField((ObservableField) object, fieldId);
                return onChangeViewModelB;
            }
            case 2: {
                onChangeViewModelB = this.onChangeViewModelNewpwd2ObservableField((ObservableField) object, fieldId);
                return onChangeViewModelB;
            }
            case 3: {
                onChangeViewModelB = this.onChangeViewModelNewpwdObservableField((ObservableField) object, fieldId);
                return onChangeViewModelB;
            }
            case 4: {
                onChangeViewModelB = this.onChangeViewModelBtnCodeObservableField((ObservableField) object, fieldId);
                return onChangeViewModelB;
            }
            default: {
                return onChangeViewModelB;
            }
        }
    }

    /**
     * Only field id 0, which ObservableField reports on a whole-value change, sets bit 0x01 for
     * verifyCode and returns true. Any other field id returns false.
     */
    private boolean onChangeViewModelPhoneCodeObservableField(ObservableField<String> viewModelPhoneCodeObservableField, int fieldId) {
        boolean phoneCodeObservableField;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    phoneCodeObservableField = true;
                }
                return phoneCodeObservableField;
            }
        }
        return false;
    }

    /**
     * Same rule, setting bit 0x02 for phone.
     */
    private boolean onChangeViewModelPhoneObservableField(ObservableField<String> viewModelPhoneObservableField, int fieldId) {
        boolean phoneObservableField;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    phoneObservableField = true;
                }
                return phoneObservableField;
            }
        }
        return false;
    }

    /**
     * Same rule, setting bit 0x04 for newPwd2.
     */
    private boolean onChangeViewModelNewpwd2ObservableField(ObservableField<String> viewModelNewpwd2ObservableField, int fieldId) {
        boolean newpwd2ObservableField;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    newpwd2ObservableField = true;
                }
                return newpwd2ObservableField;
            }
        }
        return false;
    }

    /**
     * Same rule, setting bit 0x08 for newPassword.
     */
    private boolean onChangeViewModelNewpwdObservableField(ObservableField<String> viewModelNewpwdObservableField, int fieldId) {
        boolean newpwdObservableField;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                    newpwdObservableField = true;
                }
                return newpwdObservableField;
            }
        }
        return false;
    }

    /**
     * Same rule, setting bit 0x10 for codeButtonText.
     */
    private boolean onChangeViewModelBtnCodeObservableField(ObservableField<String> viewModelBtnCodeObservableField, int fieldId) {
        boolean btnCodeObservableField;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                    btnCodeObservableField = true;
                }
                return btnCodeObservableField;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BindingCommand viewModelBtnCodeCommand;
        BindingCommand viewModelSubmitCommand;
        String viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet;
        String viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet;
        String viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet;
        String viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet;
        String viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet;
        // Takes and clears the bits in one locked step, so a field changed while views are being
        // written leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = ((long)0);
        }

        // Read once, so all values in this pass come from one view model.
        ForgetPasswordViewModel viewModel = this.viewModel;
        // Each field mask is that field's bit plus 0x20 and 0x40. For example, 97 is 64 + 32 + 1
        // for verifyCode and 104 is 64 + 32 + 8 for newPassword, so a new model or a full rebind
        // refreshes every field. 127 covers all seven bits.
        if((127L & dirtyFlags) != ((long)0)) {
            // resetPwdCommand and getCodeCommand are plain fields with no registration. Replacing
            // them on the same model reaches the views only through setViewModel or invalidateAll.
            if((dirtyFlags & 96L) != ((long)0) && viewModel != null) {
                viewModelSubmitCommand = viewModel.resetPwdCommand;
                viewModelBtnCodeCommand = viewModel.getCodeCommand;
            }
            else {
                viewModelBtnCodeCommand = null;
                viewModelSubmitCommand = null;
            }

            if((dirtyFlags & 97L) != ((long)0)) {
                ObservableField<String> viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull;
                if(viewModel != null) {
                    viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.verifyCode;
                }
                else {
                    viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
                }

                // Moves slot 0 onto the current verifyCode field, or clears it when there is no
                // model. After this, only the live model's field can set bit 0x01.
                this.updateRegistration(0, viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull);
                if(viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                    viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                }
                else {
                    viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            }

            // Example: typing in phoneEditText sets phone, slot 1 sets bit 0x02, and a pass with
            // dirtyFlags of 2 skips the other four fields and rewrites only phoneEditText.
            if((dirtyFlags & 98L) != ((long)0)) {
                ObservableField<String> viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull;
                if(viewModel != null) {
                    viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.phone;
                }
                else {
                    viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
                }

                // Moves slot 1 onto the current phone field, or clears it when the model is null.
                this.updateRegistration(1, viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull);
                if(viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                    viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                }
                else {
                    viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            }

            if((dirtyFlags & 100L) != ((long)0)) {
                ObservableField<String> viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull;
                if(viewModel != null) {
                    viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.newPwd2;
                }
                else {
                    viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
                }

                // Slot 2 follows newPwd2 the same way.
                this.updateRegistration(2, viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull);
                if(viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                    viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                }
                else {
                    viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            }

            if((dirtyFlags & 104L) != ((long)0)) {
                ObservableField<String> viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull;
                if(viewModel != null) {
                    viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.newPassword;
                }
                else {
                    viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
                }

                // Slot 3 follows newPassword the same way.
                this.updateRegistration(3, viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull);
                if(viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                    viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                }
                else {
                    viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            }

            if((dirtyFlags & 112L) != ((long)0)) {
                ObservableField<String> viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull;
                if(viewModel != null) {
                    viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.codeButtonText;
                }
                else {
                    viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
                }

                // Slot 4 follows codeButtonText the same way.
                this.updateRegistration(4, viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull);
                if(viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                    viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                }
                else {
                    viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            }
        }
        else {
            // Reached only when no bit is set. Every value is null, and no view write below can
            // match.
            viewModelBtnCodeCommand = null;
            viewModelSubmitCommand = null;
            viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
        }

        if((dirtyFlags & 96L) != ((long)0)) {
            // The included header gets the same view model object, but only on a new model or a
            // full rebind.
            this.commHeadBinding.setViewModel(viewModel);
            // Passes the code command to CommandBindingAdapter for btnCodeTextView. The value is
            // null when the model is null.
            CommandBindingAdapter.onClickCommand(this.btnCodeTextView, viewModelBtnCodeCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }

        if((dirtyFlags & 98L) != ((long)0)) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so text
            // the listener has just pushed is not set again.
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet);
        }

        if((dirtyFlags & 64L) != ((long)0)) {
            // The five watchers are attached only on a full rebind. Each one calls its listener
            // after every text change.
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.newPwdEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.newPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.newPwd2EditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.newPwd2Listener);
            TextViewBindingAdapter.setTextWatcher(this.phoneCodeEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.phoneCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.btnCodeTextView, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.btnCodeListener);
        }

        if((dirtyFlags & 104L) != ((long)0)) {
            // newPassword goes to newPwdEditText under mask 104.
            TextViewBindingAdapter.setText(this.newPwdEditText, viewModelNewpwdObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet);
        }

        if((dirtyFlags & 100L) != ((long)0)) {
            // newPwd2 goes to newPwd2EditText under mask 100.
            TextViewBindingAdapter.setText(this.newPwd2EditText, viewModelNewpwd2ObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet);
        }

        if((dirtyFlags & 97L) != ((long)0)) {
            // verifyCode goes to phoneCodeEditText under mask 97.
            TextViewBindingAdapter.setText(this.phoneCodeEditText, viewModelPhoneCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet);
        }

        if((dirtyFlags & 112L) != ((long)0)) {
            // codeButtonText is written into btnCodeTextView. Its own watcher then copies the same
            // text back, and the field keeps the value it already had.
            TextViewBindingAdapter.setText(this.btnCodeTextView, viewModelBtnCodeObservableFieldAndroidDatabindingObservableFieldJavaLangStringNullGet);
        }

        // The included header runs after this binding's own views have been updated.
        this.executeBindingsOn(this.commHeadBinding);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. As with LayoutInflater, the root supplies layout params and
        // receives the view only when attachToRoot is true.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityForgetPwdBinding.inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_foget_pwd and returns the binding it creates for it.
        return (ActivityForgetPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_foget_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityForgetPwdBinding.inflate(inflater, defaultComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        View inflate = inflater.inflate(R.layout.activity_foget_pwd, null, false);
        return ActivityForgetPwdBinding.bind(inflate, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityForgetPwdBinding.bind(view, defaultComponent);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged as the root of activity_foget_pwd, including a view with no tag,
        // throws instead of being bound.
        if(!"layout/activity_foget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        else {
            return new ActivityForgetPwdBinding(bindingComponent, view);
        }
    }

    static {
        // 8 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The comm_head include sits inside view index 0, formLayout, and is stored at index 7.
        ActivityForgetPwdBinding.sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{7}, new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }
}
