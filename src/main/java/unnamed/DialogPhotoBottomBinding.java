/*
 * Binds the photo dialog layout's root RelativeLayout and its three buttons to a BaseViewModel,
 * whose rightIvVisible observable integer sets the root's visibility. Replacing the view model,
 * invalidating, or a change to the observed field each set a dirty bit and lead to a rebind.
 * executeBindings then takes the bits, re-registers the listener on the current field and applies
 * its value. The bind helpers check the root view's layout tag before building a binding.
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

public class DialogPhotoBottomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the three button ids to binding slots 1 to 3, leaving slot 0 for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button selectButton;
    @NonNull
    public final Button takePhotoButton;

    @Nullable
    private BaseViewModel viewModel;
    /**
     * Dirty bits: 1 means rightIvVisible changed, 2 means the view model was replaced, and 4 means
     * a full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * narrows it to 4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.takePhotoBtn, 1);
        sViewsWithIds.put(R.id.selectBtn, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
    }

    public DialogPhotoBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding listens to, so it has a single
        // local id, 0, shared by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        cancelButton = (Button) bindings[3];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        selectButton = (Button) bindings[2];
        takePhotoButton = (Button) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even if no view model is ever
        // set, leaving the root visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because executeBindings tests the mask 7, which includes it.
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
        // Variable id 1 is the only one accepted; any other id changes nothing and returns false
        // so the caller knows it was ignored.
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
        // Notifies listeners of property id 1 before scheduling the rebind that reads the new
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
                // Local id 0 is the rightIvVisible field registered in executeBindings; other ids
                // report no change.
                return onChangeViewModelBottomMenuVisibale((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomMenuVisibale(ObservableField<Integer> ViewModelBottomMenuVisibale, int fieldId) {
        // Field id 0 signals that the whole value changed; returning true tells the base class
        // that a rebind is due.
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
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one.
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
                // Registering on every pass moves the listener to the current view model's field,
                // or drops it when there is none.
                updateRegistration(0, ViewModelBottomMenuVisibale);

                // With no view model or no field, the value stays 0, and safeUnbox also turns a
                // null Integer into 0, which setVisibility reads as VISIBLE.
                if (ViewModelBottomMenuVisibale != null) {
                    // read viewModel.rightIvVisible.get()
                    viewModelBottomMenuVisibaleGet = ViewDataBinding.safeUnbox(ViewModelBottomMenuVisibale.get());
                }
        }
        if ((dirtyFlags & 7) != 0) {
            // The raw integer goes straight to setVisibility, so the field must hold a View
            // visibility constant, for example 8 for GONE.
            this.rootLayout.setVisibility(viewModelBottomMenuVisibaleGet);
        }
    }
    @NonNull
    public static DialogPhotoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPhotoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((DialogPhotoBottomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_photo_bottom, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static DialogPhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPhotoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the standalone root to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.dialog_photo_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPhotoBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPhotoBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's marker, so a binding is never built over
        // another layout's views.
        if (!"layout/dialog_photo_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPhotoBottomBinding(bindingComponent, view);
    }
}
