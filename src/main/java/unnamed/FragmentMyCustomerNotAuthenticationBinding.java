/*
 * Binds the views of the fragment_my_customer_not_authentication layout to a
 * CustomerListViewModel. Changes to the view model or to its three observed fields set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits and updates
 * only the views they cover. The constructor locates seven views by tag, and no view is found by
 * id alone. The list's layout manager is set only on a full refresh, while the adapter, the image,
 * the visibility of emptyLayout and the three click commands follow the view model.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorsatro.kyrin.R;

public class FragmentMyCustomerNotAuthenticationBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout addLayout;
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private CustomerListViewModel viewModel;
    // General variables.
    private long mDirtyFlags = -1L;

    public FragmentMyCustomerNotAuthenticationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 is the number of observable slots (local field ids 0 to 2) and 7 the size of the
        // bindings array; sViewsWithIds is null because each view here is reached through a tag.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.addLayout = (android.widget.LinearLayout) bindings[1];
        this.addLayout.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[6];
        this.submitButton.setTag(null);
        // recyclerView sits at index 2 although it is assigned last; the index comes from the
        // layout, not from the order of these assignments.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass also installs the layout manager and null view
        // model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c, 0x10) and
                // is the only bit that reaches the layout-manager call.
                mDirtyFlags = 0x10L;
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
        // Only id 1 is accepted, and its value must be a CustomerListViewModel or the cast throws;
        // any other id returns false with no change.
        if (1 == variableId) {
            setViewModel((CustomerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CustomerListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every per-view mask except the plain 0x10 check, so a new view model
            // refreshes everything but the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CustomerListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 selectAllIcon, 1
        // selectAllFlag, 2 adapterObservable; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckImageObServableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEditBooleanObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAdapterObservableField((android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckImageObServableField(android.databinding.ObservableField<java.lang.Integer> ViewModelCheckImageObServableField, int fieldId) {
        // Only fieldId 0 marks a bit (0x1 here, 0x2 and 0x4 in the next two handlers); returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditBooleanObservable(android.databinding.ObservableBoolean ViewModelEditBooleanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterObservableField(android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> ViewModelAdapterObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckImageObServableFieldGet = 0;
        boolean viewModelEditBoolean = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelCheckImageObServableField = null;
        android.databinding.ObservableBoolean viewModelEditBooleanObservable = null;
        android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> viewModelAdapterObservableField = null;
        BindingCommand viewModelAddCommand = null;
        android.support.v7.widget.RecyclerView.Adapter viewModelAdapterObservableFieldGet = null;
        int emptyLayoutVisibility = 0;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelSelectAllCommand = null;
        // With a null view model every local keeps its default: flag false is negated to true, so
        // emptyLayout becomes GONE, and the adapter and commands are null.
        CustomerListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 matches selectAllIcon (0x1), a new view model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllIcon
                        viewModelCheckImageObServableField = viewModel.selectAllIcon;
                    }
                    updateRegistration(0, viewModelCheckImageObServableField);


                    if (viewModelCheckImageObServableField != null) {
                        // read viewModel.selectAllIcon.get()
                        viewModelCheckImageObServableFieldGet = android.databinding.ViewDataBinding.safeUnbox(viewModelCheckImageObServableField.get());
                    }
            }
            // The three commands are plain fields, so they are read again only for a new view
            // model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleSelectAllCommand
                        viewModelSelectAllCommand = viewModel.toggleSelectAllCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.addCommand
                        viewModelAddCommand = viewModel.addCommand;
                    }
            }
            // Example: selectAllFlag set to true marks 0x2; the pass reads true, negates it to
            // false, and the expression yields VISIBLE, so emptyLayout is shown; with false it
            // becomes GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllFlag
                        viewModelEditBooleanObservable = viewModel.selectAllFlag;
                    }
                    updateRegistration(1, viewModelEditBooleanObservable);


                    if (viewModelEditBooleanObservable != null) {
                        // read viewModel.selectAllFlag.get()
                        viewModelEditBoolean = viewModelEditBooleanObservable.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelEditBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !viewModel.selectAllFlag.get()
                    viewModelEditBoolean = !viewModelEditBoolean;


                    // read !viewModel.selectAllFlag.get() ? View.GONE : View.VISIBLE
                    emptyLayoutVisibility = ((viewModelEditBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            }
            // 0x1c matches a change to adapterObservable (0x4), a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterObservable
                        viewModelAdapterObservableField = viewModel.adapterObservable;
                    }
                    updateRegistration(2, viewModelAdapterObservableField);


                    if (viewModelAdapterObservableField != null) {
                        // read viewModel.adapterObservable.get()
                        viewModelAdapterObservableFieldGet = viewModelAdapterObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // addLayout, bottomLayout and submitButton receive addCommand, toggleSelectAllCommand
            // and deleteCommand; all three are null when the view model is null.
            CommandBindingAdapter.onClickCommand(this.addLayout, viewModelAddCommand, false);
            CommandBindingAdapter.onClickCommand(this.bottomLayout, viewModelSelectAllCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox above gives 0 when selectAllIcon or its value is null.
            ImageBindingAdapter.setImageUri(this.imageView, viewModelCheckImageObServableFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null adapter detaches any earlier one from the list.
            this.recyclerView.setAdapter(viewModelAdapterObservableFieldGet);
        }
        // Only bit 0x10 matches, so the linear layout manager is installed on construction and
        // after invalidateAll, not when the view model or its fields change.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }

    @NonNull
    public static FragmentMyCustomerNotAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form takes a caller-supplied one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCustomerNotAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_customer_not_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyCustomerNotAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCustomerNotAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_my_customer_not_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyCustomerNotAuthenticationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCustomerNotAuthenticationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException
        // before the constructor casts any of its children.
        if (!"layout/fragment_my_customer_not_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCustomerNotAuthenticationBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllIcon
        flag 1 (0x2L): viewModel.selectAllFlag
        flag 2 (0x4L): viewModel.adapterObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectAllFlag.get() is false
        flag 6 (0x40L): viewModel.selectAllFlag.get() is true
    flag mapping end*/
}
