/*
 * Binds a comment-publishing screen to a RePublishCommentViewModel. Six observable string fields
 * feed an image, four text views and an editable text box. The edit box also writes user typing
 * back into the model's comment field. Changes are tracked as bits in mDirtyFlags: observed
 * fields, the viewModel setter and invalidateAll set bits, and executeBindings later clears them
 * and pushes the values into the views. Two included layouts, a header and a photo bottom dialog,
 * receive the same view model and are invalidated, checked and executed together with this
 * binding. Callers obtain an instance through the static inflate or bind methods.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPublishRecommentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the two include tags: the root (index 0) holds the photo bottom layout stored at
     * binding slot 10, and the header container (index 1) holds the header layout stored at slot
     * 9.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that carry ids but no binding expressions to fixed slots 11 and 12 of the
     * 13-slot bindings array, so mapBindings can locate them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array: slots 0 to 8 are bound views, 9 and 10 are
        // includes, and 11 and 12 are id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_photo_bottom"},
            new int[] {10},
            new int[] {com.dorsatro.kyrin.R.layout.dialog_photo_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"comm_head"},
            new int[] {9},
            new int[] {com.dorsatro.kyrin.R.layout.comm_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsatro.kyrin.R.id.starSL, 11);
        sViewsWithIds.put(com.dorsatro.kyrin.R.id.recyclerView_photo, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final DialogPhotoBottomBinding includedPhotoBottom;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @Nullable
    private final CommHeadBinding includedHeader;
    @NonNull
    private final android.widget.ImageView photoImage;
    @NonNull
    private final android.widget.TextView proNameText;
    @NonNull
    private final android.widget.TextView colorText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView commentTimeText;
    @NonNull
    private final android.widget.EditText inputFeedbackEdit;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewPhoto;
    @NonNull
    public final com.dorsatro.kyrin.core.widget.StarLinearLayout starLayout;
    // variables
    @Nullable
    private RePublishCommentViewModel viewModel;
    // listeners
    private android.databinding.InverseBindingListener inputFeedbackAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires after each text change in inputFeedbackEdit, through the watcher installed in
        // executeBindings. It copies the box's text into viewModel.commentContent. If either the
        // view model or that field is null, the typed text is dropped and the model is left
        // untouched.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentContent.get()
            //         is viewModel.commentContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputFeedbackEdit);
            // localize variables for thread safety
            // viewModel.commentContent
            android.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
            // viewModel
            RePublishCommentViewModel viewModel = ActivityPublishRecommentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentContent != null
            boolean viewModelCommentContentJavaLangObjectNull = false;



            // The view model is read from the outer field at call time, so a later setViewModel
            // call is picked up without reinstalling the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentContent = viewModel.commentContent;

                viewModelCommentContentJavaLangObjectNull = (viewModelCommentContent) != (null);
                if (viewModelCommentContentJavaLangObjectNull) {




                    // Setting the field notifies this binding through registration slot 3, which
                    // sets bit 0x8 and schedules a rebind of the edit box.
                    viewModelCommentContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPublishRecommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable registration slots, numbered 0 to 5 to match the cases
        // in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6);
        // Walks the inflated view tree once and fills a 13-element array by tag, include and id.
        // Each cast below depends on the fixed slot numbers in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used only to find this view during mapping, so the view does not keep it
        // as its own tag.
        this.rootLayout.setTag(null);
        this.includedPhotoBottom = (DialogPhotoBottomBinding) bindings[10];
        // Links the included binding as a child, so its pending changes and executions are driven
        // through this binding.
        setContainedBinding(this.includedPhotoBottom);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.includedHeader = (CommHeadBinding) bindings[9];
        setContainedBinding(this.includedHeader);
        this.photoImage = (android.widget.ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.proNameText = (android.widget.TextView) bindings[3];
        this.proNameText.setTag(null);
        this.colorText = (android.widget.TextView) bindings[4];
        this.colorText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.commentTimeText = (android.widget.TextView) bindings[6];
        this.commentTimeText.setTag(null);
        this.inputFeedbackEdit = (android.widget.EditText) bindings[7];
        this.inputFeedbackEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[8];
        this.submitButton.setTag(null);
        this.recyclerViewPhoto = (android.support.v7.widget.RecyclerView) bindings[12];
        this.starLayout = (com.dorsatro.kyrin.core.widget.StarLinearLayout) bindings[11];
        setRootTag(root);
        // Schedules the first full binding pass, since no field has been read into the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing it is enough, because every mask tested in
                // executeBindings includes 0x80. For example 0xc1 is 0x80|0x40|0x01, so a full
                // invalidation re-reads all six fields and also installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so a full refresh has to reach them
        // explicitly.
        includedHeader.invalidateAll();
        includedPhotoBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data. The included bindings are
            // checked only when this binding itself has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedPhotoBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((RePublishCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not observed. Only its fields are, and they are re-registered from
     * the new object during the next executeBindings.
     */
    public void setViewModel(@Nullable RePublishCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask in executeBindings, so swapping the view model
            // re-reads all six fields, re-registers them, and re-passes the model to both
            // includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RePublishCommentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedPhotoBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true reports
        // that the change made the binding dirty. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProdPicField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentTimeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputFeedback((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelColorField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContentField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means all properties of the observed object changed
    private boolean onChangeViewModelProdPicField(android.databinding.ObservableField<java.lang.String> ViewModelProdPic, int fieldId) {
        // Any other fieldId is ignored and returns false, so only whole-value changes mark bit
        // 0x1. The same rule applies to the five handlers below, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentTimeField(android.databinding.ObservableField<java.lang.String> ViewModelCommentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProNameField(android.databinding.ObservableField<java.lang.String> ViewModelProName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputFeedback(android.databinding.ObservableField<java.lang.String> ViewModelInputFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorField(android.databinding.ObservableField<java.lang.String> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentField(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A field that changes while this method runs
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProdPicGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelProName = null;
        java.lang.String viewModelProNameGet = null;
        BindingCommand viewModelSubmitCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentTime = null;
        java.lang.String viewModelColorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelProdPic = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputFeedback = null;
        java.lang.String viewModelCommentContentGet = null;
        java.lang.String viewModelCommentContentTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelColor = null;
        java.lang.String viewModelCommentTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        RePublishCommentViewModel viewModel = this.viewModel;

        // 0xff covers all eight bits. With no bit set, no field is read, and only the included
        // bindings are executed below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Trace for a prodPic change: its handler sets 0x1, so 0x1 & 0xc1 is nonzero and this
            // block and the image update run. Meanwhile 0x1 & 0xc2 is 0, so the other fields are
            // neither read nor pushed.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.prodPic
                        viewModelProdPic = viewModel.prodPic;
                    }
                    // Moves the slot 0 observer onto the current field object, or removes it when
                    // the view model or the field is null. In that case the image is then given a
                    // null value.
                    updateRegistration(0, viewModelProdPic);


                    if (viewModelProdPic != null) {
                        // read viewModel.prodPic.get()
                        viewModelProdPicGet = viewModelProdPic.get();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.commentTimeText
                        viewModelCommentTime = viewModel.commentTimeText;
                    }
                    updateRegistration(1, viewModelCommentTime);


                    if (viewModelCommentTime != null) {
                        // read viewModel.commentTimeText.get()
                        viewModelCommentTimeGet = viewModelCommentTime.get();
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.prodName
                        viewModelProName = viewModel.prodName;
                    }
                    updateRegistration(2, viewModelProName);


                    if (viewModelProName != null) {
                        // read viewModel.prodName.get()
                        viewModelProNameGet = viewModelProName.get();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    // The local name says inputFeedback, but it holds commentContent, which is the
                    // same field the edit box writes back to in the inverse listener.
                    if (viewModel != null) {
                        // read viewModel.commentContent
                        viewModelInputFeedback = viewModel.commentContent;
                    }
                    updateRegistration(3, viewModelInputFeedback);


                    if (viewModelInputFeedback != null) {
                        // read viewModel.commentContent.get()
                        viewModelCommentContentGet = viewModelInputFeedback.get();
                    }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.colorText
                        viewModelColor = viewModel.colorText;
                    }
                    updateRegistration(4, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.colorText.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.commentContentText
                        viewModelContent = viewModel.commentContentText;
                    }
                    updateRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.commentContentText.get()
                        viewModelCommentContentTextGet = viewModelContent.get();
                    }
            }
        }
        // These run only when the view model itself changed or on a full invalidation. The click
        // command and the includes do not depend on any observed field.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.includedPhotoBottom.setViewModel(viewModel);
                this.includedHeader.setViewModel(viewModel);
                CommandBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
        // Each view update uses the same mask as the read above it, so a view is set only when its
        // own field, the view model or the full-refresh bit changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageBindingAdapter.setImageUri(this.photoImage, viewModelProdPicGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.proNameText, viewModelProNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, viewModelColorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelCommentContentTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeText, viewModelCommentTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Pushes the model text into the edit box, which echoes back through the inverse
            // listener. TextViewBindingAdapter.setText leaves the view unchanged when the text
            // already matches, which ends that round trip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputFeedbackEdit, viewModelCommentContentGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Guarded by 0x80 alone, so the watcher is added once per full invalidation and not on
            // each view model swap. The listener reads the current view model each time it fires.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackAttrChanged);
        }
        // The includes are executed after setViewModel was passed to them above, so in the same
        // pass they bind against the new view model.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedPhotoBottom);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.prodPic
        flag 1 (0x2L): viewModel.commentTimeText
        flag 2 (0x4L): viewModel.prodName
        flag 3 (0x8L): viewModel.commentContent
        flag 4 (0x10L): viewModel.colorText
        flag 5 (0x20L): viewModel.commentContentText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    @NonNull
    public static ActivityPublishRecommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The other inflate and bind overloads without a
        // component do the same.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRecommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and attach it to root when attachToRoot is true.
        // The binding is built from the resulting view.
        return (ActivityPublishRecommentBinding)android.databinding.DataBindingUtil.<ActivityPublishRecommentBinding>inflate(inflater, com.dorsatro.kyrin.R.layout.activity_publish_recomment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishRecommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRecommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout's root layout params are not resolved against a
        // container, then binds the detached view.
        return bind(inflater.inflate(com.dorsatro.kyrin.R.layout.activity_publish_recomment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishRecommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRecommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag. Any other view, including
        // one with a null tag, makes bind throw instead of mapping the wrong slots.
        if (!"layout/activity_publish_recomment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishRecommentBinding(bindingComponent, view);
    }
}
