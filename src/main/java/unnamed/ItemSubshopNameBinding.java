/*
 * Binds a shop-group row, a LinearLayout holding a RecyclerView, to a ShopGroupViewModel, so that
 * the list shows the model's items using the model's itemBinding. The items list is observed in
 * slot 0. A list change, a new model, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings then sets the RecyclerView adapter again. The linear layout manager
 * is applied only on a full refresh.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorsatro.kyrin.R;

public class ItemSubshopNameBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private ShopGroupViewModel mViewModel;
    // state
    private long mDirtyFlags = -1;

    public ItemSubshopNameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 1 is the single observable slot, used for the items list. mapBindings fills a
        // two-entry array, with the root at 0 and the RecyclerView at 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This starts the first pass with bit 0x4, which is what applies the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Bit 0x2 marks a new model and bit 0x1 marks a
                // list change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ShopGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting bit 0x2 makes the next pass reread itemBinding and items from the new model,
            // or null values when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ShopGroupViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration in this layout, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataList((android.databinding.ObservableList<CartItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList(android.databinding.ObservableList<CartItemViewModel> ViewModelDataList, int fieldId) {
        // Only fieldId 0 marks the list dirty, as bit 0x1, and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.dataList
        android.databinding.ObservableList<CartItemViewModel> viewModelDataList = null;
        // viewModel
        ShopGroupViewModel viewModel = mViewModel;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<CartItemViewModel> viewModelItemBinding = null;

        // The mask 0x7 covers all three bits, so any change rereads both values. With a null
        // model, both stay null and slot 0 loses its listener.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelDataList = viewModel.items;
                    }
                    // Registering the current items list means later list changes reach
                    // onFieldChange in slot 0.
                    updateRegistration(0, viewModelDataList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager is applied only on a full refresh, not on a list change or a new
            // model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is set again on every pass with the current itemBinding and list. No
            // custom adapter, item-id provider or view-holder factory is passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    @NonNull
    public static ItemSubshopNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component and adds the row to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubshopNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSubshopNameBinding>inflate(inflater, R.layout.item_subshop_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubshopNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubshopNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bind runs the tag check on the new root
        // view.
        return bind(inflater.inflate(R.layout.item_subshop_name, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSubshopNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubshopNameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view whose tag is this layout's marker string is accepted. Any other view
        // makes bind throw a RuntimeException that reports the tag it found.
        if (!"layout/item_subshop_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubshopNameBinding(bindingComponent, view);
    }
}
