/*
 * Binds the sales dialog layout's root RelativeLayout and its agree, refuse and cancel buttons to
 * a BaseViewModel. Only the view model's rightIvVisible integer is observed, and it sets the
 * root's visibility. setViewModel, invalidateAll and a change to that field each set a dirty bit
 * and ask for a rebind. executeBindings then consumes the bits, moves the listener to the current
 * field and applies the value.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class DialogSalesBottomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the agree, refuse and cancel button ids the binding slots 1, 2 and 3, and slot 0 holds
     * the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button agreeButton;
    @NonNull
    public final Button refuseButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    private BaseViewModel viewModel;
    /**
     * Bit 1 is a rightIvVisible change, bit 2 a new view model, and bit 4 a full invalidation. The
     * initial -1 has all bits set until invalidateAll in the constructor resets it to 4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_agree, 1);
        sViewsWithIds.put(R.id.btn_refuse, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
    }

    public DialogSalesBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field is tracked, under local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        agreeButton = (Button) bindings[1];
        refuseButton = (Button) bindings[2];
        cancelButton = (Button) bindings[3];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the root's visibility is applied even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 7 in executeBindings covers bit 4, so this one bit refreshes everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is known; for other ids the method returns false and
        // sets nothing.
        if (1 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Fires the property change for id 1 first, then requests the rebind that reads the new
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the registration made for rightIvVisible during executeBindings.
                return onChangeViewModelBottomMenuVisibale((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomMenuVisibale(ObservableField<Integer> ViewModelBottomMenuVisibale, int fieldId) {
        // Field id 0 means the whole observable changed, so bit 1 is set and true asks the base
        // class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags to 0 inside the lock keeps a concurrent field change for the
            // following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        ObservableField<Integer> ViewModelBottomMenuVisibale = null;
        int viewModelBottomMenuVisibaleGet = 0;

        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightIvVisible
                    ViewModelBottomMenuVisibale = viewModel.rightIvVisible;
                }
                // Runs even when the field is null, so a listener left on a previous model's field
                // is released.
                updateRegistration(0, ViewModelBottomMenuVisibale);

                // A missing model or field keeps 0, and safeUnbox maps a null Integer to 0 too,
                // which is VISIBLE.
                if (ViewModelBottomMenuVisibale != null) {
                    // read viewModel.rightIvVisible.get()
                    viewModelBottomMenuVisibaleGet = ViewDataBinding.safeUnbox(ViewModelBottomMenuVisibale.get());
                }
        }
        if ((dirtyFlags & 7) != 0) {
            // The value is used as a View visibility constant as is, so 4 hides the root while
            // keeping its space.
            this.rootLayout.setVisibility(viewModelBottomMenuVisibaleGet);
        }
    }
    @NonNull
    public static DialogSalesBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSalesBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((DialogSalesBottomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_sales_bottom, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static DialogSalesBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSalesBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then routes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.dialog_sales_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSalesBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSalesBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout causes a RuntimeException naming the tag it carries.
        if (!"layout/dialog_sales_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSalesBottomBinding(bindingComponent, view);
    }
}
