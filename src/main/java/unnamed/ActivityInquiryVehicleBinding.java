/*
 * Binds the vehicle inquiry form to a PublishVehicleViewModel in both directions. Six
 * ObservableField<String> values are pushed into firstText, labelText and four EditTexts. Five of
 * those views carry InverseBindingListeners that copy user edits back into the matching field, and
 * three commands become click handlers on two rows and the submit button. Each observed object has
 * a local id from 0 to 6 with a dirty bit from 1 to 64, the view model uses bit 128 and the
 * initial pass uses bit 256, so executeBindings refreshes only the views whose inputs changed. The
 * comm_head include is nested and flushed at the end of every pass.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class ActivityInquiryVehicleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommHeadBinding commHead;
    @NonNull
    public final TextView label1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout firstRow;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final RelativeLayout secondRow;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final EditText firstEdit;
    @NonNull
    private final EditText secondEdit;
    @NonNull
    private final EditText thirdEdit;
    @NonNull
    private final EditText fourthEdit;
    @NonNull
    private final Button submitButton;
    @NonNull
    public final RecyclerView photoList;
    /**
     * Copies firstText's current text into vehicleDescription when the view reports a change; with
     * no view model or a null field, the edit is dropped. It reads mViewModel at call time, so it
     * follows view model swaps without being re-attached.
     */
    private InverseBindingListener motorcycleTypeTextWatcher = new InverseBindingListener() {
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityInquiryVehicleBinding.this.firstText);
            PublishVehicleViewModel viewModel = ActivityInquiryVehicleBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelMotorcycleTypeFieldJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelMotorcycleTypeField = viewModel.vehicleDescription;
                viewModelMotorcycleTypeFieldJavaLangObjectNull = viewModelMotorcycleTypeField != null;
                if (viewModelMotorcycleTypeFieldJavaLangObjectNull) {
                    // Setting the field triggers onFieldChange for slot 4, which sets bit 16, so
                    // the next pass writes the value back to firstText.
                    viewModelMotorcycleTypeField.set(callbackArg0);
                }
            }

        }
    };
    /**
     * Same pattern for firstEdit, writing into specification (slot 0, bit 1).
     */
    private InverseBindingListener interiorTrimTextWatcher = new InverseBindingListener() {
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityInquiryVehicleBinding.this.firstEdit);
            PublishVehicleViewModel viewModel = ActivityInquiryVehicleBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelInteriorTrimFieldJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelInteriorTrimField = viewModel.specification;
                viewModelInteriorTrimFieldJavaLangObjectNull = viewModelInteriorTrimField != null;
                if (viewModelInteriorTrimFieldJavaLangObjectNull) {
                    viewModelInteriorTrimField.set(callbackArg0);
                }
            }

        }
    };
    /**
     * Same pattern for secondEdit, writing into contactName (slot 6, bit 64).
     */
    private InverseBindingListener contactsTextWatcher = new InverseBindingListener() {
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityInquiryVehicleBinding.this.secondEdit);
            PublishVehicleViewModel viewModel = ActivityInquiryVehicleBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelContactsFieldJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelContactsField = viewModel.contactName;
                viewModelContactsFieldJavaLangObjectNull = viewModelContactsField != null;
                if (viewModelContactsFieldJavaLangObjectNull) {
                    viewModelContactsField.set(callbackArg0);
                }
            }

        }
    };
    /**
     * Same pattern for thirdEdit, writing into contactPhone (slot 3, bit 8).
     */
    private InverseBindingListener contactsPhoneTextWatcher = new InverseBindingListener() {
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityInquiryVehicleBinding.this.thirdEdit);
            PublishVehicleViewModel viewModel = ActivityInquiryVehicleBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelContactsPhoneFieldJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelContactsPhoneField = viewModel.contactPhone;
                viewModelContactsPhoneFieldJavaLangObjectNull = viewModelContactsPhoneField != null;
                if (viewModelContactsPhoneFieldJavaLangObjectNull) {
                    viewModelContactsPhoneField.set(callbackArg0);
                }
            }

        }
    };
    /**
     * Same pattern for fourthEdit, writing into detailMessage (slot 2, bit 4).
     */
    private InverseBindingListener detailedDescriptionTextWatcher = new InverseBindingListener() {
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityInquiryVehicleBinding.this.fourthEdit);
            PublishVehicleViewModel viewModel = ActivityInquiryVehicleBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelDetailedDescriptionFieldJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelDetailedDescriptionField = viewModel.detailMessage;
                viewModelDetailedDescriptionFieldJavaLangObjectNull = viewModelDetailedDescriptionField != null;
                if (viewModelDetailedDescriptionFieldJavaLangObjectNull) {
                    viewModelDetailedDescriptionField.set(callbackArg0);
                }
            }

        }
    };
    @Nullable
    private PublishVehicleViewModel mViewModel;
    // Dirty bits: 1-64 observed fields and head, 128 view model, 256 initial bind
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: 0 is the root, 1 to 9 are the rows, texts, edits and button, 10 is the
        // included header, and 11 and 12 are the id-only label and photo list.
        sIncludes = new IncludedLayouts(13);
        // The root (slot 0) contains one comm_head include, whose binding goes into slot 10.
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{10}, new int[]{R.layout.comm_head});
        sViewsWithIds = new SparseIntArray();
        // label1 and recyclerView_photo are reached only by id and exposed as label1 and
        // photoList; neither receives binding expressions.
        sViewsWithIds.put(R.id.label1, 11);
        sViewsWithIds.put(R.id.recyclerView_photo, 12);
    }

    public ActivityInquiryVehicleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven local observable ids: 0 and 2 to 6 are the view model's string fields and 1 is the
        // header, matching the cases in onFieldChange.
        super(bindingComponent, root, 7);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding)bindings[10];
        this.setContainedBinding(this.commHead);
        this.label1 = (TextView)bindings[11];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.firstRow = (RelativeLayout)bindings[1];
        this.firstRow.setTag(null);
        this.firstText = (TextView)bindings[2];
        this.firstText.setTag(null);
        this.secondRow = (RelativeLayout)bindings[3];
        this.secondRow.setTag(null);
        this.labelText = (TextView)bindings[4];
        this.labelText.setTag(null);
        this.firstEdit = (EditText)bindings[5];
        this.firstEdit.setTag(null);
        this.secondEdit = (EditText)bindings[6];
        this.secondEdit.setTag(null);
        this.thirdEdit = (EditText)bindings[7];
        this.thirdEdit.setTag(null);
        this.fourthEdit = (EditText)bindings[8];
        this.fourthEdit.setTag(null);
        this.submitButton = (Button)bindings[9];
        this.submitButton.setTag(null);
        this.photoList = (RecyclerView)bindings[12];
        this.setRootTag(root);
        // Sets only bit 256 and queues the first pass, which fills every text, wires the clicks
        // and attaches the text watchers.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 256 alone satisfies every mask in executeBindings (509, 385, 384, 388, 392, 400,
            // 416, 448 and 256), so each view is refreshed and each field is re-registered.
            this.mDirtyFlags = 256L;
        }

        // The header keeps separate flags and must be invalidated as well.
        this.commHead.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested header counts as pending for this binding too.
        if (this.commHead.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            this.setViewModel((PublishVehicleViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable PublishVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 128 is part of every data mask, so a new view model causes all six fields and
            // three commands to be reread and every field to be re-registered on the new object.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PublishVehicleViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested header follows the same lifecycle.
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered slot to the handler that sets its bit, and slot 5's handler
        // covers the address field; slot numbers must stay in step with the updateRegistration
        // calls in executeBindings.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelInteriorTrimField((ObservableField)object, fieldId);
            case 1:
                return this.onChangeHead((CommHeadBinding)object, fieldId);
            case 2:
                return this.onChangeViewModelDetailedDescriptionField((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelContactsPhoneField((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelMotorcycleTypeField((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelCarLiftAreaField((ObservableField)object, fieldId);
            case 6:
                return this.onChangeViewModelContactsField((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelInteriorTrimField(ObservableField<String> ViewModelInteriorTrim, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        // Header changes set bit 2, which no mask in executeBindings tests, so such a pass only
        // flushes the header at the end.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDetailedDescriptionField(ObservableField<String> ViewModelDetailedDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelContactsPhoneField(ObservableField<String> ViewModelContactsPhone, int fieldId) {
        // Example: a new phone value sets bit 8; in the next pass 509 & 8 and 392 & 8 are
        // non-zero, so contactPhone is reread and thirdEdit updated, while every other mask yields
        // zero and those views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMotorcycleTypeField(ObservableField<String> ViewModelMotorcycleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCarLiftAreaField(ObservableField<String> ViewModelCarLiftAreaField, int fieldId) {
        // Bit 32 drives the address text shown in labelText through mask 416.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelContactsField(ObservableField<String> ViewModelContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing under the lock lets changes made during the pass set fresh
            // bits for a following pass.
            this.mDirtyFlags = 0L;
        }

        PublishVehicleViewModel viewModel = this.mViewModel;
        String viewModelContactsFieldGet = null;
        String viewModelInteriorTrimFieldGet = null;
        BindingCommand viewModelSubmitClickCommand = null;
        BindingCommand viewModelSecondRowClickCommand = null;
        BindingCommand viewModelFirstRowClickCommand = null;
        String viewModelDetailedDescriptionFieldGet = null;
        String viewModelContactsPhoneFieldGet = null;
        String viewModelMotorcycleTypeFieldGet = null;
        String viewModelCarLiftAreaFieldGet = null;
        // 509 is every bit except the header's 2: any field, view model or initial change needs
        // values from the view model.
        if ((509L & dirtyFlags) != 0L) {
            // 385 = 1 (specification) + 128 (view model) + 256 (initial); each field block below
            // combines its own bit with 384 in the same way.
            if ((dirtyFlags & 385L) != 0L) {
                ObservableField<String> viewModelInteriorTrimField = null;
                if (viewModel != null) {
                    viewModelInteriorTrimField = viewModel.specification;
                }

                // Registers slot 0 on the current specification field so later set() calls reach
                // onFieldChange; a null view model registers null and stops observing the old
                // field.
                this.updateRegistration(0, viewModelInteriorTrimField);
                if (viewModelInteriorTrimField != null) {
                    // With a null field the local stays null, and that null is what setText
                    // receives below.
                    viewModelInteriorTrimFieldGet = viewModelInteriorTrimField.get();
                }
            }

            // Commands are not observed, so they are read only when the view model changes or on
            // the first pass.
            if ((384L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelSubmitClickCommand = viewModel.submitCommand;
                    viewModelFirstRowClickCommand = viewModel.queryBrandCommand;
                    viewModelSecondRowClickCommand = viewModel.pickAddressCommand;
                }
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableField<String> viewModelDetailedDescriptionField = null;
                if (viewModel != null) {
                    viewModelDetailedDescriptionField = viewModel.detailMessage;
                }

                this.updateRegistration(2, viewModelDetailedDescriptionField);
                if (viewModelDetailedDescriptionField != null) {
                    viewModelDetailedDescriptionFieldGet = viewModelDetailedDescriptionField.get();
                }
            }

            if ((dirtyFlags & 392L) != 0L) {
                ObservableField<String> viewModelContactsPhoneField = null;
                if (viewModel != null) {
                    viewModelContactsPhoneField = viewModel.contactPhone;
                }

                this.updateRegistration(3, viewModelContactsPhoneField);
                if (viewModelContactsPhoneField != null) {
                    viewModelContactsPhoneFieldGet = viewModelContactsPhoneField.get();
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                ObservableField<String> viewModelMotorcycleTypeField = null;
                if (viewModel != null) {
                    viewModelMotorcycleTypeField = viewModel.vehicleDescription;
                }

                this.updateRegistration(4, viewModelMotorcycleTypeField);
                if (viewModelMotorcycleTypeField != null) {
                    viewModelMotorcycleTypeFieldGet = viewModelMotorcycleTypeField.get();
                }
            }

            if ((dirtyFlags & 416L) != 0L) {
                ObservableField<String> viewModelCarLiftAreaField = null;
                if (viewModel != null) {
                    // The address field is observed as slot 5 and feeds labelText.
                    viewModelCarLiftAreaField = viewModel.address;
                }

                this.updateRegistration(5, viewModelCarLiftAreaField);
                if (viewModelCarLiftAreaField != null) {
                    viewModelCarLiftAreaFieldGet = viewModelCarLiftAreaField.get();
                }
            }

            if ((dirtyFlags & 448L) != 0L) {
                ObservableField<String> viewModelContactsField = null;
                if (viewModel != null) {
                    viewModelContactsField = viewModel.contactName;
                }

                this.updateRegistration(6, viewModelContactsField);
                if (viewModelContactsField != null) {
                    viewModelContactsFieldGet = viewModelContactsField.get();
                }
            }
        }

        if ((384L & dirtyFlags) != 0L) {
            // The header gets the same view model, and the row and button clicks are rewired only
            // on view model or initial changes.
            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.firstRow, viewModelFirstRowClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.secondRow, viewModelSecondRowClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitClickCommand, false);
        }

        if ((dirtyFlags & 400L) != 0L) {
            // firstText shows vehicleDescription under mask 400 (bit 16 plus 384).
            TextViewBindingAdapter.setText(this.firstText, viewModelMotorcycleTypeFieldGet);
        }

        if ((dirtyFlags & 256L) != 0L) {
            // Watchers are attached only on the initial pass; because they look up mViewModel each
            // time they fire, a later view model needs no re-attachment.
            TextViewBindingAdapter.setTextWatcher(this.firstText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.motorcycleTypeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.interiorTrimTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.contactsTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.contactsPhoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.detailedDescriptionTextWatcher);
        }

        if ((dirtyFlags & 416L) != 0L) {
            // labelText has no inverse watcher, so the address is display-only here.
            TextViewBindingAdapter.setText(this.labelText, viewModelCarLiftAreaFieldGet);
        }

        if ((dirtyFlags & 385L) != 0L) {
            // Setting this text can fire interiorTrimTextWatcher, which writes the view's text
            // back into specification.
            TextViewBindingAdapter.setText(this.firstEdit, viewModelInteriorTrimFieldGet);
        }

        if ((dirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.secondEdit, viewModelContactsFieldGet);
        }

        if ((dirtyFlags & 392L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdEdit, viewModelContactsPhoneFieldGet);
        }

        if ((dirtyFlags & 388L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthEdit, viewModelDetailedDescriptionFieldGet);
        }

        // Flushes the header's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.commHead);
    }

    @NonNull
    public static ActivityInquiryVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInquiryVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return (ActivityInquiryVehicleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_inquiry_vehicle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInquiryVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInquiryVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_inquiry_vehicle, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInquiryVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInquiryVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before slots are cast.
        if (!"layout/activity_inquiry_vehicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInquiryVehicleBinding(bindingComponent, view);
        }
    }
}
