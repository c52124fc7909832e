/*
 * Binds one category list row: the root RelativeLayout runs the view model's confirmCommand on
 * click, and the TextView shows its categoryName field. All pending work lives in one dirtyFlags
 * bit mask guarded by synchronized(this). setViewModel, invalidateAll and the title-field callback
 * each set a bit and ask for a rebind. executeBindings then takes and clears the mask and
 * refreshes only the views whose bits are set. The static inflate and bind methods build an
 * instance from the item_commodity_category layout, and bind rejects any root that lacks that
 * layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class ItemCommodityCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Bit 1 means the observed title field changed, bit 2 means a new view model was set, and bit
     * 4 means invalidateAll; zero means nothing is pending.
     */
    private long dirtyFlags;
    @Nullable
    private CommodityCategoryItemViewModel viewModel;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * The 1 passed to super is the number of observable listener slots; slot 0, the title field,
     * is the only one.
     */
    public ItemCommodityCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // mapBindings walks the inflated tree and returns the 2 tagged views by index: 0 is the
        // root row and 1 is the title text. Their binding tags are cleared afterwards.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from the
        // view.
        this.setRootTag(root);
        // Replaces the -1 set above with the invalidate bit and schedules the first
        // executeBindings pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // bit 2 marks every binding as dirty
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Variable id 1, the view model, is the only id accepted; any other id changes nothing and
     * returns false. An object of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((CommodityCategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable CommodityCategoryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Tells listeners on this binding that variable 1 changed, then schedules a pass. Bit 2
        // makes that pass reread both the click command and the title.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CommodityCategoryItemViewModel getViewModel() {
        return this.viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitleField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField reports a call to set() as fieldId 0. That case marks bit 1 and returns
     * true, so a rebind is scheduled; other ids are ignored.
     */
    private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies and clears the mask under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BindingCommand viewModelConfirmCommandOnClickCommand = null;
        String viewModelTitle = null;
        CommodityCategoryItemViewModel viewModel = this.viewModel;
        // Example: after only a title change the mask is 1. Then 1 & 7 rereads the title, but 1 &
        // 6 is zero, so the click command is not touched.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModel != null) {
                    viewModelConfirmCommandOnClickCommand = viewModel.confirmCommand;
                }
            }
            ObservableField ViewModelTitle = null;
            if (viewModel != null) {
                ViewModelTitle = viewModel.categoryName;
            }

            // Points listener slot 0 at the current title field, or drops it when the model or
            // field is null, so later set() calls on that field reach onFieldChange.
            this.updateRegistration(0, ViewModelTitle);
            if (ViewModelTitle != null) {
                viewModelTitle = (String) ViewModelTitle.get();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelConfirmCommandOnClickCommand, false);
        }

        // A null model or a null field makes the text null.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }

    }

    @NonNull
    public static ItemCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.item_commodity_category, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommodityCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_commodity_category, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemCommodityCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommodityCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is expected on the root of this layout; a view from another layout, or one
        // without the tag, throws.
        if (!"layout/item_commodity_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCommodityCategoryBinding(bindingComponent, view);
        }
    }
}
