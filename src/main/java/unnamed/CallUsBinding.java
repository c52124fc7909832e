/*
 * Binds the activity_call_us layout to an AboutCallUsViewModel: a title bar with a back area and a
 * title label, plus four text views that show and edit appName, phoneNumber, website and address.
 * Changes are tracked as bits in mDirtyFlags, one for each of the six observable fields, one for
 * the model itself and one for a full refresh. executeBindings later takes and clears those bits
 * under the object lock and updates only the views they reach. The back area's visibility follows
 * backBtnVisible, and its click goes to the model's backClickCommand through
 * CommandBindingAdapter. Edits in the four text views flow back through InverseBindingListeners
 * into the matching fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class CallUsBinding extends ViewDataBinding  {

    /**
     * This layout has no included layouts and no id-only views, so both lookup tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout titleBar;

    /**
     * Public so callers can reach the back area directly; its visibility and click handler are
     * still set from the model on each relevant pass.
     */
    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    private final TextView titleLabel;

    @NonNull
    private final TextView nameView;

    @NonNull
    private final TextView phoneView;

    @NonNull
    private final TextView emailView;

    @NonNull
    private final TextView addressView;

    @Nullable
    private AboutCallUsViewModel viewModel;

    /**
     * Pending-change bits, named by the flag map at the end of the class. Starts at -1L, with
     * every bit set, until the constructor's invalidateAll replaces it with 0x80. It is read and
     * written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public CallUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is how many observable fields can be watched, matching registration ids 0 to 5.
        super(bindingComponent, root, 6);
        // Slots 0 to 6 of the mapped array are, in order, the title bar, the back area, the title
        // label and the name, phone, email and address views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backLayout = (LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[0];
        this.titleBar.setTag(null);
        this.titleLabel = (TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.phoneView = (TextView) bindings[4];
        this.phoneView.setTag(null);
        this.emailView = (TextView) bindings[5];
        this.emailView.setTag(null);
        this.addressView = (TextView) bindings[6];
        this.addressView.setTag(null);
        // Links this binding to the root view; invalidateAll then marks everything dirty so the
        // first pass fills all views and installs the watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings includes. The next pass therefore
     * re-reads all six fields, rebinds the back command and installs the four text watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Pending work means any bit is still set; this binding has no child binding to ask.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted and routed to setViewModel; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AboutCallUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which appears in every mask from 0xc1 to 0xe0. The next pass therefore
     * re-reads all six fields and the back command from the new model. The text watchers need 0x80
     * and are left in place.
     */
    public void setViewModel(@Nullable AboutCallUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AboutCallUsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Maps each registration id from executeBindings to its bit: 0 title 0x1, 1 phoneNumber 0x2, 2
     * address 0x4, 3 appName 0x8, 4 backBtnVisible 0x10, 5 website 0x20. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleObservableField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneObservableField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressObservableField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameObservableField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackObservableField((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEMailObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an ObservableField uses for a value change, sets the bit and returns
     * true so a rebind follows; other ids are ignored.
     */
    private boolean onChangeViewModelTitleObservableField(ObservableField<String> ViewModelTitleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneObservableField(ObservableField<String> ViewModelPhoneObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressObservableField(ObservableField<String> ViewModelAddressObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameObservableField(ObservableField<String> ViewModelNameObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * backBtnVisible holds an Integer while the other five fields hold Strings; its bit 0x10
     * drives only the visibility of backLayout.
     */
    private boolean onChangeViewModelBackObservableField(ObservableField<Integer> ViewModelBackObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEMailObservableField(ObservableField<String> ViewModelEMailObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then reads each field whose own bit, 0x40 or
     * 0x80 is set. For example, a phoneNumber change gives 0x2, which matches only 0xc2.
     * phoneNumber is then re-registered, read and set on phoneView, while every other view keeps
     * its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleObservableFieldGet = null;
        AboutCallUsViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhoneObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameObservableFieldGet = null;
        int viewModelBackBtnVisible = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        BindingCommand viewModelBackClickCommand = null;
        java.lang.Integer viewModelBackGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelBackBtnVisible1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelEMailObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEMail = null;
        java.lang.String viewModelAddressObservableFieldGet = null;

        // 0xff spans all eight bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Registering again on each pass moves the watch from any earlier model's field to the
            // current one; with a null model or field, the title text becomes null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleObservableFieldGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhone = viewModel.phoneNumber;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneObservableFieldGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressObservableFieldGet = viewModelAddress.get();
                    }
            }
            // backClickCommand is a plain field with no registration, so it is re-read only when
            // the model changes or on a full refresh, the two bits in 0xc0.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backClickCommand
                        viewModelBackClickCommand = viewModel.backClickCommand;
                    }
            }
            // The locals named Name hold appName, which is shown in nameView.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appName
                        viewModelName = viewModel.appName;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.appName.get()
                        viewModelNameObservableFieldGet = viewModelName.get();
                    }
            }
            // When the model, the field or its value is null, safeUnbox yields 0, which as a
            // visibility value is View.VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backBtnVisible
                        viewModelBackBtnVisible1 = viewModel.backBtnVisible;
                    }
                    updateRegistration(4, viewModelBackBtnVisible1);


                    if (viewModelBackBtnVisible1 != null) {
                        // read viewModel.backBtnVisible.get()
                        viewModelBackGet = viewModelBackBtnVisible1.get();
                    }


                    // read safeUnbox(viewModel.backBtnVisible.get())
                    viewModelBackBtnVisible = ViewDataBinding.safeUnbox(viewModelBackGet);
            }
            // The locals named EMail hold website, which is shown in emailView.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelEMail = viewModel.website;
                    }
                    updateRegistration(5, viewModelEMail);


                    if (viewModelEMail != null) {
                        // read viewModel.website.get()
                        viewModelEMailObservableFieldGet = viewModelEMail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // The unboxed Integer goes straight to setVisibility, so backBtnVisible must hold one
            // of View's visibility constants.
            this.backLayout.setVisibility(viewModelBackBtnVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Rebinds the back area's click to the model's command whenever the model changes or
            // on a full refresh; the command is null when the model is null.
            CommandBindingAdapter.onBackClickCommand(this.backLayout, viewModelBackClickCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleObservableFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameObservableFieldGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed only when 0x80 is set, as after invalidateAll; titleLabel gets no watcher,
            // so edits there never reach the model.
            TextViewBindingAdapter.setTextWatcher(this.nameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.emailView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.addressView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, viewModelPhoneObservableFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, viewModelEMailObservableFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddressObservableFieldGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener nameListener = new InverseBindingListener() {
        // Runs when nameView's text changes: the text is written into viewModel.appName, and
        // nothing is written when the model or that field is null. The field's registration under
        // id 3 then marks 0x8, and a rebind sets the same text back on nameView.
        @Override
        public void onChange() {
            // Inverse of viewModel.appName.get()
            //         is viewModel.appName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameView);
            // viewModel
            AboutCallUsViewModel viewModel = CallUsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.appName != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.appName
            android.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.appName;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        // Copies phoneView's text into viewModel.phoneNumber under the same null checks; the
        // field's callback then marks 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneView);
            // viewModel
            AboutCallUsViewModel viewModel = CallUsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phoneNumber;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        // Copies emailView's text into viewModel.website under the same null checks; the field's
        // callback marks 0x20, whose 0xe0 mask refreshes emailView.
        @Override
        public void onChange() {
            // Inverse of viewModel.website.get()
            //         is viewModel.website.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailView);
            // viewModel.website != null
            boolean viewModelWebsiteJavaLangObjectNull = false;
            // viewModel
            AboutCallUsViewModel viewModel = CallUsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.website
            android.databinding.ObservableField<java.lang.String> viewModelWebsite = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWebsite = viewModel.website;

                viewModelWebsiteJavaLangObjectNull = (viewModelWebsite) != (null);
                if (viewModelWebsiteJavaLangObjectNull) {




                    viewModelWebsite.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener addressListener = new InverseBindingListener() {
        // Copies addressView's text into viewModel.address under the same null checks; the field's
        // callback then marks 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressView);
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel
            AboutCallUsViewModel viewModel = CallUsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the default binding component; the four-argument overload inflates activity_call_us
     * through DataBindingUtil.
     */
    @NonNull
    public static CallUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CallUsBinding>inflate(inflater, R.layout.activity_call_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CallUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and without attaching it, then binds the resulting root
     * view.
     */
    @NonNull
    public static CallUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_call_us, null, false), bindingComponent);
    }
    @NonNull
    public static CallUsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the activity_call_us layout marker; any other tag,
     * including null, throws a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static CallUsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_call_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CallUsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.appName
        flag 4 (0x10L): viewModel.backBtnVisible
        flag 5 (0x20L): viewModel.website
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
