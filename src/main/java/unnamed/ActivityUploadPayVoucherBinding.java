/*
 * Binds the payment voucher upload screen to an UploadPaymentVoucherViewModel. The upload button
 * is wired to the view model's upload command, and an included header receives the same view
 * model. The RecyclerView is only found by id and gets no bound values here. Setting the view
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * applies the command and the view model together before running the header's bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;

public class ActivityUploadPayVoucherBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the upload button 1 and the included header 2. The
        // RecyclerView, found by id, is slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {2},
            new int[] {R.layout.comm_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.Nullable
    public final CommHeadBinding commHeadBinding;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final android.widget.Button uploadButton;
    // variables
    @Nullable
    private UploadPaymentVoucherViewModel mViewModel;

    public ActivityUploadPayVoucherBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot. onFieldChange handles only slot 0, whose object it casts to the
        // header binding type.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commHeadBinding = (CommHeadBinding) bindings[2];
        setContainedBinding(this.commHeadBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Found by id, so its tag is kept. Nothing in executeBindings writes to it.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.uploadButton = (android.widget.Button) bindings[1];
        this.uploadButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x6, so a full invalidation rebinds the header and the upload
                // command.
                mDirtyFlags = 0x4L;
        }
        commHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((UploadPaymentVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UploadPaymentVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the other half of mask 0x6. Replacing the view model reapplies both the
            // header's view model and the button's command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public UploadPaymentVoucherViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((CommHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        // A slot-0 change of the whole value sets bit 0x1. That bit is outside mask 0x6, so the
        // pass it triggers reassigns nothing in this binding and only runs the header's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelUploadCommand = null;
        UploadPaymentVoucherViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the command stays null, and null is what the button
                // receives.
                if (viewModel != null) {
                    // read viewModel.uploadCommand
                    viewModelUploadCommand = viewModel.uploadCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.commHeadBinding.setViewModel(viewModel);
            // The header and the button share mask 0x6, so they always update together from the
            // same view model.
            CommandBindingAdapter.onClickCommand(this.uploadButton, viewModelUploadCommand, false);
        }
        // Runs the header's pending bindings at the end of every pass, even when no bit of this
        // binding matched.
        executeBindingsOn(commHeadBinding);
    }

    @NonNull
    public static ActivityUploadPayVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadPayVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUploadPayVoucherBinding) DataBindingUtil.inflate(inflater, R.layout.activity_upload_pay_voucher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUploadPayVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadPayVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_upload_pay_voucher, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUploadPayVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadPayVoucherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or a RuntimeException naming the found tag
        // is thrown.
        if (!"layout/activity_upload_pay_voucher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadPayVoucherBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
