/*
 * Binds a list-item layout to a GoodsSpecItemViewModel: a root frame, a text view, and two views
 * that are only looked up by id. Setting the view model, or changing either of its two observed
 * fields (background and propValue), sets a bit in dirtyBits and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The static bind methods check the root view's tag before building the binding, and the
 * constructor marks everything dirty so the first pass fills every view.
 */
package unnamed;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

/**
 * Binding for the goods spec list item.
 */

public class ItemRecycleGoodsSpecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: ll_del goes to slot 2 and iv_pic to slot 3.
     * Neither view takes part in executeBindings, so both are found by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_del, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
    }
    // views
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llDel;
    @NonNull
    private final FrameLayout flRoot;
    @NonNull
    private final TextView tvName;
    // variables
    @Nullable
    private GoodsSpecItemViewModel viewModel;
    // dirty flag
    private  long dirtyBits = -1L;
    /**
     * The 2 passed to super is the number of observable slots tracked, matching local field ids 0
     * and 1 used by onFieldChange and updateRegistration. mapBindings fills a 4-slot array, and
     * the tagged views in slots 0 and 1 have their tags cleared once found.
     */
    public ItemRecycleGoodsSpecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[3];
        this.llDel = (LinearLayout) bindings[2];
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass never sees an
        // unset view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of dirtyBits: 0x1 is the background field, 0x2 the propValue field,
                // 0x4 the viewModel variable and 0x8 a full invalidate. Setting 0x8 alone is
                // enough, because every mask in executeBindings (0xd, 0xc, 0xe) contains it.
                dirtyBits = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any field or view-model change until the next pass.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false. A non-null object of another type under id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((GoodsSpecItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GoodsSpecItemViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x4 is in every mask of executeBindings, so a new view model, or null, refreshes the
        // click command, the text and the background value together.
        synchronized(this) {
            dirtyBits |= 0x4L;
        }
        // Notifies listeners on this binding that variable 1 changed; the views themselves only
        // catch up on the requested rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public GoodsSpecItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for background, 1 for propValue.
        // Returning true tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBgFiled((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelBgFiled(ObservableField<Integer> viewModelBgFiled, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks bit 0x1; other property
        // ids are ignored and return false.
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
    private boolean onChangeViewModelContentField(ObservableField<String> viewModelContentField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        int viewModelBgFiledGet = 0;
        BindingCommand viewModelToggleCommand = null;
        GoodsSpecItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelContentFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContentField = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelBgFiled = null;

        // Example: a background change alone leaves dirtyFlags = 0x1. Then 0x1 & 0xd is nonzero,
        // while 0x1 & 0xc and 0x1 & 0xe are zero, so only this block and the matching apply step
        // run.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBgFiled = viewModel.background;
                }
            // Moves the slot-0 listener to the current background observable, or drops it when the
            // view model or field is null. safeUnbox then turns a missing value into 0.
            updateRegistration(0, viewModelBgFiled);


                // read viewModel.background.get()
                viewModelBgFiledGet = ViewDataBinding.safeUnbox(viewModelBgFiled != null ? viewModelBgFiled.get() : null);
        }
        // toggleCommand is a plain field, not an observable, so it is re-read only when the view
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.toggleCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.propValue
                    viewModelContentField = viewModel.propValue;
                }
            updateRegistration(1, viewModelContentField);


                if (viewModelContentField != null) {
                    // read viewModel.propValue.get()
                    viewModelContentFieldGet = viewModelContentField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Makes the root frame the click target; when the view model is null, a null command
            // is passed.
            CommandBindingAdapter.onClickCommand(this.flRoot, viewModelToggleCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tvName gets null text when the view model or its propValue is null.
            TextViewBindingAdapter.setText(this.tvName, viewModelContentFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapters.setImageUri(this.tvName, viewModelBgFiledGet);
        }
    }
    @NonNull
    public static ItemRecycleGoodsSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleGoodsSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil with this layout, the parent and
        // the attach flag.
        return DataBindingUtil.<ItemRecycleGoodsSpecBinding>inflate(inflater, R.layout.item_recycle_goods_spec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleGoodsSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(R.layout.item_recycle_goods_spec, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleGoodsSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleGoodsSpecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws RuntimeException before any binding is built.
        if (!"layout/item_recycle_goods_spec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleGoodsSpecBinding(bindingComponent, view);
    }
}
