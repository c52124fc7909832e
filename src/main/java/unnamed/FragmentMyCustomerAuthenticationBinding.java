/*
 * Binds the views of the fragment_my_customerauthentication layout to a CustomerListPresenter. The
 * constructor finds eight views and calls invalidateAll; after that, setViewModel or a change in
 * one of four observed fields sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. The static
 * inflate and bind methods create an instance from a layout or from an already inflated view.
 * mDirtyFlags is the state shared between the callers that mark changes and the pass that applies
 * them, and after construction each read and write of it takes the lock on this binding.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorsatro.kyrin.R;

public class FragmentMyCustomerAuthenticationBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the sideBar id to slot 7 of the bindings array, so mapBindings finds that view by its
     * id; the other views are reached by their tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideBar, 7);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final com.dorsatro.kyrin.core.widget.EmptyRelativeLayout emptyLayout;
    @NonNull
    private final android.widget.RelativeLayout visibleLayout;
    @NonNull
    private final android.widget.LinearLayout rightLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    public final com.dorsatro.kyrin.city.customerlist.SideBar sideBar;
    // variables
    @Nullable
    private CustomerListPresenter viewModel;
    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to super is the number of observable slots, matching local field ids 0 to 3 in
     * onFieldChange; the 8 passed to mapBindings is the size of the bindings array, indexes 0 to
     * 7.
     */
    public FragmentMyCustomerAuthenticationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.emptyLayout = (com.dorsatro.kyrin.core.widget.EmptyRelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.visibleLayout = (android.widget.RelativeLayout) bindings[3];
        this.visibleLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[4];
        this.rightLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[6];
        this.submitButton.setTag(null);
        // sideBar is found by id through sViewsWithIds rather than by a tag, so it gets no
        // setTag(null) call; setRootTag below then tags the root with this binding.
        this.sideBar = (com.dorsatro.kyrin.city.customerlist.SideBar) bindings[7];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get values,
        // the null view model defaults, even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x31, 0x32, 0x30, 0x34, 0x38),
                // so one pass refreshes every view; assigning instead of OR-ing also drops any
                // earlier bits.
                mDirtyFlags = 0x20L;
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
        // Id 1 is the only variable this binding accepts; a value of another type under id 1 fails
        // the cast with ClassCastException, while any other id leaves state untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((CustomerListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CustomerListPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every per-view mask, so a new view model, or null, refreshes all views
            // and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CustomerListPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // selectAllIcon, 1 emptyFlag, 2 editMode, 3 adapterField; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckImageObServableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyField((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEditBooleanObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdapterObservableField((android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckImageObServableField(android.databinding.ObservableField<java.lang.Integer> ViewModelCheckImageObServableField, int fieldId) {
        // Only fieldId 0, the notification for the whole observable value, marks bit 0x1; a true
        // result lets the base class request a rebind, and a false one is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyField(android.databinding.ObservableBoolean ViewModelShowEmptyField, int fieldId) {
        // Same rule with bit 0x2, which drives the emptyLayout state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditBooleanObservable(android.databinding.ObservableBoolean ViewModelEditBooleanObservable, int fieldId) {
        // Same rule with bit 0x4, which drives the visibility of visibleLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterObservableField(android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> ViewModelAdapterObservableField, int fieldId) {
        // Same rule with bit 0x8, which drives the list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while this pass
            // runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckImageObServableFieldGet = 0;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelEditBoolean = false;
        BindingCommand viewModelSelectAllCommand = null;
        android.support.v7.widget.RecyclerView.Adapter viewModelAdapterObservableFieldGet = null;
        BindingCommand viewModelDeleteCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelCheckImageObServableField = null;
        android.databinding.ObservableBoolean viewModelShowEmptyField = null;
        int viewModelEditBooleanObservable1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> viewModelAdapterObservableField = null;
        android.databinding.ObservableBoolean viewModelEditBooleanObservable = null;
        // The field is read once so the whole pass uses one view model; when it is null every
        // local keeps its default, so the views get a null adapter, GONE, false, null commands and
        // image value 0.
        CustomerListPresenter viewModel = this.viewModel;

        // 0x3f covers bits 0 to 5, so any marked change enters this read phase; all values are
        // gathered first and written to the views only after it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 matches selectAllIcon (0x1), a new view model (0x10) or a full refresh (0x20);
            // the same mask guards the image write below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllIcon
                        viewModelCheckImageObServableField = viewModel.selectAllIcon;
                    }
                    // Registering slot 0 on the current observable, or on null, replaces the
                    // previous listener, so a swapped or removed view model stops triggering
                    // onFieldChange for its old field.
                    updateRegistration(0, viewModelCheckImageObServableField);


                    // safeUnbox turns a null Integer into 0, so an unset icon value does not
                    // throw.
                    if (viewModelCheckImageObServableField != null) {
                        // read viewModel.selectAllIcon.get()
                        viewModelCheckImageObServableFieldGet = android.databinding.ViewDataBinding.safeUnbox(viewModelCheckImageObServableField.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyFlag
                        viewModelShowEmptyField = viewModel.emptyFlag;
                    }
                    updateRegistration(1, viewModelShowEmptyField);


                    if (viewModelShowEmptyField != null) {
                        // read viewModel.emptyFlag.get()
                        viewModelShowEmptyGet = viewModelShowEmptyField.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // view model itself changes (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                    }
            }
            // Example: editMode set to true marks 0x4; the next pass has dirtyFlags 0x4, only this
            // block and the 0x34 write below match, and visibleLayout becomes VISIBLE while the
            // other views are left alone.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditBooleanObservable = viewModel.editMode;
                    }
                    updateRegistration(2, viewModelEditBooleanObservable);


                    if (viewModelEditBooleanObservable != null) {
                        // read viewModel.editMode.get()
                        viewModelEditBoolean = viewModelEditBooleanObservable.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelEditBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    viewModelEditBooleanObservable1ViewVISIBLEViewGONE = ((viewModelEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            }
            // 0x38 matches a change to adapterField (0x8), a new view model or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterField
                        viewModelAdapterObservableField = viewModel.adapterField;
                    }
                    updateRegistration(3, viewModelAdapterObservableField);


                    if (viewModelAdapterObservableField != null) {
                        // read viewModel.adapterField.get()
                        viewModelAdapterObservableFieldGet = viewModelAdapterObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // A null adapter, from a null view model or an empty adapterField, detaches any
            // previous adapter.
            this.recyclerView.setAdapter(viewModelAdapterObservableFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives false when the view model or emptyFlag is null.
            EmptyViewBindingAdapter.isShowEmpty(this.emptyLayout, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.visibleLayout.setVisibility(viewModelEditBooleanObservable1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both click targets are rebound together because both commands are read in the same
            // 0x30 block; a null view model passes null commands to both.
            CommandBindingAdapter.onClickCommand(this.rightLayout, viewModelSelectAllCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives 0 when selectAllIcon or its value is null.
            ImageBindingAdapter.setImageUri(this.imageView, viewModelCheckImageObServableFieldGet);
        }
    }

    @NonNull
    public static FragmentMyCustomerAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets the caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCustomerAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout under root, attaching it only if attachToRoot is true, and returns
        // the binding for its root view.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_customerauthentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyCustomerAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCustomerAuthenticationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the resulting view through bind.
        return bind(inflater.inflate(R.layout.fragment_my_customerauthentication, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyCustomerAuthenticationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCustomerAuthenticationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from any other layout fails here with a
        // RuntimeException before the constructor casts anything.
        if (!"layout/fragment_my_customerauthentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCustomerAuthenticationBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllIcon
        flag 1 (0x2L): viewModel.emptyFlag
        flag 2 (0x4L): viewModel.editMode
        flag 3 (0x8L): viewModel.adapterField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.editMode.get() is false
        flag 7 (0x80L): viewModel.editMode.get() is true
    flag mapping end*/
}
