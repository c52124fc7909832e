/*
 * Binds the notification message detail layout to a NotificationDetailViewModel. The model's
 * title2, sendTime and content fields are shown one-way in three text views, and an included
 * comm_head header gets the same view model. Observable changes set bits in mDirtyFlags through
 * onFieldChange, and setViewModel and invalidateAll likewise only set bits and request a rebind.
 * executeBindings later reads and clears the bits, registers the observables and writes the text.
 * The static inflate and bind methods create instances, with bind checking the root view's layout
 * tag first.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsatro.kyrin.R;

public class ActivityNotificationMsgDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    /**
     * Binding of the comm_head include at index 4. Invalidation, pending state, lifecycle owner
     * and view model are all passed through to it.
     */
    @Nullable
    private final CommHeadBinding commHead;
    @NonNull
    private final android.widget.TextView msgContentText;
    @NonNull
    private final android.widget.TextView msgTimeText;
    @NonNull
    public final android.widget.TextView msgTitleText;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x10, the
     * full-refresh bit listed as null in the flag mapping.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NotificationDetailViewModel viewModel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Five slots: 0 is the root, 1 the title, 2 the time, 3 the content, and 4 the header
        // include placed under the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"comm_head"}, new int[]{4}, new int[]{R.layout.comm_head});
        sparseIntArray = null;
    }

    public ActivityNotificationMsgDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The casts below depend on the indices assigned in the layout; a view placed at another
        // index would fail its cast here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray);
        this.commHead = (CommHeadBinding) bindings[4];
        setContainedBinding(this.commHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgTimeText = (android.widget.TextView) bindings[2];
        this.msgTimeText.setTag(null);
        this.msgContentText = (android.widget.TextView) bindings[3];
        this.msgContentText.setTag(null);
        this.msgTitleText = (android.widget.TextView) bindings[1];
        this.msgTitleText.setTag(null);
        // Stores this binding on the root view. invalidateAll then schedules the first pass, which
        // fills all three texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, so one pass rereads every field
            // and passes the model to the header.
            mDirtyFlags = 0x10L;
        }
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((NotificationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotificationDetailViewModel viewModel) {
        // A new model marks 0x8, which is part of 0x19, 0x1a, 0x1c and 0x18. All three fields are
        // therefore reread and re-registered against it, and the header receives it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers that variable id 1 changed. The rebind is only scheduled, not run here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public NotificationDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is content, 1 is sendTime, 2 is title2. Any other slot returns false and sets
        // no bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMsgContentField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMsgTimeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelMsgTitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelMsgContentField(android.databinding.ObservableField<java.lang.String> ViewModelMsgContentField, int fieldId) {
        // Slot 0, content: marks 0x1 for msgContentText. A field id other than 0 returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, sendTime: marks 0x2 for msgTimeText.
     */
    private boolean onChangeViewModelMsgTimeField(android.databinding.ObservableField<java.lang.String> ViewModelMsgTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, title2: marks 0x4 for msgTitleText.
     */
    private boolean onChangeViewModelMsgTitleField(android.databinding.ObservableField<java.lang.String> ViewModelMsgTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change arriving during the pass sets new
        // bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelMsgContentGet = null;
        java.lang.String viewModelMsgTimeGet = null;
        java.lang.String viewModelMsgTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsgTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsgContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsgTimeField = null;
        // Local copy, so one pass works on one model even if setViewModel runs meanwhile.
        NotificationDetailViewModel viewModel = this.viewModel;
        
        // 0x1f covers all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            
            
            // 0x19 = 0x10 | 0x8 | 0x1, so content is reread on a full refresh, on a new model, or
            // when content itself changes.
            if ((dirtyFlags & 0x19L) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelMsgContent = viewModel.content;
                }
                // With a null field the slot is left with no observable, so a replaced model's
                // content no longer sets bits here.
                updateRegistration(0, viewModelMsgContent);

                
                if (viewModelMsgContent != null) {
                    // read viewModel.content.get()
                    viewModelMsgContentGet = viewModelMsgContent.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 for sendTime.
            if ((dirtyFlags & 0x1aL) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.sendTime
                    viewModelMsgTimeField = viewModel.sendTime;
                }
                updateRegistration(1, viewModelMsgTimeField);

                
                if (viewModelMsgTimeField != null) {
                    // read viewModel.sendTime.get()
                    viewModelMsgTimeGet = viewModelMsgTimeField.get();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4 for title2.
            if ((dirtyFlags & 0x1cL) != 0) {
                    
                if (viewModel != null) {
                    // read viewModel.title2
                    viewModelMsgTitle = viewModel.title2;
                }
                updateRegistration(2, viewModelMsgTitle);

                
                if (viewModelMsgTitle != null) {
                    // read viewModel.title2.get()
                    viewModelMsgTitleGet = viewModelMsgTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The header only needs the model, so it follows 0x18 and ignores the three field
            // bits.
            this.commHead.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgTimeText, viewModelMsgTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgContentText, viewModelMsgContentGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgTitleText, viewModelMsgTitleGet);
        }

        // The header's pending work runs after this binding's text updates, in the same pass.
        executeBindingsOn(commHead);
    }
    @NonNull
    public static ActivityNotificationMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_notification_msg_detail, attaches it to root when
        // attachToRoot is true, and returns its binding.
        return (ActivityNotificationMsgDetailBinding)android.databinding.DataBindingUtil.<ActivityNotificationMsgDetailBinding>inflate(inflater, R.layout.activity_notification_msg_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container resolves the root's layout params. The view
        // then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_notification_msg_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNotificationMsgDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationMsgDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without the layout/activity_notification_msg_detail_0 tag fails here, and the
        // message shows the tag it actually carries.
        if (!"layout/activity_notification_msg_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationMsgDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.sendTime
        flag 2 (0x4L): viewModel.title2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
