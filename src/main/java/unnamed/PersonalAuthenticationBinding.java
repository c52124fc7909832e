/*
 * Connects an IdentityAuthViewModel to an identity form: name and ID-number edits, three image
 * areas with placeholder icons, an agreement check box, a submit button, several clickable areas,
 * and two included layouts. Each of ten observable fields on the model is watched through a
 * registration slot from 0 to 9, and slot n owns dirty bit 1 << n. Bit 1024 marks a new model and
 * bit 2048 a full rebind. Callbacks and setViewModel set bits and request a rebind;
 * executeBindings takes and clears the bits, reads only the fields whose masks match, writes them
 * to the views, and then runs both child bindings. The two edits also write typed text back into
 * realName and idCardNumber, which sets those fields' bits for the next pass.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class PersonalAuthenticationBinding extends ViewDataBinding {
    @Nullable
    private IdentityAuthViewModel viewModel;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final RelativeLayout backLayout;
    @NonNull
    private final CheckBox agreementCheckBox;
    @NonNull
    private final Button completeButton;
    @NonNull
    private final RelativeLayout completeLayout;
    @NonNull
    private final EditText idCardEdit;
    @NonNull
    private final ImageView image1;
    @NonNull
    private final ImageView image2;
    @NonNull
    private final ImageView image3;
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Binding of the included dialog_photo_bottom layout. Like the header, it gets this binding's
     * view model and is invalidated, lifecycle-linked and executed along with it.
     */
    @Nullable
    private final DialogPhotoBottomBinding photoDialogBinding;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RelativeLayout frontLayout;
    @NonNull
    private final ImageView ocrIcon;
    @NonNull
    private final ImageView deleteIcon;
    @NonNull
    private final ImageView clearImage;
    @NonNull
    private final ImageView clearIcon;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final TextView uploadText;
    /**
     * Two-way listeners that copy edit text into the model. They are attached in executeBindings
     * only when the full-rebind bit is set.
     */
    private InverseBindingListener nameListener;
    private InverseBindingListener idCardListener;
    /**
     * Bits 1 to 512 follow registration slots 0 to 9, 1024 means a new model, 2048 means
     * everything; they are always accessed under synchronized(this).
     */
    private long dirtyFlags;

    public PersonalAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of registration slots, one per observed model field.
        super(bindingComponent, root, 10);
        // Copies nameEdit text into viewModel.realName; it skips the write if either is null.
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String nameEditGetString = TextViewBindingAdapter.getTextString(PersonalAuthenticationBinding.this.nameEdit);
                IdentityAuthViewModel identityAuthViewModelbindingLocal0 = PersonalAuthenticationBinding.this.viewModel;
                int identityAuthViewModelbindingLocal0Realnamenull = 0;
                if (identityAuthViewModelbindingLocal0 != null) {
                    identityAuthViewModelbindingLocal0Realnamenull = 1;
                }

                if (identityAuthViewModelbindingLocal0Realnamenull != 0) {
                    ObservableField<String> identityAuthViewModelRealname = identityAuthViewModelbindingLocal0.realName;
                    if (identityAuthViewModelRealname != null) {
                        identityAuthViewModelRealname.set(nameEditGetString);
                    }
                }

            }
        };
        // Same pattern for idCardEdit and viewModel.idCardNumber.
        this.idCardListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String idCardEditGetString = TextViewBindingAdapter.getTextString(PersonalAuthenticationBinding.this.idCardEdit);
                IdentityAuthViewModel identityAuthViewModelbindingLocal0 = PersonalAuthenticationBinding.this.viewModel;
                int identityAuthViewModelbindingLocal0Idcardnull = 0;
                if (identityAuthViewModelbindingLocal0 != null) {
                    identityAuthViewModelbindingLocal0Idcardnull = 1;
                }

                if (identityAuthViewModelbindingLocal0Idcardnull != 0) {
                    ObservableField<String> identityAuthViewModelIdcard = identityAuthViewModelbindingLocal0.idCardNumber;
                    if (identityAuthViewModelIdcard != null) {
                        identityAuthViewModelIdcard.set(idCardEditGetString);
                    }
                }

            }
        };
        this.dirtyFlags = -1L;
        // 21 slots: dialog_photo_bottom lands in slot 20 inside the root (slot 0), and comm_head
        // in slot 19 inside the content layout (slot 1).
        Object[] bindings = mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds);
        // Each cast relies on the slot holding that view type; a layout whose slot order differs
        // fails here with a ClassCastException.
        this.backIcon = (ImageView)bindings[7];
        this.backIcon.setTag(null);
        this.backImage = (ImageView)bindings[6];
        this.backImage.setTag(null);
        this.backLayout = (RelativeLayout)bindings[8];
        this.backLayout.setTag(null);
        this.agreementCheckBox = (CheckBox)bindings[16];
        this.agreementCheckBox.setTag(null);
        this.completeButton = (Button)bindings[18];
        this.completeButton.setTag(null);
        this.completeLayout = (RelativeLayout)bindings[12];
        this.completeLayout.setTag(null);
        this.idCardEdit = (EditText)bindings[3];
        this.idCardEdit.setTag(null);
        this.image1 = (ImageView)bindings[10];
        this.image1.setTag(null);
        this.image2 = (ImageView)bindings[14];
        this.image2.setTag(null);
        this.image3 = (ImageView)bindings[11];
        this.image3.setTag(null);
        this.commHeadBinding = (CommHeadBinding)bindings[19];
        this.setContainedBinding(this.commHeadBinding);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.photoDialogBinding = (DialogPhotoBottomBinding)bindings[20];
        // Both includes are registered as children so their pending work is scheduled with this
        // binding.
        this.setContainedBinding(this.photoDialogBinding);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.frontLayout = (RelativeLayout)bindings[4];
        this.frontLayout.setTag(null);
        this.ocrIcon = (ImageView)bindings[5];
        this.ocrIcon.setTag(null);
        this.deleteIcon = (ImageView)bindings[9];
        this.deleteIcon.setTag(null);
        this.clearImage = (ImageView)bindings[13];
        this.clearImage.setTag(null);
        this.clearIcon = (ImageView)bindings[15];
        this.clearIcon.setTag(null);
        this.nameEdit = (EditText)bindings[2];
        this.nameEdit.setTag(null);
        this.uploadText = (TextView)bindings[17];
        this.uploadText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2048 instead of OR-ing; every mask in executeBindings includes 2048, so this
            // bit alone refreshes every view.
            this.dirtyFlags = 2048L;
        }

        this.commHeadBinding.invalidateAll();
        this.photoDialogBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.commHeadBinding.hasPendingBindings()) {
            return true;
        } else {
            // Pending if this binding or either child has unflushed bits.
            return this.photoDialogBinding.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((IdentityAuthViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable IdentityAuthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1024 is in every mask except the watcher branch, so the next pass re-reads and
            // re-registers all ten fields, rewires the commands and passes the model to both
            // children.
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public IdentityAuthViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included layouts observe the same lifecycle.
        this.photoDialogBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 handheldPlaceholderVisibility, 1
        // completeEnabled, 2 agreedProtocol, 3 backImage, 4 backPlaceholderVisibility, 5
        // frontPlaceholderVisibility, 6 frontImage, 7 realName, 8 handheldImage, 9 idCardNumber.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelImage3VisibilityObservableField((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelBtncompleteClick((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeViewModelAgreementClick((ObservableBoolean)object, fieldId);
            case 3:
                return this.onChangeViewModelImage2BitmapObservableField((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelImage2VisibilityObservableField((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelImageVisibilityObservableField((ObservableField)object, fieldId);
            case 6:
                return this.onChangeViewModelImageBitmapObservableField((ObservableField)object, fieldId);
            case 7:
                return this.onChangeViewModelNameObservableField((ObservableField)object, fieldId);
            case 8:
                return this.onChangeViewModelImage3BitmapObservableField((ObservableField)object, fieldId);
            case 9:
                return this.onChangeViewModelIdCardObservableField((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImage3VisibilityObservableField(ObservableField<Integer> viewModelImage3VisibilityObservableField, int fieldId) {
        // Each handler below ignores property ids other than 0 and sets only its slot's bit; here
        // slot 0 sets 1, read under mask 3073.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelBtncompleteClick(ObservableBoolean viewModelBtncompleteClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Slot 1, completeEnabled; bit 2 feeds mask 3074, which restyles the submit
                // button.
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelAgreementClick(ObservableBoolean viewModelAgreementClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelImage2BitmapObservableField(ObservableField<Bitmap> viewModelImage2BitmapObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Slot 3, backImage; bit 8 feeds mask 3080 and image1.
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelImage2VisibilityObservableField(ObservableField<Integer> viewModelImage2VisibilityObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelImageVisibilityObservableField(ObservableField<Integer> viewModelImageVisibilityObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelImageBitmapObservableField(ObservableField<Bitmap> viewModelImageBitmapObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelNameObservableField(ObservableField<String> viewModelNameObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Slot 7, realName; bit 128 feeds mask 3200, which rewrites nameEdit.
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelImage3BitmapObservableField(ObservableField<Bitmap> viewModelImage3BitmapObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelIdCardObservableField(ObservableField<String> viewModelIdCardObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Slot 9, idCardNumber; bit 512 feeds mask 3584, which rewrites idCardEdit.
                this.dirtyFlags |= 512L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits together means a change during this pass schedules a
            // new pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IdentityAuthViewModel viewModel = this.viewModel;
        BindingCommand selectHandheldCommand = null;
        BindingCommand<Boolean> agreementClickCommand = null;
        Bitmap backImageBitmap = null;
        int backPlaceholderVisibility = 0;
        int handheldPlaceholderVisibility = 0;
        Bitmap handheldImageBitmap = null;
        BindingCommand submitCommand = null;
        BindingCommand selectBackCommand = null;
        BindingCommand selectFrontCommand = null;
        BindingCommand<String> idCardChangeCommand = null;
        BindingCommand protocolCommand = null;
        BindingCommand<String> realNameChangeCommand = null;
        int completeButtonColor = 0;
        boolean completeEnabled = false;
        String realName = null;
        String idCardNumber = null;
        Bitmap frontImageBitmap = null;
        boolean agreedProtocol = false;
        int frontPlaceholderVisibility = 0;
        // 4095 is all twelve bits; each inner mask is 3072 (model or everything) plus one field
        // bit.
        if ((dirtyFlags & 4095L) != 0L) {
            // 3073 = 2048 + 1024 + 1, the handheld placeholder visibility slot.
            if ((dirtyFlags & 3073L) != 0L) {
                ObservableField<Integer> viewModelHandheldPlaceholderVisibility = viewModel != null ? viewModel.handheldPlaceholderVisibility : null;
                this.updateRegistration(0, viewModelHandheldPlaceholderVisibility);
                // safeUnbox turns null into 0, which is View.VISIBLE, so a null model or field
                // leaves those icons visible.
                handheldPlaceholderVisibility = ViewDataBinding.safeUnbox(viewModelHandheldPlaceholderVisibility != null ? viewModelHandheldPlaceholderVisibility.get() : null);
            }

            if ((dirtyFlags & 3074L) != 0L) {
                ObservableBoolean viewModelCompleteEnabled = viewModel != null ? viewModel.completeEnabled : null;
                this.updateRegistration(1, viewModelCompleteEnabled);
                if (viewModelCompleteEnabled != null) {
                    completeEnabled = viewModelCompleteEnabled.get();
                }

                if ((dirtyFlags & 3074L) != 0L) {
                    if (completeEnabled) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // Example: completeEnabled false selects the second color resource, and the later
                // branch also makes the button unclickable.
                completeButtonColor = getColorFromResource(this.completeButton, completeEnabled ? R.color.color_4C87FF : R.color.color_CCCCCC);
            }

            // Commands depend only on the model, so only bits 1024 or 2048 refetch them; with a
            // null model they all stay null.
            if ((dirtyFlags & 3072L) != 0L && viewModel != null) {
                submitCommand = viewModel.submitCommand;
                selectBackCommand = viewModel.selectBackCommand;
                selectFrontCommand = viewModel.selectFrontCommand;
                idCardChangeCommand = viewModel.idCardChangeCommand;
                protocolCommand = viewModel.protocolCommand;
                realNameChangeCommand = viewModel.realNameChangeCommand;
                agreementClickCommand = viewModel.agreementChangeCommand;
                selectHandheldCommand = viewModel.selectHandheldCommand;
            }

            // 3076 adds bit 4, agreedProtocol.
            if ((dirtyFlags & 3076L) != 0L) {
                ObservableBoolean viewModelAgreedProtocol = viewModel != null ? viewModel.agreedProtocol : null;
                this.updateRegistration(2, viewModelAgreedProtocol);
                if (viewModelAgreedProtocol != null) {
                    agreedProtocol = viewModelAgreedProtocol.get();
                }
            }

            if ((dirtyFlags & 3080L) != 0L) {
                ObservableField<Bitmap> viewModelBackImage = viewModel != null ? viewModel.backImage : null;
                this.updateRegistration(3, viewModelBackImage);
                if (viewModelBackImage != null) {
                    backImageBitmap = viewModelBackImage.get();
                }
            }

            // 3088 adds bit 16, backPlaceholderVisibility.
            if ((dirtyFlags & 3088L) != 0L) {
                ObservableField<Integer> viewModelBackPlaceholderVisibility = viewModel != null ? viewModel.backPlaceholderVisibility : null;
                this.updateRegistration(4, viewModelBackPlaceholderVisibility);
                backPlaceholderVisibility = ViewDataBinding.safeUnbox(viewModelBackPlaceholderVisibility != null ? viewModelBackPlaceholderVisibility.get() : null);
            }

            // 3104 adds bit 32, frontPlaceholderVisibility.
            if ((dirtyFlags & 3104L) != 0L) {
                ObservableField<Integer> viewModelFrontPlaceholderVisibility = viewModel != null ? viewModel.frontPlaceholderVisibility : null;
                this.updateRegistration(5, viewModelFrontPlaceholderVisibility);
                frontPlaceholderVisibility = ViewDataBinding.safeUnbox(viewModelFrontPlaceholderVisibility != null ? viewModelFrontPlaceholderVisibility.get() : null);
            }

            // 3136 adds bit 64, frontImage.
            if ((dirtyFlags & 3136L) != 0L) {
                ObservableField<Bitmap> viewModelFrontImage = viewModel != null ? viewModel.frontImage : null;
                this.updateRegistration(6, viewModelFrontImage);
                if (viewModelFrontImage != null) {
                    frontImageBitmap = viewModelFrontImage.get();
                }
            }

            if ((dirtyFlags & 3200L) != 0L) {
                ObservableField<String> viewModelRealName = viewModel != null ? viewModel.realName : null;
                this.updateRegistration(7, viewModelRealName);
                if (viewModelRealName != null) {
                    realName = viewModelRealName.get();
                }
            }

            // 3328 adds bit 256, handheldImage.
            if ((dirtyFlags & 3328L) != 0L) {
                ObservableField<Bitmap> viewModelHandheldImage = viewModel != null ? viewModel.handheldImage : null;
                this.updateRegistration(8, viewModelHandheldImage);
                if (viewModelHandheldImage != null) {
                    handheldImageBitmap = viewModelHandheldImage.get();
                }
            }

            if ((dirtyFlags & 3584L) != 0L) {
                ObservableField<String> viewModelIdCardNumber = viewModel != null ? viewModel.idCardNumber : null;
                this.updateRegistration(9, viewModelIdCardNumber);
                if (viewModelIdCardNumber != null) {
                    idCardNumber = viewModelIdCardNumber.get();
                }
            }
        }

        if ((dirtyFlags & 3072L) != 0L) {
            // Both children get the model before executeBindingsOn runs them at the end of this
            // pass.
            this.photoDialogBinding.setViewModel(viewModel);
            this.commHeadBinding.setViewModel(viewModel);
            // Clicks on completeLayout run selectHandheldCommand, not submitCommand; submitCommand
            // goes to completeButton below.
            CommandBindingAdapter.onClickCommand(this.completeLayout, selectHandheldCommand, false);
            CheckBoxBindingAdapter.setCheckedChanged(this.agreementCheckBox, agreementClickCommand);
            CommandBindingAdapter.onClickCommand(this.uploadText, protocolCommand, false);
            CommandBindingAdapter.onClickCommand(this.completeButton, submitCommand, false);
            // These change commands are separate from the two-way listeners and are handed over
            // again whenever the model changes.
            TextBindingAdapter.addTextChangedListener(this.nameEdit, realNameChangeCommand);
            TextBindingAdapter.addTextChangedListener(this.idCardEdit, idCardChangeCommand);
            CommandBindingAdapter.onClickCommand(this.frontLayout, selectFrontCommand, false);
            CommandBindingAdapter.onClickCommand(this.backLayout, selectBackCommand, false);
        }

        if ((dirtyFlags & 3080L) != 0L) {
            // image1 shows backImage; a null bitmap is passed through as null.
            ImageBindingAdapter.setImageUri(this.image1, backImageBitmap);
        }

        if ((dirtyFlags & 3088L) != 0L) {
            // image3 and deleteIcon both follow backPlaceholderVisibility.
            this.image3.setVisibility(backPlaceholderVisibility);
            this.deleteIcon.setVisibility(backPlaceholderVisibility);
        }

        if ((dirtyFlags & 3073L) != 0L) {
            // clearImage and clearIcon both follow handheldPlaceholderVisibility.
            this.clearImage.setVisibility(handheldPlaceholderVisibility);
            this.clearIcon.setVisibility(handheldPlaceholderVisibility);
        }

        if ((dirtyFlags & 3328L) != 0L) {
            ImageBindingAdapter.setImageUri(this.image2, handheldImageBitmap);
        }

        if ((dirtyFlags & 3076L) != 0L) {
            // The library setter leaves the box alone when it already has this state, so a
            // check-box tap that updates agreedProtocol does not loop.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreedProtocol);
        }

        if ((dirtyFlags & 3074L) != 0L) {
            // Color and clickability both follow completeEnabled, so the button looks and acts
            // disabled together.
            ViewBindingAdapter.setBackground(this.completeButton, Converters.convertColorToDrawable(completeButtonColor));
            this.completeButton.setClickable(completeEnabled);
        }

        if ((dirtyFlags & 3200L) != 0L) {
            // Typing sets realName through nameListener, which sets bit 128; this write brings
            // back the same text, which the library setter skips when unchanged.
            TextViewBindingAdapter.setText(this.nameEdit, realName);
        }

        if ((dirtyFlags & 2048L) != 0L) {
            // Watchers are attached only on a full rebind, once per invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.idCardEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.idCardListener);
        }

        if ((dirtyFlags & 3584L) != 0L) {
            TextViewBindingAdapter.setText(this.idCardEdit, idCardNumber);
        }

        if ((dirtyFlags & 3104L) != 0L) {
            // ocrIcon and backIcon both follow frontPlaceholderVisibility.
            this.ocrIcon.setVisibility(frontPlaceholderVisibility);
            this.backIcon.setVisibility(frontPlaceholderVisibility);
        }

        if ((dirtyFlags & 3136L) != 0L) {
            // The backImage view shows the frontImage bitmap.
            ImageBindingAdapter.setImageUri(this.backImage, frontImageBitmap);
        }

        executeBindingsOn(this.commHeadBinding);
        executeBindingsOn(this.photoDialogBinding);
    }

    @NonNull
    public static PersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PersonalAuthenticationBinding)DataBindingUtil.<PersonalAuthenticationBinding>inflate(inflater, R.layout.activity_personal_authentication, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_authentication, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static PersonalAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view from any other layout throws here instead of being split into mismatched
        // slots.
        if (!"layout/activity_personal_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PersonalAuthenticationBinding(bindingComponent, view);
        }
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        // Root slot 0 hosts dialog_photo_bottom, bound into slot 20.
        includedLayouts.setIncludes(0, new String[]{"dialog_photo_bottom"}, new int[]{20}, new int[]{R.layout.dialog_photo_bottom});
        includedLayouts.setIncludes(1, new String[]{"comm_head"}, new int[]{19}, new int[]{R.layout.comm_head});
        viewsWithIds = null;
    }
}
