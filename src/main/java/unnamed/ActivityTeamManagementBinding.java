/*
 * Binds a team management screen to a TeamManageViewModel. An empty-state layout is toggled by an
 * observable boolean and a RecyclerView is fed by an observable adapter field. A side bar is found
 * by id only, and an included header receives the same view model. The view-model setter and the
 * two observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-reads and re-registers only the fields whose masks match, updates the
 * views, and finally runs the header's bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.customerlist.SideBar;
import com.dorsatro.kyrin.core.widget.EmptyRelativeLayout;

public class ActivityTeamManagementBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0 and holds the included header at slot 3. The side bar, found
        // by id, is slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {3},
            new int[] {R.layout.comm_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sideBar, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final EmptyRelativeLayout emptyLayout;
    /**
     * Included header. It is invalidated, checked for pending work, given the lifecycle owner and
     * the view model, and run at the end of each pass from this binding.
     */
    @android.support.annotation.Nullable
    private final CommHeadBinding commHeadBinding;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final SideBar sideBar;
    // variables
    @Nullable
    private TeamManageViewModel mViewModel;

    public ActivityTeamManagementBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable slots, 0 for isEmpty and 1 for listAdapter, matching onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings returns a five-element array by slot. Each cast below must match the view
        // type at that slot, or construction fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commHeadBinding = (CommHeadBinding) bindings[3];
        setContainedBinding(this.commHeadBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (EmptyRelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // The side bar is reached by id only. Its tag is not cleared and no expression updates it.
        this.sideBar = (SideBar) bindings[4];
        setRootTag(root);
        // Starts the first full pass by replacing the all-ones starting value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xf, 0xc, 0xd and 0xe. A full invalidation therefore rebinds
                // the header, the empty view and the adapter.
                mDirtyFlags = 0x8L;
        }
        commHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Other ids return false and change
        // nothing.
        if (1 == variableId) {
            setViewModel((TeamManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in masks 0xc, 0xd and 0xe. A new view model re-reads both observables
            // and is passed to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TeamManageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isEmpty and slot 1 is listAdapter. A true return makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterObservableField((ObservableField<RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyField(ObservableBoolean ViewModelShowEmptyField, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterObservableField(ObservableField<RecyclerView.Adapter> ViewModelAdapterObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so changes during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        boolean viewModelShowEmptyFieldGet = false;
        android.databinding.ObservableBoolean viewModelShowEmptyField = null;
        RecyclerView.Adapter viewModelAdapterGet = null;
        android.databinding.ObservableField<RecyclerView.Adapter> viewModelAdapter = null;
        TeamManageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: isEmpty flips to true, setting bit 0x1. Only this read and the
                // isShowEmpty call (mask 0xd) run, and the adapter and header are left alone. With
                // a null view model, false is passed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelShowEmptyField = viewModel.isEmpty;
                        }
                        // Registering before the read keeps later changes flowing to bit 0x1.
                        // Passing null drops the listener on the field previously held in slot 0.
                        updateRegistration(0, viewModelShowEmptyField);

                        if (viewModelShowEmptyField != null) {
                            // read viewModel.isEmpty.get()
                            viewModelShowEmptyFieldGet = viewModelShowEmptyField.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listAdapter
                            viewModelAdapter = viewModel.listAdapter;
                        }
                        // Same pattern for slot 1. If the view model or field is null, null is
                        // handed to setAdapter, which detaches the list's adapter.
                        updateRegistration(1, viewModelAdapter);

                        if (viewModelAdapter != null) {
                            // read viewModel.listAdapter.get()
                            viewModelAdapterGet = viewModelAdapter.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The header is rebound only when the view model is replaced or on full invalidation
            // (mask 0xc), not when either observable changes.
            this.commHeadBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            EmptyViewBindingAdapter.isShowEmpty(this.emptyLayout, viewModelShowEmptyFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recyclerView.setAdapter(viewModelAdapterGet);
        }
        // Runs the header's pending bindings inside the same pass, after this binding's views.
        executeBindingsOn(commHeadBinding);
    }

    @NonNull
    public static ActivityTeamManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeamManagementBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_management, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeamManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_team_management, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTeamManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag string throws RuntimeException that shows the tag
        // found.
        if (!"layout/activity_team_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamManagementBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.listAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
