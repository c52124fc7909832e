/*
 * Binds the views of activity_feedback to a FeedbackViewModel and keeps them in step with it. Two
 * edit texts carry two-way text: values flow from the view model's observable fields into the
 * views during executeBindings, and text watchers push typed text back through the two
 * InverseBindingListeners. Every change travels through dirtyFlags. Observable fields,
 * setViewModel and invalidateAll set bits, requestRebind schedules executeBindings, and that
 * method takes and clears the bits under the lock and refreshes only the views whose masks match.
 * The included comm_head and dialog_photo_bottom bindings get the same view model and are
 * invalidated, checked and executed along with this binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

/**
 * Instances come from the static inflate and bind methods. The constructor expects a root view
 * whose layout was tagged for data binding.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Records which included layout sits inside which parent view index. It is filled in the
     * static block and read by mapBindings on each construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no extra id-to-index table and only tagged and included views land
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Child binding of the dialog_photo_bottom include, taken from bindings index 9.
     */
    @Nullable
    private final DialogPhotoBottomBinding photoBottomBinding;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Child binding of the comm_head include, taken from bindings index 8.
     */
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    private final EditText inputFeedbackEditText;
    @NonNull
    private final EditText phoneEditText;
    @NonNull
    private final RelativeLayout imageContainer;
    /**
     * Target of both ImageBindingAdapter.setImageUri calls in executeBindings.
     */
    @NonNull
    private final ImageView photoImage;
    @NonNull
    private final ImageView imageVisibilityView;
    @NonNull
    private final Button submitButton;
    /**
     * Both listeners read this field when they fire, not when they are attached, so typed text
     * always goes to the view model that is current at that moment.
     */
    @Nullable
    private FeedbackViewModel viewModel;
    /**
     * Created once in the constructor. It is attached to inputFeedbackEditText only when the
     * full-rebind bit 0x40 is set.
     */
    private InverseBindingListener inputFeedbackListener;
    private InverseBindingListener phoneListener;
    // Bits 0x01-0x10: observable fields of the view model, 0x20: view model, 0x40: full rebind
    private long dirtyFlags;

    /**
     * The listeners are built before mapBindings and invalidateAll, so the first executeBindings
     * finds them ready to attach. The 5 passed to super is the number of observable slots, which
     * matches ids 0 to 4 used with updateRegistration.
     */
    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // Copies the typed text into feedbackText. If the view model or its field is null, the
        // text is dropped without error.
        this.inputFeedbackListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputFeedbackEditTextString = TextViewBindingAdapter.getTextString(ActivityFeedbackBinding.this.inputFeedbackEditText);
                FeedbackViewModel currentViewModel = ActivityFeedbackBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelInputFeedback = currentViewModel.feedbackText;
                    boolean viewModelInputFeedbackJavaLangObjectNull = viewModelInputFeedback != null ? true : false;
                    if(viewModelInputFeedbackJavaLangObjectNull) {
                        viewModelInputFeedback.set(inputFeedbackEditTextString);
                    }
                }

            }
        };
        // Same rule for phoneEditText and the phone field: a null view model or a null field drops
        // the text.
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneEditTextString = TextViewBindingAdapter.getTextString(ActivityFeedbackBinding.this.phoneEditText);
                FeedbackViewModel currentViewModel = ActivityFeedbackBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPhone = currentViewModel.phone;
                    boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null ? true : false;
                    if(viewModelPhoneJavaLangObjectNull) {
                        viewModelPhone.set(phoneEditTextString);
                    }
                }

            }
        };
        // Starts with every bit set. invalidateAll at the end of the constructor then replaces
        // this with 0x40.
        this.dirtyFlags =  -1L;
        // Walks the tagged layout once and returns 10 entries. Indices 0 to 7 are this layout's
        // views, and 8 and 9 are the included bindings, as sIncludes places them.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityFeedbackBinding.sIncludes, ActivityFeedbackBinding.sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        RelativeLayout rootLayout = this.rootLayout;
        // Clears the tag that let mapBindings find the view. Each bound view below gets the same
        // treatment.
        rootLayout.setTag(null);
        this.photoBottomBinding = (DialogPhotoBottomBinding) bindings[9];
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.photoBottomBinding);
        this.containerLayout = (LinearLayout) bindings[1];
        LinearLayout containerLayout = this.containerLayout;
        containerLayout.setTag(null);
        this.commHeadBinding = (CommHeadBinding) bindings[8];
        this.setContainedBinding(this.commHeadBinding);
        this.inputFeedbackEditText = (EditText) bindings[2];
        EditText inputFeedbackEditText = this.inputFeedbackEditText;
        inputFeedbackEditText.setTag(null);
        this.phoneEditText = (EditText) bindings[3];
        EditText phoneEditText = this.phoneEditText;
        phoneEditText.setTag(null);
        this.imageContainer = (RelativeLayout) bindings[4];
        RelativeLayout imageContainer = this.imageContainer;
        imageContainer.setTag(null);
        this.photoImage = (ImageView) bindings[5];
        ImageView photoImage = this.photoImage;
        photoImage.setTag(null);
        this.imageVisibilityView = (ImageView) bindings[6];
        ImageView imageVisibilityView = this.imageVisibilityView;
        imageVisibilityView.setTag(null);
        this.submitButton = (Button) bindings[7];
        Button submitButton = this.submitButton;
        submitButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view.
        this.setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending field bits are dropped. This is harmless
            // because 0x40 alone matches every mask in executeBindings.
            this.dirtyFlags = 64L;
        }
        this.commHeadBinding.invalidateAll();
        this.photoBottomBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first.
            if(this.dirtyFlags != 0L) {
                return true;
            }

        }

        // Reached only when this binding is clean. A pending child still makes the whole binding
        // report pending work.
        if(this.commHeadBinding.hasPendingBindings()) {
            return true;
        } else if(this.photoBottomBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id this layout uses for viewModel. A value of another type fails the
        // cast with ClassCastException, and any other id returns false without changing anything.
        if(1 == variableId) {
            this.setViewModel(((FeedbackViewModel)variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0x20 is set, so the text watchers are not re-attached. The listeners still
            // follow the new model because they read viewModel when they fire.
            this.dirtyFlags |= 32L;
        }

        // Tells property listeners on this binding that variable 1 has changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FeedbackViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings too.
        super.setLifecycleOwner(lifecycleOwner);
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
        this.photoBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 phone, 1 feedbackText, 2
     * imageVisibility, 3 imagePath, 4 image. Any other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeViewModelBitmap = false;
        // object arrives as a raw ObservableField, and the slot id it was registered under decides
        // which handler and which bit apply.
        switch (localFieldId) {
            case 0: {
                onChangeViewModelBitmap = this.onChangeViewModelPhone((ObservableField) object, fieldId);
                return onChangeViewModelBitmap;
            }
            case 1: {
                onChangeViewModelBitmap = this.onChangeViewModelInputFeedback((ObservableField) object, fieldId);
                return onChangeViewModelBitmap;
            }
            case 2: {
                onChangeViewModelBitmap = this.onChangeViewModelImageVisibilityObservableField((ObservableField) object, fieldId);
                return onChangeViewModelBitmap;
            }
            case 3: {
                onChangeViewModelBitmap = this.onChangeViewModelPhotoField((ObservableField) object, fieldId);
                return onChangeViewModelBitmap;
            }
            case 4: {
                onChangeViewModelBitmap = this.onChangeViewModelImageBitmapObservableField((ObservableField) object, fieldId);
                return onChangeViewModelBitmap;
            }
            default: {
                return onChangeViewModelBitmap;
            }
        }
    }

    /**
     * Only field id 0, which ObservableField reports on a whole-value change, sets bit 0x01 and
     * returns true. Any other id returns false and marks nothing.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
        boolean phone;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    phone = true;
                }
                return phone;
            }
        }
        return false;
    }

    /**
     * Same rule as phone, marking 0x02 for feedbackText.
     */
    private boolean onChangeViewModelInputFeedback(ObservableField<String> viewModelInputFeedback, int fieldId) {
        boolean inputFeedback;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    inputFeedback = true;
                }
                return inputFeedback;
            }
        }
        return false;
    }

    /**
     * Same rule, setting bit 0x04 for imageVisibility.
     */
    private boolean onChangeViewModelImageVisibilityObservableField(ObservableField<Integer> viewModelImageVisibility, int fieldId) {
        boolean imageVisibility;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    imageVisibility = true;
                }
                return imageVisibility;
            }
        }
        return false;
    }

    /**
     * Same rule, marking 0x08 for imagePath.
     */
    private boolean onChangeViewModelPhotoField(ObservableField<String> viewModelPhotoField, int fieldId) {
        boolean photoField;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                    photoField = true;
                }
                return photoField;
            }
        }
        return false;
    }

    /**
     * Same rule, marking 0x10 for image.
     */
    private boolean onChangeViewModelImageBitmapObservableField(ObservableField<Bitmap> viewModelImageBitmap, int fieldId) {
        boolean imageBitmap;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                    imageBitmap = true;
                }
                return imageBitmap;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelPhoneJavaLangStringNullGet;
        BindingCommand viewModelImageClickCommand;
        BindingCommand viewModelSubmitCommand;
        Bitmap viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNullGet;
        int viewModelImageVisibilityObservableFieldJavaLangIntegerNullSafeUnbox;
        String viewModelPhotoFieldJavaLangStringNullGet;
        String viewModelInputFeedbackAndroidDatabindingObservableFieldJavaLangStringNullGet;
        // Takes and clears the bits in one locked step. A field that changes while the views are
        // being updated leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = ((long)0);
        }

        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        FeedbackViewModel viewModel = this.viewModel;
        // Each mask below joins one field bit with 0x20 and 0x40, so a new view model or a full
        // rebind refreshes every value. For example, 97 = 64 + 32 + 1 covers phone and 112 = 64 +
        // 32 + 16 covers image. 127 is all seven bits, so when nothing is dirty every value
        // falls to null or 0.
        if((127L & dirtyFlags) != ((long)0)) {
            if((dirtyFlags & 97L) != ((long)0)) {
                ObservableField<String> viewModelPhoneJavaLangStringNull;
                if(viewModel != null) {
                    viewModelPhoneJavaLangStringNull = viewModel.phone;
                }
                else {
                    viewModelPhoneJavaLangStringNull = null;
                }

                // Moves slot 0 onto the current phone field, or clears the slot when viewModel is
                // null. After this, only the live model's field can set bit 0x01.
                this.updateRegistration(0, viewModelPhoneJavaLangStringNull);
                if(viewModelPhoneJavaLangStringNull != null) {
                    viewModelPhoneJavaLangStringNullGet = viewModelPhoneJavaLangStringNull.get();
                }
                else {
                    viewModelPhoneJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelPhoneJavaLangStringNullGet = null;
            }

            // The commands are read as plain fields and are not observed. Replacing submitCommand
            // or photoClickCommand on the same view model reaches the views only after
            // setViewModel or invalidateAll.
            if((dirtyFlags & 96L) != ((long)0) && viewModel != null) {
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelImageClickCommand = viewModel.photoClickCommand;
            }
            else {
                viewModelImageClickCommand = null;
                viewModelSubmitCommand = null;
            }

            // Example: typing in inputFeedbackEditText sets feedbackText, slot 1 sets bit 0x02,
            // and a pass with dirtyFlags of 2 reads only this field and rewrites only that edit
            // text.
            if((dirtyFlags & 98L) != ((long)0)) {
                ObservableField<String> viewModelInputFeedback;
                if(viewModel != null) {
                    viewModelInputFeedback = viewModel.feedbackText;
                }
                else {
                    viewModelInputFeedback = null;
                }

                this.updateRegistration(1, viewModelInputFeedback);
                if(viewModelInputFeedback != null) {
                    viewModelInputFeedbackAndroidDatabindingObservableFieldJavaLangStringNullGet = viewModelInputFeedback.get();
                }
                else {
                    viewModelInputFeedbackAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelInputFeedbackAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
            }

            if((dirtyFlags & 100L) != ((long)0)) {
                ObservableField<Integer> viewModelImageVisibilityObservableFieldJavaLangIntegerNull;
                if(viewModel != null) {
                    viewModelImageVisibilityObservableFieldJavaLangIntegerNull = viewModel.imageVisibility;
                }
                else {
                    viewModelImageVisibilityObservableFieldJavaLangIntegerNull = null;
                }

                this.updateRegistration(2, viewModelImageVisibilityObservableFieldJavaLangIntegerNull);
                Integer viewModelImageVisibilityObservableFieldJavaLangIntegerNullGet;
                if(viewModelImageVisibilityObservableFieldJavaLangIntegerNull != null) {
                    viewModelImageVisibilityObservableFieldJavaLangIntegerNullGet = viewModelImageVisibilityObservableFieldJavaLangIntegerNull.get();
                }
                else {
                    viewModelImageVisibilityObservableFieldJavaLangIntegerNullGet = null;
                }

                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
                // leaves the view shown.
                viewModelImageVisibilityObservableFieldJavaLangIntegerNullSafeUnbox = ViewDataBinding.safeUnbox(viewModelImageVisibilityObservableFieldJavaLangIntegerNullGet);
            }
            else {
                viewModelImageVisibilityObservableFieldJavaLangIntegerNullSafeUnbox = 0;
            }

            if((dirtyFlags & 104L) != ((long)0)) {
                ObservableField<String> viewModelPhotoFieldJavaLangStringNull;
                if(viewModel != null) {
                    viewModelPhotoFieldJavaLangStringNull = viewModel.imagePath;
                }
                else {
                    viewModelPhotoFieldJavaLangStringNull = null;
                }

                this.updateRegistration(3, viewModelPhotoFieldJavaLangStringNull);
                if(viewModelPhotoFieldJavaLangStringNull != null) {
                    viewModelPhotoFieldJavaLangStringNullGet = viewModelPhotoFieldJavaLangStringNull.get();
                }
                else {
                    viewModelPhotoFieldJavaLangStringNullGet = null;
                }
            }
            else {
                viewModelPhotoFieldJavaLangStringNullGet = null;
            }

            if((dirtyFlags & 112L) != ((long)0)) {
                ObservableField<Bitmap> viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNull;
                if(viewModel != null) {
                    viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNull = viewModel.image;
                }
                else {
                    viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNull = null;
                }

                this.updateRegistration(4, viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNull);
                if(viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNull != null) {
                    viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNullGet = viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNull.get();
                }
                else {
                    viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNullGet = null;
                }
            }
            else {
                viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNullGet = null;
            }
        }
        else {
            viewModelPhoneJavaLangStringNullGet = null;
            viewModelImageClickCommand = null;
            viewModelSubmitCommand = null;
            viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNullGet = null;
            viewModelImageVisibilityObservableFieldJavaLangIntegerNullSafeUnbox = 0;
            viewModelPhotoFieldJavaLangStringNullGet = null;
            viewModelInputFeedbackAndroidDatabindingObservableFieldJavaLangStringNullGet = null;
        }

        if((dirtyFlags & 96L) != ((long)0)) {
            // The included bindings receive the same view model object, but only on a new model or
            // a full rebind.
            this.photoBottomBinding.setViewModel(viewModel);
            this.commHeadBinding.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.imageContainer, viewModelImageClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }

        if((dirtyFlags & 98L) != ((long)0)) {
            // TextViewBindingAdapter.setText returns early when the text already matches, so text
            // just pushed by the listener is not set again.
            TextViewBindingAdapter.setText(this.inputFeedbackEditText, viewModelInputFeedbackAndroidDatabindingObservableFieldJavaLangStringNullGet);
        }

        if((dirtyFlags & 64L) != ((long)0)) {
            // Attached only on a full rebind. Each watcher calls its listener after every text
            // change, which copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.inputFeedbackEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.inputFeedbackListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.phoneListener);
        }

        if((dirtyFlags & 97L) != ((long)0)) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneJavaLangStringNullGet);
        }

        if((dirtyFlags & 112L) != ((long)0)) {
            // Applies the Bitmap from image. This call is skipped when only bit 0x08 is dirty.
            ImageBindingAdapter.setImageUri(this.photoImage, viewModelImageBitmapObservableFieldAndroidGraphicsBitmapNullGet);
        }

        // photoImage is fed from both image (0x10) and imagePath (0x08). When both are
        // dirty, as on a full rebind or a new view model, the path call runs second and is the
        // last one applied.
        if((dirtyFlags & 104L) != ((long)0)) {
            ImageBindingAdapter.setImageUri(this.photoImage, viewModelPhotoFieldJavaLangStringNullGet, 0);
        }

        if((dirtyFlags & 100L) != ((long)0)) {
            // A new value is applied only when bit 0x04, 0x20 or 0x40 is set.
            this.imageVisibilityView.setVisibility(viewModelImageVisibilityObservableFieldJavaLangIntegerNullSafeUnbox);
        }

        // The included bindings run after this binding's own views have been updated.
        this.executeBindingsOn(this.commHeadBinding);
        this.executeBindingsOn(this.photoBottomBinding);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityFeedbackBinding.inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it builds for that layout.
        return (ActivityFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityFeedbackBinding.inflate(inflater, defaultComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through the tag check in bind.
        View inflate = inflater.inflate(R.layout.activity_feedback, null, false);
        return ActivityFeedbackBinding.bind(inflate, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityFeedbackBinding.bind(view, defaultComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as the root of activity_feedback, including a view with no tag,
        // throws instead of being bound.
        if(!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        else {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
    }

    static {
        // 10 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The comm_head include sits inside view index 1, containerLayout, and is stored at index
        // 8.
        ActivityFeedbackBinding.sIncludes.setIncludes(1, new String[]{"comm_head"}, new int[]{8}, new int[]{R.layout.comm_head});
        // The dialog_photo_bottom include sits inside the root at index 0 and is stored at index
        // 9.
        ActivityFeedbackBinding.sIncludes.setIncludes(0, new String[]{"dialog_photo_bottom"}, new int[]{9}, new int[]{R.layout.dialog_photo_bottom});
        sViewsWithIds = null;
    }
}
