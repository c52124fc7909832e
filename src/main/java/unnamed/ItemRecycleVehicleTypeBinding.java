/*
 * Ties a RelativeLayout and its TextView to a PublishVehicleTypeViewModel. Static inflate and bind
 * methods create the object, and the constructor locates both views and requests an initial pass.
 * executeBindings then writes the view model's typeName text into titleView and gives
 * selectCommand to the root layout as its click action. setViewModel, the typeName listener and
 * invalidateAll each set bits in a shared dirtyFlags word under a lock on this, and
 * executeBindings takes and clears those bits.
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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class ItemRecycleVehicleTypeBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    private PublishVehicleTypeViewModel viewModel;
    /**
     * Bit 0x1 means typeName changed, 0x2 a new view model and 0x4 a full refresh. The initial -1
     * is overwritten by the constructor's invalidateAll with 4.
     */
    private long dirtyFlags = -1L;

    public ItemRecycleVehicleTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves observable slot 0, which executeBindings attaches to the typeName field.
        super(bindingComponent, root, 1);
        // Requests two view slots: the root layout at index 0 and the title at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first pass through flag 0x4, so the views get null text and a null command
        // when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The value is false only right after
            // executeBindings has reset the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled, and an object of the wrong type for it throws
        // ClassCastException. Other ids give false.
        if (1 == variableId) {
            setViewModel((PublishVehicleTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishVehicleTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 is the only bit that refreshes the click command as well as the text.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PublishVehicleTypeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles notifications from the field held in slot 0. Field id 0 marks bit 0x1 and reports a
     * change, and other ids report none.
     */
    private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelSelectCommand = null;

        PublishVehicleTypeViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;

        // All three bits pass mask 7, so every pass with any pending change reads typeName again.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTitle = viewModel.typeName;
                }
                // Attaches slot 0 to the field just read, or to null when there is no view model,
                // so its later changes call back into onFieldChange.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.typeName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // Mask 6 excludes the title bit. Flags 1 gives 0 and skips the command, while flags 2 or 4
        // rebind it.
        if ((dirtyFlags & 6) != 0) {

            if (viewModel != null) {
                // read viewModel.selectCommand
                viewModelSelectCommand = viewModel.selectCommand;
            }


            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 7) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }

    @NonNull
    public static ItemRecycleVehicleTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under a parent with the caller's attach choice. The three-argument form
        // supplies the default component.
        return (ItemRecycleVehicleTypeBinding) DataBindingUtil.<ItemRecycleVehicleTypeBinding>inflate(inflater, R.layout.item_recycle_vehicle_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleVehicleTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_recycle_vehicle_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleVehicleTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleTypeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from a different layout have another tag and cause a RuntimeException that shows
        // it.
        if (!"layout/item_recycle_vehicle_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleVehicleTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
