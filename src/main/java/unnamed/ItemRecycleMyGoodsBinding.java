/*
 * Binds one goods list item: it holds a MyGoodsItemViewModel and feeds fourteen of its observable
 * fields and five of its commands into twelve views of the item_recycle_mygoods layout. Each
 * observable has a local slot from 0 to 13 and a matching bit in dirtyFlags. onFieldChange sets
 * that bit, setViewModel sets 0x4000 and invalidateAll sets 0x8000, and each leads to a rebind
 * request. executeBindings then takes and clears the mask, re-reads and re-registers only the
 * observables whose masks match, and writes each result to its view. The static inflate and bind
 * methods are the entry points, and they reject a root view whose tag does not name this layout.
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

import com.dorsatro.kyrin.R;

public class ItemRecycleMyGoodsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Both stay null, so mapBindings resolves all twelve views by their binding tags alone.
        includedLayouts = null;
        viewIdMap = null;
    }
    /**
     * None of the twelve views is public. Within this class they are written only by the
     * constructor and by executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.Button editButton;
    @NonNull
    private final android.widget.Button deleteButton;
    @NonNull
    private final android.widget.TextView stateText;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.ImageView circleImageView;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView imageText;
    @NonNull
    private final android.widget.TextView publisherText;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    private final android.widget.Button goodsStateButton;
    // variables
    @Nullable
    private MyGoodsItemViewModel viewModel;

    /**
     * Starts with every bit set, so there are pending bindings from construction on. The
     * constructor's invalidateAll then replaces the value with 0x8000. Every change to it happens
     * under this object's lock.
     */
    private long dirtyFlags = -1;
    public ItemRecycleMyGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the number of observable slots, matching the ids 0 to 13 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 14);
        // The 12 is the number of tagged views. The array order follows the layout rather than the
        // field order; for example, editButton is bindings[10] and deleteButton is bindings[11].
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.editButton = (android.widget.Button) bindings[10];
        this.editButton.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[11];
        this.deleteButton.setTag(null);
        this.stateText = (android.widget.TextView) bindings[2];
        this.stateText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.circleImageView = (android.widget.ImageView) bindings[4];
        this.circleImageView.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.imageText = (android.widget.TextView) bindings[6];
        this.imageText.setTag(null);
        this.publisherText = (android.widget.TextView) bindings[7];
        this.publisherText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[8];
        this.totalText.setTag(null);
        this.goodsStateButton = (android.widget.Button) bindings[9];
        this.goodsStateButton.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending bits, but every mask in executeBindings (0xc0xx,
                // 0xd008, 0xe000) contains 0x8000, so the next pass re-reads all fourteen fields
                // and rewrites every view.
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even one set while a pass was running, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. It is cast to MyGoodsItemViewModel, so a value of
        // another type throws ClassCastException, while null passes and clears the model. Other
        // ids return false and change nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MyGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyGoodsItemViewModel viewModel) {
        // Bit 0x4000 is part of every mask, so replacing the model, even with null, moves all
        // fourteen slot registrations to the new model's observables and re-reads its five
        // commands.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MyGoodsItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckVisibleField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEditVisibleField((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImgField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIvSelectField((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStateField((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeleteVisibleField((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelGoodsStateVisibleField((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPublisherField((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelTotalField((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelImgObservableField((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelGoodsStateField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds checkboxVisibility. Only whole-value changes (field id 0, as
     * ObservableField.set reports) set 0x1, and only the imageView visibility write (0xc001)
     * follows.
     */
    private boolean onChangeViewModelCheckVisibleField(ObservableField<Integer> ViewModelCheckVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds timeVisibility. Its 0x2 bit drives only editButton's visibility.
     */
    private boolean onChangeViewModelEditVisibleField(ObservableField<Integer> ViewModelEditVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds priceText. Its 0x4 bit rewrites only publisherText.
     */
    private boolean onChangeViewModelPriceField(ObservableField<String> ViewModelPriceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds picUrl. Its 0x8 bit passes the shared 0xd008 mask, so placeholderIcon is
     * re-read as well and the circle image is redrawn with both values.
     */
    private boolean onChangeViewModelImgField(ObservableField<String> ViewModelImgField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds timeLabel. Its 0x10 bit rewrites titleText.
     */
    private boolean onChangeViewModelTimeField(ObservableField<String> ViewModelTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds checkIcon. Its 0x20 bit re-runs only the image call on imageView, leaving its
     * visibility alone.
     */
    private boolean onChangeViewModelIvSelectField(ObservableField<Integer> ViewModelIvSelectField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds statusText. Its 0x40 bit rewrites deleteButton's text.
     */
    private boolean onChangeViewModelStateField(ObservableField<String> ViewModelStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds actionVisibility. Its 0x80 bit sets goodsStateButton's visibility.
     */
    private boolean onChangeViewModelDeleteVisibleField(ObservableField<Integer> ViewModelDeleteVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds auditVisibility. Its 0x100 bit sets deleteButton's visibility, which is
     * separate from that button's text bit 0x40.
     */
    private boolean onChangeViewModelGoodsStateVisibleField(ObservableField<Integer> ViewModelGoodsStateVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds title6. Its 0x200 bit rewrites priceText.
     */
    private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds publisherText. Its 0x400 bit rewrites totalText.
     */
    private boolean onChangeViewModelPublisherField(ObservableField<String> ViewModelPublisherField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds stockText. Its 0x800 bit rewrites imageText.
     */
    private boolean onChangeViewModelTotalField(ObservableField<String> ViewModelTotalField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds placeholderIcon. Its 0x1000 bit appears only in 0xd008, shared with picUrl.
     */
    private boolean onChangeViewModelImgObservableField(ObservableField<Integer> ViewModelImgObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds auditText. Its 0x2000 bit appears only in 0xe000.
     */
    private boolean onChangeViewModelGoodsStateField(ObservableField<String> ViewModelGoodsStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the setters' lock, so bits set while this pass runs
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelStateFieldGet = null;
        int viewModelDeleteVisibleFieldGetInt = 0;
        String viewModelPriceFieldGet = null;
        int viewModelIvSelectFieldGetInt = 0;
        String viewModelTitleFieldGet = null;
        ObservableField<Integer> viewModelIvSelectField = null;
        ObservableField<Integer> viewModelImgObservableField = null;
        ObservableField<Integer> viewModelGoodsStateVisibleField = null;
        ObservableField<String> viewModelStateField = null;
        BindingCommand viewModelEditCommand = null;
        ObservableField<String> viewModelGoodsStateField = null;
        BindingCommand viewModelSelectCommand = null;
        String viewModelPublisherFieldGet = null;
        String viewModelTimeFieldGet = null;
        String viewModelImgFieldGet = null;
        int viewModelGoodsStateVisibleFieldGetInt = 0;
        ObservableField<String> viewModelTitleField = null;
        ObservableField<Integer> viewModelCheckVisibleField = null;
        String viewModelTotalFieldGet = null;
        ObservableField<String> viewModelTotalField = null;
        String viewModelGoodsStateFieldGet = null;
        ObservableField<Integer> viewModelDeleteVisibleField = null;
        int viewModelImgObservableFieldGetInt = 0;
        int viewModelEditVisibleFieldGetInt = 0;
        BindingCommand viewModelDeleteButtonCommand = null;
        ObservableField<String> viewModelPublisherField = null;
        int viewModelCheckVisibleFieldGetInt = 0;
        ObservableField<String> viewModelImgField = null;
        ObservableField<String> viewModelTimeField = null;
        ObservableField<String> viewModelPriceField = null;
        ObservableField<Integer> viewModelEditVisibleField = null;
        BindingCommand viewModelViewDetailCommand = null;
        BindingCommand viewModelDeleteCommand = null;
        MyGoodsItemViewModel viewModel = this.viewModel;

        // 0xffff covers all sixteen bits: ids 0..13 at 0x1..0x2000, the model at 0x4000 and
        // invalidate-all at 0x8000. Each read below uses its own bit ORed with 0xc000, except
        // picUrl and placeholderIcon, which share 0x1008 | 0xc000 = 0xd008. For example,
        // checkboxVisibility uses 0x1 | 0xc000 = 0xc001.
        if ((dirtyFlags & 0xffffL) != 0) {


                if ((dirtyFlags & 0xc001L) != 0) {
                        // read viewModel.checkboxVisibility
                        viewModelCheckVisibleField = (viewModel != null) ? viewModel.checkboxVisibility : null;
                        // Moves slot 0's listener onto the current model's field. With no model
                        // the argument is null, which drops the old listener, so a detached model
                        // no longer marks this item dirty. Each updateRegistration below works the
                        // same way for its own slot.
                        updateRegistration(0, viewModelCheckVisibleField);
                        // read viewModel.checkboxVisibility.get()
                        viewModelCheckVisibleFieldGetInt = ViewDataBinding.safeUnbox((viewModelCheckVisibleField != null) ? viewModelCheckVisibleField.get() : null);
                }
                // Commands are plain fields without observers. They are read only under 0xc000,
                // that is, when the model is replaced or everything is invalidated, and they stay
                // null when there is no model.
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.shelfCommand
                        viewModelDeleteButtonCommand = viewModel.shelfCommand;
                        // read viewModel.viewDetailCommand
                        viewModelViewDetailCommand = viewModel.viewDetailCommand;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
                }
                if ((dirtyFlags & 0xc002L) != 0) {
                        // read viewModel.timeVisibility
                        viewModelEditVisibleField = (viewModel != null) ? viewModel.timeVisibility : null;
                        updateRegistration(1, viewModelEditVisibleField);
                        // read viewModel.timeVisibility.get()
                        viewModelEditVisibleFieldGetInt = ViewDataBinding.safeUnbox((viewModelEditVisibleField != null) ? viewModelEditVisibleField.get() : null);
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                        // read viewModel.priceText
                        viewModelPriceField = (viewModel != null) ? viewModel.priceText : null;
                        updateRegistration(2, viewModelPriceField);
                        // read viewModel.priceText.get()
                        viewModelPriceFieldGet = (viewModelPriceField != null) ? viewModelPriceField.get() : null;
                }
                // Besides picUrl's own bit and 0xc000, the mask includes placeholderIcon's 0x1000,
                // because both values feed the same circle image call.
                if ((dirtyFlags & 0xd008L) != 0) {
                        // read viewModel.picUrl
                        viewModelImgField = (viewModel != null) ? viewModel.picUrl : null;
                        updateRegistration(3, viewModelImgField);
                        // read viewModel.picUrl.get()
                        viewModelImgFieldGet = (viewModelImgField != null) ? viewModelImgField.get() : null;
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        // read viewModel.timeLabel
                        viewModelTimeField = (viewModel != null) ? viewModel.timeLabel : null;
                        updateRegistration(4, viewModelTimeField);
                        // read viewModel.timeLabel.get()
                        viewModelTimeFieldGet = (viewModelTimeField != null) ? viewModelTimeField.get() : null;
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        // read viewModel.checkIcon
                        viewModelIvSelectField = (viewModel != null) ? viewModel.checkIcon : null;
                        updateRegistration(5, viewModelIvSelectField);
                        // read viewModel.checkIcon.get()
                        viewModelIvSelectFieldGetInt = ViewDataBinding.safeUnbox((viewModelIvSelectField != null) ? viewModelIvSelectField.get() : null);
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        // read viewModel.statusText
                        viewModelStateField = (viewModel != null) ? viewModel.statusText : null;
                        updateRegistration(6, viewModelStateField);
                        // read viewModel.statusText.get()
                        viewModelStateFieldGet = (viewModelStateField != null) ? viewModelStateField.get() : null;
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        // read viewModel.actionVisibility
                        viewModelDeleteVisibleField = (viewModel != null) ? viewModel.actionVisibility : null;
                        updateRegistration(7, viewModelDeleteVisibleField);
                        // read viewModel.actionVisibility.get()
                        viewModelDeleteVisibleFieldGetInt = ViewDataBinding.safeUnbox((viewModelDeleteVisibleField != null) ? viewModelDeleteVisibleField.get() : null);
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        // read viewModel.auditVisibility
                        viewModelGoodsStateVisibleField = (viewModel != null) ? viewModel.auditVisibility : null;
                        updateRegistration(8, viewModelGoodsStateVisibleField);
                        // read viewModel.auditVisibility.get()
                        viewModelGoodsStateVisibleFieldGetInt = ViewDataBinding.safeUnbox((viewModelGoodsStateVisibleField != null) ? viewModelGoodsStateVisibleField.get() : null);
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                        // read viewModel.title6
                        viewModelTitleField = (viewModel != null) ? viewModel.title6 : null;
                        updateRegistration(9, viewModelTitleField);
                        // read viewModel.title6.get()
                        viewModelTitleFieldGet = (viewModelTitleField != null) ? viewModelTitleField.get() : null;
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        // read viewModel.publisherText
                        viewModelPublisherField = (viewModel != null) ? viewModel.publisherText : null;
                        updateRegistration(10, viewModelPublisherField);
                        // read viewModel.publisherText.get()
                        viewModelPublisherFieldGet = (viewModelPublisherField != null) ? viewModelPublisherField.get() : null;
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        // read viewModel.stockText
                        viewModelTotalField = (viewModel != null) ? viewModel.stockText : null;
                        updateRegistration(11, viewModelTotalField);
                        // read viewModel.stockText.get()
                        viewModelTotalFieldGet = (viewModelTotalField != null) ? viewModelTotalField.get() : null;
                }
                // A placeholderIcon change sets 0x1000 and passes only the shared mask, 0xd008,
                // so only picUrl and placeholderIcon are re-read in that pass.
                if ((dirtyFlags & 0xd008L) != 0) {
                        // read viewModel.placeholderIcon
                        viewModelImgObservableField = (viewModel != null) ? viewModel.placeholderIcon : null;
                        updateRegistration(12, viewModelImgObservableField);
                        // read viewModel.placeholderIcon.get()
                        viewModelImgObservableFieldGetInt = ViewDataBinding.safeUnbox((viewModelImgObservableField != null) ? viewModelImgObservableField.get() : null);
                }
                // An auditText change sets 0x2000, which only 0xe000 contains, so only
                // stateText is rewritten.
                if ((dirtyFlags & 0xe000L) != 0) {
                        // read viewModel.auditText
                        viewModelGoodsStateField = (viewModel != null) ? viewModel.auditText : null;
                        updateRegistration(13, viewModelGoodsStateField);
                        // read viewModel.auditText.get()
                        viewModelGoodsStateFieldGet = (viewModelGoodsStateField != null) ? viewModelGoodsStateField.get() : null;
                }
        }
        // Runs under the same 0xc000 as the command reads, so the values passed are the ones just
        // read. The card gets viewDetailCommand, editButton gets editCommand, deleteButton gets
        // shelfCommand, imageView gets selectCommand and goodsStateButton gets deleteCommand.
        if ((dirtyFlags & 0xc000L) != 0) {
                CommandBindingAdapter.onClickCommand(this.cardView, viewModelViewDetailCommand, false);
                CommandBindingAdapter.onClickCommand(this.editButton, viewModelEditCommand, false);
                CommandBindingAdapter.onClickCommand(this.deleteButton, viewModelDeleteButtonCommand, false);
                CommandBindingAdapter.onClickCommand(this.imageView, viewModelSelectCommand, false);
                CommandBindingAdapter.onClickCommand(this.goodsStateButton, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                // titleText shows timeLabel.
                TextViewBindingAdapter.setText(this.titleText, viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                // editButton's visibility follows timeVisibility.
                this.editButton.setVisibility(viewModelEditVisibleFieldGetInt);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                // deleteButton shows statusText as its text. Its visibility comes from a different
                // field two steps below, so either can change alone.
                TextViewBindingAdapter.setText(this.deleteButton, viewModelStateFieldGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                this.deleteButton.setVisibility(viewModelGoodsStateVisibleFieldGetInt);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
                // stateText shows auditText and changes only on bit 0x2000 or on a model change or
                // invalidate.
                TextViewBindingAdapter.setText(this.stateText, viewModelGoodsStateFieldGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
                // imageView takes both a visibility (checkboxVisibility, 0x1) and an image
                // (checkIcon, 0x20). The two are written under separate masks.
                this.imageView.setVisibility(viewModelCheckVisibleFieldGetInt);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                // Passes the unboxed checkIcon value, which is 0 when it or the model is null.
                ImageBindingAdapter.setImageUri(this.imageView, viewModelIvSelectFieldGetInt);
        }
        if ((dirtyFlags & 0xd008L) != 0) {
                // Example: picUrl changes, setting 0x8, and 0x8 & 0xd008 = 0x8, so this call runs
                // with the fresh URL and the re-read placeholderIcon int (0 when null).
                ImageBindingAdapter.setCircleImageUri(this.circleImageView, viewModelImgFieldGet, viewModelImgObservableFieldGetInt);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
                // priceText shows title6.
                TextViewBindingAdapter.setText(this.priceText, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
                // imageText shows stockText.
                TextViewBindingAdapter.setText(this.imageText, viewModelTotalFieldGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                // publisherText shows the model's priceText.
                TextViewBindingAdapter.setText(this.publisherText, viewModelPriceFieldGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                // totalText shows the model's publisherText.
                TextViewBindingAdapter.setText(this.totalText, viewModelPublisherFieldGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                // goodsStateButton's visibility follows actionVisibility.
                this.goodsStateButton.setVisibility(viewModelDeleteVisibleFieldGetInt);
        }
    }
    @NonNull
    public static ItemRecycleMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and lets DataBindingUtil inflate the layout and
        // create the binding, attaching it to root when asked.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecycleMyGoodsBinding)DataBindingUtil.<ItemRecycleMyGoodsBinding>inflate(inflater, R.layout.item_recycle_mygoods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind, so the tag check
        // applies to this path as well.
        return bind(inflater.inflate(R.layout.item_recycle_mygoods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleMyGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMyGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view from another layout, or one with no tag, fails this check and throws before
        // the constructor reads any view.
        if (!"layout/item_recycle_mygoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleMyGoodsBinding(bindingComponent, view);
    }
}
