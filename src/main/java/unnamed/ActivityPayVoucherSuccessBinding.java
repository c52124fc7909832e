/*
 * Binds the voucher payment success screen to its view model. A tip text switches between two
 * string resources according to the view model's uploadEnabled field, a first button runs
 * finishCommand, a second runs homeCommand, and an included header binding receives the view
 * model. uploadEnabled is observed through listener slot UPLOADENABLED, so setting it marks bit
 * 0x1 and requests a rebind that touches only the tip text, while setViewModel marks 0x2 and
 * refreshes everything. executeBindings takes and clears the bits under the lock, and the static
 * inflate and bind methods create the binding after the root tag check.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class ActivityPayVoucherSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final Button firstButton;
    @NonNull
    private final Button secondButton;
    @Nullable
    private PaymentVoucherSuccessViewModel viewModel;
    // runtime flag positions
    private static final int UPLOADENABLED = 0;

    static {
        // Five bound slots. comm_head is included under the root and its binding is at index 4.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"comm_head"},
                new int[]{4},
                new int[]{R.layout.comm_head});
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to the full-rebind bit.
     */
    private long dirtyFlags = -1;

    public ActivityPayVoucherSuccessBinding(@NonNull final DataBindingComponent bindingComponent,
                                            @NonNull final View root) {
        // Reserves the single listener slot, UPLOADENABLED.
        super(bindingComponent, root, 1);
        // Index 0 is the root layout, 1 the tip text, 2 the first button, 3 the second button and
        // 4 the header. The casts follow this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.commHead = (CommHeadBinding) bindings[4];
        this.setContainedBinding(this.commHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);
        this.firstButton = (Button) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[3];
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so a full rebind redoes the commands,
            // the header and the text.
            dirtyFlags = 0x4L;
        }
        // The header has separate flags and must be invalidated on its own.
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts here.
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Other ids return false, and a wrong type fails
        // the cast.
        if (1 == variableId) {
            setViewModel((PaymentVoucherSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PaymentVoucherSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies inside both 0x6 and 0x7. The next pass re-reads both commands, re-registers
            // uploadEnabled and resets the text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PaymentVoucherSuccessViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than UPLOADENABLED returns false, so no rebind follows.
        switch (localFieldId) {
            case UPLOADENABLED:
                return onChangeViewModelUploadEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUploadEnabled(ObservableField<Boolean> ViewModelUploadEnabled, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set. The resulting 0x1 bit
        // is outside the 0x6 mask, so only the tip text is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change made during the pass sets bits for a
            // further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelHomeCommandOnClickCommandAndroidViewViewOnClickCommandFalse = null;
        boolean boolUploadEnabledAndroidStringUpload_success_tipAndroidStringUpload_success_tip1UploadEnabled = false;
        java.lang.String boolUploadEnabledAndroidStringUpload_success_tipAndroidStringUpload_success_tip1 = null;
        PaymentVoucherSuccessViewModel viewModel = this.viewModel;
        java.lang.Boolean uploadEnabledGet = null;
        BindingCommand viewModelFinishCommandOnClickCommandAndroidViewViewOnClickCommandFalse = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read only when the view model changed or everything is invalid. For an
            // uploadEnabled change alone (0x1), both locals stay null but are unused, because the
            // 0x6 block below is skipped.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel.homeCommand
                viewModelHomeCommandOnClickCommandAndroidViewViewOnClickCommandFalse = viewModel.homeCommand;
                // read viewModel.finishCommand
                viewModelFinishCommandOnClickCommandAndroidViewViewOnClickCommandFalse = viewModel.finishCommand;
            }


            // Reached for any bit, so the listener follows the field of the current view model.
            // Passing null when there is no view model leaves that slot without a field.
            ObservableField<Boolean> viewModelUploadEnabled = viewModel != null ? viewModel.uploadEnabled : null;
            updateRegistration(UPLOADENABLED, viewModelUploadEnabled);


            if (viewModelUploadEnabled != null) {
                // read viewModel.uploadEnabled.get()
                uploadEnabledGet = viewModelUploadEnabled.get();
            }


            // safeUnbox turns a null Boolean into false. A null view model, a null field or an
            // unset value therefore all select upload_success_tip1.
            boolUploadEnabledAndroidStringUpload_success_tipAndroidStringUpload_success_tip1UploadEnabled = android.databinding.ViewDataBinding.safeUnbox(uploadEnabledGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(boolUploadEnabledAndroidStringUpload_success_tipAndroidStringUpload_success_tip1UploadEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read uploadEnabled ? @string/upload_success_tip : @string/upload_success_tip1
                boolUploadEnabledAndroidStringUpload_success_tipAndroidStringUpload_success_tip1 = ((boolUploadEnabledAndroidStringUpload_success_tipAndroidStringUpload_success_tip1UploadEnabled) ? (this.tipText.getResources().getString(R.string.upload_success_tip)) : (this.tipText.getResources().getString(R.string.upload_success_tip1)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.commHead.setViewModel(viewModel);
            // finishCommand goes to the first button and homeCommand to the second. Swapping these
            // locals swaps the buttons' actions.
            CommandBindingAdapter.onClickCommand(this.firstButton, viewModelFinishCommandOnClickCommandAndroidViewViewOnClickCommandFalse, false);
            CommandBindingAdapter.onClickCommand(this.secondButton, viewModelHomeCommandOnClickCommandAndroidViewViewOnClickCommandFalse, false);
        }
        // Example: uploadEnabled.set(true) reaches onFieldChange in slot 0 and sets 0x1. In this
        // pass 0x1 & 0x7 is nonzero, so the text becomes upload_success_tip, while 0x1 & 0x6 is
        // zero, so the buttons and header stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tipText, boolUploadEnabledAndroidStringUpload_success_tipAndroidStringUpload_success_tip1);
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(commHead);
    }

    // Inflate and Bind Methods

    @NonNull
    public static ActivityPayVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayVoucherSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_voucher_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag-checking path.
        return bind(inflater.inflate(R.layout.activity_pay_voucher_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayVoucherSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayVoucherSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, throws a RuntimeException instead of
        // being bound.
        if (!"layout/activity_pay_voucher_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayVoucherSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
    flag 0 (0x1L): viewModel.uploadEnabled
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
