/*
 * Keeps a RelativeLayout and its TextView in step with a PublishVehicleTrainViewModel. The static
 * inflate and bind methods build the object. The constructor then picks the two views out of the
 * inflated tree and schedules a first pass. Each later executeBindings pass copies the view
 * model's trainName text into titleView and hands its selectCommand to the root layout's click
 * handling. A three-bit dirtyFlags word, guarded by synchronizing on this, is set by setViewModel,
 * the field listener and invalidateAll, and executeBindings reads and clears it.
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

public class ItemRecycleVehicleTrainBinding extends ViewDataBinding  {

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
    private PublishVehicleTrainViewModel viewModel;
    /**
     * Bits follow the flag mapping at the end of the class: 0x1 is a title field change, 0x2 is a
     * new view model and 0x4 is a full refresh. The constructor's invalidateAll replaces the
     * starting -1 with 4.
     */
    private long dirtyFlags = -1L;

    public ItemRecycleVehicleTrainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, numbered 0, is reserved for the title field that executeBindings
        // listens to.
        super(bindingComponent, root, 1);
        // Two view slots are filled: index 0 is the root layout and index 1 is the title view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Flag 0x4 makes the first pass run before any view model is set, leaving the text null
        // and the command null.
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
            // True from construction until a pass clears the flags, and again after any setter
            // call or title change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to the view model type. Any other id returns
        // false and stores nothing.
        if (1 == variableId) {
            setViewModel((PublishVehicleTrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishVehicleTrainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the title field and the click command.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PublishVehicleTrainViewModel getViewModel() {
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
     * Reached from onFieldChange for slot 0. A notification with field id 0 sets bit 0x1 and
     * returns true, and any other id returns false with the flags untouched.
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
            // The flags are copied and reset inside the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelSelectCommand = null;

        PublishVehicleTrainViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;

        // Mask 7 covers every bit, so the title is reread on any change. For example, a title-only
        // change leaves flags 1, and 1 & 7 = 1.
        if ((dirtyFlags & 7) != 0) {



                if (viewModel != null) {
                    // read viewModel.trainName
                    viewModelTitle = viewModel.trainName;
                }
                // Points listener slot 0 at the field just read, which is null without a view
                // model, so later set calls on that field reach onFieldChange.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.trainName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // Mask 6 skips the command when only the title changed: flags 1 gives 1 & 6 = 0, while
        // setViewModel's flag 2 gives 2 & 6 = 2.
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
    public static ItemRecycleVehicleTrainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleTrainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent with the caller's attach choice. The overload without a
        // component passes the default one.
        return (ItemRecycleVehicleTrainBinding) DataBindingUtil.<ItemRecycleVehicleTrainBinding>inflate(inflater, R.layout.item_recycle_vehicle_train, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleVehicleTrainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleTrainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind on the new tree.
        return bind(inflater.inflate(R.layout.item_recycle_vehicle_train, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleVehicleTrainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleVehicleTrainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException naming that tag.
        if (!"layout/item_recycle_vehicle_train_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleVehicleTrainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
