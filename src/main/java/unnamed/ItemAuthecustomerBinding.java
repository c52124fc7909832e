/*
 * Keeps the eight views of one customer row in step with a CustomerDetailViewModel. setViewModel,
 * or a change in one of its observables, sets bits in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the dirty values, re-registers on
 * the current model's observables and pushes the values into the views. onFieldChange turns an
 * observable's callback into its bit, while the updateRegistration calls in executeBindings decide
 * which observable each local field id refers to. Instances come from the inflate and bind
 * factories, which check the root's layout tag before calling the constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one item_authecustomer row (certified customers). sectionHeader is the A–Z group header
 * that CustomerListAdapter shows on the first row of each letter; it has no binding expression.
 * Bits 0-7 match local field ids 0-7, each set when that observable
 * changes. Bit 8 (256) means the view model was replaced and bit 9 (512) means a full rebind.
 * Every per-view mask below therefore includes 768 = 256|512.
 */
public class ItemAuthecustomerBinding extends ViewDataBinding {
    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only the section header is looked up by id; the bound views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView sectionHeader;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final ImageView checkImageView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView phoneView;
    @NonNull
    private final ImageView sexImageView;
    @NonNull
    private final ImageView vipImageView;
    /**
     * Every read and write of these bits holds the lock on this binding.
     */
    private long dirtyFlags;
    /**
     * Replaced by setViewModel; executeBindings copies it into a local, so a single pass works on
     * a single model.
     */
    @Nullable
    private CustomerDetailViewModel viewModel;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The view with this id goes to index 7 of the bindings array.
        viewsWithIds.put(R.id.section_header, 7);
    }

    public ItemAuthecustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable local fields, ids 0 to 7, the same ids onFieldChange
        // handles.
        super(bindingComponent, root, 8);
        // All bits set for now; invalidateAll at the end of the constructor replaces this with
        // 512.
        this.dirtyFlags = -1L;
        // Eight views are mapped. Array indices follow the layout (0 root, 1 check, 2 avatar, 3
        // vip, 4 name, 5 sex, 6 phone, 7 section header found by id), not the order of the
        // assignments below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.sectionHeader = (TextView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags these views carried for mapBindings are cleared once the views have
        // been found.
        this.rootLayout.setTag(null);
        this.checkImageView = (ImageView) bindings[1];
        this.checkImageView.setTag(null);
        this.avatarView = (CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.phoneView = (TextView) bindings[6];
        this.phoneView.setTag(null);
        this.vipImageView = (ImageView) bindings[3];
        this.vipImageView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.sexImageView = (ImageView) bindings[5];
        this.sexImageView.setTag(null);
        // Lets this binding be found again from its root view.
        this.setRootTag(root);
        // Schedules the first full bind; the views stay empty until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 512 alone passes every mask in executeBindings, so the
     * earlier bits are not needed.
     */
    public void invalidateAll() {
        synchronized (this) {
            // bit 9 marks every binding as dirty
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or after any change, until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is BR.viewModel. Any other id is refused with false, and a value of another type fails
        // at the cast with a ClassCastException.
        if (1 == variableId) {
            this.setViewModel((CustomerDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable CustomerDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 256 is part of every mask, so a new model, or null, makes every value be read
            // again and every registration move.
            this.dirtyFlags |= 256L;
        }

        // Tells listeners on this binding that property 1, viewModel, changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CustomerDetailViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings: 0 realName, 1
     * avatarIcon, 2 selectAllFlag, 3 sexIcon, 4 picUrl, 5 selectIcon, 6 statusIcon, 7 loginName.
     * Returning true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCustomeNameObservableField((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelAvatarObservableField((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelEditBooleanObservable((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeViewModelImageSexObservable((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelAvatarUrlObservableField((ObservableField) object, fieldId);
            case 5:
                return this.onChangeViewModelIteamCheckImageObServableField((ObservableField) object, fieldId);
            case 6:
                return this.onChangeViewModelImagevipObservable((ObservableField) object, fieldId);
            case 7:
                return this.onChangeViewModelCustomePhoneObservableField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is a change of the whole field, as with BR._all, and any other id is ignored.
     * Example: realName.set("x") sets bit 1, and the next pass matches mask 769, so only
     * nameView's text is set.
     */
    private boolean onChangeViewModelCustomeNameObservableField(ObservableField<String> ViewModelCustomeName, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * This handler and the six below follow the same pattern, each with its own bit: 2, 4, 8, 16,
     * 32, 64 and 128.
     */
    private boolean onChangeViewModelAvatarObservableField(ObservableField<Integer> ViewModelAvatar, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelEditBooleanObservable(ObservableBoolean ViewModelEditBoolean, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelImageSexObservable(ObservableField<Integer> ViewModelImageSex, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAvatarUrlObservableField(ObservableField<String> ViewModelAvatarUrl, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIteamCheckImageObServableField(ObservableField<Integer> ViewModelIteamCheckImage, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelImagevipObservable(ObservableField<Integer> ViewModelImagevip, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCustomePhoneObservableField(ObservableField<String> ViewModelCustomePhone, int fieldIdfy) {
        if (fieldIdfy == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int viewModelEditBooleanVISIBLEVISIBLEGONE = 0;
        String viewModelAvatarUrl = null;
        int viewModelIteamCheckImageSrc = 0;
        int viewModelImagevipSrc = 0;
        BindingCommand viewModelSelectCommandOnClickCommand = null;
        String viewModelCustomeName = null;
        String viewModelCustomePhone = null;
        int viewModelImageSexSrc = 0;
        int viewModelAvatarSrc = 0;
        CustomerDetailViewModel viewModel = this.viewModel;
        // 1023 covers bits 0 to 9; if none of them is set, nothing is read.
        if ((dirtyFlags & 1023L) != 0L) {
            // 769 = 768 | 1, so the name is read again on a new model, on a full rebind, or on a
            // realName change.
            if ((dirtyFlags & 769L) != 0L) {
                ObservableField viewModelCustomeName1 = null;
                if (viewModel != null) {
                    viewModelCustomeName1 = viewModel.realName;
                }

                // Called even when the model is null, so the listener on the previous model's
                // field is dropped.
                this.updateRegistration(0, viewModelCustomeName1);
                if (viewModelCustomeName1 != null) {
                    viewModelCustomeName = (String) viewModelCustomeName1.get();
                }
            }

            // 786 = 768 | 2 | 16: avatarIcon and picUrl feed the same avatar view, so a change to
            // either one makes both be read again.
            if ((dirtyFlags & 786L) != 0L) {
                ObservableField viewModelAvatar = null;
                ObservableField viewModelAvatarUrl1 = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.avatarIcon;
                    viewModelAvatarUrl1 = viewModel.picUrl;
                }

                this.updateRegistration(1, viewModelAvatar);
                this.updateRegistration(4, viewModelAvatarUrl1);
                Integer viewModelAvatarValue = null;
                if (viewModelAvatar != null) {
                    viewModelAvatarValue = (Integer) viewModelAvatar.get();
                }

                if (viewModelAvatarUrl1 != null) {
                    viewModelAvatarUrl = (String) viewModelAvatarUrl1.get();
                }

                // safeUnbox turns a missing icon into 0.
                viewModelAvatarSrc = ViewDataBinding.safeUnbox(viewModelAvatarValue);
            }

            // selectCommand is a plain field with no observable, so it is read again only on a new
            // model or a full rebind (768).
            if ((dirtyFlags & 768L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectCommandOnClickCommand = viewModel.selectCommand;
                }
            }

            // 772 = 768 | 4.
            if ((dirtyFlags & 772L) != 0L) {
                ObservableBoolean viewModelEditBoolean = null;
                if (viewModel != null) {
                    viewModelEditBoolean = viewModel.selectAllFlag;
                }

                this.updateRegistration(2, viewModelEditBoolean);
                boolean viewModelEditBooleanBoolean = false;
                if (viewModelEditBoolean != null) {
                    viewModelEditBooleanBoolean = viewModelEditBoolean.get();
                }

                if ((dirtyFlags & 772L) != 0L) {
                    if (viewModelEditBooleanBoolean) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // true gives View.VISIBLE (0) and false gives View.GONE (8). With no model the
                // flag is false, so the check icon is hidden.
                viewModelEditBooleanVISIBLEVISIBLEGONE = viewModelEditBooleanBoolean ? 0 : 8;
            }

            // 776, 800, 832 and 896 are 768 plus 8, 32, 64 and 128, the bits for sexIcon,
            // selectIcon, statusIcon and loginName.
            if ((dirtyFlags & 776L) != 0L) {
                ObservableField viewModelImageSex = null;
                if (viewModel != null) {
                    viewModelImageSex = viewModel.sexIcon;
                }

                this.updateRegistration(3, viewModelImageSex);
                viewModelImageSexSrc = ViewDataBinding.safeUnbox(viewModelImageSex != null ? (Integer) viewModelImageSex.get() : null);
            }

            if ((dirtyFlags & 800L) != 0L) {
                ObservableField viewModelIteamCheckImage = null;
                if (viewModel != null) {
                    viewModelIteamCheckImage = viewModel.selectIcon;
                }

                this.updateRegistration(5, viewModelIteamCheckImage);
                viewModelIteamCheckImageSrc = ViewDataBinding.safeUnbox(viewModelIteamCheckImage != null ? (Integer) viewModelIteamCheckImage.get() : null);
            }

            if ((dirtyFlags & 832L) != 0L) {
                ObservableField viewModelImagevip = null;
                if (viewModel != null) {
                    viewModelImagevip = viewModel.statusIcon;
                }

                this.updateRegistration(6, viewModelImagevip);
                viewModelImagevipSrc = ViewDataBinding.safeUnbox(viewModelImagevip != null ? (Integer) viewModelImagevip.get() : null);
            }

            if ((dirtyFlags & 896L) != 0L) {
                ObservableField viewModelCustomePhoneField = null;
                if (viewModel != null) {
                    viewModelCustomePhoneField = viewModel.loginName;
                }

                this.updateRegistration(7, viewModelCustomePhoneField);
                if (viewModelCustomePhoneField != null) {
                    viewModelCustomePhone = (String) viewModelCustomePhoneField.get();
                }
            }
        }

        // Views are set only under the same masks as the reads above, so a value that did not
        // change is not pushed again.
        if ((dirtyFlags & 772L) != 0L) {
            this.checkImageView.setVisibility(viewModelEditBooleanVISIBLEVISIBLEGONE);
        }

        if ((dirtyFlags & 800L) != 0L) {
            ImageBindingAdapter.setImageUri(this.checkImageView, viewModelIteamCheckImageSrc);
        }

        if ((dirtyFlags & 768L) != 0L) {
            // Throttling is off, so each click on the check icon runs selectCommand, and a null
            // command removes the listener.
            CommandBindingAdapter.onClickCommand(this.checkImageView, viewModelSelectCommandOnClickCommand, false);
        }

        if ((dirtyFlags & 786L) != 0L) {
            // The avatar gets the url and the icon resource together, while the vip and sex icons
            // pass no url.
            ImageBindingAdapter.setCircleImageUri(this.avatarView, viewModelAvatarUrl, viewModelAvatarSrc);
        }

        if ((dirtyFlags & 832L) != 0L) {
            ImageBindingAdapter.setCircleImageUri(this.vipImageView, (String) null, viewModelImagevipSrc);
        }

        if ((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, viewModelCustomeName);
        }

        if ((dirtyFlags & 776L) != 0L) {
            ImageBindingAdapter.setCircleImageUri(this.sexImageView, (String) null, viewModelImageSexSrc);
        }

        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneView, viewModelCustomePhone);
        }

    }

    @NonNull
    public static ItemAuthecustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuthecustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.item_authecustomer, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemAuthecustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuthecustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for this layout and builds it from the inflated
        // root.
        return (ItemAuthecustomerBinding) DataBindingUtil.inflate(inflater, R.layout.item_authecustomer, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemAuthecustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuthecustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_authecustomer carries this tag; any other view, such as the root of a
        // different layout, throws here instead of being mapped wrongly.
        if (!"layout/item_authecustomer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemAuthecustomerBinding(bindingComponent, view);
        }
    }
}
