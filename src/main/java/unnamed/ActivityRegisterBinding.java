/*
 * Keeps the registration screen's views and a RegisterViewModel in step, in both directions.
 * Setting the view model, or a change in one of its seven observables, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then copies and clears those bits, re-reads only the
 * affected observables, points the listener registrations at the current observable objects and
 * pushes the values into the views. In the other direction, text watchers installed on a full
 * refresh write edited text back into the matching ObservableField. The included comm_head header
 * gets the same view model and lifecycle owner, and its bindings run after this binding's own.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorsatro.kyrin.R;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes one include: the root view at index 0 contains comm_head, whose binding goes to
     * index 9 of the array that mapBindings fills. The size of 10 matches the view count passed to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings has no views to collect by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers ten binding indices: views 0 to 8 plus the header at 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"comm_head"},
            new int[] {9},
            new int[] {R.layout.comm_head});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.EditText phoneCodeEdit;
    @NonNull
    private final android.widget.EditText pwdEdit;
    @NonNull
    private final android.widget.EditText pwd2Edit;
    @NonNull
    private final android.widget.CheckBox agreementCheckBox;
    @NonNull
    private final android.widget.TextView protocolText;
    @NonNull
    private final android.widget.Button registerButton;
    /**
     * The only public view field. It displays viewModel.btnCode, and its own watcher writes text
     * changes back into that field, like the edit boxes.
     */
    @NonNull
    public final android.widget.TextView codeText;
    // variables
    @Nullable
    private RegisterViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private android.databinding.InverseBindingListener codeTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of codeText once the watcher is installed. It reads mViewModel
        // at call time, so a later setViewModel needs no new watcher. A null view model or a null
        // btnCode drops the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.btnCode.get()
            //         is viewModel.btnCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeText);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.btnCode
                android.databinding.ObservableField<java.lang.String> viewModelBtnCode = viewModel.btnCode;
                // viewModel.btnCode != null
                boolean viewModelBtnCodeJavaLangObjectNull = (viewModelBtnCode) != (null);
                if (viewModelBtnCodeJavaLangObjectNull) {
                    // Setting the field fires local field 5, which sets bit 0x20 and schedules a
                    // pass that writes the text back to codeText.
                    viewModelBtnCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit and viewModel.phone. The set fires local field 3, bit 0x8, and
     * the next pass writes the same text back, which the text adapter skips when the content is
     * unchanged, so the round trip does not loop.
     */
    private android.databinding.InverseBindingListener phoneEdittextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for phoneCodeEdit and viewModel.phoneCode. The set fires local field 0, bit
     * 0x1.
     */
    private android.databinding.InverseBindingListener phoneCodeEdittextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode.get()
            //         is viewModel.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneCodeEdit);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneCode
                android.databinding.ObservableField<java.lang.String> viewModelPhoneCode = viewModel.phoneCode;
                // viewModel.phoneCode != null
                boolean viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {
                    viewModelPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for pwdEdit and viewModel.pwd. The set fires local field 6, bit 0x40.
     */
    private android.databinding.InverseBindingListener pwdEdittextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.pwd
                android.databinding.ObservableField<java.lang.String> viewModelPwd = viewModel.pwd;
                // viewModel.pwd != null
                boolean viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {
                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for pwd2Edit and viewModel.pwd2. The set fires local field 4, bit 0x10.
     */
    private android.databinding.InverseBindingListener pwd2EdittextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd2.get()
            //         is viewModel.pwd2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwd2Edit);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.pwd2
                android.databinding.ObservableField<java.lang.String> viewModelPwd2 = viewModel.pwd2;
                // viewModel.pwd2 != null
                boolean viewModelPwd2JavaLangObjectNull = (viewModelPwd2) != (null);
                if (viewModelPwd2JavaLangObjectNull) {
                    viewModelPwd2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Expects root to be an inflated activity_register layout. The static bind methods check its
     * tag before calling this.
     */
    public ActivityRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, one for each local field id 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Walks the tagged view tree and returns ten entries: views at indices 0 to 8 and the
        // comm_head binding at index 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.codeText = (android.widget.TextView) bindings[2];
        // Clears the binding tag this view carried for mapping. Each bound view below gets the
        // same treatment.
        this.codeText.setTag(null);
        this.commHead = (CommHeadBinding) bindings[9];
        // Makes this binding the header's container, so a rebind requested by the header is routed
        // through this binding.
        setContainedBinding(this.commHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.phoneCodeEdit = (android.widget.EditText) bindings[3];
        this.phoneCodeEdit.setTag(null);
        this.pwdEdit = (android.widget.EditText) bindings[4];
        this.pwdEdit.setTag(null);
        this.pwd2Edit = (android.widget.EditText) bindings[5];
        this.pwd2Edit.setTag(null);
        this.agreementCheckBox = (android.widget.CheckBox) bindings[6];
        this.agreementCheckBox.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[7];
        this.protocolText.setTag(null);
        this.registerButton = (android.widget.Button) bindings[8];
        this.registerButton.setTag(null);
        // Attaches this binding to root, so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first pass, which installs the watchers and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so this one bit redoes every view update and reinstalls the text watchers.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated too, because hasPendingBindings and executeBindings both
        // consult it.
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 alone, means a pass is still due. Otherwise the
            // header's own state decides.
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
        // Returns true only for variable id 1, the view model, and reports any other id as
        // unhandled. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Null is accepted. The next pass then clears the bound text, passes null commands and
        // drops the listener registrations on the old observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 selects every block that depends on the view model object itself, so the
            // commands, the header's view model and all seven observables are re-read.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RegisterViewModel getViewModel() {
        // May return null until setViewModel or setVariable has been called.
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings use one lifecycle.
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, as passed to updateRegistration, to its handler: 0 phoneCode,
        // 1 btnRegisterClick, 2 agreementClick, 3 phone, 4 pwd2, 5 btnCode, 6 pwd. A true result
        // makes the base class schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCodeObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnRegisterClick((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAgreementClick((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPwd2ObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnCodeObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPwdObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelPhoneCodeObservableField(android.databinding.ObservableField<java.lang.String> ViewModelPhoneCodeObservableField, int fieldId) {
        // Sets bit 0x1, which the 0x181 masks test, so only phoneCode is re-read and only
        // phoneCodeEdit is updated. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnRegisterClick(android.databinding.ObservableBoolean ViewModelBtnRegisterClick, int fieldId) {
        // Bit 0x2 refreshes the register button's background colour and its clickability.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementClick(android.databinding.ObservableBoolean ViewModelAgreementClick, int fieldId) {
        // Bit 0x4 refreshes the checked state of agreementCheckBox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneObservableField(android.databinding.ObservableField<java.lang.String> ViewModelPhoneObservableField, int fieldId) {
        // Bit 0x8 refreshes phoneEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd2ObservableField(android.databinding.ObservableField<java.lang.String> ViewModelPwd2ObservableField, int fieldId) {
        // Bit 0x10 refreshes pwd2Edit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCodeObservableField(android.databinding.ObservableField<java.lang.String> ViewModelBtnCodeObservableField, int fieldId) {
        // Bit 0x20 refreshes codeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdObservableField(android.databinding.ObservableField<java.lang.String> ViewModelPwdObservableField, int fieldId) {
        // Bit 0x40 refreshes pwdEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        // viewModel.pwd.get()
        java.lang.String viewModelPwdGet = null;
        // viewModel.pwd2.get()
        java.lang.String viewModelPwd2Get = null;
        // viewModel.btnCode.get()
        java.lang.String viewModelBtnCodeGet = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.textChangedCommand
        BindingCommand<java.lang.String> viewModelTextChangedCommand = null;
        // viewModel.agreementClick.get()
        boolean viewModelAgreementClickGet = false;
        // viewModel.codeCommand
        BindingCommand viewModelCodeCommand = null;
        // viewModel.protocolCommand
        BindingCommand viewModelProtocolCommand = null;
        // viewModel.agreementCommand
        BindingCommand<java.lang.Boolean> viewModelAgreementCommand = null;
        // viewModel.registerCommand
        BindingCommand viewModelRegisterCommand = null;
        // viewModel.phoneCode.get()
        java.lang.String viewModelPhoneCodeGet = null;
        // viewModel.btnRegisterClick.get()
        boolean viewModelBtnRegisterClickGet = false;
        // viewModelBtnRegisterClickGet ? @color/color_4C87FF : @color/color_CCCCCC
        int viewModelBtnRegisterClickRegisterButtonAndroidColorColor4C87FFViewModelBtnRegisterClickRegisterButtonAndroidColorColorCCCCCC = 0;

        // 0x1ff covers bits 0x1 through 0x100. A skipped block leaves its locals at null or false,
        // and the view updates below test the same masks, so they never apply a skipped default.
        if (((dirtyFlags & 0x1ffL) != 0)) {
            // The commands are read without any listener registration, so only a new view model or
            // a full refresh picks up a replaced command. A null view model leaves all five null.
            if (((dirtyFlags & 0x180L) != 0) && viewModel != null) {
                // read viewModel.codeCommand
                viewModelCodeCommand = viewModel.codeCommand;
                // read viewModel.textChangedCommand
                viewModelTextChangedCommand = viewModel.textChangedCommand;
                // read viewModel.protocolCommand
                viewModelProtocolCommand = viewModel.protocolCommand;
                // read viewModel.agreementCommand
                viewModelAgreementCommand = viewModel.agreementCommand;
                // read viewModel.registerCommand
                viewModelRegisterCommand = viewModel.registerCommand;
            }
            // Example: a phoneCode change alone sets 0x1, which this mask matches while the other
            // observable masks do not.
            if (((dirtyFlags & 0x181L) != 0)) {
                // viewModel.phoneCode
                android.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
                if (viewModel != null) {
                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.phoneCode;
                }
                // Moves the slot-0 listener to the current phoneCode field, or drops it when null,
                // so edits to a replaced field no longer mark this binding dirty.
                updateRegistration(0, viewModelPhoneCode);
                if (viewModelPhoneCode != null) {
                    // read viewModel.phoneCode.get()
                    viewModelPhoneCodeGet = viewModelPhoneCode.get();
                }
            }
            // Example: btnRegisterClick.get() returning true picks color_4C87FF from
            // registerButton's resources. False, a null field or a null view model picks
            // color_CCCCCC.
            if (((dirtyFlags & 0x182L) != 0)) {
                // viewModel.btnRegisterClick
                android.databinding.ObservableBoolean viewModelBtnRegisterClick = null;
                if (viewModel != null) {
                    // read viewModel.btnRegisterClick
                    viewModelBtnRegisterClick = viewModel.btnRegisterClick;
                }
                // Slot 1 follows the current btnRegisterClick, so toggling it later sets bit 0x2.
                updateRegistration(1, viewModelBtnRegisterClick);
                if (viewModelBtnRegisterClick != null) {
                    // read viewModel.btnRegisterClick.get()
                    viewModelBtnRegisterClickGet = viewModelBtnRegisterClick.get();
                }
                if (viewModelBtnRegisterClickGet) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // read viewModelBtnRegisterClickGet ? @color/color_4C87FF : @color/color_CCCCCC
                viewModelBtnRegisterClickRegisterButtonAndroidColorColor4C87FFViewModelBtnRegisterClickRegisterButtonAndroidColorColorCCCCCC = ((viewModelBtnRegisterClickGet))?(getColorFromResource(registerButton, R.color.color_4C87FF)):(getColorFromResource(registerButton, R.color.color_CCCCCC));
            }
            // No watcher in this class writes the checkbox back into agreementClick, so only the
            // read direction is bound here.
            if (((dirtyFlags & 0x184L) != 0)) {
                // viewModel.agreementClick
                android.databinding.ObservableBoolean viewModelAgreementClick = null;
                if (viewModel != null) {
                    // read viewModel.agreementClick
                    viewModelAgreementClick = viewModel.agreementClick;
                }
                updateRegistration(2, viewModelAgreementClick);
                if (viewModelAgreementClick != null) {
                    // read viewModel.agreementClick.get()
                    viewModelAgreementClickGet = viewModelAgreementClick.get();
                }
            }
            // phone, pwd2, btnCode and pwd below follow the same read-register-get steps, each
            // with its own slot and bit.
            if (((dirtyFlags & 0x188L) != 0)) {
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if (((dirtyFlags & 0x190L) != 0)) {
                // viewModel.pwd2
                android.databinding.ObservableField<java.lang.String> viewModelPwd2 = null;
                if (viewModel != null) {
                    // read viewModel.pwd2
                    viewModelPwd2 = viewModel.pwd2;
                }
                updateRegistration(4, viewModelPwd2);
                if (viewModelPwd2 != null) {
                    // read viewModel.pwd2.get()
                    viewModelPwd2Get = viewModelPwd2.get();
                }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {
                // viewModel.btnCode
                android.databinding.ObservableField<java.lang.String> viewModelBtnCode = null;
                if (viewModel != null) {
                    // read viewModel.btnCode
                    viewModelBtnCode = viewModel.btnCode;
                }
                // btnCode is handled like the edit-box fields, so codeText both shows it and,
                // through its watcher, writes into it.
                updateRegistration(5, viewModelBtnCode);
                if (viewModelBtnCode != null) {
                    // read viewModel.btnCode.get()
                    viewModelBtnCodeGet = viewModelBtnCode.get();
                }
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {
                // viewModel.pwd
                android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.pwd;
                }
                updateRegistration(6, viewModelPwd);
                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
        }
        // batch finished
        if ((((dirtyFlags) & (0x1a0L)) != (0))) {
            // Runs for a btnCode change (0x20), a new view model (0x80) or a full refresh (0x100).
            // With a null view model the text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, viewModelBtnCodeGet);
        }
        if (((dirtyFlags & 0x100L) != 0)) {
            // Watchers are installed only on a full refresh. They look up mViewModel at change
            // time, so replacing the view model needs no reinstall. Passing null for the three
            // callbacks leaves only the inverse listener active.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneCodeEdittextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEdittextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd2Edit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwd2EdittextAttrChanged);
        }
        if ((((dirtyFlags) & (0x180L)) != (0))) {
            // On a new view model or a full refresh, the click and change commands are rebound and
            // the header gets the same view model. When the view model is null, the null commands
            // are passed through.
            CommandBindingAdapter.onClickCommand(this.codeText, viewModelCodeCommand, false);
            this.commHead.setViewModel(viewModel);
            // One textChangedCommand serves all four edit boxes.
            TextBindingAdapter.addTextChangedListener(this.phoneEdit, viewModelTextChangedCommand);
            TextBindingAdapter.addTextChangedListener(this.phoneCodeEdit, viewModelTextChangedCommand);
            TextBindingAdapter.addTextChangedListener(this.pwdEdit, viewModelTextChangedCommand);
            TextBindingAdapter.addTextChangedListener(this.pwd2Edit, viewModelTextChangedCommand);
            CheckBoxBindingAdapter.setCheckedChanged(this.agreementCheckBox, viewModelAgreementCommand);
            CommandBindingAdapter.onClickCommand(this.protocolText, viewModelProtocolCommand, false);
            CommandBindingAdapter.onClickCommand(this.registerButton, viewModelRegisterCommand, false);
        }
        if ((((dirtyFlags) & (0x188L)) != (0))) {
            // This may write back text the watcher has just stored. The adapter skips identical
            // content, which keeps the round trip from looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((((dirtyFlags) & (0x181L)) != (0))) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneCodeEdit, viewModelPhoneCodeGet);
        }
        if ((((dirtyFlags) & (0x1c0L)) != (0))) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, viewModelPwdGet);
        }
        if ((((dirtyFlags) & (0x190L)) != (0))) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwd2Edit, viewModelPwd2Get);
        }
        if ((((dirtyFlags) & (0x184L)) != (0))) {
            // Sets the checkbox from agreementClick. It is false whenever the field or the view
            // model is null.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelAgreementClickGet);
        }
        if ((((dirtyFlags) & (0x182L)) != (0))) {
            // The background is a colour drawable made from the chosen resource. Clickability
            // follows the same flag, so the button accepts taps only while btnRegisterClick is
            // true.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.registerButton, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBtnRegisterClickRegisterButtonAndroidColorColor4C87FFViewModelBtnRegisterClickRegisterButtonAndroidColorColorCCCCCC));
            this.registerButton.setClickable(viewModelBtnRegisterClickGet);
        }
        // Runs the header's pending bindings after this binding's own, including the view model it
        // was just given.
        executeBindingsOn(commHead);
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With no component given, the default component is used. Both root-aware overloads end in
        // DataBindingUtil with the activity_register layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the layout tag of activity_register, such as a root from
        // another layout, with a RuntimeException naming the tag it found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
