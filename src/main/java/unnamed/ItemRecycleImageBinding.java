/*
 * Binds a list-item layout, made of a root LinearLayout and one ImageView, to an InputViewModel,
 * and loads the image from the view model's observable text field. Setting the view model, or
 * changing that field, sets a bit in dirtyBits and requests a rebind. executeBindings then takes
 * the bits, re-reads the field and hands its string to ImageBindingAdapter. Views whose root tag
 * does not belong to this layout are rejected by bind.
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
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

/**
 * Dirty bits: 0x1 is the text field, 0x2 the viewModel variable and 0x4 a full invalidate. The
 * single mask 0x7 in executeBindings covers all three, so any pending change reloads the image.
 */
public class ItemRecycleImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout llRoot;
    // variables
    @Nullable
    private InputViewModel viewModel;
    // dirty flag
    private  long dirtyBits = -1L;
    public ItemRecycleImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot (id 0, the text field) is tracked. mapBindings fills two slots, root
        // at 0 and image at 1, both found by tag, so both tags are cleared and no id map is
        // needed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set; the constructor calls this so the first
                // pass loads the image.
                dirtyBits = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and an object of another type
        // under id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks the variable bit, then notifies listeners of variable 1 and schedules a rebind
            // that re-reads text from the new view model.
            dirtyBits |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public InputViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only fieldId 0 marks bit 0x1; other property ids on the field are ignored and return false.
     */
    private boolean onChangeViewModelImgField(ObservableField<String> viewModelImgField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a field change during the pass sets a new bit and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        java.lang.String viewModelImgFieldGet = null;
        InputViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImgField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelImgField = viewModel.text;
                }
            // Moves the slot-0 listener to the current text field, or removes it when there is
            // none, so later edits to that field reach onFieldChange.
            updateRegistration(0, viewModelImgField);


                if (viewModelImgField != null) {
                    // read viewModel.text.get()
                    viewModelImgFieldGet = viewModelImgField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or text field passes a null string here; the trailing 0 is passed
            // unchanged.
            ImageBindingAdapter.setImageUri(this.ivImg, viewModelImgFieldGet, 0);
        }
    }
    @NonNull
    public static ItemRecycleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecycleImageBinding>inflate(inflater, R.layout.item_recycle_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_recycle_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, including one with no tag, throws
        // RuntimeException here.
        if (!"layout/item_recycle_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleImageBinding(bindingComponent, view);
    }
}
