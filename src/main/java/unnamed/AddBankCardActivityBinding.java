/*
 * Binds the add-bank-card form to an AddBankCardViewModel. Three EditTexts show cardNumber,
 * accountName and bankName, a CheckBox shows agreementChecked, and a Button takes its background
 * color and clickability from submitEnabled; text, check and click events go back out through the
 * view model's commands. Each of the five ObservableFields is watched in its own observer slot. A
 * change reaches onFieldChange, sets one bit in mDirtyFlags and leads to a rebind, after which
 * executeBindings takes the bits and repeats only the reads and view updates whose masks those
 * bits touch. The included comm_head binding gets the same view model and is invalidated, checked,
 * given the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;

public class AddBankCardActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: indices 0 to 7 are this layout's views, and slot 8 is the comm_head
        // include inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {8},
            new int[] {R.layout.comm_head});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @Nullable
    private final CommHeadBinding commHead;
    // variables
    @Nullable
    private AddBankCardViewModel viewModel;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AddBankCardActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observer slots, one for each ObservableField, numbered as in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[8];
        // Makes the header a child binding, so that its rebinds are scheduled with this one.
        setContainedBinding(this.commHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's binding tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Ensures the first pass reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, the full-rebind bit. Every mask tested in executeBindings
                // contains both 0x40 and 0x20, so either this bit or a new view model refreshes
                // all views.
                mDirtyFlags = 0x40L;
        }
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has any dirty bit, or when the header binding
            // does.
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
        // Only variable id 1, the same id setViewModel reports, is accepted; other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((AddBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddBankCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is ORed in so that other pending bits survive; it alone re-reads every
            // field and reattaches every command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AddBankCardViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the header as well, so both bindings follow the same
        // lifecycle.
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // cardNumber, 1 accountName, 2 bankName, 3 submitEnabled, 4 agreementChecked. Each
        // handler sets bit 1 << slot, so the slot, this switch and the flag bit must change
        // together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdCardNumField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnSaveClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAgreementField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks cardNumber dirty (bit 0x1); ObservableField.set reports its change
     * with that id. Any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIdCardNumField(android.databinding.ObservableField<java.lang.String> ViewModelIdCardNumField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for accountName, setting bit 0x2.
     */
    private boolean onChangeViewModelNameField(android.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for bankName, setting bit 0x4.
     */
    private boolean onChangeViewModelBankNameField(android.databinding.ObservableField<java.lang.String> ViewModelBankNameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for submitEnabled, setting bit 0x8, which drives both the button color and its
     * clickable state.
     */
    private boolean onChangeViewModelBtnSaveClickable(android.databinding.ObservableField<java.lang.Boolean> ViewModelBtnSaveClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for agreementChecked, setting bit 0x10.
     */
    private boolean onChangeViewModelAgreementField(android.databinding.ObservableField<java.lang.Boolean> ViewModelAgreementField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so field changes that
        // arrive during this pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameFieldGet = null;
        boolean viewModelBtnSaveClickableGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelAgreementField = null;
        boolean viewModelAgreementFieldGet = false;
        AddBankCardViewModel viewModel = this.viewModel;
        java.lang.String viewModelBankNameFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankNameField = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdCardNumField = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelBtnSaveClickable = null;
        BindingCommand viewmodelIdCardNumChangedCommand = null;
        BindingCommand viewmodelNameChangedCommand = null;
        BindingCommand viewmodelBankNameChangedCommand = null;
        BindingCommand viewmodelBtnNewPhoneClickCommand = null;
        BindingCommand viewmodelAgreeChangedCommand = null;
        BindingCommand viewmodelAgreementClickCommand = null;
        java.lang.String viewModelIdCardNumFieldGet = null;
        // Stays 0 unless the submitEnabled block runs; it is applied only under the same 0x68
        // mask, so the 0 is never written to the view.
        int colorFinalViewModelBtnSaveClickableBtnSaveEnabled4C87FFColorCCCCCC = 0;

        // 0x7f covers all seven change bits; if none is set, no field is read, and only the header
        // binding runs below.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x62 means a full rebind, a new view model, or an accountName change.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.accountName
                            viewModelNameField = viewModel.accountName;
                        }
                        // This runs even when the view model or its field is null, keeping
                        // observer slot 1 on whatever accountName the current view model holds.
                        updateRegistration(1, viewModelNameField);


                        if (viewModelNameField != null) {
                            // read viewModel.accountName.get()
                            viewModelNameFieldGet = viewModelNameField.get();
                        }
                }
                // Mask 0x70 means agreementChecked changed (0x10), the view model changed or a
                // full rebind was requested.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.agreementChecked
                            viewModelAgreementField = viewModel.agreementChecked;
                        }
                        // Moves observer slot 4 to the current agreementChecked, or to null when
                        // there is no view model.
                        updateRegistration(4, viewModelAgreementField);


                        if (viewModelAgreementField != null) {
                            // read viewModel.agreementChecked.get()
                            viewModelAgreementFieldGet = ViewDataBinding.safeUnbox(viewModelAgreementField.get());
                        }
                }
                // Mask 0x64 means bankName changed (0x4), the view model changed or a full rebind
                // was requested.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bankName
                            viewModelBankNameField = viewModel.bankName;
                        }
                        updateRegistration(2, viewModelBankNameField);


                        if (viewModelBankNameField != null) {
                            // read viewModel.bankName.get()
                            viewModelBankNameFieldGet = viewModelBankNameField.get();
                        }
                }
                // Commands are only read again for a new view model or a full rebind (0x60). A
                // field change alone keeps the listeners that are already attached.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardNumberChangedCommand
                            viewmodelIdCardNumChangedCommand = viewModel.cardNumberChangedCommand;
                            // read viewModel.accountNameChangedCommand
                            viewmodelNameChangedCommand = viewModel.accountNameChangedCommand;
                            // read viewModel.bankNameChangedCommand
                            viewmodelBankNameChangedCommand = viewModel.bankNameChangedCommand;
                            // read viewModel.submitCommand
                            viewmodelBtnNewPhoneClickCommand = viewModel.submitCommand;
                            // read viewModel.agreementChangedCommand
                            viewmodelAgreeChangedCommand = viewModel.agreementChangedCommand;
                            // read viewModel.agreementCommand
                            viewmodelAgreementClickCommand = viewModel.agreementCommand;
                        }
                }
                // Example: cardNumber.set fires slot 0, which sets 0x1. In the next pass only this
                // 0x61 block and the setText under 0x61 match, so mboundView2 alone is refreshed
                // and no listener is reattached.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardNumber
                            viewModelIdCardNumField = viewModel.cardNumber;
                        }
                        updateRegistration(0, viewModelIdCardNumField);


                        if (viewModelIdCardNumField != null) {
                            // read viewModel.cardNumber.get()
                            viewModelIdCardNumFieldGet = viewModelIdCardNumField.get();
                        }
                }
                // A change to submitEnabled alone (0x8) recomputes both the background color
                // and the clickable state.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitEnabled
                            viewModelBtnSaveClickable = viewModel.submitEnabled;
                        }
                        // Moves observer slot 3 to the current submitEnabled field, or to null
                        // when there is no view model.
                        updateRegistration(3, viewModelBtnSaveClickable);


                        // A null field or a null value leaves the flag false, which selects
                        // color_CCCCCC and makes the button not clickable.
                        if (viewModelBtnSaveClickable != null) {
                            // read viewModel.submitEnabled.get()
                            viewModelBtnSaveClickableGet = ViewDataBinding.safeUnbox(viewModelBtnSaveClickable.get());
                        }

                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelBtnSaveClickableGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read viewModel.submitEnabled.get() ? @color/color_4C87FF : @color/color_CCCCCC
                        colorFinalViewModelBtnSaveClickableBtnSaveEnabled4C87FFColorCCCCCC = ((viewModelBtnSaveClickableGet) ? (getColorFromResource(mboundView7, R.color.color_4C87FF)) : (getColorFromResource(mboundView7, R.color.color_CCCCCC)));
                }
        }
        // Text listeners are attached before the setText calls below, so on a full rebind those
        // calls run with the new listeners already in place.
        if ((dirtyFlags & 0x60L) != 0) {
            this.commHead.setViewModel(viewModel);
            // mboundView2, mboundView3 and mboundView4 are in turn the card number, account name
            // and bank name inputs.
            TextBindingAdapter.addTextChangedListener(this.mboundView2, viewmodelIdCardNumChangedCommand);
            TextBindingAdapter.addTextChangedListener(this.mboundView3, viewmodelNameChangedCommand);
            TextBindingAdapter.addTextChangedListener(this.mboundView4, viewmodelBankNameChangedCommand);
            CheckBoxBindingAdapter.setCheckedChanged(this.mboundView5, viewmodelAgreeChangedCommand);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewmodelAgreementClickCommand, false);
            // The submit command is attached to the same button whose background and clickability
            // are set under 0x68.
            CommandBindingAdapter.onClickCommand(this.mboundView7, viewmodelBtnNewPhoneClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so an
            // unchanged value does not replace the user's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIdCardNumFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBankNameFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Applies the unboxed agreement value; null was already mapped to false above.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelAgreementFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The resolved color int becomes a drawable background, so a change to submitEnabled
            // swaps the button color right away.
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(colorFinalViewModelBtnSaveClickableBtnSaveEnabled4C87FFColorCCCCCC));
            // This runs after the onClickCommand call above in the same pass, so the clickable
            // state set here is the one the button keeps.
            this.mboundView7.setClickable(viewModelBtnSaveClickableGet);
        }
        // Runs the header binding's pending work on every pass, after it has received the view
        // model above.
        executeBindingsOn(commHead);
    }

    @NonNull
    public static AddBankCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddBankCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so layout params come from that
        // parent when it is present.
        return (AddBankCardActivityBinding)DataBindingUtil.<AddBankCardActivityBinding>inflate(inflater, com.dorsatro.kyrin.R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddBankCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddBankCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.dorsatro.kyrin.R.layout.activity_add_bank_card, null, false), bindingComponent);
    }
    @NonNull
    public static AddBankCardActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddBankCardActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, null included,
        // throws RuntimeException before a binding is built.
        if (!"layout/activity_add_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddBankCardActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel.accountName
        flag 2 (0x4L): viewModel.bankName
        flag 3 (0x8L): viewModel.submitEnabled
        flag 4 (0x10L): viewModel.agreementChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.submitEnabled.get() ? @color/color_4C87FF : @color/color_CCCCCC
        flag 8 (0x100L): viewModel.submitEnabled.get() ? @color/color_4C87FF : @color/color_CCCCCC
    flag mapping end*/
}
