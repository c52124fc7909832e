/*
 * Binds a logistics message list item, with a root card, three images and five text views, to a
 * LogisticsItemViewModel. Six observable fields of the view model each own one bit in dirtyBits,
 * and setting the view model owns another. A change sets its bit and requests a rebind.
 * executeBindings copies and clears the bits, re-reads only the fields whose bit (or the
 * view-model or full-invalidate bit) is set, and then applies the values: visibility for the icon,
 * a click command and picture on the card, and text for the five labels. The bind methods reject
 * views whose root tag is not this layout's.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.entity.LogisticsMsgEntity;

/**
 * Binding for the logistics message list item.
 */
public class ItemRecycleMsgLogisticsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all eight views are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final ImageView ivProdPic;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvOrderNum;
    @NonNull
    private final TextView tvYear;
    @NonNull
    public final TextView tvOrderState;
    // variables
    @Nullable
    private LogisticsItemViewModel viewModel;
    // dirty flag
    private  long dirtyBits = -1L;
    public ItemRecycleMsgLogisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, ids 0 to 5, in this order: unreadVisibility, createTimeText,
        // orderNoText, productNameText, placeholderText, statusText. mapBindings fills eight view
        // slots with the root card in slot 0, and each tag is cleared after lookup.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.ivProdPic = (ImageView) bindings[4];
        this.ivProdPic.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvOrderNum = (TextView) bindings[6];
        this.tvOrderNum.setTag(null);
        this.tvYear = (TextView) bindings[7];
        this.tvYear.setTag(null);
        this.tvOrderState = (TextView) bindings[2];
        this.tvOrderState.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x20 follow the six observable slots in order, 0x40 is the
                // viewModel variable and 0x80 a full invalidate. Every mask in executeBindings
                // contains 0x80, so this single bit refreshes all views.
                dirtyBits = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a wrong type under id 1
        // fails the cast.
        if (1 == variableId) {
            setViewModel((LogisticsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LogisticsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every mask below (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new view model, or null, refreshes all eight views on the next pass.
            dirtyBits |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public LogisticsItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 visibility, 1 time, 2 order
        // number, 3 product name, 4 placeholder, 5 status. Unknown slots return false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderNumField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelYearField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderStateField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelVisibleField(ObservableField<Integer> viewModelVisibleField, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot's bit; other property ids return false. The five
            // handlers below follow the same rule with bits 0x2 to 0x20.
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(ObservableField<String> viewModelTimeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumField(ObservableField<String> viewModelOrderNumField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(ObservableField<String> viewModelTitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelYearField(ObservableField<String> viewModelYearField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderStateField(ObservableField<String> viewModelOrderStateField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyBits |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a field change during this pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        int viewModelVisibleFieldGet = 0;
        String viewModelLogisticsEntityProdPic = null;
        BindingCommand viewModelOpenDetailCommand = null;
        java.lang.String viewModelTimeFieldGet = null;
        LogisticsMsgEntity viewModelLogisticsEntity = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        java.lang.String viewModelOrderNumFieldGet = null;
        java.lang.String viewModelTitleFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNumField = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelYearFieldGet = null;
        LogisticsItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelOrderStateFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelYearField = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStateField = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelVisibleField = null;

        // 0xff covers all eight bits, so this outer check passes whenever anything is dirty. Each
        // inner block then joins its own field bit with 0xc0 (view model or full invalidate).
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a visibility change alone gives dirtyFlags = 0x1, and 0x1 & 0xc1 is
            // nonzero, so this block runs. With no view model, safeUnbox gives 0, which is
            // View.VISIBLE, so the icon is shown.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.unreadVisibility
                        viewModelVisibleField = viewModel.unreadVisibility;
                    }
                // Moves the slot-0 listener to the current unreadVisibility observable, or drops
                // it when the view model is null. The later blocks do the same for slots 1 to 5.
                updateRegistration(0, viewModelVisibleField);


                    // read viewModel.unreadVisibility.get()
                    viewModelVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelVisibleField != null ? viewModelVisibleField.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.createTimeText
                        viewModelTimeField = viewModel.createTimeText;
                    }
                updateRegistration(1, viewModelTimeField);


                    if (viewModelTimeField != null) {
                        // read viewModel.createTimeText.get()
                        viewModelTimeFieldGet = viewModelTimeField.get();
                    }
            }
            // openDetailCommand and logisticsEntity are plain fields, not observables, so later
            // edits to them are not seen until the view model is set again or the binding is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.openDetailCommand
                        viewModelOpenDetailCommand = viewModel.openDetailCommand;
                        // read viewModel.logisticsEntity
                        viewModelLogisticsEntity = viewModel.logisticsEntity;
                    }


                    // prodPic is read through getProdPic and stays null when the entity is null.
                    if (viewModelLogisticsEntity != null) {
                        // read viewModel.logisticsEntity.prodPic
                        viewModelLogisticsEntityProdPic = viewModelLogisticsEntity.getProdPic();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.orderNoText
                        viewModelOrderNumField = viewModel.orderNoText;
                    }
                updateRegistration(2, viewModelOrderNumField);


                    if (viewModelOrderNumField != null) {
                        // read viewModel.orderNoText.get()
                        viewModelOrderNumFieldGet = viewModelOrderNumField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.productNameText
                        viewModelTitleField = viewModel.productNameText;
                    }
                updateRegistration(3, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.productNameText.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.placeholderText
                        viewModelYearField = viewModel.placeholderText;
                    }
                updateRegistration(4, viewModelYearField);


                    if (viewModelYearField != null) {
                        // read viewModel.placeholderText.get()
                        viewModelYearFieldGet = viewModelYearField.get();
                    }
            }
            // Example: a statusText change sets 0x20. Only 0x20 & 0xe0 is nonzero among the masks,
            // so only this block reads, and only tvOrderState is updated.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelOrderStateField = viewModel.statusText;
                    }
                updateRegistration(5, viewModelOrderStateField);


                    if (viewModelOrderStateField != null) {
                        // read viewModel.statusText.get()
                        viewModelOrderStateFieldGet = viewModelOrderStateField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the unboxed visibility value directly, so the field must hold View
            // visibility constants.
            this.ivIcon.setVisibility(viewModelVisibleFieldGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Turns the whole card into the click target for openDetailCommand and loads the
            // product picture from prodPic; both run only on the 0xc0 bits. The trailing 0 is
            // passed as is.
            CommandBindingAdapter.onClickCommand(this.cardRoot, viewModelOpenDetailCommand, false);
            ImageBindingAdapter.setImageUri(this.ivProdPic, viewModelLogisticsEntityProdPic, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each setText below writes null when the view model or its field is null, and runs
            // only when its own bit, 0x40 or 0x80 is set.
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderNum, viewModelOrderNumFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvYear shows placeholderText, as read in the 0xd0 block.
            TextViewBindingAdapter.setText(this.tvYear, viewModelYearFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderState, viewModelOrderStateFieldGet);
        }
    }
    @NonNull
    public static ItemRecycleMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil with this layout, the parent and
        // the attach flag.
        return DataBindingUtil.<ItemRecycleMsgLogisticsBinding>inflate(inflater, R.layout.item_recycle_msg_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed to bind, which performs the
        // tag check.
        return bind(inflater.inflate(R.layout.item_recycle_msg_logistics, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleMsgLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMsgLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with no tag, throws RuntimeException before
        // any binding is built.
        if (!"layout/item_recycle_msg_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleMsgLogisticsBinding(bindingComponent, view);
    }
}
