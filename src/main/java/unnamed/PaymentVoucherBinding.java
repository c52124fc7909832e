/*
 * Binds a PaymentVoucherDetailViewModel to the views of the activity_payment_voucher layout and to
 * the included comm_head layout. Each view model observable gets a local field id and a bit in
 * mDirtyFlags. A change notification sets that bit through onFieldChange and its handler, and the
 * rebind that follows makes executeBindings run. executeBindings takes and clears the flags under
 * the lock, re-reads only the observables whose bits are set, re-registers listeners on them and
 * pushes the values onto the views. The constructor calls invalidateAll itself, so the first pass
 * applies everything, and later setViewModel calls refresh every view model value.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

/**
 * Views are reached through the bindings array built by mapBindings; rvFirstAdapter and commHead
 * are the only public fields, so other views change only through the bound view model.
 */
public class PaymentVoucherBinding extends ViewDataBinding {
    /**
     * Describes the single include: the root view at slot 0 holds comm_head, whose binding is
     * placed at slot 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are looked up by id alone; every captured view is one of the tagged
     * slots 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rvFirstAdapter;
    /**
     * Binding of the included header; it receives the same view model and is executed at the end
     * of every executeBindings.
     */
    @Nullable
    public final CommHeadBinding commHead;
    @NonNull
    private final RelativeLayout rlTop;
    @NonNull
    private final CheckBox cbFirstChecked;
    @NonNull
    private final TextView tvFirstTime;
    @NonNull
    private final LinearLayout llFirstDetail;
    @NonNull
    private final CheckBox cbLastChecked;
    @NonNull
    private final RecyclerView rvLastAdapter;
    @NonNull
    private final TextView tvLastTime;
    @NonNull
    private final RelativeLayout rlLast;
    @NonNull
    private final TextView tvLastVoucher;
    /**
     * Null is allowed; every read in executeBindings then yields null, 0 or false, and the
     * observable registrations are dropped.
     */
    @Nullable
    private PaymentVoucherDetailViewModel mViewModel;
    /**
     * One bit per change source: 0x1 to 0x800 stand for local field ids 0 to 11 (id 1 being the
     * header), 0x1000 is the view model variable and 0x2000 is full invalidation. It starts at -1,
     * every bit set, until the constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots, matching the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{10}, new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }

    public PaymentVoucherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of local field ids that onFieldChange can dispatch.
        super(bindingComponent, root, 12);
        // mapBindings walks the root's view tree and returns the views and the included binding by
        // slot; each cast below relies on the layout placing that view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[10];
        // Links the included header binding to this binding as its container.
        this.setContainedBinding(this.commHead);
        this.rlTop = (RelativeLayout) bindings[0];
        // Clears the tag each bound view carried so mapBindings could find it.
        this.rlTop.setTag(null);
        this.cbFirstChecked = (CheckBox) bindings[1];
        this.cbFirstChecked.setTag(null);
        this.tvFirstTime = (TextView) bindings[3];
        this.tvFirstTime.setTag(null);
        this.llFirstDetail = (LinearLayout) bindings[4];
        this.llFirstDetail.setTag(null);
        this.cbLastChecked = (CheckBox) bindings[5];
        this.cbLastChecked.setTag(null);
        this.rvLastAdapter = (RecyclerView) bindings[6];
        this.rvLastAdapter.setTag(null);
        this.tvLastTime = (TextView) bindings[7];
        this.tvLastTime.setTag(null);
        this.rlLast = (RelativeLayout) bindings[8];
        this.rlLast.setTag(null);
        this.tvLastVoucher = (TextView) bindings[9];
        this.tvLastVoucher.setTag(null);
        this.rvFirstAdapter = (RecyclerView) bindings[2];
        this.rvFirstAdapter.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        this.setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings applies every value and
        // installs the grid layout managers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed: 0x2000 alone passes every mask in
        // executeBindings, since each one includes that bit.
        synchronized (this) {
            this.mDirtyFlags = (long) 8192;
        }

        // The header is invalidated too, so its own values are reapplied when executeBindingsOn
        // reaches it.
        this.commHead.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a header-only 0x2.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The header's pending work also counts, because it runs from this binding's
        // executeBindings.
        if (this.commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((PaymentVoucherDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 is part of every view model mask in executeBindings, so the next pass re-reads
     * every observable from the new object, moves the listener registrations to it and hands it to
     * the header.
     */
    public void setViewModel(@Nullable PaymentVoucherDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        // Listeners on this binding learn that property 1 changed before the rebind is scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PaymentVoucherDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to the included header so both bindings observe with the same
        // lifecycle.
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is registered on viewModel.finalEmptyVisibility in executeBindings.
                return onChangeViewModelLastVisibleField((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeHead((CommHeadBinding) object, fieldId);
            case 2:
                return onChangeViewModelFirstCheckedField((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelUploadVisibleField((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelLastTimeField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelFirstAdapterObservableField((ObservableField<RecyclerView.Adapter>) object, fieldId);
            case 6:
                return onChangeViewModelLastVoucherField((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelReUploadField((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelFirstTimeField((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelFirstVoucherField((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelLastCheckedField((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelLastAdapterObservableField((ObservableField<RecyclerView.Adapter>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets the bit. Any other property id reported by the observable returns false,
     * so no rebind follows.
     */
    private boolean onChangeViewModelLastVisibleField(ObservableField<Integer> ViewModelLastVisibleField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * No branch of executeBindings tests bit 0x2. A header change is carried out by
     * executeBindingsOn(commHead) at the end of the pass.
     */
    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstCheckedField(ObservableBoolean ViewModelFirstCheckedField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelUploadVisibleField(ObservableField<Integer> ViewModelUploadVisibleField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastTimeField(ObservableField<String> ViewModelLastTimeField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass fetch firstPicAdapterField again and set its adapter on
     * rvFirstAdapter.
     */
    private boolean onChangeViewModelFirstAdapterObservableField(ObservableField<RecyclerView.Adapter> ViewModelFirstAdapterObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastVoucherField(ObservableField<String> ViewModelLastVoucherField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelReUploadField(ObservableField<String> ViewModelReUploadField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstTimeField(ObservableField<String> ViewModelFirstTimeField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x200 makes the next pass reread firstTitle into cbFirstChecked's label.
     */
    private boolean onChangeViewModelFirstVoucherField(ObservableField<String> ViewModelFirstVoucherField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastCheckedField(ObservableBoolean ViewModelLastCheckedField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x800 makes the next pass reset rvLastAdapter's adapter from finalPicAdapterField.
     */
    private boolean onChangeViewModelLastAdapterObservableField(ObservableField<RecyclerView.Adapter> ViewModelLastAdapterObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelFinalEmptyVisibility = 0;
        String viewModelFinalUploadTime = null;
        RecyclerView.Adapter viewModelFirstPicAdapterFieldGet = null;
        String viewModelFirstPlaceholder = null;
        String viewModelFinalTitle = null;
        String viewModelFirstUploadTime1 = null;
        RecyclerView.Adapter viewModelFinalPicAdapterFieldGet = null;
        String viewModelFirstTitle = null;
        boolean viewModelFirstSectionVisible = false;
        boolean viewModelFinalSectionVisible = false;
        ObservableField<Integer> viewModelFinalEmptyVisibility1 = null;
        ObservableBoolean viewModelFirstSectionVisible1 = null;
        ObservableField<Integer> viewModelFirstEmptyVisibility = null;
        ObservableField<String> viewModelFinalUploadTime1 = null;
        ObservableField<RecyclerView.Adapter> viewModelFirstPicAdapterField = null;
        BindingCommand viewModelUploadCommand = null;
        int viewModelFirstEmptyVisibilityGet = 0;
        ObservableField<String> viewModelFirstPlaceholder1 = null;
        ObservableField<String> viewModelFinalTitle1 = null;
        ObservableField<String> viewModelFirstUploadTime2 = null;
        ObservableBoolean viewModelFinalSectionVisible1 = null;
        ObservableField<RecyclerView.Adapter> viewModelFinalPicAdapterField = null;
        ObservableField<String> viewModelFirstTitle1 = null;

        // Copying and zeroing the flags together under the lock means a change that arrives during
        // this pass sets a fresh bit and triggers another pass, and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentVoucherDetailViewModel viewModel = this.mViewModel;

        // 0x3ffd is every bit except 0x2, so a header-only change skips all view model reads.
        if ((dirtyFlags & 0x3ffdL) != 0) {

            // Example: if only viewModel.finalEmptyVisibility fires, dirtyFlags is 0x1. 0x1 &
            // 0x3001 is nonzero, so this block and the llFirstDetail update run, while every other
            // mask gives zero and those views stay untouched.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finalEmptyVisibility
                    viewModelFinalEmptyVisibility1 = viewModel.finalEmptyVisibility;
                }
                // Registering again on each pass keeps the listener on the current view model's
                // observable. With a null view model, the null argument removes the old
                // registration.
                updateRegistration(0, viewModelFinalEmptyVisibility1);
                // A null field or null value becomes 0, which is View.VISIBLE.
                viewModelFinalEmptyVisibility = safeUnbox(viewModelFinalEmptyVisibility1 != null ? viewModelFinalEmptyVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstSectionVisible
                    viewModelFirstSectionVisible1 = viewModel.firstSectionVisible;
                }
                updateRegistration(2, viewModelFirstSectionVisible1);
                // A null observable leaves the checked state false.
                if (viewModelFirstSectionVisible1 != null) {
                    // read viewModel.firstSectionVisible.get()
                    viewModelFirstSectionVisible = viewModelFirstSectionVisible1.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstEmptyVisibility
                    viewModelFirstEmptyVisibility = viewModel.firstEmptyVisibility;
                }
                updateRegistration(3, viewModelFirstEmptyVisibility);
                viewModelFirstEmptyVisibilityGet = safeUnbox(viewModelFirstEmptyVisibility != null ? viewModelFirstEmptyVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finalUploadTime
                    viewModelFinalUploadTime1 = viewModel.finalUploadTime;
                }
                updateRegistration(4, viewModelFinalUploadTime1);
                if (viewModelFinalUploadTime1 != null) {
                    // read viewModel.finalUploadTime.get()
                    viewModelFinalUploadTime = viewModelFinalUploadTime1.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstPicAdapterField
                    viewModelFirstPicAdapterField = viewModel.firstPicAdapterField;
                }
                updateRegistration(5, viewModelFirstPicAdapterField);
                if (viewModelFirstPicAdapterField != null) {
                    // read viewModel.firstPicAdapterField.get()
                    viewModelFirstPicAdapterFieldGet = viewModelFirstPicAdapterField.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstPlaceholder
                    viewModelFirstPlaceholder1 = viewModel.firstPlaceholder;
                }
                updateRegistration(6, viewModelFirstPlaceholder1);
                if (viewModelFirstPlaceholder1 != null) {
                    // read viewModel.firstPlaceholder.get()
                    viewModelFirstPlaceholder = viewModelFirstPlaceholder1.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finalTitle
                    viewModelFinalTitle1 = viewModel.finalTitle;
                }
                updateRegistration(7, viewModelFinalTitle1);
                if (viewModelFinalTitle1 != null) {
                    // read viewModel.finalTitle.get()
                    viewModelFinalTitle = viewModelFinalTitle1.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstUploadTime
                    viewModelFirstUploadTime2 = viewModel.firstUploadTime;
                }
                updateRegistration(8, viewModelFirstUploadTime2);
                if (viewModelFirstUploadTime2 != null) {
                    // read viewModel.firstUploadTime.get()
                    viewModelFirstUploadTime1 = viewModelFirstUploadTime2.get();
                }
            }
            // uploadCommand is a plain reference, not an observable. It is reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadCommand
                    viewModelUploadCommand = viewModel.uploadCommand;
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstTitle
                    viewModelFirstTitle1 = viewModel.firstTitle;
                }
                updateRegistration(9, viewModelFirstTitle1);
                if (viewModelFirstTitle1 != null) {
                    // read viewModel.firstTitle.get()
                    viewModelFirstTitle = viewModelFirstTitle1.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finalSectionVisible
                    viewModelFinalSectionVisible1 = viewModel.finalSectionVisible;
                }
                updateRegistration(10, viewModelFinalSectionVisible1);
                if (viewModelFinalSectionVisible1 != null) {
                    // read viewModel.finalSectionVisible.get()
                    viewModelFinalSectionVisible = viewModelFinalSectionVisible1.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finalPicAdapterField
                    viewModelFinalPicAdapterField = viewModel.finalPicAdapterField;
                }
                updateRegistration(11, viewModelFinalPicAdapterField);
                if (viewModelFinalPicAdapterField != null) {
                    // read viewModel.finalPicAdapterField.get()
                    viewModelFinalPicAdapterFieldGet = viewModelFinalPicAdapterField.get();
                }
            }
        }
        // Under this 0x3000 condition, the header gets the view model and rlLast gets the upload
        // command only on a new view model or a full invalidation.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.rlLast, viewModelUploadCommand, false);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // CheckBox is a TextView subclass, so its label is set as text.
            TextViewBindingAdapter.setText(this.cbFirstChecked, viewModelFirstTitle);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only touches the view when the state differs
            // from the current one.
            CompoundButtonBindingAdapter.setChecked(this.cbFirstChecked, viewModelFirstSectionVisible);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.tvFirstTime, viewModelFirstUploadTime1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // llFirstDetail takes the integer from finalEmptyVisibility; for example, 8
            // (View.GONE) hides it.
            this.llFirstDetail.setVisibility(viewModelFinalEmptyVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // cbLastChecked's label comes from firstPlaceholder, which is registered under local
            // field id 6.
            TextViewBindingAdapter.setText(this.cbLastChecked, viewModelFirstPlaceholder);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbLastChecked, viewModelFinalSectionVisible);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // A null adapter value detaches any adapter from rvLastAdapter.
            this.rvLastAdapter.setAdapter(viewModelFinalPicAdapterFieldGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the full-invalidation bit installs the 3-column grid layout managers.
            // setViewModel and field changes never set 0x2000, so this runs once per
            // invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvLastAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvFirstAdapter, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.tvLastTime, viewModelFinalUploadTime);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // rlLast's visibility comes from firstEmptyVisibility; a null value gives 0 and leaves
            // it visible.
            this.rlLast.setVisibility(viewModelFirstEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.tvLastVoucher, viewModelFinalTitle);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.rvFirstAdapter.setAdapter(viewModelFirstPicAdapterFieldGet);
        }
        // The header's pending bindings run last, after the header has been handed the view model
        // above.
        executeBindingsOn(commHead);
    }

    @NonNull
    public static PaymentVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_payment_voucher and returns the binding that DataBindingUtil creates
        // for it.
        return (PaymentVoucherBinding) DataBindingUtil.<PaymentVoucherBinding>inflate(inflater, R.layout.activity_payment_voucher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaymentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so no parent layout parameters are applied.
        return bind(inflater.inflate(R.layout.activity_payment_voucher, null, false), bindingComponent);
    }

    @NonNull
    public static PaymentVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentVoucherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker string. A view from any other layout is
        // rejected with a RuntimeException that shows the tag it found.
        if (!"layout/activity_payment_voucher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentVoucherBinding(bindingComponent, view);
    }
}
