/*
 * Binds one shopping-cart row layout to a CartItemViewModel. It finds the row's views once and
 * watches ten observable fields of the model, then pushes their values into the checkbox state,
 * texts, background, avatar image and click commands. A change from any watched field, a new model
 * from setViewModel, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * Four text views also carry edits back the other way, because their inverse listeners copy
 * user-edited text into the model's fields.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorsatro.kyrin.R;

/**
 * The ViewDataBinding base class calls executeBindings on a later frame after requestRebind, and
 * it routes change callbacks from registered observables to onFieldChange by slot number.
 */
public class ItemShoppingCarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is the only view found by resource id. Slots 0 to 11 are found through binding
        // tags, which is why the constructor clears the tag on those twelve views but not on
        // tagImageView.
        sViewsWithIds.put(R.id.tagIv, 12);
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    /**
     * This is the root view, held in bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout checkoutLayout;
    /**
     * Its background colour comes from viewModel.underCart.
     */
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    /**
     * It shows the text of viewModel.quantity.
     */
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * It is the click target for viewModel.increaseCommand.
     */
    @NonNull
    private final android.widget.TextView editView;
    /**
     * It is the click target for viewModel.detailCommand.
     */
    @NonNull
    private final android.widget.LinearLayout cartLayout;
    /**
     * Both viewModel.checkIcon and viewModel.picUrl are applied to this one view.
     */
    @NonNull
    private final android.widget.ImageView avatarView;
    /**
     * This view is two-way: it shows viewModel.prodName, and nameTextListener writes edits back to
     * that field.
     */
    @NonNull
    private final android.widget.TextView nameView;
    /**
     * This view is two-way: it shows viewModel.specName, and priceTextListener writes edits back
     * to that field.
     */
    @NonNull
    private final android.widget.TextView priceView;
    /**
     * This view is two-way: it shows viewModel.price, and numberTextListener writes edits back to
     * that field.
     */
    @NonNull
    private final android.widget.TextView numberView;
    /**
     * This view is two-way: it shows viewModel.deposit, and earnestMoneyTextListener writes edits
     * back to that field.
     */
    @NonNull
    private final android.widget.TextView earnestMoneyView;
    /**
     * It is the click target for viewModel.decreaseCommand.
     */
    @NonNull
    private final android.widget.TextView actionView;
    @NonNull
    public final android.widget.ImageView tagImageView;
    // variables
    @Nullable
    private CartItemViewModel mViewModel;
    // listeners
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        // This runs when nameView's text changes, once executeBindings has installed the watcher.
        // It reads the current text and stores it in viewModel.prodName. With no model, or with a
        // null prodName field, the edit is dropped and nothing is thrown.
        @Override
        public void onChange() {
            // Inverse of viewModel.prodName.get()
            //         is viewModel.prodName.set(text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // localize variables for thread safety
            // viewModel.prodName
            android.databinding.ObservableField<java.lang.String> prodName = null;
            // viewModel
            CartItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.prodName != null
            boolean viewModelProdNameNotNull = false;


            // The null checks work on the local copy taken from mViewModel, so a model swapped in
            // meanwhile by setViewModel cannot change between the check and the write.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {



                prodName = viewModel.prodName;

                viewModelProdNameNotNull = (prodName) != (null);
                if (viewModelProdNameNotNull) {




                    // Setting the field notifies its observers. prodName is registered in slot 6,
                    // so this marks bit 0x40 and schedules a rebind that writes the same text back
                    // into nameView.
                    prodName.set(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * This makes the same round trip as nameTextListener, but from priceView into
     * viewModel.specName, which is watched in slot 0 (bit 0x1).
     */
    private InverseBindingListener priceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.specName.get()
            //         is viewModel.specName.set(text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceView);
            // localize variables for thread safety
            // viewModel.specName
            android.databinding.ObservableField<java.lang.String> specName = null;
            // viewModel
            CartItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.specName != null
            boolean viewModelSpecNameNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {



                specName = viewModel.specName;

                viewModelSpecNameNotNull = (specName) != (null);
                if (viewModelSpecNameNotNull) {




                    specName.set(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * This makes the same round trip, from numberView into viewModel.price, which is watched in
     * slot 3 (bit 0x8).
     */
    private InverseBindingListener numberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set(text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(numberView);
            // localize variables for thread safety
            // viewModel.price
            android.databinding.ObservableField<java.lang.String> price = null;
            // viewModel
            CartItemViewModel viewModel = mViewModel;
            // viewModel.price != null
            boolean viewModelPriceNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {



                price = viewModel.price;

                viewModelPriceNotNull = (price) != (null);
                if (viewModelPriceNotNull) {




                    price.set(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * This makes the same round trip, from earnestMoneyView into viewModel.deposit, which is
     * watched in slot 9 (bit 0x200).
     */
    private InverseBindingListener earnestMoneyTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deposit.get()
            //         is viewModel.deposit.set(text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(earnestMoneyView);
            // localize variables for thread safety
            // viewModel.deposit
            android.databinding.ObservableField<java.lang.String> deposit = null;
            // viewModel.deposit != null
            boolean viewModelDepositNotNull = false;
            // viewModel
            CartItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {



                deposit = viewModel.deposit;

                viewModelDepositNotNull = (deposit) != (null);
                if (viewModelDepositNotNull) {




                    deposit.set(((java.lang.String) text));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1;

    public ItemShoppingCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 10 is the number of observable slots, matching registration ids 0 to 9 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 10);
        // mapBindings fills a 13-entry array, indices 0 to 12, with each view placed at its
        // binding slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        // Each bound view's tag is cleared once the view has been mapped into its slot.
        this.checkBox.setTag(null);
        this.checkoutLayout = (android.widget.LinearLayout) bindings[0];
        this.checkoutLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.editView = (android.widget.TextView) bindings[11];
        this.editView.setTag(null);
        this.cartLayout = (android.widget.LinearLayout) bindings[3];
        this.cartLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[4];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[5];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[6];
        this.priceView.setTag(null);
        this.numberView = (android.widget.TextView) bindings[7];
        this.numberView.setTag(null);
        this.earnestMoneyView = (android.widget.TextView) bindings[8];
        this.earnestMoneyView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[9];
        this.actionView.setTag(null);
        // tagImageView keeps its tag because it was found by id, not by a binding tag.
        this.tagImageView = (android.widget.ImageView) bindings[12];
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This forces a first full pass. invalidateAll sets bit 0x800, the only bit that installs
        // the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All pending bits are replaced by 0x800 alone. Every mask tested in
                // executeBindings contains 0x800, so the next pass refreshes every view and also
                // installs the text watchers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 value and changes that
            // executeBindings has not yet consumed.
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
            setViewModel((CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model reference is stored first, then bit 0x400 is added. That bit is in every per-field
     * mask, so a new model, even null, reloads all model-derived views and moves each registration
     * to the new model's fields. The 0x400 bit does not reinstall the text watchers.
     */
    public void setViewModel(@Nullable CartItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // This tells property listeners on this binding that variable 1 changed before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CartItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeObServableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUnderCartObServableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceObServableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarObservableField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNumberObServableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleObServableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrlObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIteamCheckImageObServableField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEarnestMoneyObServableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.specName. Only fieldId 0, the whole-value change an ObservableField
     * reports on set, marks bit 0x1; any other property id returns false.
     */
    private boolean onChangeViewModelTypeObServableField(android.databinding.ObservableField<java.lang.String> ViewModelTypeObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.underCart, and bit 0x2 refreshes the itemLayout background.
     */
    private boolean onChangeViewModelIsUnderCartObServableField(android.databinding.ObservableField<java.lang.Integer> ViewModelIsUnderCartObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.enabled, and bit 0x4 refreshes whether the checkbox can be clicked.
     */
    private boolean onChangeViewModelIsEditField(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.price, and bit 0x8 refreshes numberView.
     */
    private boolean onChangeViewModelPriceObServableField(android.databinding.ObservableField<java.lang.String> ViewModelPriceObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.checkIcon, and bit 0x10 reapplies it to avatarView.
     */
    private boolean onChangeViewModelAvatarObservableField(android.databinding.ObservableField<java.lang.Integer> ViewModelAvatarObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.quantity, and bit 0x20 refreshes titleView.
     */
    private boolean onChangeViewModelNumberObServableField(android.databinding.ObservableField<java.lang.String> ViewModelNumberObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.prodName, and bit 0x40 refreshes nameView.
     */
    private boolean onChangeViewModelTitleObServableField(android.databinding.ObservableField<java.lang.String> ViewModelTitleObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.picUrl, and bit 0x80 reapplies it to avatarView.
     */
    private boolean onChangeViewModelAvatarUrlObservableField(android.databinding.ObservableField<java.lang.String> ViewModelAvatarUrlObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.checked, and bit 0x100 refreshes the checkbox's checked state.
     */
    private boolean onChangeViewModelIteamCheckImageObServableField(android.databinding.ObservableField<java.lang.Boolean> ViewModelIteamCheckImageObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.deposit, and bit 0x200 refreshes earnestMoneyView.
     */
    private boolean onChangeViewModelEarnestMoneyObServableField(android.databinding.ObservableField<java.lang.String> ViewModelEarnestMoneyObServableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.price
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        // background drawable of itemLayout
        android.graphics.drawable.Drawable itemLayoutBackground = null;
        // viewModel.checkIcon.get()
        java.lang.Integer viewModelCheckIconGet = null;
        // viewModel.enabled.get()
        java.lang.Boolean viewModelEnabledGet = null;
        // viewModel.isUnderCart
        android.databinding.ObservableField<java.lang.Integer> viewModelIsUnderCart = null;
        // safeUnbox(viewModel.enabled.get())
        boolean viewModelEnabledValue = false;
        // viewModel.specName.get()
        java.lang.String viewModelSpecNameGet = null;
        // viewModel.detailCommand
        BindingCommand viewModelDetailCommand = null;
        // viewModel.checked
        android.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        // viewModel.prodName.get()
        java.lang.String viewModelProdNameGet = null;
        // viewModel.increaseCommand
        BindingCommand viewModelIncreaseCommand = null;
        // viewModel.checkIcon
        android.databinding.ObservableField<java.lang.Integer> viewModelCheckIcon = null;
        // viewModel.enabled
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        // safeUnbox(viewModel.checked.get())
        boolean viewModelCheckedValue = false;
        // safeUnbox(viewModel.checkIcon.get())
        int viewModelCheckIconValue = 0;
        // viewModel
        CartItemViewModel viewModel = mViewModel;
        // viewModel.specName
        android.databinding.ObservableField<java.lang.String> viewModelSpecName = null;
        // viewModel.checked.get()
        java.lang.Boolean viewModelCheckedGet = null;
        // viewModel.deposit.get()
        java.lang.String viewModelDepositGet = null;
        // viewModel.isUnderCart.get()
        java.lang.Integer viewModelIsUnderCartGet = null;
        // viewModel.quantity.get()
        java.lang.String viewModelQuantityGet = null;
        // viewModel.deposit
        android.databinding.ObservableField<java.lang.String> viewModelDeposit = null;
        // viewModel.checkCommand
        BindingCommand viewModelCheckCommand = null;
        // viewModel.decreaseCommand
        BindingCommand viewModelDecreaseCommand = null;
        // R.color.white : R.color.gray_f5
        int backgroundColorRes = 0;
        // viewModel.price.get()
        java.lang.String viewModelPriceGet = null;
        // viewModel.quantity
        android.databinding.ObservableField<java.lang.String> viewModelQuantity = null;
        // viewModel.prodName
        android.databinding.ObservableField<java.lang.String> viewModelProdName = null;
        // viewModel.picUrl.get()
        java.lang.String viewModelPicUrlGet = null;
        // viewModel.picUrl
        android.databinding.ObservableField<java.lang.String> viewModelPicUrl = null;
        // safeUnbox(viewModel.isUnderCart.get()) == 0
        boolean viewModelIsUnderCartGetInt0 = false;

        // The mask 0xfff covers all twelve bits, so the reads are skipped entirely only when
        // nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    // With no model, every value below stays null, false or 0, and
                    // updateRegistration with null drops the listener on the old model's field.
                    if (viewModel != null) {
                        // read viewModel.specName
                        viewModelSpecName = viewModel.specName;
                    }
                    // Re-registering slot 0 moves the listener to the current specName field, so
                    // later set calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelSpecName);


                    if (viewModelSpecName != null) {
                        // read viewModel.specName.get()
                        viewModelSpecNameGet = viewModelSpecName.get();
                    }
            }
            // The four commands are plain fields, not observables. They are reread only on a new
            // model or a full refresh, and they are never registered.
            if ((dirtyFlags & 0xc00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.increaseCommand
                        viewModelIncreaseCommand = viewModel.increaseCommand;
                        // read viewModel.checkCommand
                        viewModelCheckCommand = viewModel.checkCommand;
                        // read viewModel.decreaseCommand
                        viewModelDecreaseCommand = viewModel.decreaseCommand;
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                    }
            }
            // safeUnbox turns a null underCart value into 0, so a missing model or value gives the
            // white background. Any non-zero value, for example 1, gives gray_f5, and the colour
            // is converted to a drawable for itemLayout.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.underCart
                        viewModelIsUnderCart = viewModel.underCart;
                    }
                    updateRegistration(1, viewModelIsUnderCart);


                    if (viewModelIsUnderCart != null) {
                        // read viewModel.underCart.get()
                        viewModelIsUnderCartGet = viewModelIsUnderCart.get();
                    }


                    // read safeUnbox(viewModel.underCart.get()) == 0
                    viewModelIsUnderCartGetInt0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelIsUnderCartGet)) == (0);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelIsUnderCartGetInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                // read R.color.white : R.color.gray_f5
                backgroundColorRes = ((viewModelIsUnderCartGetInt0) ? (R.color.white) : (R.color.gray_f5));


                // read ViewBindingAdapter.setBackground(View, Drawable)
                itemLayoutBackground = android.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(itemLayout, backgroundColorRes));
            }
            // A null enabled value unboxes to false, which leaves the checkbox not clickable.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }


                    // read safeUnbox(viewModel.enabled.get())
                    viewModelEnabledValue = ((android.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet)));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // A null checkIcon value unboxes to 0, and that 0 is what gets passed to the image
            // adapter.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkIcon
                        viewModelCheckIcon = viewModel.checkIcon;
                    }
                    updateRegistration(4, viewModelCheckIcon);


                    if (viewModelCheckIcon != null) {
                        // read viewModel.checkIcon.get()
                        viewModelCheckIconGet = viewModelCheckIcon.get();
                    }


                    // read safeUnbox(viewModel.checkIcon.get())
                    viewModelCheckIconValue = ((android.databinding.ViewDataBinding.safeUnbox(viewModelCheckIconGet)));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.quantity;
                    }
                    updateRegistration(5, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.get()
                        viewModelQuantityGet = viewModelQuantity.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodName
                        viewModelProdName = viewModel.prodName;
                    }
                    updateRegistration(6, viewModelProdName);


                    if (viewModelProdName != null) {
                        // read viewModel.prodName.get()
                        viewModelProdNameGet = viewModelProdName.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picUrl
                        viewModelPicUrl = viewModel.picUrl;
                    }
                    updateRegistration(7, viewModelPicUrl);


                    if (viewModelPicUrl != null) {
                        // read viewModel.picUrl.get()
                        viewModelPicUrlGet = viewModelPicUrl.get();
                    }
            }
            // A null checked value unboxes to false, which leaves the checkbox unchecked.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    updateRegistration(8, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }


                    // read safeUnbox(viewModel.checked.get())
                    viewModelCheckedValue = ((android.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet)));
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deposit
                        viewModelDeposit = viewModel.deposit;
                    }
                    updateRegistration(9, viewModelDeposit);


                    if (viewModelDeposit != null) {
                        // read viewModel.deposit.get()
                        viewModelDepositGet = viewModelDeposit.get();
                    }
            }
        }
        // The view writes run after all reads, and each write is guarded by the same mask that
        // produced its value, so a value is never applied when its read was skipped.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.checkBox.setClickable(viewModelEnabledValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedValue);
        }
        // Each command goes to its own view: checkCommand to checkBox, increaseCommand to
        // editView, detailCommand to cartLayout and decreaseCommand to actionView. A null model
        // passes null commands.
        if ((dirtyFlags & 0xc00L) != 0) {

            CommandBindingAdapter.onClickCommand(this.checkBox, viewModelCheckCommand, false);
            CommandBindingAdapter.onClickCommand(this.editView, viewModelIncreaseCommand, false);
            CommandBindingAdapter.onClickCommand(this.cartLayout, viewModelDetailCommand, false);
            CommandBindingAdapter.onClickCommand(this.actionView, viewModelDecreaseCommand, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, itemLayoutBackground);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelQuantityGet);
        }
        // checkIcon and picUrl both target avatarView. On a full refresh or a new model both calls
        // run, and the picUrl call runs last.
        if ((dirtyFlags & 0xc10L) != 0) {

            ImageBindingAdapter.setCircleImageUri(this.avatarView, (java.lang.String) null, viewModelCheckIconValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ImageBindingAdapter.setNImageUri(this.avatarView, viewModelPicUrlGet, 0);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelProdNameGet);
        }
        // The watchers are attached only on the 0x800 full refresh, which the constructor
        // triggers. The listeners read mViewModel at edit time, so they follow later model changes
        // without being reattached.
        if ((dirtyFlags & 0x800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.earnestMoneyView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, earnestMoneyTextListener);
        }
        // priceView shows specName, the value read from slot 0.
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelSpecNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.earnestMoneyView, viewModelDepositGet);
        }
    }

    @NonNull
    public static ItemShoppingCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component and adds the row to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and returns a binding for it, cast to this
        // class.
        return android.databinding.DataBindingUtil.<ItemShoppingCarBinding>inflate(inflater, R.layout.item_shopping_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShoppingCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bind runs the tag check on the new root
        // view.
        return bind(inflater.inflate(R.layout.item_shopping_car, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShoppingCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingCarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view whose tag is this layout's marker string is accepted. Any other view,
        // including one with no tag, makes bind throw a RuntimeException that reports the tag it
        // found.
        if (!"layout/item_shopping_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShoppingCarBinding(bindingComponent, view);
    }
}
