/*
 * Binds the customer verification layout to a CustomerVerifyPresenter in both directions.
 * Presenter observables for name, sex, phone and code text, code-button state, code-button label
 * and submit state are pushed into the views. Edits to the four text views are written back
 * through inverse listeners. Each observable change or presenter swap sets one bit in mDirtyFlags
 * through onFieldChange or setViewModel, and requestRebind later runs executeBindings, which takes
 * the bits and refreshes only the views whose masks they hit. The included comm_head binding gets
 * the same presenter and is invalidated, checked and executed together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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

public class VerifyCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for tvName: copies the view's current text into the presenter's nameText. It
     * does nothing when no presenter is bound or its nameText is null, so text events that arrive
     * before setViewModel are dropped.
     */
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameValue = TextViewBindingAdapter.getTextString(tvName);
            // Read once into a local so the null check and the set below act on the same presenter
            // even if setViewModel replaces it meanwhile.
            CustomerVerifyPresenter currentViewModel = viewModel;
            boolean hasViewModel = currentViewModel != null;
            boolean defaultValue = false;
            boolean hasField;
            if (hasViewModel) {
                ObservableField nameText = currentViewModel.nameText;
                if (nameText != null) {
                    hasField = true;
                } else {
                    hasField = defaultValue;
                }

                if (hasField) {
                    nameText.set(nameValue);
                }
            }

        }
    };
    /**
     * Same write-back for tvSex into sexText, with the same checks for a missing presenter or
     * field.
     */
    private InverseBindingListener sexChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String sexValue = TextViewBindingAdapter.getTextString(tvSex);
            CustomerVerifyPresenter currentViewModel = viewModel;
            boolean hasViewModel = currentViewModel != null;
            boolean defaultValue = false;
            boolean hasField;
            if (hasViewModel) {
                ObservableField selectText = currentViewModel.sexText;
                if (selectText != null) {
                    hasField = true;
                } else {
                    hasField = defaultValue;
                }

                if (hasField) {
                    selectText.set(sexValue);
                }
            }

        }
    };
    /**
     * Same write-back for tvPhone into phoneText.
     */
    private InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneValue = TextViewBindingAdapter.getTextString(tvPhone);
            CustomerVerifyPresenter currentViewModel = viewModel;
            boolean hasViewModel = currentViewModel != null;
            boolean defaultValue = false;
            boolean hasField;
            if (hasViewModel) {
                ObservableField phoneText = currentViewModel.phoneText;
                if (phoneText != null) {
                    hasField = true;
                } else {
                    hasField = defaultValue;
                }

                if (hasField) {
                    phoneText.set(phoneValue);
                }
            }

        }
    };
    /**
     * Same write-back for etCode into codeText. etCode also gets codeChangedCommand as a text
     * listener in executeBindings, so both run on edits.
     */
    private InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeValue = TextViewBindingAdapter.getTextString(etCode);
            CustomerVerifyPresenter currentViewModel = viewModel;
            boolean hasViewModel = currentViewModel != null;
            boolean defaultValue = false;
            boolean hasField;
            if (hasViewModel) {
                ObservableField codeText = currentViewModel.codeText;
                if (codeText != null) {
                    hasField = true;
                } else {
                    hasField = defaultValue;
                }

                if (hasField) {
                    codeText.set(codeValue);
                }
            }

        }
    };
    // views
    @NonNull
    public final TextView tvBtnCode;
    /**
     * Binding object of the included comm_head layout at slot 7. It shares this binding's
     * lifecycle owner, invalidation, pending check and execution.
     */
    @Nullable
    private final CommHeadBinding mboundView1;
    @Nullable
    private CustomerVerifyPresenter viewModel;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvSex;
    @NonNull
    private final TextView tvPhone;
    @NonNull
    private final EditText etCode;
    @NonNull
    private final Button btnSendCode;
    /**
     * Bit layout: 1 codeText, 2 sexText, 4 codeButtonEnabled, 8 phoneText, 16 canSubmit, 32
     * nameText, 64 codeButtonText, 128 presenter replaced, 256 full invalidation. Each read and
     * write is done under synchronized (this).
     */
    private long mDirtyFlags;

    static {
        // Eight binding slots: 0 to 6 are views of this layout and 7 is the comm_head include
        // placed inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{7}, new int[]{R.layout.comm_head});
        // No view is looked up by id alone; every view used here has its own binding slot.
        sViewsWithIds = null;
    }

    public VerifyCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of local observable ids, 0 to 6, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7);
        // All bits are set until invalidateAll below narrows the state to the full-invalidation
        // bit 256.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns views by slot. The casts below rely on the layout
        // putting each view type at its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tvBtnCode = (TextView) bindings[4];
        // Clears the marker tag that mapBindings used to find this view.
        this.tvBtnCode.setTag(null);
        this.mboundView1 = (CommHeadBinding) bindings[7];
        // Registers the include as a child binding of this one.
        this.setContainedBinding(this.mboundView1);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag((Object) null);
        this.tvSex = (TextView) bindings[2];
        this.tvSex.setTag((Object) null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag((Object) null);
        this.etCode = (EditText) bindings[5];
        this.etCode.setTag((Object) null);
        this.btnSendCode = (Button) bindings[6];
        this.btnSendCode.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        this.setRootTag(root);
        // Schedules the first full pass; without it no values or watchers would be applied until
        // some observed field changed.
        this.invalidateAll();
    }

    @NonNull
    public static VerifyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because activity_verify_customer maps to this binding class.
        return (VerifyCustomerBinding) DataBindingUtil.<VerifyCustomerBinding>inflate(inflater, R.layout.activity_verify_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VerifyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then checks the tag and binds the new root.
        return bind(inflater.inflate(R.layout.activity_verify_customer, null, false), bindingComponent);
    }

    @NonNull
    public static VerifyCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifyCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Any other view, or an untagged one, throws
        // RuntimeException instead of having its children mis-cast.
        if (!"layout/activity_verify_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new VerifyCustomerBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Every mask in executeBindings includes
            // 0x100, so 256 alone refreshes every view and reattaches the text watchers.
            this.mDirtyFlags = 256L;
        }

        // The include is invalidated too so its views are rebuilt in the same pass.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any dirty bit; otherwise the include's pending state
        // decides.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id is ignored and false tells the caller it
        // was not set.
        if (1 == variableId) {
            // A value of another type throws ClassCastException here.
            this.setViewModel((CustomerVerifyPresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Null is allowed. The next pass then unregisters every observable, sets null texts and leaves
     * all clickable states false.
     */
    public void setViewModel(@Nullable CustomerVerifyPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }

        // Notifies observers of this binding's own property 1 that the variable changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CustomerVerifyPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header follows the same lifecycle owner.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // casts to the type registered under that id.
        switch (localFieldId) {
            case 0:
                return this.onChangeCodeTextField((ObservableField) object, fieldId);
            case 1:
                return this.onChangeSexTextField((ObservableField) object, fieldId);
            case 2:
                return this.onChangeCodeButtonEnabledField((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangePhoneTextField((ObservableField) object, fieldId);
            case 4:
                return this.onChangeCanSubmitField((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeNameTextField((ObservableField) object, fieldId);
            case 6:
                return this.onChangeCodeButtonTextField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the observable's whole value changed. That sets bit 1 and returns true so a
     * rebind follows; any other property id is ignored with false.
     */
    private boolean onChangeCodeTextField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule for sexText, bit 2.
     */
    private boolean onChangeSexTextField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule for codeButtonEnabled, bit 4.
     */
    private boolean onChangeCodeButtonEnabledField(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule for phoneText, bit 8.
     */
    private boolean onChangePhoneTextField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule for canSubmit, bit 16.
     */
    private boolean onChangeCanSubmitField(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule for nameText, bit 32.
     */
    private boolean onChangeNameTextField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule for codeButtonText, bit 64.
     */
    private boolean onChangeCodeButtonTextField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads only the presenter values whose masks the dirty bits hit, then writes them to the
     * views. Each mask is the field's own bit plus 0x180 (presenter replaced or full
     * invalidation). For example, a phoneText change gives dirtyFlags 8, which passes 0x1ff and
     * 0x188 but no other mask, so only tvPhone's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean viewModelCanSubmitGet = false;
        String viewModelNameTextFieldGet = null;
        BindingCommand viewModelRightClickCommandAdapterOnFocusChangeCommand = null;
        String viewModelSexTextFieldGet = null;
        BindingCommand viewModelBtnCodeOnClickCommandAdapterOnClickCommand = null;
        BindingCommand viewModelRightClickCommandAdapterOnClickCommand = null;
        String viewModelCodeTextFieldGet = null;
        int tvBtnCodeColorInt = 0;
        int viewModelCodeButtonTextFieldColorInt = 0;
        String viewModelPhoneTextFieldGet = null;
        // Snapshot and reset under the lock. A change arriving after this sets fresh bits and
        // leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomerVerifyPresenter viewModel = this.viewModel;
        String viewModelCodeButtonTextFieldGet = null;
        boolean viewModelCodeButtonEnabledFieldGet = false;
        // 0x1ff covers bits 1 to 256; when none is set the read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Commands are plain fields, not observables, so they are re-read only on presenter
            // replacement or full invalidation.
            if ((dirtyFlags & 0x180L) != 0L) {
                if (viewModel != null) {
                    viewModelRightClickCommandAdapterOnClickCommand = viewModel.commitCommand;
                    viewModelRightClickCommandAdapterOnFocusChangeCommand = viewModel.codeChangedCommand;
                    viewModelBtnCodeOnClickCommandAdapterOnClickCommand = viewModel.sendCodeCommand;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                ObservableField textFieldCodeTextField = null;
                if (viewModel != null) {
                    textFieldCodeTextField = viewModel.codeText;
                }
                // Points local id 0 at the current presenter's codeText, or unregisters it when
                // either is null, so later changes of that field reach onFieldChange.
                this.updateRegistration(0, textFieldCodeTextField);


                if (textFieldCodeTextField != null) {
                    viewModelCodeTextFieldGet = (String) textFieldCodeTextField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                ObservableField textFieldSexTextField = null;
                if (viewModel != null) {
                    textFieldSexTextField = viewModel.sexText;
                }
                // Same re-registration for sexText under id 1.
                this.updateRegistration(1, textFieldSexTextField);


                if (textFieldSexTextField != null) {
                    viewModelSexTextFieldGet = (String) textFieldSexTextField.get();
                }
            }
            if ((dirtyFlags & 0x184) != 0) {

                ObservableBoolean textFieldCodeButtonEnabledField = null;
                if (viewModel != null) {
                    textFieldCodeButtonEnabledField = viewModel.codeButtonEnabled;
                }
                // Same re-registration for codeButtonEnabled under id 2.
                this.updateRegistration(2, textFieldCodeButtonEnabledField);


                if (textFieldCodeButtonEnabledField != null) {
                    viewModelCodeButtonEnabledFieldGet = textFieldCodeButtonEnabledField.get();
                }
                if ((dirtyFlags & 0x184) != 0) {
                    if (viewModelCodeButtonEnabledFieldGet) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }


                int tvBtnCodeJavaLangStringTvBtnCodeAndroidColorTvBtnCode = 0;
                // The enabled flag also picks the code button's text colour: R.color.color_4C87FF
                // when true, R.color.color_CCCCCC when false or when no field exists.
                tvBtnCodeJavaLangStringTvBtnCodeAndroidColorTvBtnCode = viewModelCodeButtonEnabledFieldGet ? this.getColorFromResource(this.tvBtnCode, R.color.color_4C87FF) : this.getColorFromResource(this.tvBtnCode, R.color.color_CCCCCC);

                tvBtnCodeColorInt = tvBtnCodeJavaLangStringTvBtnCodeAndroidColorTvBtnCode;
            }
            if ((dirtyFlags & 0x188) != 0) {


                ObservableField textFieldPhoneTextField = null;
                if (viewModel != null) {
                    textFieldPhoneTextField = viewModel.phoneText;
                }
                // Same re-registration for phoneText under id 3.
                this.updateRegistration(3, textFieldPhoneTextField);


                if (textFieldPhoneTextField != null) {
                    viewModelPhoneTextFieldGet = (String) textFieldPhoneTextField.get();
                }
            }
            if ((dirtyFlags & 0x190) != 0) {

                ObservableBoolean textFieldCanSubmitField = null;
                if (viewModel != null) {
                    textFieldCanSubmitField = viewModel.canSubmit;
                }
                // Same re-registration for canSubmit under id 4.
                this.updateRegistration(4, textFieldCanSubmitField);


                if (textFieldCanSubmitField != null) {
                    viewModelCanSubmitGet = textFieldCanSubmitField.get();
                }
                if ((dirtyFlags & 0x190) != 0) {
                    if (viewModelCanSubmitGet) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }


                int btnSendCodeJavaLangStringBtnSendCodeAndroidColorBtnSendCode = 0;
                // canSubmit picks btnSendCode's background the same way: R.color.color_4C87FF when
                // true, otherwise R.color.color_CCCCCC.
                btnSendCodeJavaLangStringBtnSendCodeAndroidColorBtnSendCode = viewModelCanSubmitGet ? this.getColorFromResource(this.btnSendCode,
                        R.color.color_4C87FF) : this.getColorFromResource(this.btnSendCode, R.color.color_CCCCCC);

                // viewModelCodeButtonTextFieldColorInt carries this colour to the btnSendCode
                // background write below.
                viewModelCodeButtonTextFieldColorInt = btnSendCodeJavaLangStringBtnSendCodeAndroidColorBtnSendCode;
            }
            if ((dirtyFlags & 0x1a0) != 0) {


                ObservableField textFieldNameTextField = null;
                if (viewModel != null) {
                    textFieldNameTextField = viewModel.nameText;
                }
                // Same re-registration for nameText under id 5.
                this.updateRegistration(5, textFieldNameTextField);


                if (textFieldNameTextField != null) {
                    viewModelNameTextFieldGet = (String) textFieldNameTextField.get();
                }
            }
            if ((dirtyFlags & 0x1c0) != 0) {

                ObservableField textFieldCodeButtonTextField = null;
                if (viewModel != null) {
                    textFieldCodeButtonTextField = viewModel.codeButtonText;
                }
                // Same re-registration for codeButtonText under id 6.
                this.updateRegistration(6, textFieldCodeButtonTextField);


                if (textFieldCodeButtonTextField != null) {
                    viewModelCodeButtonTextFieldGet = (String) textFieldCodeButtonTextField.get();
                }
            }
        }


        // Write phase. Each block tests the same mask as its read block, so it only uses values
        // read in this pass.
        if ((dirtyFlags & 0x1c0) != 0) {


            TextViewBindingAdapter.setText(this.tvBtnCode, viewModelCodeButtonTextFieldGet);
        }

        if ((dirtyFlags & 0x184) != 0) {

            this.tvBtnCode.setTextColor(tvBtnCodeColorInt);
            // Clickability follows codeButtonEnabled, so when it is false the label stays visible
            // but cannot be clicked.
            this.tvBtnCode.setClickable(viewModelCodeButtonEnabledFieldGet);
        }
        if ((dirtyFlags & 0x180) != 0) {


            CommandBindingAdapter.onClickCommand(this.tvBtnCode, viewModelBtnCodeOnClickCommandAdapterOnClickCommand, false);
            // Applied again after the click command is bound, so the enabled flag is set last. The
            // value is current because any bit of 0x180 also passes the 0x184 read block.
            this.tvBtnCode.setClickable(viewModelCodeButtonEnabledFieldGet);

            // Hands the same presenter to the included header.
            this.mboundView1.setViewModel(viewModel);

            TextBindingAdapter.addTextChangedListener(this.etCode, viewModelRightClickCommandAdapterOnFocusChangeCommand);


            // btnSendCode runs commitCommand when clicked.
            CommandBindingAdapter.onClickCommand(this.btnSendCode, viewModelRightClickCommandAdapterOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1a0) != 0) {


            TextViewBindingAdapter.setText(this.tvName, viewModelNameTextFieldGet);
        }
        // Only bit 256 reaches this block, so the four watchers are attached on full invalidation
        // and not on every presenter swap. They read this.viewModel when they fire, so they still
        // follow later swaps.
        if ((dirtyFlags & 0x100) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener)this.nameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.tvSex, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)this.sexChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.tvPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)this.phoneChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)this.codeChangedListener);
        }
        if ((dirtyFlags & 0x182) != 0) {


            TextViewBindingAdapter.setText(this.tvSex, viewModelSexTextFieldGet);
        }
        if ((dirtyFlags & 0x188) != 0) {


            TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneTextFieldGet);
        }
        if ((dirtyFlags & 0x181) != 0) {


            TextViewBindingAdapter.setText(this.etCode, viewModelCodeTextFieldGet);
        }
        if ((dirtyFlags & 0x190) != 0) {

            // The background is a drawable made from the chosen colour int. With no presenter,
            // canSubmit stays false, so the button gets R.color.color_CCCCCC and is not clickable.
            ViewBindingAdapter.setBackground(this.btnSendCode, Converters.convertColorToDrawable(viewModelCodeButtonTextFieldColorInt));

            this.btnSendCode.setClickable(viewModelCanSubmitGet);
        }
        // Runs the header's pending bindings now, after it got the presenter above, so header and
        // body update in one pass.
        this.executeBindingsOn(this.mboundView1);
    }

}
