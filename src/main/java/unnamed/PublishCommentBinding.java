/*
 * Shows a product summary (cover image, name, color, price and quantity) from a
 * PublishCommentViewModel, keeps the feedback EditText in two-way sync with commentContent, and
 * gives the submit button submitCommand. Six ObservableFields are watched through listener slots 0
 * to 5. A change in one of them marks the binding dirty, and the next executeBindings pass rereads
 * and rewrites only the matching view. Two includes, a header and a photo dialog, receive the same
 * view model and run their own bindings at the end of each pass. Instances come from the inflate
 * and bind factories, which check the root tag first.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.StarLinearLayout;

/**
 * Binds the comment-publishing layout to a PublishCommentViewModel and passes the same view model
 * to both included layouts. Dirty bits: 0x1 quantityText, 0x2 priceText, 0x4 prodPic, 0x8
 * prodName, 0x10 commentContent, 0x20 colorText, 0x40 the view model reference, and 0x80 a
 * full invalidate. Each view update checks its own bit together with 0x40 and 0x80. For example,
 * the quantity text uses 0xc1 = 0x80 | 0x40 | 0x1.
 */
public class PublishCommentBinding extends ViewDataBinding {
    /**
     * Lists the two includes; the static block fills it in and mapBindings reads it.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Ids of views with no expressions, mapped to slots 11 and 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found by id through sViewsWithIds, slot 12; no binding touches it.
     */
    @NonNull
    public final RecyclerView photoList;
    /**
     * Found by id, slot 11; no binding touches it.
     */
    @NonNull
    public final StarLinearLayout starLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Binding of the included photo dialog, slot 10; it is invalidated, checked, given the
     * lifecycle owner and executed along with this binding.
     */
    @Nullable
    private final DialogPhotoBottomBinding photoBottomBinding;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Binding of the included header, slot 9, handled the same way as the photo dialog include.
     */
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView colorText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final EditText feedbackInput;
    @NonNull
    private final Button submitButton;
    /**
     * Read by executeBindings and by inputFeedbackListener at the moment text changes.
     */
    @Nullable
    private PublishCommentViewModel viewModel;
    /**
     * This is the reverse half of the feedback binding: it copies the EditText text into
     * viewModel.commentContent. When the view model or that field is null, the typed text is not
     * stored anywhere.
     */
    private InverseBindingListener inputFeedbackListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputFeedbackInputGetTextString = TextViewBindingAdapter.getTextString(feedbackInput);
            PublishCommentViewModel viewModelInstance = viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelInstance) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> inputFeedbackField = viewModelInstance.commentContent;
                if (inputFeedbackField != null) {
                    // Setting the field notifies observers, so onFieldChange(4, ...) raises bit
                    // 0x10 and the next pass writes the text back into the input.
                    inputFeedbackField.set(inputFeedbackInputGetTextString);
                }
            }
        }
    };
    /**
     * Guarded by synchronized(this); after the constructor's invalidateAll replaces the all-ones
     * start value, only bits 0x1 to 0x80 are ever set.
     */
    private long mDirtyFlags = -1L;

    public PublishCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six listener slots, matching local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Thirteen slots: 0 to 8 are views with expressions, 9 and 10 are the includes, and 11 and
        // 12 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoBottomBinding = (DialogPhotoBottomBinding) bindings[10];
        // Makes the photo dialog binding a child of this one.
        setContainedBinding(this.photoBottomBinding);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.commHeadBinding = (CommHeadBinding) bindings[9];
        // Makes the header binding a child of this one.
        setContainedBinding(this.commHeadBinding);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.productNameText = (TextView) bindings[3];
        this.productNameText.setTag(null);
        this.colorText = (TextView) bindings[4];
        this.colorText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.quantityText = (TextView) bindings[6];
        this.quantityText.setTag(null);
        this.feedbackInput = (EditText) bindings[7];
        this.feedbackInput.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        this.photoList = (RecyclerView) bindings[12];
        this.starLayout = (StarLinearLayout) bindings[11];
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the feedback watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since every mask in executeBindings contains 0x80.
            mDirtyFlags = 0x80L;
        }
        // Both includes are invalidated so the whole screen redraws in one pass.
        commHeadBinding.invalidateAll();
        photoBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (photoBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PublishCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is part of every mask, so a new view model refreshes all views, both includes and
     * the submit command on the next pass.
     */
    public void setViewModel(@Nullable PublishCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PublishCommentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commHeadBinding.setLifecycleOwner(lifecycleOwner);
        photoBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelQuantityField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProdPicField((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProNameField((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputFeedback((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelColorField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Counts only fieldId 0, the whole-value change an ObservableField set reports.
     */
    private boolean onChangeViewModelQuantityField(ObservableField<java.lang.String> viewModelQuantityField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when priceText is set; only the price view is rewritten next pass.
     */
    private boolean onChangeViewModelPriceField(ObservableField<java.lang.String> viewModelPriceField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when prodPic is set; only the cover image is reloaded.
     */
    private boolean onChangeViewModelProdPicField(ObservableField<java.lang.String> viewModelProdPicField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when prodName is set; only the name text is rewritten.
     */
    private boolean onChangeViewModelProNameField(ObservableField<java.lang.String> viewModelProNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when commentContent is set, including by inputFeedbackListener after the user types.
     */
    private boolean onChangeViewModelInputFeedback(ObservableField<java.lang.String> viewModelInputFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when colorText is set; only the color text is rewritten.
     */
    private boolean onChangeViewModelColorField(ObservableField<java.lang.String> viewModelColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps a change that arrives mid-pass for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuantityFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuantityField = null;
        BindingCommand viewModelSubmitCommand = null;
        java.lang.String viewModelPriceFieldGet = null;
        java.lang.String viewModelProdPicFieldGet = null;
        java.lang.String viewModelColorFieldGet = null;
        java.lang.String viewModelProNameFieldGet = null;
        java.lang.String viewModelInputFeedbackGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPriceField = null;
        android.databinding.ObservableField<java.lang.String> viewModelProdPicField = null;
        android.databinding.ObservableField<java.lang.String> viewModelProNameField = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputFeedback = null;
        android.databinding.ObservableField<java.lang.String> viewModelColorField = null;
        PublishCommentViewModel viewModel = this.viewModel;

        // Worked example: setting priceText leaves dirtyFlags at 0x2; 0x2 & 0xc2 is nonzero while
        // every other mask misses it, so only priceText is reread and only the price view changes.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.quantityText
                    viewModelQuantityField = viewModel != null ? viewModel.quantityText : null;
                    // Moves listener slot 0 to the current view model's quantityText, so a
                    // swapped-in view model's field is the one observed.
                    updateRegistration(0, viewModelQuantityField);


                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelQuantityField != null) {
                        // read viewModel.quantityText.get()
                        viewModelQuantityFieldGet = viewModelQuantityField.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.priceText
                    viewModelPriceField = viewModel != null ? viewModel.priceText : null;
                    // Moves listener slot 1 onto the current priceText field.
                    updateRegistration(1, viewModelPriceField);


                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPriceField != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceFieldGet = viewModelPriceField.get();
                    }
                }
            }
            // submitCommand is a plain field, so it is reread only on a full invalidate or a new
            // view model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel.submitCommand
                    viewModelSubmitCommand = ((viewModel) != (null)) ? viewModel.submitCommand : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.prodPic
                    viewModelProdPicField = viewModel != null ? viewModel.prodPic : null;
                    // Moves listener slot 2 onto the current prodPic field.
                    updateRegistration(2, viewModelProdPicField);


                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelProdPicField != null) {
                        // read viewModel.prodPic.get()
                        viewModelProdPicFieldGet = viewModelProdPicField.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.prodName
                    viewModelProNameField = viewModel != null ? viewModel.prodName : null;
                    // Moves listener slot 3 onto the current prodName field.
                    updateRegistration(3, viewModelProNameField);


                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelProNameField != null) {
                        // read viewModel.prodName.get()
                        viewModelProNameFieldGet = viewModelProNameField.get();
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.commentContent
                    viewModelInputFeedback = viewModel != null ? viewModel.commentContent : null;
                    // Moves listener slot 4 onto the current commentContent field.
                    updateRegistration(4, viewModelInputFeedback);


                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelInputFeedback != null) {
                        // read viewModel.commentContent.get()
                        viewModelInputFeedbackGet = viewModelInputFeedback.get();
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.colorText
                    viewModelColorField = viewModel != null ? viewModel.colorText : null;
                    // Moves listener slot 5 onto the current colorText field.
                    updateRegistration(5, viewModelColorField);


                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelColorField != null) {
                        // read viewModel.colorText.get()
                        viewModelColorFieldGet = viewModelColorField.get();
                    }
                }
            }
        }

        // Both includes get the same view model object here, before executeBindingsOn runs them at
        // the end of the pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.photoBottomBinding.setViewModel(viewModel);
            this.commHeadBinding.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null view model or prodPic field passes a null URI string to the image adapter.
            ImageBindingAdapter.setImageUri(this.coverImage, viewModelProdPicFieldGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null view model or field passes null text to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, viewModelProNameFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, viewModelColorFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelQuantityFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Text typed by the user comes back here through commentContent.
            // TextViewBindingAdapter.setText leaves unchanged text alone, so the
            // watcher-to-field-to-view cycle ends after one round.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, viewModelInputFeedbackGet);
        }
        // Only a full invalidate attaches the watcher, so it is added once; the listener reads
        // this.viewModel when it fires, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {
            // two-way binding: push edited feedback text back into the view model

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackListener);
        }
        // Includes run after this layout so they bind with the view model set above.
        executeBindingsOn(commHeadBinding);
        executeBindingsOn(photoBottomBinding);
    }
    @NonNull
    public static PublishCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast holds only when the
        // layout's binding class is this one.
        return (PublishCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublishCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_publish_comment, null, false), bindingComponent);
    }
    @NonNull
    public static PublishCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishCommentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including one with a null tag, throws before a
        // binding is built.
        if (!"layout/activity_publish_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublishCommentBinding(bindingComponent, view);
    }

    static {
        // Thirteen slots, matching mapBindings in the constructor.
        sIncludes = new IncludedLayouts(13);
        // The photo dialog include sits under the root view (index 0) and is stored in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_photo_bottom"},
            new int[] {10},
            new int[] {R.layout.dialog_photo_bottom});
        // The header include sits under contentLayout (index 1) and is stored in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"comm_head"},
            new int[] {9},
            new int[] {R.layout.comm_head});
        // The star layout goes to slot 11 and the photo list to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.starSL, 11);
        sViewsWithIds.put(R.id.recyclerView_photo, 12);
    }
}
