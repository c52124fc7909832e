/*
 * Keeps the views of fragment_off_shelf in step with a goods list view model through a bitmask of
 * pending changes. Setting the view model, or a change in one of its four observed fields, ORs a
 * bit into dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * rereads only the parts whose own bit, the view model bit or the full bit is set, moves the field
 * observers to what it read, then pushes the values to the views. The inflate overloads create it
 * from the layout, and bind wraps an existing view after checking its tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.EmptyRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds fragment_off_shelf to a MyGoodsListViewModel, like FragmentInSaleBinding but with two batch
 * buttons (up-shelf and delete). Dirty bits: 0x1 emptyVisibility, 0x2 isEmpty, 0x4 allSelected,
 * 0x8 adapter, 0x10 view model, 0x20 full invalidation.
 */
@SuppressWarnings("unchecked")
public class FragmentOffShelfBinding extends ViewDataBinding {
    /**
     * Both tables are null: the layout includes no other layouts and has no views mapped only by
     * id, so every view below is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just 0x20.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EmptyRelativeLayout emptyView;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final Button shelfButton;
    @NonNull
    private final Button deleteButton;
    @Nullable
    private MyGoodsListViewModel viewModel;

    public FragmentOffShelfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observer slots, one per local id 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // 8 is the count of tagged views; each index below is that view's tag number in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Each binding tag has served to find its view and is cleared once the view is mapped.
        this.rootLayout.setTag(null);
        this.emptyView = ((EmptyRelativeLayout) bindings[2]);
        this.emptyView.setTag(null);
        this.container = ((RelativeLayout) bindings[4]);
        this.container.setTag(null);
        this.checkBox = ((CheckBox) bindings[5]);
        this.checkBox.setTag(null);
        this.shelfButton = ((Button) bindings[6]);
        this.shelfButton.setTag(null);
        this.deleteButton = ((Button) bindings[7]);
        this.deleteButton.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[3]);
        this.recyclerView.setTag(null);
        this.refreshLayout = ((SmartRefreshLayout) bindings[1]);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so it can be fetched back from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned, not ORed: 0x20 alone is enough because every mask tested in
                // executeBindings includes 0x20, so the next pass redoes all of it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((MyGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyGoodsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass reread every field and command of the new view model
            // and re-register the observers on its fields, even when it is null.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        // Asks for a later executeBindings instead of binding now, so several setter calls made
        // before that pass share one rebind.
        super.requestRebind();
    }

    @Nullable
    public MyGoodsListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateRegistration in executeBindings: 0
        // emptyVisibility, 1 isEmpty, 2 allSelected, 3 adapter. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAllSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdapter((ObservableField<RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibility(ObservableField<Integer> ViewModelEmptyVisibility, int fieldId) {
        // fieldId 0 is the change sent when the whole observable is set; here and in the three
        // handlers below, any other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(ObservableBoolean ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(ObservableField<RecyclerView.Adapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        ObservableBoolean viewModelAllSelected = null;
        int viewModelEmptyVisibilityGet = 0;
        BindingCommand<Boolean> viewModelOnSelectAll = null;
        BindingCommand viewModelOnOffShelf = null;
        BindingCommand viewModelOnDelete = null;
        RecyclerView.Adapter viewModelAdapterGet = null;
        BindingCommand viewModelOnRefresh = null;
        boolean viewModelAllSelectedGet = false;
        ObservableField<Integer> viewModelEmptyVisibility = null;
        BindingCommand viewModelOnLoadMore = null;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableField<RecyclerView.Adapter> viewModelAdapter = null;
        MyGoodsListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
                // Each mask is one field bit plus 0x10 and 0x20, here 0x1 | 0x10 | 0x20 = 0x31, so
                // a field is reread when it changed, the view model changed or everything was
                // invalidated.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Moves slot 0's observer to the field just read, or drops it when that is
                    // null, so a replaced view model's old field no longer triggers rebinds.
                    updateRegistration(0, viewModelEmptyVisibility);
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = ViewDataBinding.safeUnbox(viewModelEmptyVisibility != null ? viewModelEmptyVisibility.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, viewModelIsEmpty);
                    // Without a view model or field, isEmpty stays false.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allSelected
                        viewModelAllSelected = viewModel.allSelected;
                    }
                    updateRegistration(2, viewModelAllSelected);
                    if (viewModelAllSelected != null) {
                        // read viewModel.allSelected.get()
                        viewModelAllSelectedGet = viewModelAllSelected.get();
                    }
                }
                // The commands are plain fields, not observables, so they are reread only when the
                // view model bit or the full bit is set.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLoadMore
                        viewModelOnLoadMore = viewModel.onLoadMore;
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.onRefresh;
                        // read viewModel.onSelectAll
                        viewModelOnSelectAll = viewModel.onSelectAll;
                        // read viewModel.onOffShelf
                        viewModelOnOffShelf = viewModel.onOffShelf;
                        // read viewModel.onDelete
                        viewModelOnDelete = viewModel.onDelete;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    updateRegistration(3, viewModelAdapter);
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            EmptyViewBindingAdapter.isShowEmpty(this.emptyView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The integer is used directly as a View visibility constant.
                this.container.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setChecked touches the box only when its state differs from allSelected.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelAllSelectedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CheckBoxBindingAdapter.setCheckedChanged(this.checkBox, viewModelOnSelectAll);
            // false turns off the one-second throttle of onClickCommand for both batch buttons,
            // and a null command leaves that button with no click listener.
            CommandBindingAdapter.onClickCommand(this.shelfButton, viewModelOnOffShelf, false);
            CommandBindingAdapter.onClickCommand(this.deleteButton, viewModelOnDelete, false);
            SmartRefreshBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMore);
            SmartRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null adapter, from a missing view model or an unset field, detaches the list's
            // adapter.
            this.recyclerView.setAdapter(viewModelAdapterGet);
        }
        // The linear layout manager does not depend on the view model, so it is set only on a full
        // invalidation such as the first bind.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    @NonNull
    public static FragmentOffShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOffShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOffShelfBinding)DataBindingUtil.<FragmentOffShelfBinding>inflate(inflater, R.layout.fragment_off_shelf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOffShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOffShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, and the view
        // is wrapped through bind below.
        return bind(inflater.inflate(R.layout.fragment_off_shelf, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOffShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOffShelfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying fragment_off_shelf's layout tag is accepted; any other view throws
        // a RuntimeException naming the tag it has.
        if (!"layout/fragment_off_shelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOffShelfBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.allSelected
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
