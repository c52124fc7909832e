/*
 * Binds the new-employee form layout to an AddSupplierMemberViewModel. The layout has three edit
 * boxes (name, phone, verify code), a send-code text, a save button, and an included comm_head
 * header binding that receives the same view model. Data flows both ways: view-model observables
 * set bits in mDirtyFlags through onFieldChange, and the three inverse listeners copy typed text
 * back into nickName, phone and verifyCode. setViewModel, invalidateAll and the observable
 * callbacks only set bits and request a rebind, and every view write happens later in
 * executeBindings. Instances are made by the static inflate and bind methods, which check the root
 * view's layout tag before construction.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsatro.kyrin.R;

/**
 * Each bit of mDirtyFlags marks one source of change, as listed in the flag mapping at the end.
 * Bits are set inside synchronized(this) and are read and cleared together at the start of
 * executeBindings.
 */
public class ActivityNewEmployeesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    @NonNull
    private final android.widget.EditText codeEdit;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.Button saveCodeButton;
    @NonNull
    private final android.widget.TextView sendCodeText;
    /**
     * Starts with every bit set (-1), and the constructor's invalidateAll then replaces that with
     * 0x80 alone.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AddSupplierMemberViewModel viewModel;
    /**
     * Runs after nameEdit's text changes and copies that text into viewModel.nickName. It reads
     * the viewModel field at that moment, so it follows a model swapped in by setViewModel without
     * being reattached. If the model or its nickName field is null, the typed text is dropped.
     */
    private android.databinding.InverseBindingListener nameInputListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of nameEdit
            java.lang.String viewModelNickNameGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel
            AddSupplierMemberViewModel viewModel1 = viewModel;
            // viewModel != null, later viewModel.nickName != null
            boolean viewModelNickNameViewModelNullNickName = (viewModel1 != null) ? true : false;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName1 = null;

            if (viewModelNickNameViewModelNullNickName) {


                viewModelNickName1 = viewModel1.nickName;

                viewModelNickNameViewModelNullNickName = (viewModelNickName1) != (null);
                if (viewModelNickNameViewModelNullNickName) {




                    // nickName is registered in slot 4, so this set comes back through
                    // onFieldChange, marks 0x10 and schedules setText on nameEdit with the text
                    // just read.
                    viewModelNickName1.set(viewModelNickNameGet);
                }
            }
        }
    };
    ;
    /**
     * Same steps for phoneEdit into viewModel.phone. The set at the end comes back through slot 3
     * and marks 0x8.
     */
    private android.databinding.InverseBindingListener phoneInputListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of phoneEdit
            java.lang.String viewModelPhoneGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            AddSupplierMemberViewModel viewModel1 = viewModel;
            // viewModel != null, later viewModel.phone != null
            boolean viewModelPhoneViewModelNullPhone = (viewModel1 != null) ? true : false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone1 = null;

            if (viewModelPhoneViewModelNullPhone) {


                viewModelPhone1 = viewModel1.phone;

                viewModelPhoneViewModelNullPhone = (viewModelPhone1) != (null);
                if (viewModelPhoneViewModelNullPhone) {




                    viewModelPhone1.set(viewModelPhoneGet);
                }
            }
        }
    };
    ;
    /**
     * Same steps for codeEdit into viewModel.verifyCode, with its set coming back through slot 0
     * as 0x1. This runs apart from the verifyCodeChangedCommand text listener that executeBindings
     * adds to the same field.
     */
    private android.databinding.InverseBindingListener codeInputListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of codeEdit
            java.lang.String viewModelVerifyCodeGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel
            AddSupplierMemberViewModel viewModel1 = viewModel;
            // viewModel != null, later viewModel.verifyCode != null
            boolean viewModelVerifyCodeViewModelNullVerifyCode = (viewModel1 != null) ? true : false;
            // viewModel.verifyCode
            android.databinding.ObservableField<java.lang.String> viewModelVerifyCode1 = null;

            if (viewModelVerifyCodeViewModelNullVerifyCode) {


                viewModelVerifyCode1 = viewModel1.verifyCode;

                viewModelVerifyCodeViewModelNullVerifyCode = (viewModelVerifyCode1) != (null);
                if (viewModelVerifyCodeViewModelNullVerifyCode) {




                    viewModelVerifyCode1.set(viewModelVerifyCodeGet);
                }
            }
        }
    };
    ;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final CommHeadBinding mboundView2;

    static {
        // Seven slots in all: indices 0 to 5 are views of this layout and 6 is the include.
        // setIncludes(0, ...) places the comm_head include under the view at index 0 and stores
        // its binding at index 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"comm_head"}, new int[]{6}, new int[]{R.layout.comm_head});
        sparseIntArray = null;
    }

    public ActivityNewEmployeesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots used by updateRegistration (0 to 5), and it
        // matches the six cases in onFieldChange.
        super(bindingComponent, root, 6);
        // mapBindings walks the view tree and fills the array by binding tag. The casts below
        // depend on the index each view was given in the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray);
        this.codeEdit = (android.widget.EditText) bindings[3];
        // Once a view sits in its field, its binding tag is no longer needed for lookup, so it is
        // set to null.
        this.codeEdit.setTag(null);
        this.mboundView2 = (CommHeadBinding) bindings[6];
        // Makes this binding the parent of the header binding.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.saveCodeButton = (android.widget.Button) bindings[5];
        this.saveCodeButton.setTag(null);
        this.sendCodeText = (android.widget.TextView) bindings[4];
        this.sendCodeText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone matches every mask in executeBindings, so one
            // pass rewrites every view and also attaches the three text watchers, which only
            // happens under this bit.
            mDirtyFlags = 0x80L;
        }
        // The header is invalidated as well, and its pass runs through executeBindingsOn at the
        // end of executeBindings.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit of this binding is set, or, in the check below, while the header
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            // A variable of another type fails this cast with ClassCastException. Null passes and
            // clears the model.
            setViewModel((AddSupplierMemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddSupplierMemberViewModel viewModel) {
        // A new model marks 0x40, which is part of every mask from 0xc0 to 0xe0. The next pass
        // therefore rereads and re-registers all six observables, passes the model to the header
        // and reattaches the three commands. The text watchers are not reattached, since that
        // needs 0x80.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable id 1 changed. requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AddSupplierMemberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 verifyCode, 1 sendCodeText, 2
        // sendCodeEnabled, 3 phone, 4 nickName, 5 saveEnabled. Only a true return marks a bit
        // and asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCodeObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSendCodeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSendCodeClickableField((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPhoneObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelNameObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelSaveCodeClickField((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCodeObservableField(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeField, int fieldId) {
        // Only fieldId 0 is handled. A change reported for any other field id returns false, sets
        // no bit and leaves the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, sendCodeText: marks 0x2, which leads to setText on sendCodeText.
     */
    private boolean onChangeViewModelSendCodeField(android.databinding.ObservableField<java.lang.String> ViewModelSendCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, sendCodeEnabled: marks 0x4, which leads to setClickable on sendCodeText.
     */
    private boolean onChangeViewModelSendCodeClickableField(android.databinding.ObservableBoolean ViewModelSendCodeClickableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, phone: marks 0x8 for phoneEdit's text.
     */
    private boolean onChangeViewModelPhoneObservableField(android.databinding.ObservableField<java.lang.String> ViewModelPhoneObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, nickName: marks 0x10 for nameEdit's text.
     */
    private boolean onChangeViewModelNameObservableField(android.databinding.ObservableField<java.lang.String> ViewModelNameObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, saveEnabled: marks 0x20, which redoes both the save button's colour and its
     * clickability.
     */
    private boolean onChangeViewModelSaveCodeClickField(android.databinding.ObservableBoolean ViewModelSaveCodeClickField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change arriving while views are being
        // written then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelSendCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelNickNameGet = null;
        // Colour int for the save button's background. It is only computed inside the 0xe0 block.
        int viewModelSaveCodeClickFieldViewSaveCodeButtonAndroidColorColor4c87ffViewSaveCodeButtonAndroidColorColorCccccc = 0;
        java.lang.String viewModelVerifyCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendCode = null;
        boolean viewModelSendCodeClickableFieldGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelNameObservableField = null;
        // Local copy, so the whole pass uses one view model even if setViewModel runs meanwhile.
        AddSupplierMemberViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelSendCodeClickableField = null;
        BindingCommand<java.lang.String> viewModelSetCodeVerifyCommand = null;
        BindingCommand viewModelSetCodeSetViewEnable = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneObservableField = null;
        android.databinding.ObservableBoolean viewModelSaveCodeClickField = null;
        BindingCommand viewModelSaveCodeCommand = null;
        boolean viewModelSaveCodeClickFieldGet = false;
        
        // 0xff covers all eight flag bits.
        if ((dirtyFlags & 0xffL) != 0) {
            
            
            // Each mask is one field bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40 |
            // 0x1, so verifyCode is reread after a full invalidation, after a new view model, or
            // after verifyCode itself changes.
            if ((dirtyFlags & 0xc1L) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                // Runs even when the field is null. The slot then listens to the new object, or to
                // nothing for null, so an observable from a replaced model no longer sets bits
                // here.
                updateRegistration(0, viewModelVerifyCode);

                
                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.sendCodeText
                    viewModelSendCode = viewModel.sendCodeText;
                }
                updateRegistration(1, viewModelSendCode);

                
                if (viewModelSendCode != null) {
                    // read viewModel.sendCodeText.get()
                    viewModelSendCodeGet = viewModelSendCode.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeClickableField = viewModel.sendCodeEnabled;
                }
                updateRegistration(2, viewModelSendCodeClickableField);

                
                if (viewModelSendCodeClickableField != null) {
                    // read viewModel.sendCodeEnabled.get()
                    viewModelSendCodeClickableFieldGet = viewModelSendCodeClickableField.get();
                }
            }
            // The three commands are plain fields, not observables, so they have no slot. They are
            // reread only on 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCodeCommand
                    viewModelSetCodeSetViewEnable = viewModel.getCodeCommand;

                    // read viewModel.verifyCodeChangedCommand
                    viewModelSetCodeVerifyCommand = viewModel.verifyCodeChangedCommand;

                    // read viewModel.saveCommand
                    viewModelSaveCodeCommand = viewModel.saveCommand;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneObservableField = viewModel.phone;
                }
                updateRegistration(3, viewModelPhoneObservableField);

                
                if (viewModelPhoneObservableField != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhoneObservableField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNameObservableField = viewModel.nickName;
                }
                updateRegistration(4, viewModelNameObservableField);

                
                if (viewModelNameObservableField != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNameObservableField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveCodeClickField = viewModel.saveEnabled;
                }
                updateRegistration(5, viewModelSaveCodeClickField);

                
                if (viewModelSaveCodeClickField != null) {
                    // read viewModel.saveEnabled.get()
                    viewModelSaveCodeClickFieldGet = viewModelSaveCodeClickField.get();
                }

                if (viewModelSaveCodeClickFieldGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // save button background: blue when enabled, grey otherwise
                if (viewModelSaveCodeClickFieldGet) {
                    viewModelSaveCodeClickFieldViewSaveCodeButtonAndroidColorColor4c87ffViewSaveCodeButtonAndroidColorColorCccccc = getColorFromResource(this.saveCodeButton, R.color.color_4C87FF);
                } else {
                    viewModelSaveCodeClickFieldViewSaveCodeButtonAndroidColorColor4c87ffViewSaveCodeButtonAndroidColorColorCccccc = getColorFromResource(this.saveCodeButton, R.color.color_CCCCCC);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model, the header gets null and the three adapters receive null
            // commands.
            this.mboundView2.setViewModel(viewModel);
            // Besides codeInputListener, codeEdit also reports text changes to
            // verifyCodeChangedCommand through this adapter.
            TextBindingAdapter.addTextChangedListener(this.codeEdit, viewModelSetCodeVerifyCommand);
            CommandBindingAdapter.onClickCommand(this.sendCodeText, viewModelSetCodeSetViewEnable, false);
            CommandBindingAdapter.onClickCommand(this.saveCodeButton, viewModelSaveCodeCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNickNameGet);
        }
        // Watchers are set only on full invalidation. Each listener reads the viewModel field
        // itself, so a new model needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, viewModelSendCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // sendCodeText is clickable only while sendCodeEnabled holds true.
            this.sendCodeText.setClickable(viewModelSendCodeClickableFieldGet);
        }
        // Background and clickability both follow saveEnabled. True gives color_4C87FF and a
        // clickable button; false or a null field gives color_CCCCCC and a button that is not
        // clickable.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.saveCodeButton, android.databinding.adapters.Converters.convertColorToDrawable(viewModelSaveCodeClickFieldViewSaveCodeButtonAndroidColorColor4c87ffViewSaveCodeButtonAndroidColorColorCccccc));
            this.saveCodeButton.setClickable(viewModelSaveCodeClickFieldGet);
        }

        // Runs the header's pending bindings after this binding's own views, so header work marked
        // by invalidateAll or setViewModel is done in the same pass.
        executeBindingsOn(mboundView2);
    }
    @NonNull
    public static ActivityNewEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component returned by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_new_employees, attaches it to root when attachToRoot
        // is true, and returns the binding for it.
        return (ActivityNewEmployeesBinding)android.databinding.DataBindingUtil.<ActivityNewEmployeesBinding>inflate(inflater, R.layout.activity_new_employees, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container. The view then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_new_employees, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewEmployeesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewEmployeesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged layout/activity_new_employees_0, such as the root of another layout,
        // fails here, and the message shows the tag it actually has.
        if (!"layout/activity_new_employees_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewEmployeesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCode
        flag 1 (0x2L): viewModel.sendCodeText
        flag 2 (0x4L): viewModel.sendCodeEnabled
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel.saveEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
