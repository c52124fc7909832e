/*
 * Binds a PayTypeViewModel to the activity_paytype_choose layout. The radio buttons rbAliPay and
 * rbWx follow the view model's alipayChecked and wechatChecked observables, and rlClose, rlWxPay,
 * rlAliPay and btnConfirm are handed the view model's four commands. Each observable change sets
 * one bit in mDirtyFlags through onFieldChange. executeBindings then clears the flags, re-reads
 * only what those bits cover, registers the listeners again and updates the views. Setting the
 * view model or calling invalidateAll refreshes everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

public class PaytypeChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton rbAliPay;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout rlClose;
    @NonNull
    private final RelativeLayout rlWxPay;
    @NonNull
    private final RelativeLayout rlAliPay;
    @NonNull
    private final Button btnConfirm;
    @NonNull
    public final RadioButton rbWx;
    /**
     * Null is allowed; both radio buttons then become unchecked and each command passed to the
     * click adapter is null.
     */
    @Nullable
    private PayTypeViewModel mViewModel;
    /**
     * Bits: 0x1 alipayChecked, 0x2 wechatChecked, 0x4 view model variable, 0x8 full invalidation.
     * The value -1 holds until the constructor's invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views; all seven views come from tagged
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PaytypeChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of observable local field ids, 0 and 1.
        super(bindingComponent, root, 2);
        // Slots: 0 root, 1 rlClose, 2 rlWxPay, 3 rbWx, 4 rlAliPay, 5 rbAliPay, 6 btnConfirm.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rbAliPay = (RadioButton) bindings[5];
        this.rbAliPay.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlClose = (RelativeLayout) bindings[1];
        this.rlClose.setTag(null);
        this.rlWxPay = (RelativeLayout) bindings[2];
        this.rlWxPay.setTag(null);
        this.rlAliPay = (RelativeLayout) bindings[4];
        this.rlAliPay.setTag(null);
        this.btnConfirm = (Button) bindings[6];
        this.btnConfirm.setTag(null);
        this.rbWx = (RadioButton) bindings[3];
        this.rbWx.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing is enough, because every mask in executeBindings
            // includes 0x8.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 takes the view model, and any other id returns false. An argument that is
        // not a PayTypeViewModel fails the cast.
        if (1 == variableId) {
            this.setViewModel((PayTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PayTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three inner masks, so the next pass rereads both checked states
            // and all four commands from the new object.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PayTypeViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.alipayChecked and 1 is viewModel.wechatChecked, matching the
        // updateRegistration ids in executeBindings. Returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAliPayCheckField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelWxCheckField((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAliPayCheckField(ObservableField<Boolean> ViewModelAliPayCheckField, int fieldId) {
        // Only fieldId 0 sets the bit; other property ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelWxCheckField(ObservableField<Boolean> ViewModelWxCheckField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: wechatChecked changes, so onChangeViewModelWxCheckField sets 0x2. 0x2 passes
        // 0xf and 0xe but not 0xd or 0xc, so only rbWx is reread and updated while the click
        // commands stay as bound.
        long dirtyFlags = 0;
        boolean viewModelAliPayCheckFieldGet = false;
        boolean viewModelWxCheckFieldGet = false;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelSelectAlipayCommand = null;
        BindingCommand viewModelSelectWechatCommand = null;
        BindingCommand viewModelPayCommand = null;
        ObservableField<Boolean> viewModelAliPayCheckField = null;
        ObservableField<Boolean> viewModelWxCheckField = null;

        // Taking and zeroing the flags under the lock lets a change made during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayTypeViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.alipayChecked
                    viewModelAliPayCheckField = viewModel.alipayChecked;
                }
                // Registering again moves the listener to the current view model's observable; a
                // null argument drops it.
                updateRegistration(0, viewModelAliPayCheckField);
                // safeUnbox makes a null field or a null Boolean false.
                viewModelAliPayCheckFieldGet = safeUnbox(viewModelAliPayCheckField != null ? viewModelAliPayCheckField.get() : null);
            }
            // 0xc covers only the view model and invalidation bits. The commands are plain
            // references, reread only when the view model changes or on a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.selectAlipayCommand
                    viewModelSelectAlipayCommand = viewModel.selectAlipayCommand;
                    // read viewModel.selectWechatCommand
                    viewModelSelectWechatCommand = viewModel.selectWechatCommand;
                    // read viewModel.payCommand
                    viewModelPayCommand = viewModel.payCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.wechatChecked
                    viewModelWxCheckField = viewModel.wechatChecked;
                }
                updateRegistration(1, viewModelWxCheckField);
                viewModelWxCheckFieldGet = safeUnbox(viewModelWxCheckField != null ? viewModelWxCheckField.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbAliPay, viewModelAliPayCheckFieldGet);
        }
        // Each row and btnConfirm receive their command through
        // CommandBindingAdapter.onClickCommand; a null view model passes null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.rlClose, viewModelCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.rlWxPay, viewModelSelectWechatCommand, false);
            CommandBindingAdapter.onClickCommand(this.rlAliPay, viewModelSelectAlipayCommand, false);
            CommandBindingAdapter.onClickCommand(this.btnConfirm, viewModelPayCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // rbWx takes wechatChecked; setChecked leaves the view alone when the state already
            // matches.
            CompoundButtonBindingAdapter.setChecked(this.rbWx, viewModelWxCheckFieldGet);
        }
    }

    @NonNull
    public static PaytypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaytypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_paytype_choose and returns the binding that DataBindingUtil creates
        // for it.
        return (PaytypeChooseBinding) DataBindingUtil.<PaytypeChooseBinding>inflate(inflater, R.layout.activity_paytype_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaytypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaytypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_paytype_choose, null, false), bindingComponent);
    }

    @NonNull
    public static PaytypeChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaytypeChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, with a RuntimeException showing
        // the tag found.
        if (!"layout/activity_paytype_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaytypeChooseBinding(bindingComponent, view);
    }
}
