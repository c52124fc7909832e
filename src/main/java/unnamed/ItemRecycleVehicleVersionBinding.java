/*
 * Binds a RelativeLayout and a TextView to a PublishVehicleVersionViewModel. The static inflate
 * and bind methods produce an instance, and the constructor finds the two views and asks for an
 * initial pass. Each executeBindings pass fills titleView from the view model's versionName field
 * and hands confirmCommand, not a select command, to the root layout's click handling. All state
 * changes go through one dirtyFlags word, which setViewModel, the versionName listener and
 * invalidateAll set under a lock on this, and which executeBindings consumes.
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

public class ItemRecycleVehicleVersionBinding extends ViewDataBinding  {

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
    private PublishVehicleVersionViewModel viewModel;
    /**
     * Holds three bits: 0x1 versionName changed, 0x2 view model replaced, 0x4 full refresh. It
     * starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;

    public ItemRecycleVehicleVersionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, 0, is later bound to versionName.
        super(bindingComponent, root, 1);
        // Fills two view slots: root layout at index 0 and title view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Flag 0x4 forces a first pass, which sets null text and a null command if no view model
        // has been given.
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
            // Reports true whenever any bit is set. It is false only after a pass has cleared them
            // and nothing has changed since.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 1 only, cast to the view model type. Other ids return false, and a
        // wrongly typed object for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((PublishVehicleVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishVehicleVersionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so text and confirm command are both
            // refreshed.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PublishVehicleVersionViewModel getViewModel() {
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
     * Called for slot 0 notifications. Field id 0 sets bit 0x1 and returns true, and any other
     * field id returns false.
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
            // Taking and clearing the bits inside one lock keeps changes that arrive during the
            // pass for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelConfirmCommand = null;

        PublishVehicleVersionViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;

        // Mask 7 matches any pending bit. For example, setViewModel leaves flags 2, and 2 & 7 = 2,
        // so versionName is read again.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelTitle = viewModel.versionName;
                }
                // Moves listener slot 0 onto the current versionName field, or onto null without a
                // view model, so its updates come back through onFieldChange.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.versionName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // Mask 6 ignores a title-only change: 1 & 6 = 0 leaves the click command as it was, while
        // 4 & 6 = 4 rebinds it.
        if ((dirtyFlags & 6) != 0) {

            if (viewModel != null) {
                // read viewModel.confirmCommand
                viewModelConfirmCommand = viewModel.confirmCommand;
            }


            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 7) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }

    @NonNull
    public static ItemRecycleVehicleVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent, honoring the attach choice. The shorter overload fills
        // in the default component.
        return (ItemRecycleVehicleVersionBinding) DataBindingUtil.<ItemRecycleVehicleVersionBinding>inflate(inflater, R.layout.item_recycle_vehicle_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleVehicleVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the tree to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_recycle_vehicle_version, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleVehicleVersionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleVersionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, such as one from another layout, makes bind throw a
        // RuntimeException naming the tag it found.
        if (!"layout/item_recycle_vehicle_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleVehicleVersionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
