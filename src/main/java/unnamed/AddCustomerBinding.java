/*
 * Connects an add-customer screen layout to its view model in both directions. The constructor
 * looks up the views and the included header, then invalidateAll marks everything dirty and asks
 * for a rebind. Observable fields in the view model set bits in dirtyFlags through onFieldChange.
 * executeBindings later clears those bits and pushes only the affected values into the views. Four
 * text watchers send user edits back into the same fields, and the header binding gets the same
 * view model and is refreshed at the end of every pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class AddCustomerBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: slot 7 of the binding array holds the header inflated
     * from comm_head.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button sendCodeButton;
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final RelativeLayout clickContainer;
    @NonNull
    private final TextView sexText;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText codeEdit;
    /**
     * Only setViewModel writes it. The watchers and executeBindings read it without locking and
     * treat null as nothing to read or write.
     */
    @Nullable
    private AddCustomerViewModel viewModel;
    /**
     * Each watcher copies the current text of one view into the matching view model field. None is
     * attached until a binding pass runs with bit 64 set, which follows invalidateAll.
     */
    private InverseBindingListener nameWatcher;
    private InverseBindingListener sexWatcher;
    private InverseBindingListener phoneWatcher;
    private InverseBindingListener codeWatcher;
    /**
     * Bit set of pending work: 1 remark, 2 sexText, 4 phoneNumber, 8 sendCodeClick, 16
     * customerName, 32 a new view model, 64 a full invalidation. Every read and write of this
     * field happens inside synchronized (this).
     */
    private long dirtyFlags;

    public AddCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable local field ids, 0 to 4, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 5);
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the view model or its customerName field is null, the edit is dropped.
                // Otherwise setting the field, which is registered under id 4, reaches
                // onFieldChange, marks bit 16 and schedules setText back on nameEdit.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(AddCustomerBinding.this.nameEdit);
                AddCustomerViewModel viewModel = AddCustomerBinding.this.viewModel;
                boolean viewModelNameJavaLangObjectNull = viewModel != null;
                boolean viewModelNameObservableFieldJavaLangStringNull = false;
                if (viewModelNameJavaLangObjectNull) {
                    ObservableField viewModelNameObservableField = viewModel.customerName;
                    viewModelNameObservableFieldJavaLangStringNull = viewModelNameObservableField != null;
                    if (viewModelNameObservableFieldJavaLangStringNull) {
                        viewModelNameObservableField.set(callbackArg_0);
                    }
                }

            }
        };
        this.sexWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same pattern as the name watcher, but reading sexText and writing
                // viewModel.sexText, which is observed under id 1.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(AddCustomerBinding.this.sexText);
                AddCustomerViewModel viewModel = AddCustomerBinding.this.viewModel;
                boolean viewModelNameJavaLangObjectNull = viewModel != null;
                boolean viewModelSexTextJavaLangStringNull = false;
                if (viewModelNameJavaLangObjectNull) {
                    ObservableField viewModelSexText = viewModel.sexText;
                    viewModelSexTextJavaLangStringNull = viewModelSexText != null;
                    if (viewModelSexTextJavaLangStringNull) {
                        viewModelSexText.set(callbackArg_0);
                    }
                }

            }
        };
        this.phoneWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same pattern again: phoneEdit writes viewModel.phoneNumber, observed under id 2.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(AddCustomerBinding.this.phoneEdit);
                AddCustomerViewModel viewModel = AddCustomerBinding.this.viewModel;
                boolean viewModelNameJavaLangObjectNull = viewModel != null;
                boolean viewModelPhoneNumberJavaLangStringNull = false;
                if (viewModelNameJavaLangObjectNull) {
                    ObservableField viewModelPhoneNumber = viewModel.phoneNumber;
                    viewModelPhoneNumberJavaLangStringNull = viewModelPhoneNumber != null;
                    if (viewModelPhoneNumberJavaLangStringNull) {
                        viewModelPhoneNumber.set(callbackArg_0);
                    }
                }

            }
        };
        this.codeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // codeEdit is paired with viewModel.remark, both here and in executeBindings,
                // where that field is registered under local id 0.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(AddCustomerBinding.this.codeEdit);
                AddCustomerViewModel viewModel = AddCustomerBinding.this.viewModel;
                boolean viewModelNameJavaLangObjectNull = viewModel != null;
                boolean viewModelRemarkJavaLangStringNull = false;
                if (viewModelNameJavaLangObjectNull) {
                    ObservableField viewModelRemark = viewModel.remark;
                    viewModelRemarkJavaLangStringNull = viewModelRemark != null;
                    if (viewModelRemarkJavaLangStringNull) {
                        viewModelRemark.set(callbackArg_0);
                    }
                }

            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 64.
        this.dirtyFlags = -1L;
        // The layout yields 8 slots: 0 is the root, 1 to 6 are the views assigned below, and 7 is
        // the included header described by sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[7];
        // Registers the header as a child binding of this one.
        this.setContainedBinding(this.commHead);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.rootLayout.setTag((Object) null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag((Object) null);
        this.clickContainer = (RelativeLayout) bindings[2];
        this.clickContainer.setTag((Object) null);
        this.sexText = (TextView) bindings[3];
        this.sexText.setTag((Object) null);
        this.phoneEdit = (EditText) bindings[4];
        this.phoneEdit.setTag((Object) null);
        this.codeEdit = (EditText) bindings[5];
        this.codeEdit.setTag((Object) null);
        this.sendCodeButton = (Button) bindings[6];
        this.sendCodeButton.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first binding pass, which also attaches the text watchers because it sets
        // bit 64.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 alone is enough: every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 64L;
        }

        this.commHead.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the header has any.
        return this.commHead.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable handled here, and any other id returns false. A value of the
        // wrong type would fail the cast.
        if (1 == variableId) {
            this.setViewModel((AddCustomerViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AddCustomerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every mask checked in executeBindings, so a new view model re-reads all
            // fields, re-registers every observer and re-attaches both commands. The text watchers
            // stay as they are, since attaching them needs bit 64.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AddCustomerViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCodeObservableField((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelSexObservableField((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelPhoneObservableField((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelSendCodeClick((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeViewModelNameObservableField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCodeObservableField(ObservableField<String> ViewModelCodeObservableField, int fieldId) {
        // Local id 0 is the field registered from viewModel.remark in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSexObservableField(ObservableField<String> ViewModelSexObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPhoneObservableField(ObservableField<String> ViewModelPhoneObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSendCodeClick(ObservableBoolean ViewModelSendCodeClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNameObservableField(ObservableField<String> ViewModelNameObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddCustomerViewModel viewModel = this.viewModel;
        // These locals stay null or false when the view model or a field is null, so the views are
        // still updated, with null text or a null command.
        String viewModelCodeObservableFieldString = null;
        String viewModelSexObservableFieldString = null;
        String viewModelPhoneObservableFieldString = null;
        int sendCodeButtonAndroidColorColor4c87ffSendCodeButtonAndroidColorColorCccccc = 0;
        String viewModelNameObservableFieldString = null;
        boolean viewModelSendCodeClickGet = false;
        BindingCommand viewModelSaveCommand = null;
        BindingCommand viewModelSelectSexCommand = null;
        // 127 covers all seven bits. Inside, each mask is one field bit plus 32 and 64; for
        // example, 100 = 4 + 32 + 64 for the phone field.
        if ((127L & dirtyFlags) != 0L) {
            boolean dirtyFlagsAndLong112 = (dirtyFlags & 97L) != 0L;
            boolean dirtyFlagsAndLong210 = (dirtyFlags & 98L) != 0L;
            boolean dirtyFlagsAndLong38 = (dirtyFlags & 100L) != 0L;
            boolean dirtyFlagsAndLong96 = (dirtyFlags & 104L) != 0L;
            boolean dirtyFlagsAndLong54 = (dirtyFlags & 112L) != 0L;
            ObservableField viewModelCodeObservableField;
            if (dirtyFlagsAndLong112) {
                viewModelCodeObservableField = viewModel != null ? viewModel.remark : null;
                // updateRegistration points the observer for id 0 at the current field, so a field
                // from an earlier view model stops being watched. A null field leaves id 0 with
                // nothing to watch.
                this.updateRegistration(0, viewModelCodeObservableField);
                if (viewModelCodeObservableField != null) {
                    viewModelCodeObservableFieldString = (String) viewModelCodeObservableField.get();
                }
            }

            if (dirtyFlagsAndLong210) {
                viewModelCodeObservableField = viewModel != null ? viewModel.sexText : null;
                this.updateRegistration(1, viewModelCodeObservableField);
                if (viewModelCodeObservableField != null) {
                    viewModelSexObservableFieldString = (String) viewModelCodeObservableField.get();
                }
            }

            if (dirtyFlagsAndLong38) {
                viewModelCodeObservableField = viewModel != null ? viewModel.phoneNumber : null;
                this.updateRegistration(2, viewModelCodeObservableField);
                if (viewModelCodeObservableField != null) {
                    viewModelPhoneObservableFieldString = (String) viewModelCodeObservableField.get();
                }
            }

            // The commands are not observable, so they are refetched only when the view model
            // itself changes or everything is invalidated (96 = 32 + 64).
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                viewModelSaveCommand = viewModel.saveCommand;
                viewModelSelectSexCommand = viewModel.selectSexCommand;
            }

            ObservableBoolean viewModelSendCodeClick;
            if (dirtyFlagsAndLong96) {
                // With no view model or no sendCodeClick field, the flag stays false and the
                // button takes the not-clickable branch below.
                viewModelSendCodeClick = viewModel != null ? viewModel.sendCodeClick : null;
                this.updateRegistration(3, viewModelSendCodeClick);
                if (viewModelSendCodeClick != null) {
                    viewModelSendCodeClickGet = viewModelSendCodeClick.get();
                }

                if (viewModelSendCodeClickGet) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }

                // The send-code button is highlighted only while it is clickable
                Button sendCodeButtonAndroidColorColor4c87ff;
                int sendCodeButtonAndroidColorColorCccccc;
                if (viewModelSendCodeClickGet) {
                    sendCodeButtonAndroidColorColor4c87ff = this.sendCodeButton;
                    sendCodeButtonAndroidColorColorCccccc = R.color.color_4C87FF;
                } else {
                    sendCodeButtonAndroidColorColor4c87ff = this.sendCodeButton;
                    sendCodeButtonAndroidColorColorCccccc = R.color.color_CCCCCC;
                }

                // Resolves the chosen colour resource through the button's context into a colour
                // int, which is turned into a background drawable further down.
                sendCodeButtonAndroidColorColor4c87ffSendCodeButtonAndroidColorColorCccccc = this.getColorFromResource(sendCodeButtonAndroidColorColor4c87ff, sendCodeButtonAndroidColorColorCccccc);
            }

            if (dirtyFlagsAndLong54) {
                ObservableField viewModelNameObservableField = viewModel != null ? viewModel.customerName : null;
                this.updateRegistration(4, viewModelNameObservableField);
                if (viewModelNameObservableField != null) {
                    viewModelNameObservableFieldString = (String) viewModelNameObservableField.get();
                }
            }
        }

        // On a new view model or a full invalidation, the header gets the model, and the sex row
        // and the send-code button get their click commands. The trailing false is passed as is to
        // onClickCommand.
        if ((dirtyFlags & 96L) != 0L) {
            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.clickContainer, viewModelSelectSexCommand, false);
            CommandBindingAdapter.onClickCommand(this.sendCodeButton, viewModelSaveCommand, false);
        }

        if ((112L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameObservableFieldString);
        }

        // Watchers go in only on a full invalidation, not on every field change. The null before,
        // on and after callbacks leave the inverse listener as the only reaction to edits.
        if ((64L & dirtyFlags) != 0L) {
            EditText nameEdit = this.nameEdit;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(nameEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sexText, beforeTextChanged, onTextChanged, afterTextChanged, this.sexWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, beforeTextChanged, onTextChanged, afterTextChanged, this.codeWatcher);
        }

        if ((98L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.sexText, viewModelSexObservableFieldString);
        }

        // Worked example: a phone edit sets only bit 4. 4 & 100 is nonzero, so phoneEdit is
        // rewritten, while 97, 98, 104 and 112 each give 0 and no other view is touched.
        if ((100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneObservableFieldString);
        }

        if ((97L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeObservableFieldString);
        }

        if ((dirtyFlags & 104L) != 0L) {
            // When sendCodeClick is true, the button gets the color_4C87FF background and is
            // clickable. When it is false, or there is no view model, the button gets color_CCCCCC
            // and is not clickable.
            ViewBindingAdapter.setBackground(this.sendCodeButton, Converters.convertColorToDrawable(sendCodeButtonAndroidColorColor4c87ffSendCodeButtonAndroidColorColorCccccc));
            this.sendCodeButton.setClickable(viewModelSendCodeClickGet);
        }

        // Runs the header's own pending bindings at the end of every pass, whatever bits were set
        // here.
        executeBindingsOn(this.commHead);
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument form lets DataBindingUtil inflate
        // activity_add_customer into the given parent and create this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AddCustomerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_add_customer, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AddCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with
        // no tag, raises a RuntimeException.
        if (!"layout/activity_add_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AddCustomerBinding(bindingComponent, view);
        }
    }

    static {
        // The size 8 matches the slot count given to mapBindings. The include sits under the root
        // (index 0) and fills slot 7 from comm_head.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{7}, new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }
}
