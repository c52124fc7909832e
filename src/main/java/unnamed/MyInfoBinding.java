/*
 * Binds the personal-info screen's views to a PersonalInfoViewModel in both directions. Model to
 * view: setViewModel, invalidateAll and changes in the model's ObservableFields each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-registers
 * for field changes and refreshes only the views whose bits are set. View to model: text watchers,
 * installed on a full pass, run the InverseBindingListeners, which write edited text back into the
 * model's fields. The two included bindings, head and bottomInclude, get the same view model,
 * lifecycle owner, invalidation and execution, and the static inflate and bind methods tie the
 * class to the activity_myinfo layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoBinding extends ViewDataBinding {
    /**
     * Describes the two layouts included under the root view (slot 0), so mapBindings puts their
     * bindings in slots 12 and 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings collects only the tagged views and the two includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included comm_head layout. It is public, unlike bottomInclude, so callers can
     * reach it directly.
     */
    @Nullable
    public final CommHeadBinding head;
    @Nullable
    private final DialogPhotoBottomBinding bottomInclude;
    /**
     * These view fields are filled from fixed binding slots in the constructor, and the casts
     * there must match the layout's slot order.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final EditText describeEdit;
    @NonNull
    private final Button saveButton;
    @NonNull
    private final EditText nicknameEdit;
    @NonNull
    private final RelativeLayout nicknameRow;
    @NonNull
    private final TextView cityText;
    @NonNull
    private final RelativeLayout cityRow;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final RelativeLayout nameRow;
    @NonNull
    private final RelativeLayout phoneRow;
    /**
     * Called when describeEdit's text changes, and copies the text back into viewModel.personalProfile.
     * The view model is read from the field at change time, so the watcher keeps working after
     * setViewModel swaps the model without being reinstalled.
     */
    private InverseBindingListener describeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String calledVar = TextViewBindingAdapter.getTextString(MyInfoBinding.this.describeEdit);
            PersonalInfoViewModel viewModelObject = MyInfoBinding.this.viewModel;
            // With no view model bound, typed text stays only in the view and is stored nowhere.
            boolean viewModelObjectNotNull = (viewModelObject != null) ? true : false;
            if (viewModelObjectNotNull) {
                android.databinding.ObservableField<String> viewModelDescribe = null;

                viewModelDescribe = viewModelObject.personalProfile;


                // A view model whose personalProfile field is null also drops the edit silently.
                boolean viewModelDescribeNotNull = (viewModelDescribe != null) ? true : false;
                if (viewModelDescribeNotNull) {


                    viewModelDescribe.set(((String) (calledVar)));
                }
            }
        }
    };
    /**
     * Same write-back as the describe listener, for nicknameEdit into viewModel.nickName.
     */
    private InverseBindingListener nicknameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String calledVar = TextViewBindingAdapter.getTextString(MyInfoBinding.this.nicknameEdit);
            PersonalInfoViewModel viewModelObject = MyInfoBinding.this.viewModel;
            boolean viewModelObjectNotNull = (viewModelObject != null) ? true : false;
            if (viewModelObjectNotNull) {
                android.databinding.ObservableField<String> viewModelNickname = null;

                viewModelNickname = viewModelObject.nickName;


                boolean viewModelNicknameNotNull = (viewModelNickname != null) ? true : false;
                if (viewModelNicknameNotNull) {


                    viewModelNickname.set(((String) (calledVar)));
                }
            }
        }
    };
    /**
     * Same write-back for cityText into viewModel.cityName. A plain TextView still reports text
     * changes, so text set through the view reaches the model.
     */
    private InverseBindingListener cityTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String calledVar = TextViewBindingAdapter.getTextString(MyInfoBinding.this.cityText);
            PersonalInfoViewModel viewModelObject = MyInfoBinding.this.viewModel;
            boolean viewModelObjectNotNull = (viewModelObject != null) ? true : false;
            if (viewModelObjectNotNull) {
                android.databinding.ObservableField<String> viewModelCity = null;

                viewModelCity = viewModelObject.cityName;


                boolean viewModelCityNotNull = (viewModelCity != null) ? true : false;
                if (viewModelCityNotNull) {


                    viewModelCity.set(((String) (calledVar)));
                }
            }
        }
    };
    /**
     * Write-back for nameText into viewModel.realName. Like the others, it does nothing when the
     * view model or that field is null.
     */
    private InverseBindingListener nameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String calledVar = TextViewBindingAdapter.getTextString(MyInfoBinding.this.nameText);
            PersonalInfoViewModel viewModelObject = MyInfoBinding.this.viewModel;
            boolean viewModelObjectNotNull = (viewModelObject != null) ? true : false;
            if (viewModelObjectNotNull) {
                android.databinding.ObservableField<String> viewModelName = null;

                viewModelName = viewModelObject.realName;


                boolean viewModelNameNotNull = (viewModelName != null) ? true : false;
                if (viewModelNameNotNull) {


                    viewModelName.set(((String) (calledVar)));
                }
            }
        }
    };
    /**
     * Write-back for phoneText into viewModel.loginName, with the same null handling.
     */
    private InverseBindingListener phoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String calledVar = TextViewBindingAdapter.getTextString(MyInfoBinding.this.phoneText);
            PersonalInfoViewModel viewModelObject = MyInfoBinding.this.viewModel;
            boolean viewModelObjectNotNull = (viewModelObject != null) ? true : false;
            if (viewModelObjectNotNull) {
                android.databinding.ObservableField<String> viewModelPhone = null;

                viewModelPhone = viewModelObject.loginName;


                boolean viewModelPhoneNotNull = (viewModelPhone != null) ? true : false;
                if (viewModelPhoneNotNull) {


                    viewModelPhone.set(((String) (calledVar)));
                }
            }
        }
    };
    /**
     * The only bindable variable (id 1). executeBindings reads it, and so do the write-back
     * listeners at the moment text changes.
     */
    @Nullable
    private PersonalInfoViewModel viewModel;
    /**
     * Bit set of pending work: 0x1 head, 0x2 defaultAvatarResId, 0x4 loginName, 0x8 avatarUrl,
     * 0x10 nickName, 0x20 cityName, 0x40 realName, 0x80 personalProfile, 0x100 view model
     * replaced, 0x200 full rebind. It starts as -1 (all bits) until the constructor's
     * invalidateAll narrows it to 0x200, and every read and write is done under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        // Fourteen slots: twelve views at 0 to 11 and two includes at 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"comm_head", "dialog_photo_bottom"},
                new int[]{12, 13},
                new int[]{R.layout.comm_head, R.layout.dialog_photo_bottom});
        sViewsWithIds = null;
    }

    public MyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of local observable ids: 0 for head through 7 for personalProfile,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 8);
        // Walks the view tree once and returns the tagged views and include bindings in slot
        // order, which the casts below rely on.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.head = (CommHeadBinding) bindings[12];
        // Links the include to this binding so that the include's rebind requests are routed
        // through this one.
        this.setContainedBinding(this.head);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping. Each view below gets the
        // same treatment.
        this.rootLayout.setTag(null);
        this.bottomInclude = (DialogPhotoBottomBinding) bindings[13];
        this.setContainedBinding(this.bottomInclude);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.describeEdit = (EditText) bindings[10];
        this.describeEdit.setTag(null);
        this.saveButton = (Button) bindings[11];
        this.saveButton.setTag(null);
        this.nicknameEdit = (EditText) bindings[2];
        this.nicknameEdit.setTag(null);
        this.nicknameRow = (RelativeLayout) bindings[3];
        this.nicknameRow.setTag(null);
        this.cityText = (TextView) bindings[4];
        this.cityText.setTag(null);
        this.cityRow = (RelativeLayout) bindings[5];
        this.cityRow.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag(null);
        this.nameRow = (RelativeLayout) bindings[8];
        this.nameRow.setTag(null);
        this.phoneRow = (RelativeLayout) bindings[9];
        this.phoneRow.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full pass, which is also the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 alone selects every model-reading block in
            // executeBindings, because each mask includes it, and it is the only bit that installs
            // the text watchers.
            mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well, so their own views refresh in the same pass.
        head.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit here, or pending work in either include, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Any other id returns false, so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PersonalInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every model-reading mask, so a new view model refreshes all text, the
            // avatar, the commands and the field registrations. For example, 0x100 & 0x30a is
            // nonzero, so the avatar block runs.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PersonalInfoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding.
        head.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local observable id to its dirty bit. Ids 1 to 7 are the ones passed to
        // updateRegistration in executeBindings: 1 avatar, 2 loginName, 3 avatarUrl, 4 nickName, 5
        // cityName, 6 realName, 7 personalProfile. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHead((CommHeadBinding) object, fieldId);
            case 1:
                return onChangeViewModelAvatarObservableField((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneObservableField((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAvatarUrlObservableField((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelNicknameObservableField((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCityObservableField((android.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelNameObservableField((android.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelDescribeObservableField((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        // Only field id 0 marks a bit, and returning true asks for a rebind. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarObservableField(android.databinding.ObservableField<Integer> ViewModelAvatarObservableField, int fieldId) {
        // ObservableField.set reports with field id 0, so each set of defaultAvatarResId marks
        // 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneObservableField(android.databinding.ObservableField<String> ViewModelPhoneObservableField, int fieldId) {
        // Marks 0x4, which only the loginName blocks (mask 0x304) and the phoneText update read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrlObservableField(android.databinding.ObservableField<String> ViewModelAvatarUrlObservableField, int fieldId) {
        // 0x8 shares the avatar mask 0x30a with 0x2, because both values feed one image call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNicknameObservableField(android.databinding.ObservableField<String> ViewModelNicknameObservableField, int fieldId) {
        // Marks 0x10, which selects the nickName read and the nicknameEdit text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityObservableField(android.databinding.ObservableField<String> ViewModelCityObservableField, int fieldId) {
        // Marks 0x20, which selects the cityName read and the cityText text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameObservableField(android.databinding.ObservableField<String> ViewModelNameObservableField, int fieldId) {
        // Marks 0x40, which selects the realName read and the nameText text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescribeObservableField(android.databinding.ObservableField<String> ViewModelDescribeObservableField, int fieldId) {
        // Marks 0x80, which selects the personalProfile read and the describeEdit text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive while views are being set
        // then mark fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0. When viewModel or one of its fields is null they keep
        // those values and are passed to the views and adapters unchanged.
        Integer viewModelAvatarGet = null;
        int viewModelAvatarGetViewModel1 = 0;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelNicknameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        BindingCommand viewModelResetPageCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        BindingCommand viewModelAuthCheckCommand = null;
        PersonalInfoViewModel viewModel = this.viewModel;
        BindingCommand viewModelAddressPickCommand = null;
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelNameGet = null;
        BindingCommand viewModelBankCardCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAvatar = null;
        java.lang.String viewModelDescribeGet = null;
        BindingCommand viewModelSaveCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescribe = null;
        BindingCommand viewModelChangePwdCommand = null;

        // 0x3fe is every bit except head's 0x1, so any change that needs model values read enters
        // this block.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Both avatar fields are read together, because the image call below needs both.
            if ((dirtyFlags & 0x30aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.defaultAvatarResId
                    viewModelAvatar = viewModel.defaultAvatarResId;
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // updateRegistration moves listener id 1 from any earlier field to this one, or to
                // none when it is null, so later sets on the field reach onFieldChange.
                updateRegistration(1, viewModelAvatar);
                updateRegistration(3, viewModelAvatarUrl);


                if (viewModelAvatar != null) {
                    // read viewModel.defaultAvatarResId.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }


                // read safeUnbox(viewModel.defaultAvatarResId.get())
                viewModelAvatarGetViewModel1 = android.databinding.ViewDataBinding.safeUnbox(viewModelAvatarGet);
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or on a full pass.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.resetPageCommand
                    viewModelResetPageCommand = viewModel.resetPageCommand;
                    // read viewModel.authCheckCommand
                    viewModelAuthCheckCommand = viewModel.authCheckCommand;
                    // read viewModel.addressPickCommand
                    viewModelAddressPickCommand = viewModel.addressPickCommand;
                    // read viewModel.bankCardCommand
                    viewModelBankCardCommand = viewModel.bankCardCommand;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.changePwdCommand
                    viewModelChangePwdCommand = viewModel.changePwdCommand;
                }
            }
            // Example: only loginName is set, giving flags 0x4. Since 0x4 & 0x304 is nonzero, only
            // this block and the phoneText update run.
            if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginName
                    viewModelPhone = viewModel.loginName;
                }
                // Listener id 2 now follows the current loginName field.
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.loginName.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickname = viewModel.nickName;
                }
                // Listener id 4 now follows the current nickName field.
                updateRegistration(4, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickName.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCity = viewModel.cityName;
                }
                // Listener id 5 now follows the current cityName field.
                updateRegistration(5, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.cityName.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelName = viewModel.realName;
                }
                // Listener id 6 now follows the current realName field.
                updateRegistration(6, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.realName.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.personalProfile
                    viewModelDescribe = viewModel.personalProfile;
                }
                // Listener id 7 now follows the current personalProfile field.
                updateRegistration(7, viewModelDescribe);


                if (viewModelDescribe != null) {
                    // read viewModel.personalProfile.get()
                    viewModelDescribeGet = viewModelDescribe.get();
                }
            }
        }
        // Commands can only change along with the view model, so 0x300 is the whole condition. The
        // includes get the view model here too.
        if ((dirtyFlags & 0x300L) != 0) {

            this.head.setViewModel(viewModel);
            this.bottomInclude.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.avatarImage, viewModelResetPageCommand, false);
            CommandBindingAdapter.onClickCommand(this.saveButton, viewModelSaveCommand, false);
            CommandBindingAdapter.onClickCommand(this.nicknameRow, viewModelAddressPickCommand, false);
            CommandBindingAdapter.onClickCommand(this.cityRow, viewModelAuthCheckCommand, false);
            CommandBindingAdapter.onClickCommand(this.nameRow, viewModelBankCardCommand, false);
            CommandBindingAdapter.onClickCommand(this.phoneRow, viewModelChangePwdCommand, false);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            // Runs when either avatar field changes, the view model is replaced, or a full pass is
            // flagged. The url and the fallback resource id go into one call.
            ImageBindingAdapter.setCircleImageUri(this.avatarImage, viewModelAvatarUrlGet, viewModelAvatarGetViewModel1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Text is pushed into the view only when personalProfile, the view model or a full
            // pass is flagged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeEdit, viewModelDescribeGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Watchers are attached only on a full pass (0x200), which the constructor's
            // invalidateAll guarantees happens once. The last argument is the listener that writes
            // text back to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.describeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, describeEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nicknameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cityTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // nicknameEdit shows nickName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // cityText shows cityName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // nameText shows realName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // phoneText shows loginName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
        // The includes' own pending work runs only after this binding has handed them the view
        // model.
        executeBindingsOn(head);
        executeBindingsOn(bottomInclude);
    }

    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_myinfo and returns the binding for its root.
        return (MyInfoBinding) DataBindingUtil.<MyInfoBinding>inflate(inflater, R.layout.activity_myinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, and bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_myinfo, null, false), bindingComponent);
    }

    @NonNull
    public static MyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout throws here
        // instead of being mis-cast.
        if (!"layout/activity_myinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyInfoBinding(bindingComponent, view);
    }
}
