/*
 * Binds a PropertyItemViewModel to a property row. The observable value field drives titleView,
 * the property's config name drives configNameView, and clickCommand is attached to the whole row.
 * Only the value field is observed, so its changes refresh titleView alone. The config name and
 * command change only when the model is set or everything is invalidated. Writers OR bits into
 * dirtyFlags under the lock and request a rebind; executeBindings takes and clears the mask, reads
 * what the set bits require and writes the matching views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.entity.PublishGoods.ProPertyEntity;

public class ProductsPropertyItemBinding extends ViewDataBinding {

    @NonNull
    public static ProductsPropertyItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsPropertyItemBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this string exactly; otherwise bind throws rather than mapping views
        // from the wrong layout.
        if (!"layout/products_proproty_item_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ProductsPropertyItemBinding(bindingComponent, root);
    }

    @NonNull
    public static ProductsPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsPropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsPropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ProductsPropertyItemBinding) DataBindingUtil.inflate(inflater, R.layout.products_proproty_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductsPropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind like any other root.
        return bind(inflater.inflate(R.layout.products_proproty_item, null, false), bindingComponent);
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @Nullable
    private PropertyItemViewModel viewModel;
    // bit 0: value field, bit 1: view model, bit 2: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    private final TextView configNameView;

    public ProductsPropertyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, used for the value field registered in executeBindings.
        super(bindingComponent, root, 1);
        // Index 0 is the row container, 1 the config name text and 2 the title text that shows the
        // value.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.configNameView = (TextView) bindings[1];
        this.configNameView.setTag(null);
        this.setRootTag(root);
        // Sets bit 2, which is inside both masks 7 and 6, so the first pass fills both texts and
        // the click command.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch(localFieldId) {
            case 0:
                // Local id 0 is the value field; there is no other registration, so every other id
                // returns false.
                return this.onChangeViewModelConfigNameField((ObservableField)object, i);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelConfigNameField(ObservableField<String> viewModelConfigNameField, int fieldId) {
        // Only a whole-value change, fieldId 0, sets bit 0; bit 0 is outside mask 6, so it
        // refreshes titleView and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 sets the model; other ids return false with no effect.
        if (1 == variableId) {
            this.setViewModel((PropertyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PropertyItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in both masks, so a new model rereads the command, the config name and the
            // value field.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PropertyItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked block, so bits set during the pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindingCommand viewModelClickCommand = null;
        PropertyItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelPropertyConfigName = null;
        ProPertyEntity viewModelProperty = null;

        if ((dirtyFlags & 7L) != 0) {


            // Mask 6 is model or full refresh; for example a value-only change, mask 1, gives 1 &
            // 6 = 0, so the command and config name keep their last bound values.
            if ((dirtyFlags & 6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.property
                        viewModelProperty = viewModel.property;
                    }


                    // A model without a property, or no model, leaves the config name null, which
                    // clears configNameView below.
                    if (viewModelProperty != null) {
                        // read viewModel.property.configName
                        viewModelPropertyConfigName = viewModelProperty.getConfigName();
                    }
            }
            ObservableField<String> viewModelValueField = null;
            if (viewModel != null) {
                // read viewModel.value
                viewModelValueField = viewModel.value;
            }


            // Runs on any pass with a bit set. It re-registers id 0 on the current model's value
            // field, or drops the listener when there is none.
            updateRegistration(0, viewModelValueField);
            if (viewModelValueField != null) {
                viewModelValue = viewModelValueField.get();
            }
        }
        // Mask 7 matches the block that read the value, so titleView is written on any pass with a
        // bit set, showing null when no field exists.
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelValue);
        }
        // The command and config name are written together under the same mask that read them; a
        // null model passes a null command to the container.
        if ((dirtyFlags & 6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.container, viewModelClickCommand, false);
            TextViewBindingAdapter.setText(this.configNameView, viewModelPropertyConfigName);
        }
    }

}
