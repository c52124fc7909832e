/*
 * Binds the goods specification screen's views to a GoodsSpecViewModel. It wires a shared
 * comm_head include, two click controls tied to the view model's commands, and two RecyclerViews,
 * each fed by one observable list of GoodsSpecItemViewModel through a single shared item binding.
 * Setters and list-change callbacks set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * bits are set. The header's binding is nested and flushed at the end of each pass, and instances
 * come from the static inflate and bind factories, which require the root view to carry this
 * layout's tag.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityGoodsSpecificationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CommHeadBinding commHead;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView leftText;
    @NonNull
    private final Button rightButton;
    @NonNull
    public final RecyclerView goodsRecycler;
    @NonNull
    public final RecyclerView specRecycler;
    @Nullable
    private GoodsSpecViewModel mViewModel;
    // Dirty bits: 1 head, 2 dataList, 4 inDataList, 8 view model, 16 initial bind
    private long mDirtyFlags = -1L;

    static {
        // Seven binding slots: 0 is the root RelativeLayout, 1 to 4 are the recyclers, the text
        // and the button, 5 is the included header and 6 is the id-only spec layout; mapBindings
        // fills an Object array of this size.
        sIncludes = new IncludedLayouts(7);
        // The root (slot 0) contains one comm_head include, whose binding lands in slot 5.
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{5}, new int[]{R.layout.comm_head});
        sViewsWithIds = new SparseIntArray();
        // ll_spec is reached only by id, not by binding expressions, and goes into slot 6 so it
        // can be exposed as specLayout.
        sViewsWithIds.put(R.id.ll_spec, 6);
    }

    public ActivityGoodsSpecificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observable ids this binding can hold: 0 for the header, and
        // 1 and 2 for the two item lists, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding)bindings[5];
        this.setContainedBinding(this.commHead);
        this.specLayout = (LinearLayout)bindings[6];
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clearing the tags after mapping removes the markers that mapBindings used to locate
        // these views.
        this.rootLayout.setTag(null);
        this.leftText = (TextView)bindings[3];
        this.leftText.setTag(null);
        this.rightButton = (Button)bindings[4];
        this.rightButton.setTag(null);
        this.goodsRecycler = (RecyclerView)bindings[1];
        this.goodsRecycler.setTag(null);
        this.specRecycler = (RecyclerView)bindings[2];
        this.specRecycler.setTag(null);
        this.setRootTag(root);
        // Leaves only the initial-bind bit 16 set and schedules the first pass, which installs the
        // layout managers and adapters.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, so field bits already pending are dropped;
            // bit 16 alone satisfies every mask in executeBindings (30, 24, 26, 28 and 16), so
            // every view is refreshed anyway.
            this.mDirtyFlags = 16L;
        }

        // The included header keeps its own dirty flags, so it must be invalidated separately.
        this.commHead.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested header counts as pending here, even when this binding's own
        // flags are zero.
        if (this.commHead.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (1 == variableId) {
            this.setViewModel((GoodsSpecViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GoodsSpecViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 reaches every view that depends on the view model itself: both commands, the
            // item binding and both lists.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GoodsSpecViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the nested header so both bindings follow the same lifecycle.
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 1 for specItems and 2
        // for valueItems, with 0 handled as the header.
        switch(localFieldId) {
            case 0:
                return this.onChangeHead((CommHeadBinding)object, fieldId);
            case 1:
                return this.onChangeViewModelDataList((ObservableList)object, fieldId);
            case 2:
                return this.onChangeViewModelInDataList((ObservableList)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true to request a rebind; every other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDataList(ObservableList<GoodsSpecItemViewModel> ViewModelDataList, int fieldId) {
        // Example: a change in specItems sets bit 2, so the next pass passes masks 30 and 26 but
        // not 28, and only goodsRecycler's adapter is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelInDataList(ObservableList<GoodsSpecItemViewModel> ViewModelInDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoodsSpecViewModel viewModel = this.mViewModel;
        ObservableList<GoodsSpecItemViewModel> viewModelDataList = null;
        BindingCommand leftCommand = null;
        ItemBinding adapter = null;
        BindingCommand rightCommand = null;
        ObservableList<GoodsSpecItemViewModel> viewModelInDataList = null;
        // 30 covers bits 2, 4, 8 and 16, so a pass with only the header bit 1 set reads nothing
        // from the view model and just flushes the header.
        if ((30L & dirtyFlags) != 0L) {
            // 24 is the view model bit plus the initial bit; commands are plain references and are
            // reread only when the view model is replaced.
            if ((24L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    leftCommand = viewModel.confirmCommand;
                    rightCommand = viewModel.batchCommand;
                }
            }

            // The item binding is read on every data pass because both adapter calls below need
            // it, even when only one list changed.
            if (viewModel != null) {
                adapter = viewModel.specItemBinding;
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    viewModelDataList = viewModel.specItems;
                }

                // Re-registers local id 1 on the current list; with a null view model this passes
                // null, so the previous list stops being observed.
                this.updateRegistration(1, viewModelDataList);
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    viewModelInDataList = viewModel.valueItems;
                }

                this.updateRegistration(2, viewModelInDataList);
            }
        }

        if ((24L & dirtyFlags) != 0L) {
            // The header shares this screen's view model and is re-pointed whenever that view
            // model is replaced.
            this.commHead.setViewModel(viewModel);
            // leftText gets batchCommand and rightButton gets confirmCommand; the local
            // names are crossed.
            CommandBindingAdapter.onClickCommand(this.leftText, rightCommand, false);
            CommandBindingAdapter.onClickCommand(this.rightButton, leftCommand, false);
        }

        if ((16L & dirtyFlags) != 0L) {
            // Layout managers are installed only on the initial pass, and both lists use a
            // three-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecycler, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.specRecycler, LayoutManagers.grid(3));
        }

        if ((dirtyFlags & 26L) != 0L) {
            // Runs for bits 2, 8 or 16 (mask 26); after setViewModel(null), this call receives
            // null for both the item binding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.goodsRecycler, adapter, viewModelDataList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

        if ((dirtyFlags & 28L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.specRecycler, adapter, viewModelInDataList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }

        // Flushes the header's pending bindings after this binding's views are updated, whatever
        // bits were set.
        executeBindingsOn(this.commHead);
    }

    @NonNull
    public static ActivityGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoodsSpecificationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_goods_specification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_goods_specification, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodsSpecificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsSpecificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException before any slot is cast.
        if (!"layout/activity_goods_specification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityGoodsSpecificationBinding(bindingComponent, view);
        }
    }
}
