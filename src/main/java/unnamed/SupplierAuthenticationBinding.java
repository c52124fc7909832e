/*
 * Connects the supplier authentication screen's views to a SupplierAuthViewModel in both
 * directions. Values from the model's observable fields go into text boxes, image views, hint
 * visibility, a checkbox and the submit button, and edits in six text views are written back into
 * model fields. Every source of change sets one bit in dirtyFlags under the instance lock and asks
 * for a rebind; executeBindings then takes and clears the bits and updates only the views whose
 * bits are set. Bits 0 to 20 belong to registered observables, 0x200000 to setViewModel and
 * 0x400000 to invalidateAll. The included header and photo dialog bindings get the same view
 * model, lifecycle owner, invalidation and execution as this binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

/**
 * Holds the views mapped from the authentication layout and the two included bindings. It keeps
 * one view model reference and a single dirty bit set, and every update path runs through that bit
 * set.
 */
public class SupplierAuthenticationBinding extends ViewDataBinding {
    /**
     * Binding of the comm_head layout, included inside contentLayout at binding slot 28. It
     * receives the same view model and lifecycle owner as this binding, and its pending work is
     * executed at the end of each executeBindings pass.
     */
    @Nullable
    public final CommHeadBinding headBinding;
    /**
     * Describes which included layouts sit in which of the 30 binding slots; built once in the
     * static block and handed to mapBindings by the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings finds views only through their binding tags and not through view
     * ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Binding of the dialog_photo_bottom layout, included directly under the root at slot 29; it
     * is handled alongside headBinding in every method that touches included bindings.
     */
    @Nullable
    private final DialogPhotoBottomBinding photoDialogBinding;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.ImageView frontPhotoHint;
    @NonNull
    private final android.widget.ImageView frontImage;
    @NonNull
    private final android.widget.ImageView frontPhotoIcon;
    @NonNull
    private final android.widget.RelativeLayout backPhotoLayout;
    @NonNull
    private final android.widget.ImageView backPhotoHint;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.ImageView backPhotoIcon;
    @NonNull
    private final android.widget.RelativeLayout licensePhotoLayout;
    @NonNull
    private final android.widget.ImageView licensePhotoHint;
    @NonNull
    private final android.widget.ImageView licenseImage;
    @NonNull
    private final android.widget.RelativeLayout typeSelectLayout;
    @NonNull
    private final android.widget.ImageView licensePhotoIcon;
    @NonNull
    private final android.widget.RelativeLayout otherPhotoLayout;
    @NonNull
    private final android.widget.ImageView otherPhotoHint;
    @NonNull
    private final android.widget.ImageView otherImage;
    @NonNull
    private final android.widget.ImageView otherPhotoIcon;
    /**
     * Its checked state follows viewModel.protocolAgreed, and its checked-change events are routed
     * to viewModel.agreeProtocol.
     */
    @NonNull
    private final android.widget.CheckBox protocolCheckBox;
    @NonNull
    private final android.widget.TextView protocolText;
    /**
     * Its background color and clickability both follow viewModel.canComplete; clicks go to
     * viewModel.submitClick.
     */
    @NonNull
    private final android.widget.Button submitButton;
    /**
     * Shows viewModel.selectedType and writes its own text changes back to that field through
     * selectedTypeListener.
     */
    @NonNull
    private final android.widget.TextView selectedTypeText;
    @NonNull
    private final android.widget.EditText companyNameEdit;
    @NonNull
    private final android.widget.EditText companyPhoneEdit;
    @NonNull
    private final android.widget.EditText companyAddressEdit;
    @NonNull
    private final android.widget.EditText legalRepresentativeEdit;
    @NonNull
    private final android.widget.EditText identityCardEdit;
    @NonNull
    private final android.widget.RelativeLayout frontPhotoLayout;
    /**
     * Current model, possibly null. With no model every bound value falls back to null, 0 or
     * false, all commands are cleared and the inverse listeners discard edits.
     */
    @Nullable
    private SupplierAuthViewModel viewModel;
    /**
     * Pending update bits, read and written only under synchronized(this). Bit n marks a change of
     * the observable registered at slot n (0 to 20), 0x200000 a new view model and 0x400000 a full
     * refresh. The constructor's invalidateAll replaces this initial all-ones value with 0x400000.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = null;
        // 30 slots in total: the root and 27 tagged views occupy slots 0 to 27, and the two
        // included bindings occupy 28 and 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view in slot 1, contentLayout, contains comm_head; its binding object is stored in
        // slot 28.
        sIncludes.setIncludes(1, new String[]{"comm_head"}, new int[]{28}, new int[]{R.layout.comm_head});
        // The root view in slot 0 contains dialog_photo_bottom; its binding object is stored in
        // slot 29.
        sIncludes.setIncludes(0, new String[]{"dialog_photo_bottom"}, new int[]{29}, new int[]{R.layout.dialog_photo_bottom});
    }

    /**
     * Two-way link for selectedTypeText: after the view's text changes, its current text is copied
     * into viewModel.selectedType. The model is read when the callback runs, so the listener
     * follows any later setViewModel call without being reinstalled. Setting the field triggers
     * onFieldChange with slot 17, marks 0x20000 and queues a rebind that hands the same text back
     * to the view.
     */
    private android.databinding.InverseBindingListener selectedTypeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedType.get()
            //         is viewModel.selectedType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(selectedTypeText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedType
            android.databinding.ObservableField<java.lang.String> viewModelSelectedType = null;
            // viewModel
            SupplierAuthViewModel viewModel = SupplierAuthenticationBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a model the edit is simply not stored; the view keeps showing what the user
            // typed.
            if (viewModelJavaLangObjectNull) {
                // viewModel.selectedType != null
                boolean viewModelSelectedTypeJavaLangObjectNull = false;

                viewModelSelectedType = viewModel.selectedType;

                viewModelSelectedTypeJavaLangObjectNull = (viewModelSelectedType) != (null);
                if (viewModelSelectedTypeJavaLangObjectNull) {
                    // ObservableField.set notifies the listener registered on this field, which is
                    // how the change comes back into onFieldChange.
                    viewModelSelectedType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme as selectedTypeListener, for companyNameEdit and viewModel.companyName, whose
     * registration slot is 18 (bit 0x40000).
     */
    private android.databinding.InverseBindingListener companyNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            //         is viewModel.companyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyNameEdit);
            // viewModel.companyName != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;
            // viewModel
            SupplierAuthViewModel viewModel = SupplierAuthenticationBinding.this.viewModel;
            // viewModel.companyName
            android.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The model is fetched fresh on each call, so edits always land in whichever model is
            // current at that moment.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCompanyName = viewModel.companyName;

                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {
                    viewModelCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme as selectedTypeListener, for companyPhoneEdit and viewModel.companyPhone,
     * registered at slot 7 (bit 0x80).
     */
    private android.databinding.InverseBindingListener companyPhoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyPhone.get()
            //         is viewModel.companyPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyPhoneEdit);
            // viewModel.companyPhone != null
            boolean viewModelCompanyPhoneJavaLangObjectNull = false;
            // viewModel
            SupplierAuthViewModel viewModel = SupplierAuthenticationBinding.this.viewModel;
            // viewModel.companyPhone
            android.databinding.ObservableField<java.lang.String> viewModelCompanyPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCompanyPhone = viewModel.companyPhone;

                viewModelCompanyPhoneJavaLangObjectNull = (viewModelCompanyPhone) != (null);
                if (viewModelCompanyPhoneJavaLangObjectNull) {
                    viewModelCompanyPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme as selectedTypeListener, for companyAddressEdit and viewModel.companyAddress,
     * registered at slot 2 (bit 0x4).
     */
    private android.databinding.InverseBindingListener companyAddressListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyAddress.get()
            //         is viewModel.companyAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyAddressEdit);
            // viewModel.companyAddress != null
            boolean viewModelCompanyAddressJavaLangObjectNull = false;
            // viewModel.companyAddress
            android.databinding.ObservableField<java.lang.String> viewModelCompanyAddress = null;
            // viewModel
            SupplierAuthViewModel viewModel = SupplierAuthenticationBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCompanyAddress = viewModel.companyAddress;

                viewModelCompanyAddressJavaLangObjectNull = (viewModelCompanyAddress) != (null);
                if (viewModelCompanyAddressJavaLangObjectNull) {
                    viewModelCompanyAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme as selectedTypeListener, for legalRepresentativeEdit and
     * viewModel.legalRepresentative, registered at slot 5 (bit 0x20).
     */
    private android.databinding.InverseBindingListener legalRepresentativeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.legalRepresentative.get()
            //         is viewModel.legalRepresentative.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(legalRepresentativeEdit);
            // viewModel
            SupplierAuthViewModel viewModel = SupplierAuthenticationBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.legalRepresentative
            android.databinding.ObservableField<java.lang.String> viewModelLegalRepresentative = null;
            // viewModel.legalRepresentative != null
            boolean viewModelLegalRepresentativeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLegalRepresentative = viewModel.legalRepresentative;

                viewModelLegalRepresentativeJavaLangObjectNull = (viewModelLegalRepresentative) != (null);
                if (viewModelLegalRepresentativeJavaLangObjectNull) {
                    viewModelLegalRepresentative.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme as selectedTypeListener, for identityCardEdit and viewModel.identityCard,
     * registered at slot 20 (bit 0x100000).
     */
    private android.databinding.InverseBindingListener identityCardListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identityCard.get()
            //         is viewModel.identityCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(identityCardEdit);
            // viewModel
            SupplierAuthViewModel viewModel = SupplierAuthenticationBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identityCard
            android.databinding.ObservableField<java.lang.String> viewModelIdentityCard = null;
            // viewModel.identityCard != null
            boolean viewModelIdentityCardJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIdentityCard = viewModel.identityCard;

                viewModelIdentityCardJavaLangObjectNull = (viewModelIdentityCard) != (null);
                if (viewModelIdentityCardJavaLangObjectNull) {
                    viewModelIdentityCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Takes a root view whose tags have already been checked by bind and maps every tagged view
     * into a field before the first refresh is requested.
     */
    public SupplierAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of observable slots this binding can register listeners in, matching
        // localFieldId 0 to 20 in onFieldChange.
        super(bindingComponent, root, 21);
        // Walks the view tree once and returns the views and included bindings indexed by slot;
        // the slot numbers below must match the layout's tags and the sIncludes table.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        headBinding = (CommHeadBinding) bindings[28];
        // Marks the included binding as contained in this one, so its rebind requests are passed
        // up to this binding instead of being scheduled separately.
        setContainedBinding(headBinding);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free once mapping is done.
        rootLayout.setTag(null);
        photoDialogBinding = (DialogPhotoBottomBinding) bindings[29];
        setContainedBinding(photoDialogBinding);
        contentLayout = (RelativeLayout) bindings[1];
        contentLayout.setTag(null);
        frontPhotoHint = (ImageView) bindings[10];
        frontPhotoHint.setTag(null);
        frontImage = (ImageView) bindings[11];
        frontImage.setTag(null);
        frontPhotoIcon = (ImageView) bindings[12];
        frontPhotoIcon.setTag(null);
        backPhotoLayout = (RelativeLayout) bindings[13];
        backPhotoLayout.setTag(null);
        backPhotoHint = (ImageView) bindings[14];
        backPhotoHint.setTag(null);
        backImage = (ImageView) bindings[15];
        backImage.setTag(null);
        backPhotoIcon = (ImageView) bindings[16];
        backPhotoIcon.setTag(null);
        licensePhotoLayout = (RelativeLayout) bindings[17];
        licensePhotoLayout.setTag(null);
        licensePhotoHint = (ImageView) bindings[18];
        licensePhotoHint.setTag(null);
        licenseImage = (ImageView) bindings[19];
        licenseImage.setTag(null);
        typeSelectLayout = (RelativeLayout) bindings[2];
        typeSelectLayout.setTag(null);
        licensePhotoIcon = (ImageView) bindings[20];
        licensePhotoIcon.setTag(null);
        otherPhotoLayout = (RelativeLayout) bindings[21];
        otherPhotoLayout.setTag(null);
        otherPhotoHint = (ImageView) bindings[22];
        otherPhotoHint.setTag(null);
        otherImage = (ImageView) bindings[23];
        otherImage.setTag(null);
        otherPhotoIcon = (ImageView) bindings[24];
        otherPhotoIcon.setTag(null);
        protocolCheckBox = (CheckBox) bindings[25];
        protocolCheckBox.setTag(null);
        protocolText = (TextView) bindings[26];
        protocolText.setTag(null);
        submitButton = (Button) bindings[27];
        submitButton.setTag(null);
        selectedTypeText = (TextView) bindings[3];
        selectedTypeText.setTag(null);
        companyNameEdit = (EditText) bindings[4];
        companyNameEdit.setTag(null);
        companyPhoneEdit = (EditText) bindings[5];
        companyPhoneEdit.setTag(null);
        companyAddressEdit = (EditText) bindings[6];
        companyAddressEdit.setTag(null);
        legalRepresentativeEdit = (EditText) bindings[7];
        legalRepresentativeEdit.setTag(null);
        identityCardEdit = (EditText) bindings[8];
        identityCardEdit.setTag(null);
        frontPhotoLayout = (RelativeLayout) bindings[9];
        frontPhotoLayout.setTag(null);
        // Stores this binding on the root view so data binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit 0x400000 so the first executeBindings pass writes every view
        // and installs the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the model. Every mask in executeBindings contains 0x200000, so the next pass
     * re-reads every field, moves all observable registrations to the new model's fields, or drops
     * them when the model is null, and rewires all commands.
     */
    public void setViewModel(@Nullable SupplierAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Done under the lock because executeBindings reads and clears dirtyFlags under the
            // same lock.
            dirtyFlags |= 0x200000L;
        }
        // Variable id 1 is the id that setVariable maps to the view model.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public SupplierAuthViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Forwards the owner to both included bindings so they observe the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBinding.setLifecycleOwner(lifecycleOwner);
        photoDialogBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot it was registered in. Each handler sets bit 1 << localFieldId and
     * returns true, and a true result makes the base class request a rebind. For example
     * viewModel.selectedType.set(...) arrives as slot 17, reaches
     * onChangeViewModelTypeObservableField and sets 0x20000. Slots outside 0 to 20 return false
     * and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is where executeBindings registers viewModel.licenseTipVisible.
            case 0 :
                return onChangeViewModelImage3VisibilityObservableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddrObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Slot 3 is the included header binding, not a model field; its bit 0x8 lies outside
            // the 0x7ffff7 mask in executeBindings.
            case 3 :
                return onChangeHead((CommHeadBinding) object, fieldId);
            case 4 :
                // Slot 4 holds viewModel.canComplete, which drives the submit button.
                return onChangeViewModelBtncompleteClick((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUserNameObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAgreementClick((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelImage3Field((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelImage2BitmapObservableField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 10 :
                return onChangeViewModelImage2VisibilityObservableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelImage4VisibilityObservableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelImageVisibilityObservableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelImage4Field((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelImage2Field((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelImage4BitmapObservableField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 16 :
                return onChangeViewModelImageBitmapObservableField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 17 :
                return onChangeViewModelTypeObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelNameObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelImage3BitmapObservableField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 20 :
                return onChangeViewModelIdCardObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id sent when an ObservableField or
     * ObservableBoolean has its whole value set; any other property id returns false so no rebind
     * is requested. The bit is set under the lock shared with executeBindings, so a change cannot
     * be lost between that method's snapshot and its clear.
     */
    private boolean onChangeViewModelImage3VisibilityObservableField(android.databinding.ObservableField<java.lang.Integer> ViewModelImage3VisibilityObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageField(android.databinding.ObservableField<java.lang.String> ViewModelImageField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddrObservableField(android.databinding.ObservableField<java.lang.String> ViewModelAddrObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks 0x8 for the header binding. No mask in executeBindings tests that bit, so a header
     * change alone reads no model values; the header's own work still runs through
     * executeBindingsOn(headBinding).
     */
    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks 0x10, the bit that makes executeBindings recompute the submit button's color and
     * clickability.
     */
    private boolean onChangeViewModelBtncompleteClick(ObservableBoolean ViewModelBtncompleteClick, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameObservableField(android.databinding.ObservableField<java.lang.String> ViewModelUserNameObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks 0x40 for protocolAgreed, which controls the checkbox's checked state.
     */
    private boolean onChangeViewModelAgreementClick(ObservableBoolean ViewModelAgreementClick, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneObservableField(android.databinding.ObservableField<java.lang.String> ViewModelPhoneObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage3Field(android.databinding.ObservableField<java.lang.String> ViewModelImage3Field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage2BitmapObservableField(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelImage2BitmapObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage2VisibilityObservableField(android.databinding.ObservableField<java.lang.Integer> ViewModelImage2VisibilityObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage4VisibilityObservableField(android.databinding.ObservableField<java.lang.Integer> ViewModelImage4VisibilityObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisibilityObservableField(android.databinding.ObservableField<java.lang.Integer> ViewModelImageVisibilityObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage4Field(android.databinding.ObservableField<java.lang.String> ViewModelImage4Field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage2Field(android.databinding.ObservableField<java.lang.String> ViewModelImage2Field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage4BitmapObservableField(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelImage4BitmapObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageBitmapObservableField(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelImageBitmapObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Marks 0x20000 for selectedType; this is the bit set when selectedTypeListener writes an edit
     * back.
     */
    private boolean onChangeViewModelTypeObservableField(android.databinding.ObservableField<java.lang.String> ViewModelTypeObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameObservableField(android.databinding.ObservableField<java.lang.String> ViewModelNameObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage3BitmapObservableField(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelImage3BitmapObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    /**
     * 0x100000 is the highest observable bit; the next bit, 0x200000, is reserved for a new view
     * model.
     */
    private boolean onChangeViewModelIdCardObservableField(android.databinding.ObservableField<java.lang.String> ViewModelIdCardObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: it reads the needed model values into locals,
     * refreshes the observable registrations, then writes only the views whose bits are set, and
     * finally runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // One local copy means every value in this pass comes from the same model, even if
        // setViewModel runs meanwhile.
        SupplierAuthViewModel viewModel = this.viewModel;
        BindingCommand licensePhotoCommand;
        BindingCommand typeSelectCommand;
        BindingCommand otherPhotoCommand;
        BindingCommand<Boolean> agreeProtocol;
        BindingCommand protocolClick;
        BindingCommand<String> companyNameChange;
        BindingCommand<String> companyAddressChange;
        BindingCommand<String> legalRepresentativeChange;
        BindingCommand<String> identityCardChange;
        BindingCommand<String> companyPhoneChange;
        BindingCommand submitClick;
        BindingCommand backPhotoCommand;
        Bitmap frontBitmap;
        String frontUri;
        Bitmap backBitmap;
        String backUri;
        Bitmap licenseBitmap;
        String licenseUri;
        Bitmap otherBitmap;
        String otherUri;
        boolean agreementChecked;
        int submitColor;
        boolean submitEnabled;
        String selectedType;
        String companyName;
        String companyPhone;
        String companyAddress;
        String legalRepresentative;
        String identityCard;
        int otherVisibility;
        int licenseVisibility;
        int backVisibility;
        int frontVisibility;
        BindingCommand frontPhotoCommand;
        // 0x7ffff7 covers bits 0 to 22 except the header bit 0x8. When none of them is set, the
        // else branch gives every local its default, and every view update below is skipped
        // because each of their masks lies inside 0x7ffff7.
        if ((dirtyFlags & 0x7ffff7L) != 0L) {
            // Each block tests 0x600000 plus its own slot bit, so it runs when that observable
            // changed, the model was replaced or everything was invalidated. Here 0x600001 adds
            // bit 0x1 for licenseTipVisible.
            if ((dirtyFlags & 0x600001L) != 0L) {
                ObservableField<Integer> field;
                if (viewModel != null) {
                    field = viewModel.licenseTipVisible;
                } else {
                    field = null;
                }
                // Moves the slot 0 listener to the current field, replacing any observable
                // registered there before; with a null field the old registration is simply
                // dropped, so an old model stops triggering updates.
                updateRegistration(0, field);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing field
                // or model shows the license hint and icon.
                licenseVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                licenseVisibility = 0;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    // The string from companyNameHint is kept in frontUri and is later passed to
                    // setImageUri for frontImage.
                    field = viewModel.companyNameHint;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    frontUri = field.get();
                } else {
                    frontUri = null;
                }
            } else {
                frontUri = null;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.companyAddress;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    companyAddress = field.get();
                } else {
                    companyAddress = null;
                }
            } else {
                companyAddress = null;
            }
            // 0x600010 adds canComplete's bit 0x10; the masked value is kept because it is tested
            // again below.
            long submitFlags = dirtyFlags & 0x600010L;
            if (submitFlags != 0L) {
                ObservableBoolean completeClick;
                if (viewModel != null) {
                    completeClick = viewModel.canComplete;
                } else {
                    completeClick = null;
                }
                updateRegistration(4, completeClick);
                if (completeClick != null) {
                    // Without a model or field, submitEnabled stays false, so the button ends up
                    // gray and not clickable.
                    submitEnabled = completeClick.get();
                } else {
                    submitEnabled = false;
                }
                if (submitFlags != 0L) {
                    if (submitEnabled) {
                        // These two extra bits record which branch was taken on the local copy
                        // only; they are never written back to the field.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                Button button;
                int colorId;
                // Example: canComplete true picks color_4C87FF and later makes the button
                // clickable; false or missing picks color_CCCCCC and makes it unclickable.
                if (submitEnabled) {
                    button = this.submitButton;
                    colorId = R.color.color_4C87FF;
                } else {
                    button = this.submitButton;
                    colorId = R.color.color_CCCCCC;
                }
                // Resolves the color id to an ARGB value using the button's context.
                submitColor = getColorFromResource(button, colorId);
            } else {
                submitColor = 0;
                submitEnabled = false;
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated; with no model they all become null.
            if ((dirtyFlags & 0x600000L) != 0L && viewModel != null) {
                companyPhoneChange = viewModel.companyPhoneChange;
                submitClick = viewModel.submitClick;
                backPhotoCommand = viewModel.backPhotoCommand;
                frontPhotoCommand = viewModel.frontPhotoCommand;
                identityCardChange = viewModel.identityCardCommand;
                companyNameChange = viewModel.legalRepresentativeChange;
                otherPhotoCommand = viewModel.otherPhotoCommand;
                companyAddressChange = viewModel.companyAddressChange;
                legalRepresentativeChange = viewModel.legalRepresentativeCommand;
                protocolClick = viewModel.protocolClick;
                agreeProtocol = viewModel.agreeProtocol;
                licensePhotoCommand = viewModel.licensePhotoCommand;
                typeSelectCommand = viewModel.typeSelectCommand;
            } else {
                typeSelectCommand = null;
                companyNameChange = null;
                companyPhoneChange = null;
                submitClick = null;
                backPhotoCommand = null;
                frontPhotoCommand = null;
                identityCardChange = null;
                otherPhotoCommand = null;
                companyAddressChange = null;
                legalRepresentativeChange = null;
                protocolClick = null;
                agreeProtocol = null;
                licensePhotoCommand = null;
            }
            // 0x600020 adds bit 0x20 for legalRepresentative, registered at slot 5.
            if ((dirtyFlags & 0x600020L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.legalRepresentative;
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    legalRepresentative = field.get();
                } else {
                    legalRepresentative = null;
                }
            } else {
                legalRepresentative = null;
            }
            // protocolAgreed is registered at slot 6; without a model the checkbox falls back to
            // unchecked.
            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableBoolean agreement;
                if (viewModel != null) {
                    agreement = viewModel.protocolAgreed;
                } else {
                    agreement = null;
                }
                updateRegistration(6, agreement);
                if (agreement != null) {
                    agreementChecked = agreement.get();
                } else {
                    agreementChecked = false;
                }
            } else {
                agreementChecked = false;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.companyPhone;
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    companyPhone = field.get();
                } else {
                    companyPhone = null;
                }
            } else {
                companyPhone = null;
            }
            // The companyAddressHint string is kept in licenseUri and later loaded into
            // licenseImage.
            if ((dirtyFlags & 0x600100L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.companyAddressHint;
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    licenseUri = field.get();
                } else {
                    licenseUri = null;
                }
            } else {
                licenseUri = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                ObservableField<Bitmap> field;
                if (viewModel != null) {
                    field = viewModel.backBitmap;
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    backBitmap = field.get();
                } else {
                    backBitmap = null;
                }
            } else {
                backBitmap = null;
            }
            // backTipVisible at slot 10; as with the other visibility fields, null unboxes to 0,
            // View.VISIBLE.
            if ((dirtyFlags & 0x600400L) != 0L) {
                ObservableField<Integer> field;
                if (viewModel != null) {
                    field = viewModel.backTipVisible;
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                backVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                backVisibility = 0;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                ObservableField<Integer> field;
                if (viewModel != null) {
                    field = viewModel.otherTipVisible;
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                otherVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                otherVisibility = 0;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                ObservableField<Integer> field;
                if (viewModel != null) {
                    field = viewModel.frontTipVisible;
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                frontVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                frontVisibility = 0;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.legalRepresentativeHint;
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    otherUri = field.get();
                } else {
                    otherUri = null;
                }
            } else {
                otherUri = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.companyPhoneHint;
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                if (field != null) {
                    backUri = field.get();
                } else {
                    backUri = null;
                }
            } else {
                backUri = null;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                ObservableField<Bitmap> field;
                if (viewModel != null) {
                    field = viewModel.otherBitmap;
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    otherBitmap = field.get();
                } else {
                    otherBitmap = null;
                }
            } else {
                otherBitmap = null;
            }
            // frontBitmap at slot 16 (bit 0x10000) supplies the bitmap set into frontImage.
            if ((dirtyFlags & 0x610000L) != 0L) {
                ObservableField<Bitmap> field;
                if (viewModel != null) {
                    field = viewModel.frontBitmap;
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                if (field != null) {
                    frontBitmap = field.get();
                } else {
                    frontBitmap = null;
                }
            } else {
                frontBitmap = null;
            }
            // selectedType at slot 17 is the field that selectedTypeListener also writes, so edits
            // in the view come back through this block.
            if ((dirtyFlags & 0x620000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.selectedType;
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                if (field != null) {
                    selectedType = field.get();
                } else {
                    selectedType = null;
                }
            } else {
                selectedType = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.companyName;
                } else {
                    field = null;
                }
                updateRegistration(18, field);
                if (field != null) {
                    companyName = field.get();
                } else {
                    companyName = null;
                }
            } else {
                companyName = null;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                ObservableField<Bitmap> field;
                if (viewModel != null) {
                    field = viewModel.licenseBitmap;
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                if (field != null) {
                    licenseBitmap = field.get();
                } else {
                    licenseBitmap = null;
                }
            } else {
                licenseBitmap = null;
            }
            // 0x700000 is 0x600000 plus bit 0x100000 for identityCard at slot 20.
            if ((dirtyFlags & 0x700000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.identityCard;
                } else {
                    field = null;
                }
                updateRegistration(20, field);
                if (field != null) {
                    identityCard = field.get();
                } else {
                    identityCard = null;
                }
            } else {
                identityCard = null;
            }
        } else {
            // Defaults for the case where no relevant bit is set; the view updates below are all
            // skipped in that case, so these values are never applied.
            licensePhotoCommand = null;
            typeSelectCommand = null;
            otherPhotoCommand = null;
            agreeProtocol = null;
            protocolClick = null;
            companyNameChange = null;
            companyAddressChange = null;
            legalRepresentativeChange = null;
            identityCardChange = null;
            companyPhoneChange = null;
            submitClick = null;
            backPhotoCommand = null;
            frontPhotoCommand = null;
            frontVisibility = 0;
            frontBitmap = null;
            frontUri = null;
            backVisibility = 0;
            backBitmap = null;
            backUri = null;
            licenseVisibility = 0;
            licenseBitmap = null;
            licenseUri = null;
            otherVisibility = 0;
            otherBitmap = null;
            otherUri = null;
            agreementChecked = false;
            submitColor = 0;
            submitEnabled = false;
            selectedType = null;
            companyName = null;
            companyPhone = null;
            companyAddress = null;
            legalRepresentative = null;
            identityCard = null;
        }
        // Runs only on a new model or full invalidation. It passes the model to both included
        // bindings and wires every click, checked-change and text-change command, so a command
        // changed inside the same model is picked up only on the next such pass.
        if ((dirtyFlags & 0x600000L) != 0L) {
            headBinding.setViewModel(viewModel);
            photoDialogBinding.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.backPhotoLayout, backPhotoCommand, false);
            CommandBindingAdapter.onClickCommand(this.licensePhotoLayout, licensePhotoCommand, false);
            CommandBindingAdapter.onClickCommand(this.typeSelectLayout, typeSelectCommand, false);
            CommandBindingAdapter.onClickCommand(this.otherPhotoLayout, otherPhotoCommand, false);
            // agreeProtocol receives the checkbox's checked-change events; with a null command the
            // adapter gets null.
            CheckBoxBindingAdapter.setCheckedChanged(this.protocolCheckBox, agreeProtocol);
            CommandBindingAdapter.onClickCommand(this.protocolText, protocolClick, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, submitClick, false);
            // Text changes in companyNameEdit go to the companyNameChange local; the inverse
            // listener installed in the 0x400000 block also reacts to the same edits.
            TextBindingAdapter.addTextChangedListener(this.companyNameEdit, companyNameChange);
            TextBindingAdapter.addTextChangedListener(this.companyPhoneEdit, companyPhoneChange);
            TextBindingAdapter.addTextChangedListener(this.companyAddressEdit, companyAddressChange);
            TextBindingAdapter.addTextChangedListener(this.legalRepresentativeEdit, legalRepresentativeChange);
            TextBindingAdapter.addTextChangedListener(this.identityCardEdit, identityCardChange);
            CommandBindingAdapter.onClickCommand(this.frontPhotoLayout, frontPhotoCommand, false);
        }
        // The front hint and icon share one visibility value, so both are shown or hidden
        // together.
        if ((dirtyFlags & 0x601000L) != 0L) {
            this.frontPhotoHint.setVisibility(frontVisibility);
            this.frontPhotoIcon.setVisibility(frontVisibility);
        }
        // frontImage gets the bitmap here and the uri string just after; when both bits are set,
        // as after a model change, the uri call runs last.
        if ((dirtyFlags & 0x610000L) != 0L) {
            ImageBindingAdapter.setImageUri(this.frontImage, frontBitmap);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            ImageBindingAdapter.setImageUri(this.frontImage, frontUri, 0);
        }
        // Same pairing as for the front photo: back hint and icon share backVisibility.
        if ((dirtyFlags & 0x600400L) != 0L) {
            this.backPhotoHint.setVisibility(backVisibility);
            this.backPhotoIcon.setVisibility(backVisibility);
        }
        // As with frontImage, the bitmap call comes before the uri call whenever both bits are
        // set.
        if ((dirtyFlags & 0x600200L) != 0L) {
            ImageBindingAdapter.setImageUri(this.backImage, backBitmap);
        }
        if ((dirtyFlags & 0x604000L) != 0L) {
            ImageBindingAdapter.setImageUri(this.backImage, backUri, 0);
        }
        // License hint and icon follow licenseVisibility, read from licenseTipVisible.
        if ((dirtyFlags & 0x600001L) != 0L) {
            this.licensePhotoHint.setVisibility(licenseVisibility);
            this.licensePhotoIcon.setVisibility(licenseVisibility);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            ImageBindingAdapter.setImageUri(this.licenseImage, licenseBitmap);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            ImageBindingAdapter.setImageUri(this.licenseImage, licenseUri, 0);
        }
        // Other-photo hint and icon follow otherVisibility, read from otherTipVisible.
        if ((dirtyFlags & 0x600800L) != 0L) {
            this.otherPhotoHint.setVisibility(otherVisibility);
            this.otherPhotoIcon.setVisibility(otherVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            ImageBindingAdapter.setImageUri(this.otherImage, otherBitmap);
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            ImageBindingAdapter.setImageUri(this.otherImage, otherUri, 0);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged value does not fire the checked-change command again.
            CompoundButtonBindingAdapter.setChecked(this.protocolCheckBox, agreementChecked);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            // The resolved color becomes a ColorDrawable background. Clickability follows the same
            // canComplete value, so a gray button cannot be clicked.
            ViewBindingAdapter.setBackground(this.submitButton, Converters.convertColorToDrawable(submitColor));
            this.submitButton.setClickable(submitEnabled);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value that came from the view itself does not loop back as a new edit.
            TextViewBindingAdapter.setText(this.selectedTypeText, selectedType);
        }
        // Runs only when invalidateAll set 0x400000, which includes construction. Each
        // setTextWatcher call installs one watcher with null before, on and after callbacks that
        // calls the given inverse listener after each change, replacing a watcher this adapter set
        // earlier on that view. One install is enough because the listeners read the current model
        // on each call.
        if ((dirtyFlags & 0x400000L) != 0L) {
            TextView typeText = this.selectedTypeText;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(typeText, beforeTextChanged, onTextChanged, afterTextChanged, selectedTypeListener);
            TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, beforeTextChanged, onTextChanged, afterTextChanged, companyNameListener);
            TextViewBindingAdapter.setTextWatcher(this.companyPhoneEdit, beforeTextChanged, onTextChanged, afterTextChanged, companyPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.companyAddressEdit, beforeTextChanged, onTextChanged, afterTextChanged, companyAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.legalRepresentativeEdit, beforeTextChanged, onTextChanged, afterTextChanged, legalRepresentativeListener);
            TextViewBindingAdapter.setTextWatcher(this.identityCardEdit, beforeTextChanged, onTextChanged, afterTextChanged, identityCardListener);
        }
        // The five edit fields are written only when their own field bit, a new model or a full
        // refresh is set; setText skips unchanged text, so echoes from the inverse listeners do
        // not trigger new edits.
        if ((dirtyFlags & 0x640000L) != 0L) {
            TextViewBindingAdapter.setText(this.companyNameEdit, companyName);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            TextViewBindingAdapter.setText(this.companyPhoneEdit, companyPhone);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            TextViewBindingAdapter.setText(this.companyAddressEdit, companyAddress);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            TextViewBindingAdapter.setText(this.legalRepresentativeEdit, legalRepresentative);
        }
        if ((dirtyFlags & 0x700000L) != 0L) {
            TextViewBindingAdapter.setText(this.identityCardEdit, identityCard);
        }
        // The included bindings run after this binding's own views, each applying only the work it
        // has pending.
        executeBindingsOn(headBinding);
        executeBindingsOn(photoDialogBinding);
    }
    /**
     * Replaces all pending bits with 0x400000 instead of adding to them; every mask in
     * executeBindings contains that bit, so the next pass rewrites every view and reinstalls the
     * text watchers. Both included bindings are invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400000L;
        }
        headBinding.invalidateAll();
        photoDialogBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work if this binding has any bit set or either included binding has pending
     * work. The own bits are read under the same lock that setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (photoDialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the only variable this binding knows; it is passed to setViewModel. Any
     * other id returns false and changes nothing. An object of another type under id 1 fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SupplierAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil and inflates without a parent.
     */
    @NonNull
    public static SupplierAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupplierAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and not attached, then goes through bind, which
        // checks the root tag before constructing the binding.
        return bind(inflater.inflate(com.dorsatro.kyrin.R.layout.activity_supplier_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static SupplierAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupplierAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the optional parent and build the binding; the cast
        // relies on that layout producing this binding class.
        return (SupplierAuthenticationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_supplier_authentication, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view using the default DataBindingComponent.
     */
    @NonNull
    public static SupplierAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupplierAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly the layout tag string for this binding. Any other
        // tag, including null, makes equals return false and raises a RuntimeException whose
        // message shows the tag found.
        if (!"layout/activity_supplier_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SupplierAuthenticationBinding(bindingComponent, view);
    }
}
