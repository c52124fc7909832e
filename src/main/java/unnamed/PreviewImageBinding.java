/*
 * Keeps one preview row in step with a PreviewImageViewModel. The image view shows the model's
 * path, or its icon resource through setCircleImageUri, and the root layout runs clickCommand when
 * clicked. setViewModel and the two field-change handlers only set bits in mDirtyFlags under
 * synchronized(this). executeBindings takes and clears those bits, re-reads only the model fields
 * they cover, and calls the image and click adapters for them. The static inflate and bind methods
 * all end in the constructor, which maps the views and calls invalidateAll so the first pass
 * writes everything.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

public class PreviewImageBinding extends ViewDataBinding {
    /**
     * Both lookups are null, so mapBindings finds the root and the image purely by binding tags.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * With a null model, a pass passes a null path, icon 0 and a null command to the adapters.
     */
    @Nullable
    private PreviewImageViewModel viewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public PreviewImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots (path, icon) go to super and 2 views go to
        // mapBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        // bindings[1] is the image and bindings[0] the root layout, the order mapBindings assigns
        // to this layout.
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial -1 is replaced by 0x8 here, so the first pass covers every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in 0xf, 0xd, 0xe and 0xc, so after this assignment every read
                // and every adapter call in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any marked bit until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((PreviewImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PreviewImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xc, 0xd and 0xe, so swapping the model re-reads path, icon and
            // clickCommand in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PreviewImageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is path and slot 1 is icon, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultObservableField((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgField(ObservableField<String> ViewModelImgField, int fieldId) {
        // Only fieldId 0 marks bit 0x1 for path. Returning true lets the base class schedule a
        // rebind, and any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDefaultObservableField(ObservableField<java.lang.Integer> ViewModelDefaultObservableField, int fieldId) {
        // The icon slot follows the same rule and marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a field change during the view writes sets
            // new bits for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelImg = null;
        int viewModelDefault = 0;
        android.databinding.ObservableField<java.lang.String> viewModelImgField_1 = null;
        // The model is read into a local once, so every value in this pass comes from the same
        // object.
        PreviewImageViewModel viewModelCustomImgField = viewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelDefaultObservableField_1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // clickCommand is a plain field with no slot, so only a new model or invalidate
                // all (mask 0xc) re-reads it.
                if ((dirtyFlags & 0xcL) != 0 && viewModelCustomImgField != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModelCustomImgField.clickCommand;
                }
                // 0xd = path (0x1) | viewModel | invalidate all.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelCustomImgField != null) {
                        // read viewModel.path
                        viewModelImgField_1 = viewModelCustomImgField.path;
                    }
                    // A null here drops the listener left on the previous view model's path field.
                    updateRegistration(0, viewModelImgField_1);
                    if (viewModelImgField_1 != null) {
                        // read viewModel.path.get()
                        viewModelImg = viewModelImgField_1.get();
                    }
                }
                // 0xe = icon (0x2) | viewModel | invalidate all.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelCustomImgField != null) {
                        // read viewModel.icon
                        viewModelDefaultObservableField_1 = viewModelCustomImgField.icon;
                    }
                    // Slot 1 now listens to the current icon field, and its changes come back
                    // through onFieldChange case 1.
                    updateRegistration(1, viewModelDefaultObservableField_1);
                    // read viewModel.icon.get()
                    viewModelDefault = android.databinding.ViewDataBinding.safeUnbox(viewModelDefaultObservableField_1 != null ? viewModelDefaultObservableField_1.get() : null);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // When viewModel or invalidate all is set, both image calls hit the same ImageView
                // and setImageUri runs second. A change to icon alone runs only
                // this call, and a change to path alone runs only setImageUri.
                ImageBindingAdapter.setCircleImageUri(this.image, (String) null, viewModelDefault);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ImageBindingAdapter.setImageUri(this.image, viewModelImg, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The click command is bound to the whole root layout, not just the image.
                CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
    }
    @NonNull
    public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PreviewImageBinding>inflate(inflater, R.layout.item_recycle_preview_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.item_recycle_preview_image, null, false), bindingComponent);
    }
    @NonNull
    public static PreviewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PreviewImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws a RuntimeException instead of being bound.
        if (!"layout/item_recycle_preview_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreviewImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.path
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
