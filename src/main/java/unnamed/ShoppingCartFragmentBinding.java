/*
 * Binds the shopping cart layout to a ShoppingCartViewModel. The constructor maps the inflated
 * view tree into view fields and two included child bindings, then marks everything dirty. Each of
 * seven observable view-model fields reports changes through onFieldChange, which sets its own bit
 * in mDirtyFlags; setViewModel sets bit 0x80 and invalidateAll sets 0x100. executeBindings takes
 * and clears those bits under the object lock, re-reads only the values whose bits are set, and
 * re-registers their observers. It then pushes the values into views and click or refresh
 * commands, and last runs the two child bindings.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.EmptyRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class ShoppingCartFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen binding slots, indices 0 to 16. The view at slot 0 contains the comm_head
        // include, stored at slot 14. The view at slot 3 contains the common_network include,
        // stored at slot 15.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{14}, new int[]{R.layout.comm_head});
        sIncludes.setIncludes(3, new String[]{"common_network"}, new int[]{15}, new int[]{R.layout.common_network});
        // Views that have an id but no binding expression; tv_queeView is placed at slot 16, which
        // the constructor reads into marqueeView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_queeView, 16);
    }

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.widget.LinearLayout llMarquee;
    @NonNull
    private final android.widget.TextView tvEarnestMoney;
    @NonNull
    private final android.widget.TextView tvAllPrice;
    @NonNull
    private final android.widget.Button btnSettle;
    @NonNull
    private final EmptyRelativeLayout emptyView;
    @NonNull
    private final RelativeLayout rlEmpty;
    @NonNull
    private final LinearLayout llDelete;
    @NonNull
    private final LinearLayout llSelectAll;
    @NonNull
    private final Button btnDelete;
    @NonNull
    private final ImageView ivCheckAll;
    @Nullable
    private final CommonNetworkBinding commonNetwork;
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final TextView tvEdit;
    /**
     * executeBindings copies this into a local once per pass, so a setViewModel call during a pass
     * takes effect through its 0x80 bit on the next pass.
     */
    @Nullable
    private ShoppingCartViewModel viewModel;
    // 记录需要重新执行的绑定
    private long mDirtyFlags = -1L;

    public ShoppingCartFragmentBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 7 is the count of observable local fields, matching ids 0 to 6 dispatched in
        // onFieldChange and used with updateRegistration in executeBindings.
        super(bindingComponent, root, 7);

        // 这里获取了root下所有layout id的控件
        final Object[] originalBindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        // The indices read below must match the slots declared in the static block: 14 and 15 are
        // the included bindings, 16 is the id-only marquee view, and the rest are views with
        // binding expressions.
        this.commHead = (CommHeadBinding) originalBindings[14];

        // Links the child binding to this one as its container; the same is done for commonNetwork
        // below.
        setContainedBinding(this.commHead);

        this.llContainer = (android.widget.LinearLayout) originalBindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.llContainer.setTag(null);
        this.llMarquee = (android.widget.LinearLayout) originalBindings[1];
        this.llMarquee.setTag(null);
        this.tvEarnestMoney = (android.widget.TextView) originalBindings[10];
        this.tvEarnestMoney.setTag(null);
        this.tvAllPrice = (android.widget.TextView) originalBindings[11];
        this.tvAllPrice.setTag(null);
        this.btnSettle = (android.widget.Button) originalBindings[12];
        this.btnSettle.setTag(null);
        this.btnDelete = (Button) originalBindings[13];
        this.btnDelete.setTag(null);
        this.tvEdit = (TextView) originalBindings[2];
        this.tvEdit.setTag(null);
        this.rlEmpty = (RelativeLayout) originalBindings[3];
        this.rlEmpty.setTag(null);

        this.commonNetwork = (CommonNetworkBinding) originalBindings[15];

        setContainedBinding(this.commonNetwork);

        this.emptyView = (EmptyRelativeLayout) originalBindings[5];
        this.emptyView.setTag(null);
        this.llSelectAll = (LinearLayout) originalBindings[7];
        this.llSelectAll.setTag(null);
        this.ivCheckAll = (ImageView) originalBindings[8];
        this.ivCheckAll.setTag(null);
        this.llDelete = (LinearLayout) originalBindings[9];
        this.llDelete.setTag(null);
        this.recyclerView = (RecyclerView) originalBindings[6];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) originalBindings[4];
        this.refreshLayout.setTag(null);
        // Unlike the views above, this id-only view's tag is left as it is.
        this.marqueeView = (MarqueeView) originalBindings[16];

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // binding notification
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x100 bit, and every mask tested in executeBindings includes 0x100. A
            // full invalidation therefore re-reads all commands and observables and sets the
            // layout manager. The children are invalidated separately because they keep their own
            // dirty state.
            mDirtyFlags = 0x100L;
        }
        commHead.invalidateAll();
        commonNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's own bits are nonzero or when either included binding has
        // pending work; the child checks run outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHead.hasPendingBindings()) {
            return true;
        }
        if (commonNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller that this
        // layout has no such variable. An object of another type passed with id 1 fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setViewModel((ShoppingCartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShoppingCartViewModel viewModel) {
        // Bit 0x80 is part of every view-model mask (0x180, 0x181 through 0x1c0). Replacing the
        // view model therefore re-reads all commands and observables and moves their listeners to
        // the new instance.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ShoppingCartViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        commHead.setLifecycleOwner(lifecycleOwner);
        commonNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered there: 0 paymentFee, 1 emptyState, 2 shopAdapterField, 3
        // marqueeVisible, 4 checkAllIcon, 5 editing, 6 totalPrice. Unknown ids return false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAllEarnestMoneyObServableField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShowEmptyField((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShoppingCartAdapterObservableField((ObservableField<SubShopNameAdapter>) object, fieldId);
            case 3:
                return onChangeViewModelMarqueenVisibleField((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelAllCheckImageObServableField((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelIsShowDelected((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelAllPriceObServableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAllEarnestMoneyObServableField(ObservableField<String> ViewModelAllEarnestMoneyObservableField, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is the bit set and true
        // returned, which schedules a rebind; any other field id is ignored. The six handlers
        // below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowEmptyField(ObservableBoolean ViewModelShowEmptyField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // emptyState changed: bit 0x2, later tested by masks 0x182.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShoppingCartAdapterObservableField(ObservableField<SubShopNameAdapter> ViewModelShoppingCartAdapterObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // shopAdapterField changed: bit 0x4, which makes the next pass set a new
                // RecyclerView adapter.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMarqueenVisibleField(ObservableField<Integer> ViewModelMarqueenVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // marqueeVisible changed: bit 0x8, which updates llMarquee visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllCheckImageObServableField(ObservableField<Integer> viewModelAllCheckImageObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // checkAllIcon changed: bit 0x10, which updates the select-all image.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowDelected(ObservableField<Boolean> ViewModelIsShowDelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // editing changed: bit 0x20, which toggles btnDelete and llDelete visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllPriceObServableField(ObservableField<String> ViewModelAllPriceObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // totalPrice changed: bit 0x40, which updates tvAllPrice text.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // 数据绑定实际上在这里执行
    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost. Bits: 0x1 paymentFee,
        // 0x2 emptyState, 0x4 shopAdapterField, 0x8 marqueeVisible, 0x10 checkAllIcon, 0x20
        // editing, 0x40 totalPrice, 0x80 view model replaced, 0x100 full invalidation.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. With a null view model the text views therefore
        // get null text, the adapter is cleared and the integer visibilities fall back to 0.
        String viewModelAllEarnestMoneyObServablemViewModelgetAllEarnestMoney = null;
        ObservableField<String> viewModelAllEarnestMoneyObServableField = null;
        boolean viewModelShowEmptyGet = false;
        ObservableBoolean viewModelShowEmptyField = null;
        SubShopNameAdapter viewModelShoppingCartAdapterObservablemViewModelgetShoppingCartAdapter = null;
        ObservableField<SubShopNameAdapter> viewModelShoppingCartAdapterObservableField = null;
        String viewModelAllPriceObServable = null;
        ObservableField<String> viewModelAllPriceObServableField = null;
        ShoppingCartViewModel viewModel = this.viewModel;
        BindingCommand viewModelStartSyncShopCarCommand = null;
        BindingCommand viewModelRefreshListCommand = null;
        BindingCommand viewModelLoadMoreListCommand = null;
        BindingCommand viewModelSubmitOrderCommand = null;
        BindingCommand viewModelDeleteSelectedCommand = null;
        BindingCommand viewModelHideMarqueeCommand = null;
        int viewModelMarqueenVisibleGet = 0;
        ObservableField<Integer> viewModelMarqueenVisibleField = null;
        int viewModelAllCheckImageObServableGet = 0;
        ObservableField<Integer> viewModelAllCheckImageObServableField = null;
        boolean viewModelIsShowDelectedGet = false;
        ObservableField<Boolean> viewModelIsShowDelectedField = null;
        int viewModelIsShowDelectedViewVISIBLEViewGONE = 0;
        int viewModelIsShowDelectedViewGONEViewVISIBLE = 0;

        // 0x1ff is the union of the nine bits read below; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Commands are plain fields rather than observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.syncCartCommand
                    viewModelStartSyncShopCarCommand = viewModel.syncCartCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshListCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreListCommand
                    viewModelLoadMoreListCommand = viewModel.loadMoreListCommand;
                    // read viewModel.submitOrderCommand
                    viewModelSubmitOrderCommand = viewModel.submitOrderCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteSelectedCommand = viewModel.deleteCommand;
                    // read viewModel.hideMarqueeCommand
                    viewModelHideMarqueeCommand = viewModel.hideMarqueeCommand;
                }
            }
            // Mask 0x181 combines this value's own bit 0x1 with 0x80 and 0x100. updateRegistration
            // runs even when the field is null, so a listener left on a previous view model's
            // observable is replaced or removed.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentFee
                    viewModelAllEarnestMoneyObServableField = viewModel.paymentFee;
                }
                updateRegistration(0, viewModelAllEarnestMoneyObServableField);
                if (viewModelAllEarnestMoneyObServableField != null) {
                    // read viewModel.paymentFee.get()
                    viewModelAllEarnestMoneyObServablemViewModelgetAllEarnestMoney = viewModelAllEarnestMoneyObServableField.get();
                }
            }
            // emptyState is an ObservableBoolean, so a missing field leaves the default false.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelShowEmptyField = viewModel.emptyState;
                }
                updateRegistration(1, viewModelShowEmptyField);
                if (viewModelShowEmptyField != null) {
                    // read viewModel.emptyState.get()
                    viewModelShowEmptyGet = viewModelShowEmptyField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopAdapterField
                    viewModelShoppingCartAdapterObservableField = viewModel.shopAdapterField;
                }
                updateRegistration(2, viewModelShoppingCartAdapterObservableField);
                if (viewModelShoppingCartAdapterObservableField != null) {
                    // read viewModel.shopAdapterField.get()
                    viewModelShoppingCartAdapterObservablemViewModelgetShoppingCartAdapter = viewModelShoppingCartAdapterObservableField.get();
                }
            }
            // safeUnbox turns a null Integer into 0. A missing marqueeVisible therefore yields 0
            // (View.VISIBLE) instead of a NullPointerException.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.marqueeVisible
                    viewModelMarqueenVisibleField = viewModel.marqueeVisible;
                }
                updateRegistration(3, viewModelMarqueenVisibleField);
                // read viewModel.marqueeVisible.get()
                viewModelMarqueenVisibleGet = android.databinding.ViewDataBinding.safeUnbox(viewModelMarqueenVisibleField != null ? viewModelMarqueenVisibleField.get() : null);
            }
            // A null checkAllIcon value likewise unboxes to 0 and is passed to the image adapter
            // as 0.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkAllIcon
                    viewModelAllCheckImageObServableField = viewModel.checkAllIcon;
                }
                updateRegistration(4, viewModelAllCheckImageObServableField);
                // read viewModel.checkAllIcon.get()
                viewModelAllCheckImageObServableGet = android.databinding.ViewDataBinding.safeUnbox(viewModelAllCheckImageObServableField != null ? viewModelAllCheckImageObServableField.get() : null);
            }
            // A null editing value unboxes to false. False hides btnDelete (GONE) and shows
            // llDelete (VISIBLE); true does the reverse.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editing
                    viewModelIsShowDelectedField = viewModel.editing;
                }
                updateRegistration(5, viewModelIsShowDelectedField);
                // read viewModel.editing.get()
                viewModelIsShowDelectedGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDelectedField != null ? viewModelIsShowDelectedField.get() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelIsShowDelectedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.editing.get() ? View.VISIBLE : View.GONE
                viewModelIsShowDelectedViewVISIBLEViewGONE = viewModelIsShowDelectedGet ? View.VISIBLE : View.GONE;
                // read viewModel.editing.get() ? View.GONE : View.VISIBLE
                viewModelIsShowDelectedViewGONEViewVISIBLE = viewModelIsShowDelectedGet ? View.GONE : View.VISIBLE;
            }
            // totalPrice is read only for bit 0x40, 0x80 or 0x100; otherwise tvAllPrice keeps its
            // text.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelAllPriceObServableField = viewModel.totalPrice;
                }
                updateRegistration(6, viewModelAllPriceObServableField);
                if (viewModelAllPriceObServableField != null) {
                    // read viewModel.totalPrice.get()
                    viewModelAllPriceObServable = viewModelAllPriceObServableField.get();
                }
            }
        }
        // 真正的数据绑定执行在这里
        if ((dirtyFlags & 0x180L) != 0) {
            // Both included bindings get the same view model, and their own pending work runs at
            // the end through executeBindingsOn.
            this.commHead.setViewModel(viewModel);

            // Click wiring: btnSettle to submitOrderCommand, btnDelete to deleteCommand, tvEdit to
            // hideMarqueeCommand, and llSelectAll to syncCartCommand. With a null view model every
            // command passed here is null.
            CommandBindingAdapter.onClickCommand(this.btnSettle, viewModelSubmitOrderCommand, false);
            CommandBindingAdapter.onClickCommand(this.btnDelete, viewModelDeleteSelectedCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvEdit, viewModelHideMarqueeCommand, false);
            this.commonNetwork.setViewModel(viewModel);

            CommandBindingAdapter.onClickCommand(this.llSelectAll, viewModelStartSyncShopCarCommand, false);
            // The load-more and refresh commands are wired to the same SmartRefreshLayout.
            SmartRefreshBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreListCommand);
            SmartRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshListCommand);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The integer from marqueeVisible is used directly as a View visibility constant.
            this.llMarquee.setVisibility(viewModelMarqueenVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnestMoney, viewModelAllEarnestMoneyObServablemViewModelgetAllEarnestMoney);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPrice, viewModelAllPriceObServable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.btnDelete.setVisibility(viewModelIsShowDelectedViewVISIBLEViewGONE);
            this.llDelete.setVisibility(viewModelIsShowDelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The empty state is sent to the adapter even when it is false, so the empty view can
            // be switched back off.
            EmptyViewBindingAdapter.isShowEmpty(this.emptyView, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The checkAllIcon integer goes straight to the image adapter.
            ImageBindingAdapter.setImageUri(this.ivCheckAll, viewModelAllCheckImageObServableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A null adapter value, for example from a null view model, detaches any current
            // adapter.
            recyclerView.setAdapter(viewModelShoppingCartAdapterObservablemViewModelgetShoppingCartAdapter);
        }

        // Only a full invalidation sets the layout manager; view-model or observable changes do
        // not.
        if ((dirtyFlags & 0x100L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // The children run after this binding has set their view model, so they use it in the same
        // pass.
        executeBindingsOn(commHead);
        executeBindingsOn(commonNetwork);
    }

    @NonNull
    public static ShoppingCartFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil,
        // and attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingCartFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShoppingCartFragmentBinding>inflate(inflater, R.layout.fragment_shoppingcart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShoppingCartFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingCartFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_shoppingcart, null, false), bindingComponent);
    }

    @NonNull
    public static ShoppingCartFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingCartFragmentBinding bind(@NonNull final View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/fragment_shoppingcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShoppingCartFragmentBinding(bindingComponent, view);
    }
}
