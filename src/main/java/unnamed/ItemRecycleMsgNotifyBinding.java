/*
 * Binds one notification list item: it holds a NotificationItemViewModel and copies that model's
 * observable fields into five views of the item_recycle_msg_notify layout, which are a card, a
 * title, a time, a content text and an icon. A bitmask in dirtyFlags records what has changed.
 * setViewModel, invalidateAll and the four field-change handlers set bits under this object's lock
 * and lead to a rebind request. executeBindings later takes and clears the mask, re-reads only the
 * affected values and writes them to their views. Instances come from the static inflate and bind
 * methods, which check the root view's tag before calling the constructor.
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

public class ItemRecycleMsgNotifyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Both stay null, so mapBindings is given no included layouts and no id map to resolve;
        // all five views are found through their binding tags.
        includedLayouts = null;
        viewIdMap = null;
    }
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private NotificationItemViewModel viewModel;

    /**
     * Bits: 0x1 readStatusVisibility (slot 0), 0x2 content (slot 1), 0x4 sendTime (slot 2), 0x8
     * title3 (slot 3), 0x10 the view model itself and 0x20 invalidate-all. It starts with every
     * bit set, so hasPendingBindings is true before the first pass, and the constructor's
     * invalidateAll then replaces it with 0x20.
     */
    private long dirtyFlags = -1;
    public ItemRecycleMsgNotifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching the ids 0 to 3 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4);
        // The 5 is the count of tagged views, and each index is fixed by the layout; for example,
        // bindings[4] is the content text and bindings[1] the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // The binding tag is cleared once the view has been captured, and the same is done for
        // each view below.
        this.cardView.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all five views, even with no view model
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits. That is harmless because every write
                // mask in executeBindings contains 0x20, so the next pass rewrites all five views.
                dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, which includes changes made after the last pass started.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. Its value is cast to NotificationItemViewModel, so a
        // value of another type throws ClassCastException, while null passes and clears the model.
        // Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotificationItemViewModel viewModel) {
        // The 0x10 bit is in every mask of executeBindings, so a new model, or null, causes every
        // field to be re-read and every slot to be re-registered on the new model's observables.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public NotificationItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration. A true return means a bit was
        // set, and the base class then schedules a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgContentField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMsgTimeField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMsgTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleField(ObservableField<Integer> ViewModelVisibleField, int fieldId) {
        // ObservableField.set reports a change with field id 0, meaning the whole value changed.
        // Any other field id is ignored and leaves the flags as they are. The three handlers below
        // follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgContentField(ObservableField<String> ViewModelMsgContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgTimeField(ObservableField<String> ViewModelMsgTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgTitleField(ObservableField<String> ViewModelMsgTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use. A change arriving
        // during this pass therefore sets fresh bits for the next pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVisibleFieldGetInt = 0;
        String viewModelMsgContentFieldGet = null;
        ObservableField<Integer> viewModelVisibleField = null;
        BindingCommand viewModelMarkReadCommand = null;
        ObservableField<String> viewModelMsgContentField = null;
        String viewModelMsgTimeFieldGet = null;
        ObservableField<String> viewModelMsgTimeField = null;
        ObservableField<String> viewModelMsgTitleField = null;
        String viewModelMsgTitleFieldGet = null;
        NotificationItemViewModel viewModel = this.viewModel;
        Integer viewModelVisibleFieldGet = null;

        // 0x3f covers all six bits, so an empty mask skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the visibility bit 0x1 plus model 0x10 plus invalidate 0x20. For example, if
            // only sendTime changed the mask is 0x4, and 0x4 & 0x31 = 0, so visibility is not
            // re-read and the icon is left untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.readStatusVisibility
                    viewModelVisibleField = (viewModel != null) ? viewModel.readStatusVisibility : null;
                    // Moves slot 0's listener onto the current model's field. When the model is
                    // null the argument is null, which drops the previous listener, so an old
                    // model's field no longer marks this binding dirty.
                    updateRegistration(0, viewModelVisibleField);
                    // read viewModel.readStatusVisibility.get()
                    viewModelVisibleFieldGet = (viewModelVisibleField != null) ? viewModelVisibleField.get() : null;
                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a
                    // missing model or value leaves the icon shown.
                    viewModelVisibleFieldGetInt = ViewDataBinding.safeUnbox(viewModelVisibleFieldGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.content
                    viewModelMsgContentField = (viewModel != null) ? viewModel.content : null;
                    updateRegistration(1, viewModelMsgContentField);
                    // read viewModel.content.get()
                    viewModelMsgContentFieldGet = (viewModelMsgContentField != null) ? viewModelMsgContentField.get() : null;
            }
            // The command is a plain field and not observable, so it is re-read only when the
            // model is replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.markReadCommand
                        viewModelMarkReadCommand = viewModel.markReadCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.sendTime
                    viewModelMsgTimeField = (viewModel != null) ? viewModel.sendTime : null;
                    updateRegistration(2, viewModelMsgTimeField);
                    // read viewModel.sendTime.get()
                    viewModelMsgTimeFieldGet = (viewModelMsgTimeField != null) ? viewModelMsgTimeField.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.title3
                    viewModelMsgTitleField = (viewModel != null) ? viewModel.title3 : null;
                    updateRegistration(3, viewModelMsgTitleField);
                    // read viewModel.title3.get()
                    viewModelMsgTitleFieldGet = (viewModelMsgTitleField != null) ? viewModelMsgTitleField.get() : null;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Attaches the current command, or null when there is no model, to clicks on the
                // card.
                CommandBindingAdapter.onClickCommand(this.cardView, viewModelMarkReadCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.contentText, viewModelMsgContentFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Takes the raw int as a visibility constant.
                this.iconView.setVisibility(viewModelVisibleFieldGetInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, viewModelMsgTimeFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelMsgTitleFieldGet);
        }
    }
    @NonNull
    public static ItemRecycleMsgNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and lets DataBindingUtil create the binding,
        // optionally attaching the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMsgNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecycleMsgNotifyBinding)DataBindingUtil.<ItemRecycleMsgNotifyBinding>inflate(inflater, R.layout.item_recycle_msg_notify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecycleMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMsgNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.item_recycle_msg_notify, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecycleMsgNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleMsgNotifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here and throws before any field is captured.
        if (!"layout/item_recycle_msg_notify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecycleMsgNotifyBinding(bindingComponent, view);
    }
}
